// Stand-in: the Mobile Ads flag registry.
package com.google.android.gms.internal.ads;

public class ud {
    public static final te p9 = new te();

    public static void a(android.content.Context context) {
    }

    public Object a(te flag) {
        return flag.k();
    }
}
