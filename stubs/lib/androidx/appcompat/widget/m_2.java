// Stand-in: the ad request builder and the consent retry's failure listener.
package androidx.appcompat.widget;

public class m_2 {
    public m_2(int kind) {
    }

    public m_2(v5.t0_2 info) {
    }
}
