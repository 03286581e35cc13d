/*
 * On any u error, ignores its contents and calls activity.advance(30L), the same step the success
 * listeners take.
 */
package app.ui;

import b.a.c.q.a_2;
import b.a.c.u;

import com.surgtalk.FirstActivity;

public final class ReloadOnErrorListener implements a_2 {

    public final FirstActivity activity;

    public ReloadOnErrorListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(u error) {
        activity.advance(30L);
    }
}
