/*
 * Error callback for login: picks a dialog by the kind of error, then always hides the progress
 * bar and re-enables the login button so another attempt can be made.
 */
package app.account.callbacks;

import android.view.View;

import b.a.c.q;
import b.a.c.u;

import com.surgtalk.R;
import com.surgtalk.fragments.account.LoginFragment;

public final class LoginFailureListener implements q.a_2 {

    public final LoginFragment fragment;

    @Override
    public final void a(u error) {
        // A b.a.c.m error gets the offline dialog, whose retry action calls login on the fragment
        // again through LoginRetryListener.
        if (error instanceof b.a.c.m) {
            b.c.a.c.p.b_2 errorDialog = new b.c.a.c.p.b_2(fragment.getContext());
            errorDialog.f(R.string.title_offline);
            errorDialog.c(R.string.no_internet);
            errorDialog.e(R.string.action_retry, new LoginRetryListener(fragment));
            errorDialog.d(R.string.action_dismiss, null);
            errorDialog.b();
        } else if (error.b != null && error.b.a == 400) {
            // Reached only for errors that are not b.a.c.m and whose b is non-null with a equal to
            // 400; any other error gets no dialog at all.
            b.c.a.c.p.b_2 errorDialog = new b.c.a.c.p.b_2(fragment.getContext());
            errorDialog.f(R.string.title_alert_error);
            errorDialog.c(R.string.error_invalid_email_password);
            errorDialog.e(R.string.action_dismiss, null);
            errorDialog.b();
        }
        // Runs after either branch, and also when neither matched.
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.loginButton.setEnabled(true);
    }

    public LoginFailureListener(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
