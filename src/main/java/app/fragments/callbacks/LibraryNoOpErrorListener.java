/*
 * Holds no state, so the one INSTANCE can be passed to any number of library requests at once.
 */
package app.fragments.callbacks;

import b.a.c.q;
import b.a.c.u;

public final class LibraryNoOpErrorListener implements q.a_2 {

    public static final LibraryNoOpErrorListener INSTANCE = new LibraryNoOpErrorListener();

    // Errors are ignored.
    @Override
    public final void a(u error)  { }
}
