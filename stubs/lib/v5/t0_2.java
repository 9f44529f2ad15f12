// Stand-in: the consent SDK's consent information.
package v5;

import java.util.concurrent.atomic.AtomicReference;
import x6.d_2;

public class t0_2 {
    public final v1.k_2 b = new v1.k_2();
    public final Store c = new Store();
    public final Object d = new Object();
    public boolean f;
    public x6.e_2 h;
    public volatile d_2 status;
    volatile boolean retrying;

    public boolean a() {
        return c.c.get() != null || status == d_2.NOT_REQUIRED;
    }

    public d_2 b() {
        return status;
    }

    public void c(boolean inProgress) {
        retrying = inProgress;
    }

    public boolean d() {
        return f;
    }

    public boolean e() {
        return retrying;
    }

    public static class Store {
        public final AtomicReference<Object> c = new AtomicReference<>();
    }
}
