// Stand-in: AppCompat's activity; n() wraps the framework action bar.
package f;

public class n_2 extends android.app.Activity {
    public x0_2 n() {
        return getActionBar() == null ? null : new x0_2(this);
    }
}
