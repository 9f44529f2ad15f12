// Stand-in: the Mobile Ads SDK's request configuration parcel.
package t4;

public class t2_2 {
    public final m4.o_2 settings;

    public t2_2(m4.o_2 settings) {
        this.settings = settings;
    }
}
