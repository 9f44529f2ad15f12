// Stand-in: the consent SDK's form manager.
package v5;

public class n_2 {
    public final java.util.concurrent.atomic.AtomicReference<j_2> d = new java.util.concurrent.atomic.AtomicReference<>(new j_2());
    public final java.util.concurrent.Executor b = java.util.concurrent.Executors.newSingleThreadExecutor();
}
