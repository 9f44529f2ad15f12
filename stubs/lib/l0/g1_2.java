// Stand-in: the consent update, answered as for a user who consented where it is required.
package l0;

import v5.t0_2;

public class g1_2 implements Runnable {
    final android.app.Activity activity;
    final OnConsentInfoUpdateSuccessListener success;

    /**
     * Ignores params and failure; the real update can fail and report it.
     */
    public g1_2(v1.k_2 session, android.app.Activity activity, x6.e_2 params, OnConsentInfoUpdateSuccessListener success, Object failure, int a, int b) {
        this.activity = activity;
        this.success = success;
    }

    public void run() {
        t0_2 info = (t0_2) v5.c_2.b(activity).m.h();
        v5.z_2.a.post(() -> {
            info.c.c.set("consented");
            info.status = x6.d_2.REQUIRED;
            success.onConsentInfoUpdateSuccess();
        });
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
