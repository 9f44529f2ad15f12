/*
 * Logs, under the AdMob tag, whether ad initialization reported ready.
 */
package common;

import android.util.Log;

import t4.i2_2;

public class InitListener implements i2_2.OnInitializationCompleteListener {
    public void onInitializationComplete(boolean ready) {
        Log.d("AdMob", "Mobile Ads listo: " + ready);
    }
}
