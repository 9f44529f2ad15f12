// Stand-in: the Mobile Ads SDK's request configuration; -1 is unset.
package m4;

public class o_2 {
    public int a = -1, b = -1;
}
