/*
 * Stand-in for Material's alert dialog builder (obfuscated name b.c.a.c.p.b_2) over
 * android.app.AlertDialog: f title, c message, e positive button, d negative button, b() shows;
 * a_5.f is the message text.
 */
package b.c.a.c.p;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 {
    /** The dialog's parameters. */
    public static class Params {
        public CharSequence f;
    }

    public final Params a_5 = new Params();
    final AlertDialog.Builder builder;

    public b_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public b_2 f(int title) {
        builder.setTitle(title);
        return this;
    }

    public b_2 c(int message) {
        a_5.f = builder.getContext().getText(message);
        return this;
    }

    public b_2 e(int text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public b_2 d(int text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog b() {
        return builder.setMessage(a_5.f).show();
    }
}
