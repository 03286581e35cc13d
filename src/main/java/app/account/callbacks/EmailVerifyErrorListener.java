/*
 * Error callback for a verification request: hides the fragment's progress bar, then builds a
 * dialog with the error title, the pending-verification message, a dismiss action with a null
 * listener and a resend action.
 */
package app.account.callbacks;

import android.view.View;

import b.a.c.q;
import b.a.c.u;

import com.surgtalk.R;
import com.surgtalk.fragments.account.EmailVerifyFragment;

public final class EmailVerifyErrorListener implements q.a_2 {

    public final EmailVerifyFragment fragment;

    @Override
    public final void a(u error) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        b.c.a.c.p.b_2 emailVerifyResendDialog = new b.c.a.c.p.b_2(fragment.getContext());
        emailVerifyResendDialog.f(R.string.title_alert_error);
        emailVerifyResendDialog.c(R.string.account_verification_pending);
        emailVerifyResendDialog.d(R.string.action_dismiss, null);
        // Choosing resend calls resendCode on the fragment through EmailVerifyCloseListener. The
        // error itself is never inspected, so every failure shows this same dialog.
        emailVerifyResendDialog.e(R.string.action_resend_code, new EmailVerifyCloseListener(fragment));
        emailVerifyResendDialog.b();
    }

    public EmailVerifyErrorListener(EmailVerifyFragment fragment) {
        this.fragment = fragment;
    }
}
