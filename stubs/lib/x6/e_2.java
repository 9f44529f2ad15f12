// Stand-in: the consent request's parameters, a the under-age tag.
package x6;

public class e_2 {
    public boolean a;

    public e_2() {
    }

    public e_2(e_2 from) {
        a = from.a;
    }
}
