/*
 * Handles a failed password update for PasswordUpdateFragment. It hides the progress bar, and when
 * error.b.a equals 400 it shows the message from the JSON body. Other errors, including b.a.c.m,
 * show nothing further.
 */
package app.account.callbacks;

import android.view.View;

import com.surgtalk.R;
import com.surgtalk.fragments.account.PasswordUpdateFragment;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordUpdateErrorCallback implements b.a.c.q.a_2 {
    public final PasswordUpdateFragment updateFragment;

    public PasswordUpdateErrorCallback(PasswordUpdateFragment fragment) {
        this.updateFragment = fragment;
    }

    @Override
    public void a(b.a.c.u error) {
        updateFragment.binding.progressBar.setVisibility(View.GONE);
        // Unlike the recover and profile callbacks, there is no offline branch here and no button
        // to re-enable.
        if (error.b != null && error.b.a == 400) {
            String message = "";
            try {
                // A parse failure leaves message as the empty string.
                JSONObject err = new JSONObject(new String(error.b.b, StandardCharsets.UTF_8));
                message = err.getString("message");
            } catch (JSONException ignored) {
            }
            b.c.a.c.p.b_2 builder = new b.c.a.c.p.b_2(updateFragment.getContext());
            builder.f(R.string.title_alert_error);
            builder.a_5.f = message;
            builder.e(R.string.action_dismiss, null);
            builder.b();
        }
    }
}
