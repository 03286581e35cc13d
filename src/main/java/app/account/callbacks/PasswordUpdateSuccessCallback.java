/*
 * Handles a successful password update by hiding the progress bar and showing the password_updated
 * text. Its dismiss action is PasswordUpdateLogoutListener, so dismissing the prompt logs the user
 * out.
 */
package app.account.callbacks;

import android.view.View;

import com.surgtalk.R;
import com.surgtalk.fragments.account.PasswordUpdateFragment;

import org.json.JSONObject;

public final class PasswordUpdateSuccessCallback implements b.a.c.q.b_2 {
    public final PasswordUpdateFragment updateFragment;

    public PasswordUpdateSuccessCallback(PasswordUpdateFragment updateFragment) {
        this.updateFragment = updateFragment;
    }

    @Override
    public void a(Object resp) {
        JSONObject backup = (JSONObject) resp;
        updateFragment.binding.progressBar.setVisibility(View.GONE);
        b.c.a.c.p.b_2 builder = new b.c.a.c.p.b_2(updateFragment.getContext());
        builder.f(R.string.title_alert_message);
        builder.c(R.string.password_updated);
        // The sign-out depends on this listener; the null used by the other dismiss actions would
        // leave the old session in place.
        builder.e(R.string.action_dismiss, new PasswordUpdateLogoutListener(updateFragment));
        builder.b();
    }
}
