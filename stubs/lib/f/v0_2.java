// Stand-in: the consent retry's success listener; it ends the retry.
package f;

import v5.t0_2;

public class v0_2 implements l0.g1_2.OnConsentInfoUpdateSuccessListener {
    final t0_2 info;

    public v0_2(int kind, t0_2 info) {
        this.info = info;
    }

    public void onConsentInfoUpdateSuccess() {
        info.c(false);
    }
}
