/*
 * Success callback after a verification email request: hides the progress bar and shows a dialog
 * with the message title, the verification-email string and a dismiss action with a null listener.
 * The response JSON is cast but never read, so every successful reply gives the same dialog.
 */
package app.account.callbacks;

import android.view.View;

import b.a.c.q;

import com.surgtalk.R;
import com.surgtalk.fragments.account.EmailVerifyFragment;

import org.json.JSONObject;

public final class EmailVerifySentListener implements q.b_2 {

    public final EmailVerifyFragment fragment;

    @Override
    public final void a(Object _response) {
        JSONObject response = (JSONObject) _response;
        fragment.binding.progressBar.setVisibility(View.GONE);

        b.c.a.c.p.b_2 emailVerifyDialog = new b.c.a.c.p.b_2(fragment.getContext());
        emailVerifyDialog.f(R.string.title_alert_message);
        emailVerifyDialog.c(R.string.verification_email);
        emailVerifyDialog.e(R.string.action_dismiss, null);
        emailVerifyDialog.b();
    }

    public EmailVerifySentListener(EmailVerifyFragment fragment) {
        this.fragment = fragment;
    }
}
