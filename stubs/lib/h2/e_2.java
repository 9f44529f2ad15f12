// Stand-in: Volley's retry policy.
package h2;

public class e_2 {
    public final int a, b;

    public e_2(int timeoutMs, int retries) {
        a = timeoutMs;
        b = retries;
    }
}
