// Stand-in: the Mobile Ads SDK's initialization listener wrapper.
package t4;

public class h2_2 {
    public final i2_2 manager;

    public h2_2(i2_2 manager) {
        this.manager = manager;
    }
}
