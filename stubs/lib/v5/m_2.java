// Stand-in: the consent SDK's task reporting a form result (code 2: no error).
package v5;

public class m_2 implements Runnable {
    final j_2.OnConsentFormDismissedListener listener;
    final int code;

    public m_2(j_2.OnConsentFormDismissedListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    public void run() {
        listener.onConsentFormDismissed(code == 2 ? null : "Form error " + code);
    }
}
