/*
 * On a successful response, marks the shared user's email as verified, then sets RESULT_OK on the
 * fragment's activity and finishes it; the response body is cast but not read.
 */
package app.account.callbacks;

import android.app.Activity;

import b.a.c.q;

import com.surgtalk.fragments.account.EmailVerifyFragment;

import app.data.RequestQueueManager;

import org.json.JSONObject;

public final class EmailVerifiedListener implements q.b_2 {

    public final EmailVerifyFragment fragment;

    @Override
    public final void a(Object _response)  {
        JSONObject response = (JSONObject) _response;
        // Requires RequestQueueManager.user to be non-null when the reply arrives.
        RequestQueueManager.user.emailVerified = true;
        fragment.requireActivity().setResult(Activity.RESULT_OK);
        fragment.requireActivity().finish();
    }

    public EmailVerifiedListener(EmailVerifyFragment fragment) {
        this.fragment = fragment;
    }
}
