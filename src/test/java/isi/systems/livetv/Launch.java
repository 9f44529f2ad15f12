/*
 * Opens the main screen against the local test server and prints the title, then one line per list
 * with the labels it shows. It then saves a screenshot of the window to target/screen.png. Native
 * graphics mode lets the decor view draw real pixels into the bitmap.
 */
package isi.systems.livetv;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The start: the app against the Apps Script stand-in; prints the loaded guide and saves target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends Screen {
    @Test
    public void showGuide() throws Exception {
        MainActivity a = open();
        System.out.println("Title: " + a.getActionBar().getTitle());
        for (ViewGroup list : new ViewGroup[]{a.rvCategory, a.verticalList1, a.verticalList2}) {
            String line = "|";
            for (int i = 0; i < list.getChildCount(); i++) {
                // Category rows give their button label and channel rows their otvca_canal text.
                line += " " + ((TextView) list.getChildAt(i).findViewById(list == a.rvCategory ? R.id.bt_cat : R.id.otvca_canal)).getText() + " |";
            }
            System.out.println(line);
        }
        View screen = a.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
