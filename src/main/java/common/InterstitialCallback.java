/*
 * Stores a loaded interstitial on the activity's interstitialAd field, where a later return to the
 * screen can show it.
 */
package common;

import isi.systems.livetv.MainActivity;
import w4.a_2;

public class InterstitialCallback implements a_2.InterstitialAdLoadCallback {
    final MainActivity activity;

    public InterstitialCallback(MainActivity activity, int kind) {
        this.activity = activity;
    }

    public void onAdLoaded(a_2 ad) {
        activity.interstitialAd = ad;
    }
}
