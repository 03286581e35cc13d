/*
 * Stand-in for the billing client's timeout task (obfuscated name b.a.a.a.b0).
 */
package b.a.a.a;

public class b0 implements Runnable {
    final b_2 listener;

    public b0(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(s.TIMEOUT);
    }
}
