/*
 * Stand-in for AppCompat's action bar over the framework's: c() shows it, f() hides it.
 */
package androidx.appcompat.app;

public class ActionBar {
    final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void c() {
        bar.show();
    }

    public void f() {
        bar.hide();
    }
}
