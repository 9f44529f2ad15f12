// Stand-in: a drawable lookup, and Volley's request queue doing real GETs.
package w7;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import i2.i_2;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class q_2 {
    static final Executor network = Executors.newCachedThreadPool();

    public static android.graphics.drawable.Drawable q(Context context, int id) {
        return context.getDrawable(id);
    }

    /**
     * Each call returns a new queue with no response cache, unlike Volley's queue, which can
     * answer a GET from its disk cache.
     */
    public static q_2 z(Context context) {
        return new q_2();
    }

    public void a(i_2 request) {
        Handler main = new Handler(Looper.getMainLooper());
        network.execute(() -> {
            IOException error = null;
            for (int attempt = 0; attempt <= request.F.b; attempt++) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                    connection.setConnectTimeout(request.F.a);
                    connection.setReadTimeout(request.F.a);
                    if (connection.getResponseCode() >= 400) throw new IOException("HTTP " + connection.getResponseCode());
                    String body = new String(connection.getInputStream().readAllBytes(), "UTF-8");
                    main.post(() -> request.listener.onResponse(body));
                    return;
                } catch (IOException e) {
                    error = e;
                }
            }
            IOException failure = error;
            // The error listener gets the last IOException, where Volley passes a VolleyError.
            main.post(() -> request.errorListener.onErrorResponse(failure));
        });
    }
}
