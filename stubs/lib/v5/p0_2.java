// Stand-in: the consent SDK's lazy holder.
package v5;

public class p0_2 {
    final java.util.function.Supplier<Object> maker;
    Object value;

    p0_2(java.util.function.Supplier<Object> maker) {
        this.maker = maker;
    }

    public synchronized Object h() {
        return value == null ? value = maker.get() : value;
    }
}
