// Stand-in: the Mobile Ads SDK's ad request.
package m4;

public class e_2 {
    public e_2(androidx.appcompat.widget.m_2 builder) {
    }
}
