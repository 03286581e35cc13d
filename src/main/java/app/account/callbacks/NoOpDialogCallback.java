/*
 * Shared instance of b.c.a.c.b0.e_2.b_2 that declares no members of its own.
 */
package app.account.callbacks;

public final class NoOpDialogCallback implements b.c.a.c.b0.e_2.b_2 {

    public static final NoOpDialogCallback INSTANCE = new NoOpDialogCallback();
}
