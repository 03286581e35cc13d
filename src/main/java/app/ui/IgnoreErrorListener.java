/*
 * Error listener that does nothing with the u it gets. Callers share its single INSTANCE.
 */
package app.ui;

import b.a.c.q.a_2;
import b.a.c.u;

import com.surgtalk.App;

public final class IgnoreErrorListener implements a_2 {

    public static final IgnoreErrorListener INSTANCE = new IgnoreErrorListener();

    @Override
    public final void a(u error) {
        int debug = App.debug;
    }
}
