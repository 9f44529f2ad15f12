// Stand-in: the Mobile Ads interstitial; it counts shows, no ads are served.
package w4;

public class a_2 {
    public int shows;

    public static void a(android.content.Context context, String unitId, m4.e_2 request, InterstitialAdLoadCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onAdLoaded(new a_2()));
    }

    public void c(android.app.Activity activity) {
        shows++;
    }

    public interface InterstitialAdLoadCallback {
        void onAdLoaded(a_2 ad);
    }
}
