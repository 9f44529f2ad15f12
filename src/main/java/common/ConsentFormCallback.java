/*
 * Logs the privacy form's dismissal, adding the error text when one is given.
 */
package common;

import android.util.Log;

import v5.j_2;

public class ConsentFormCallback implements j_2.OnConsentFormDismissedListener {
    public void onConsentFormDismissed(String error) {
        Log.d("UserMessagingPlatform", error == null ? "Formulario cerrado" : "Formulario: " + error);
    }
}
