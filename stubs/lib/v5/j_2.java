// Stand-in: the consent SDK's privacy options form, shown as a dialog.
package v5;

public class j_2 {
    public void a(android.app.Activity activity, OnConsentFormDismissedListener listener) {
        new android.app.AlertDialog.Builder(activity).setTitle("Privacy options").setMessage("Your consent stays stored.")
                .setPositiveButton(android.R.string.ok, null).setOnDismissListener(dialog -> listener.onConsentFormDismissed(null)).show();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(String error);
    }
}
