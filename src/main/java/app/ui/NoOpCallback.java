/*
 * Stateless implementation of c_2 that adds no members of its own and is shared through INSTANCE.
 */
package app.ui;

public final class NoOpCallback implements b.c.a.b.g.c_2 {

    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
