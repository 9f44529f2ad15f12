// Stand-in: the consent SDK's main-thread check and handler.
package v5;

import android.os.Looper;

public class z_2 {
    public static final android.os.Handler a = new android.os.Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not on the main thread");
    }
}
