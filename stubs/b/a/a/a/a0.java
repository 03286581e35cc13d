/*
 * Stand-in for the billing client's acknowledge task (obfuscated name b.a.a.a.a0): acknowledges a
 * purchase the client holds and answers the listener on the main looper.
 */
package b.a.a.a;

import java.util.concurrent.Callable;

public class a0 implements Callable<Void> {
    final d_2 client;
    final a_2 params;
    final b_2 listener;

    public a0(d_2 client, a_2 params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        g answer = client.owns(params.a) ? s.OK : s.ITEM_NOT_OWNED;
        client.post(() -> listener.a(answer), 0);
        return null;
    }
}
