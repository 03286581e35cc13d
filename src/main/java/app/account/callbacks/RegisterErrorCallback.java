/*
 * Handles a failed registration for RegisterFragment. A b.a.c.m error offers a retry through
 * RegisterRetryListener. Otherwise, when error.b is present, its body is logged, and if error.b.a
 * equals 400 the message field of the JSON body is shown. Every path ends by hiding the progress
 * bar and re-enabling the register button that RegisterSubmitListener disabled.
 */
package app.account.callbacks;

import android.util.Log;
import android.view.View;

import com.surgtalk.R;
import com.surgtalk.fragments.account.RegisterFragment;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterErrorCallback implements b.a.c.q.a_2 {
    public final RegisterFragment fragment;

    public RegisterErrorCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(b.a.c.u error) {
        if (error instanceof b.a.c.m) {
            b.c.a.c.p.b_2 builder = new b.c.a.c.p.b_2(fragment.getContext());
            builder.f(R.string.title_offline);
            builder.c(R.string.no_internet);
            builder.e(R.string.action_retry, new RegisterRetryListener(fragment));
            builder.d(R.string.action_dismiss, null);
            builder.b();
        } else if (error.b != null) {
            // The value is read once into code, while the body bytes are decoded twice: once for
            // the log and once for parsing.
            int code = error.b.a;
            // Logs the raw body for every non-offline error that has an answer, before the check
            // for 400.
            Log.d("register", new String(error.b.b, StandardCharsets.UTF_8));
            if (code == 400) {
                String message = "";
                try {
                    // A body like {"message":"Email taken"} shows that text; a body without the
                    // key shows an empty message.
                    JSONObject err = new JSONObject(new String(error.b.b, StandardCharsets.UTF_8));
                    message = err.getString("message");
                } catch (JSONException ignored) {
                }
                b.c.a.c.p.b_2 builder = new b.c.a.c.p.b_2(fragment.getContext());
                builder.f(R.string.title_alert_error);
                builder.a_5.f = message;
                builder.e(R.string.action_dismiss, null);
                builder.b();
            }
        }
        // Also runs when the value isn't 400, or there was no answer, and no dialog was shown.
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.registerButton.setEnabled(true);
    }
}
