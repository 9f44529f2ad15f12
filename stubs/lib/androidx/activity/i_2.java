// Stand-in: the consent SDK's task that loads the next privacy form.
package androidx.activity;

public class i_2 implements Runnable {
    final v5.n_2 manager;

    public i_2(int kind, v5.n_2 manager) {
        this.manager = manager;
    }

    public void run() {
        manager.d.set(new v5.j_2());
    }
}
