/*
 * Maps a dialog button to its action by kind alone, with separate ifs. The which index plays no
 * part, so each button needs its own listener.
 */
package common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import isi.systems.livetv.MainActivity;

/** Dialog buttons: 1 retry, 2 and 4 the store page, 3 close, 5 play now. */
public class DialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity a;
    final int kind;

    public DialogClickListener(MainActivity activity, int kind) {
        a = activity;
        this.kind = kind;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Retry goes through onStart, so the whole load starts again.
        if (kind == 1) a.onStart();
        if (kind == 2 || kind == 4) {
            a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=isi.systems.livetv")));
        }
        if (kind == 3) dialog.dismiss();
        if (kind == 5) a.openPlayer();
    }
}
