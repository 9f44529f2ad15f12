// Stand-in: AppCompat's decor toolbar over the framework action bar.
package androidx.appcompat.widget;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.view.View;

public class f4_2 {
    final ActionBar bar;
    public final View a;
    public int b;
    public Drawable d;

    public f4_2(ActionBar bar, View view) {
        this.bar = bar;
        a = view;
        b = bar.getDisplayOptions();
    }

    public void a(int options) {
        bar.setDisplayOptions(b = options);
    }

    public void b() {
        bar.setIcon(d);
    }
}
