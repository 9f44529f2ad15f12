// Stand-in: the consent SDK's shared instance.
package v5;

public class c_2 {
    public static c_2 one;
    public final p0_2 m = new p0_2(t0_2::new), f = new p0_2(n_2::new);

    public static synchronized c_2 b(android.content.Context context) {
        return one == null ? one = new c_2() : one;
    }
}
