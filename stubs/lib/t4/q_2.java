// Stand-in: the Mobile Ads SDK's flag reader, d.c.a(flag).
package t4;

public class q_2 {
    public static final q_2 d = new q_2();
    public final com.google.android.gms.internal.ads.ud c = new com.google.android.gms.internal.ads.ud();
}
