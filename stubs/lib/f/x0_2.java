// Stand-in: AppCompat's action bar; B its decor toolbar.
package f;

import androidx.appcompat.widget.f4_2;

public class x0_2 {
    public final f4_2 B;

    x0_2(android.app.Activity activity) {
        B = new f4_2(activity.getActionBar(), activity.getWindow().getDecorView());
    }
}
