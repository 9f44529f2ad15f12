// Stand-in: the consent update's failure listener; the stand-in never fails.
package j2;

public class y_2 {
    public y_2(int kind) {
    }
}
