/*
 * Handles a failed password-recovery request for PasswordRecoverFragment. A b.a.c.m error offers a
 * retry through PasswordRecoverRetryListener. When error.b.a equals 400, the message field of the
 * JSON body is shown. Every path then hides the progress bar and re-enables the recover button.
 */
package app.account.callbacks;

import android.view.View;

import com.surgtalk.R;
import com.surgtalk.fragments.account.PasswordRecoverFragment;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordRecoverCallback implements b.a.c.q.a_2 {
    public final PasswordRecoverFragment recoverFragment;

    public PasswordRecoverCallback(PasswordRecoverFragment recoverFragment) {
        this.recoverFragment = recoverFragment;
    }

    @Override
    public void a(b.a.c.u error) {
        if (error instanceof b.a.c.m) {
            b.c.a.c.p.b_2 builder = new b.c.a.c.p.b_2(recoverFragment.getContext());
            builder.f(R.string.title_offline);
            builder.c(R.string.no_internet);
            builder.e(R.string.action_retry, new PasswordRecoverRetryListener(recoverFragment));
            builder.d(R.string.action_dismiss, null);
            builder.b();
        } else if (error.b != null && error.b.a == 400) {
            String message = "";
            try {
                // A body that isn't JSON or lacks "message" leaves message empty, so the error
                // title is still shown with blank text.
                JSONObject err = new JSONObject(new String(error.b.b, StandardCharsets.UTF_8));
                message = err.getString("message");
            } catch (JSONException ignored) {
            }
            b.c.a.c.p.b_2 builder = new b.c.a.c.p.b_2(recoverFragment.getContext());
            builder.f(R.string.title_alert_error);
            builder.a_5.f = message;
            builder.e(R.string.action_dismiss, null);
            builder.b();
        }
        // Also runs for values other than 400, or no answer, which show no dialog, so the form is
        // usable again.
        recoverFragment.progressBar.setVisibility(View.GONE);
        recoverFragment.recoverButton.setEnabled(true);
    }
}
