/*
 * Error callback that hides the progress bar of an EmailVerifyFragment and, only when error.b is
 * non-null with a equal to 400, shows an error dialog carrying the "message" field of the UTF-8
 * JSON in error.b.b. It holds an EmailVerifyFragment, so it can only be built for screens of that
 * type.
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

public final class PasswordUpdateFailureListener implements q.a_2 {

    public final EmailVerifyFragment fragment;

    @Override
    public final void a(u error) {
        fragment.binding.progressBar.setVisibility(View.GONE);

        if (error.b != null && error.b.a == 400) {
            String message = "";
            try {
                // A body that is not JSON or has no "message" leaves message at its initial value;
                // the dialog still shows.
                JSONObject errorObject = new JSONObject(new String(error.b.b, StandardCharsets.UTF_8));
                message = errorObject.getString("message");
            } catch (JSONException ignored) { }
            b.c.a.c.p.b_2 errorDialog = new b.c.a.c.p.b_2(fragment.getContext());
            errorDialog.f(R.string.title_alert_error);
            // Dialog message text
            errorDialog.a_5.f = message;
            // Dismiss is the only action, with a null listener. Errors other than the 400 case
            // close the progress bar and show nothing.
            errorDialog.e(R.string.action_dismiss, null);
            errorDialog.b();
        }
    }

    public PasswordUpdateFailureListener(EmailVerifyFragment fragment) {
        this.fragment = fragment;
    }
}
