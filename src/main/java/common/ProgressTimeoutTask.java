package common;

import isi.systems.livetv.MainActivity;

/** The loading watchdog: a progress dialog still open gives way to the no-network dialog. */
public class ProgressTimeoutTask implements Runnable {
    final MainActivity activity;

    public ProgressTimeoutTask(MainActivity activity, int kind) {
        this.activity = activity;
    }

    public void run() {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            activity.showNoNetworkDialog();
        }
    }
}
