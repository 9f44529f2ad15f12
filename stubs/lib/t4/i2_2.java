// Stand-in: the Mobile Ads initialization manager; no ads are served.
package t4;

import java.util.ArrayList;
import java.util.List;

/**
 * (none)
 */
public class i2_2 {
    public static i2_2 one;
    public final Object a = new Object(), e = new Object();
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c, d;
    public Settings f;
    public final m4.o_2 g = new m4.o_2();

    public static synchronized i2_2 c() {
        return one == null ? one = new i2_2() : one;
    }

    public void a(android.content.Context context) {
        if (f == null) f = new Settings();
    }

    public boolean b() {
        return d;
    }

    /**
     * Finishes at once and tells each waiting listener true, with no adapter or service startup
     * behind it.
     */
    public void e(android.content.Context context) {
        synchronized (a) {
            d = true;
            c = false;
            for (OnInitializationCompleteListener listener : b) listener.onInitializationComplete(b());
            b.clear();
        }
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(boolean ready);
    }

    public static class Settings {
        public final List<Object> kept = new ArrayList<>();

        /**
         * Each setter here only appends to kept, so no value reaches an ads service.
         */
        public void L1(h2_2 value) throws android.os.RemoteException {
            kept.add(value);
        }

        public void I0(Object value) throws android.os.RemoteException {
            kept.add(value);
        }

        public void b2(t2_2 value) throws android.os.RemoteException {
            kept.add(value);
        }
    }
}
