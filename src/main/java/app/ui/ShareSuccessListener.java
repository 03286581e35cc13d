/*
 * On success, ignores the response. Shows a dialog with share_successful under title_alert_message
 * and a dismiss button, then hides ShareActivity's progress bar.
 */
package app.ui;

import android.view.View;

import b.a.c.q.b_2;

import com.surgtalk.R;
import com.surgtalk.ShareActivity;

public final class ShareSuccessListener implements b_2 {

    public final ShareActivity activity;

    public ShareSuccessListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object response) {

        final b.c.a.c.p.b_2 alertDialog = new b.c.a.c.p.b_2(activity);
        alertDialog.f(R.string.title_alert_message);
        alertDialog.c(R.string.share_successful);
        alertDialog.e(R.string.action_dismiss, null);
        alertDialog.b();

        activity.binding.progress.setVisibility(View.GONE);
    }
}
