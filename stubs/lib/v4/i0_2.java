// Stand-in: the Mobile Ads SDK's logger.
package v4;

import android.util.Log;

public class i0_2 {
    public static void e(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
