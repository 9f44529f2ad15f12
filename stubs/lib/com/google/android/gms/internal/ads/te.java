// Stand-in: the Mobile Ads SDK's feature flags, all off.
package com.google.android.gms.internal.ads;

public class te {
    public static final te a = new te(), b = new te();

    public Object k() {
        return Boolean.FALSE;
    }
}
