// Stand-in: the Mobile Ads SDK's background initialization task.
package t4;

public class g2_2 implements Runnable {
    final i2_2 manager;
    final android.content.Context context;

    public g2_2(i2_2 manager, android.content.Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    public void run() {
        manager.e(context);
    }
}
