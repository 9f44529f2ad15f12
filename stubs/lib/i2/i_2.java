// Stand-in: Volley's string request.
package i2;

public class i_2 {
    public final String url;
    public final Listener listener;
    public final ErrorListener errorListener;
    public h2.e_2 F = new h2.e_2(2500, 1);

    public i_2(String url, Listener listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public interface Listener {
        void onResponse(String response);
    }

    public interface ErrorListener {
        /**
         * Volley's ErrorListener takes a VolleyError instead of Exception.
         */
        void onErrorResponse(Exception error);
    }
}
