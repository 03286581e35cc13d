/*
 * Error callback that always hides the fragment's progress bar, then, only when error.b exists and
 * its a field is 400, decodes error.b.b as UTF-8 JSON and shows an error dialog whose message is
 * that JSON's "message" string. Any other error just closes the progress bar and shows nothing.
 */
package app.account.callbacks;

import android.view.View;

import b.a.c.q;
import b.a.c.u;

import com.surgtalk.R;
import com.surgtalk.fragments.account.EmailVerifyFragment;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmailVerifyFailureListener implements q.a_2 {

    public final EmailVerifyFragment fragment;

    @Override
    public final void a(u error) {
        fragment.binding.progressBar.setVisibility(View.GONE);

        // The null check comes first so errors whose b is null skip the dialog instead of throwing
        // on b.a.
        if (error.b != null && error.b.a == 400) {
            String message = "";
            try {
                // If the body is not JSON or lacks "message", message keeps its initial value and
                // the dialog still opens.
                JSONObject errorObject = new JSONObject(new String(error.b.b, StandardCharsets.UTF_8));
                message = errorObject.getString("message");
            } catch (JSONException ignored) { }
            b.c.a.c.p.b_2 emailVerifyResendDialog = new b.c.a.c.p.b_2(fragment.getContext());
            emailVerifyResendDialog.f(R.string.title_alert_error);
            // Dialog message text
            emailVerifyResendDialog.a_5.f = message;
            // Only one action, dismiss with a null listener; unlike the pending-verification
            // dialog, no resend is offered here.
            emailVerifyResendDialog.e(R.string.action_dismiss, null);
            emailVerifyResendDialog.b();
        }
    }

    public EmailVerifyFailureListener(EmailVerifyFragment fragment) {
        this.fragment = fragment;
    }
}
