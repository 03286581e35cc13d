/*
 * Shared error callback with no state, exposed as INSTANCE so callers need not create their own.
 */
package app.fragments.callbacks;

import b.a.c.q;
import b.a.c.u;

public final class ActivityErrorListener implements q.a_2 {

    public static final ActivityErrorListener INSTANCE = new ActivityErrorListener();

    // Errors are ignored.
    @Override
    public final void a(u error)  { }
}
