// Stand-in: the consent SDK's session, e its background executor.
package v1;

public class k_2 {
    public final java.util.concurrent.Executor e = java.util.concurrent.Executors.newSingleThreadExecutor();
}
