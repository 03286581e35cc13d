/*
 * Handles a failed profile save for ProfileEditFragment. The progress bar and save button are
 * reset first, on every path. Then a b.a.c.m error offers a retry through
 * ProfileEditRetryListener, and error.b.a equal to 400 shows the message from the JSON body.
 * Anything else ends after the reset.
 */
package app.account.callbacks;

import android.view.View;

import com.surgtalk.R;
import com.surgtalk.fragments.account.ProfileEditFragment;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileEditErrorCallback implements b.a.c.q.a_2 {
    public final ProfileEditFragment editFragment;

    public ProfileEditErrorCallback(ProfileEditFragment editFragment) {
        this.editFragment = editFragment;
    }

    @Override
    public void a(b.a.c.u error) {
        // Resetting before the branches keeps the form usable while a prompt is up, and also for
        // errors that show no prompt at all.
        editFragment.binding.progressBar.setVisibility(View.GONE);
        editFragment.binding.saveButton.setEnabled(true);
        if (error instanceof b.a.c.m) {
            b.c.a.c.p.b_2 builder = new b.c.a.c.p.b_2(editFragment.getContext());
            builder.f(R.string.title_offline);
            builder.c(R.string.no_internet);
            builder.e(R.string.action_retry, new ProfileEditRetryListener(editFragment));
            builder.d(R.string.action_dismiss, null);
            builder.b();
        } else if (error.b != null && error.b.a == 400) {
            String message = "";
            try {
                // A non-JSON body or a missing message key leaves the text empty.
                JSONObject err = new JSONObject(new String(error.b.b, StandardCharsets.UTF_8));
                message = err.getString("message");
            } catch (JSONException ignored) {
            }
            b.c.a.c.p.b_2 builder = new b.c.a.c.p.b_2(editFragment.getContext());
            builder.f(R.string.title_alert_error);
            builder.a_5.f = message;
            builder.e(R.string.action_dismiss, null);
            builder.b();
        }
    }
}
