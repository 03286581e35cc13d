/*
 * Handles a verification status reply: reads result.user into a new User and stores it as the
 * shared RequestQueueManager.user. It then either finishes the activity with RESULT_OK when
 * emailVerified is true, or shows a pending-verification dialog whose resend action calls the
 * fragment's resendCode.
 */
package app.account.callbacks;

import android.app.Activity;
import android.view.View;

import b.a.c.q;

import com.surgtalk.R;
import com.surgtalk.fragments.account.EmailVerifyFragment;

import app.data.RequestQueueManager;
import app.data.User;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmailVerifyResponseHandler implements q.b_2 {

    public final EmailVerifyFragment fragment;

    @Override
    public final void a(Object _response) {
        JSONObject response = (JSONObject) _response;
        // Hidden before parsing, so the spinner goes away even when the JSON lacks result or user.
        fragment.binding.progressBar.setVisibility(View.GONE);
        // A reply missing result or user throws into the empty catch: no dialog opens, the
        // activity stays, and the shared user keeps its earlier value.
        try {
            JSONObject result = response.getJSONObject("result");
            JSONObject data = result.getJSONObject("user");
            User user = new User();
            user.fromJson(data);
            // Replaced before the check, so the shared user reflects this reply on both branches.
            RequestQueueManager.user = user;
            if (user.emailVerified) {
                fragment.requireActivity().setResult(Activity.RESULT_OK);
                fragment.requireActivity().finish();
            } else {
                b.c.a.c.p.b_2 emailVerifyResendDialog = new b.c.a.c.p.b_2(fragment.getContext());
                emailVerifyResendDialog.f(R.string.title_alert_error);
                emailVerifyResendDialog.c(R.string.account_verification_pending);
                emailVerifyResendDialog.d(R.string.action_dismiss, null);
                emailVerifyResendDialog.e(R.string.action_resend_code, new EmailVerifyBackListener(fragment));
                emailVerifyResendDialog.b();
            }
        } catch (JSONException ignored) { }
    }

    public EmailVerifyResponseHandler(EmailVerifyFragment fragment) {
        this.fragment = fragment;
    }
}
