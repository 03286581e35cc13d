/*
 * Success callback for password recovery: reads result.message from the reply and shows it in a
 * dialog with the message title and a dismiss action, then hides the fragment's progress bar.
 */
package app.account.callbacks;

import android.view.View;

import b.a.c.q;

import com.surgtalk.R;
import com.surgtalk.fragments.account.PasswordRecoverFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordRecoverResponseHandler implements q.b_2 {

    public final PasswordRecoverFragment fragment;

    @Override
    public final void a(Object _response) {
        JSONObject response = (JSONObject) _response;
        try {
            JSONObject result = response.getJSONObject("result");
            String msg = result.getString("message");
            b.c.a.c.p.b_2 recoverDialog = new b.c.a.c.p.b_2(fragment.getContext());
            recoverDialog.f(R.string.title_alert_message);
            // Dialog message text
            recoverDialog.a_5.f = msg;
            recoverDialog.e(R.string.action_dismiss, null);
            recoverDialog.b();
            // Hidden only after the dialog is built; if result or message is missing, the catch
            // swallows the error and the progress bar stays visible.
            fragment.progressBar.setVisibility(View.GONE);
        } catch (JSONException ignored) { }
    }

    public PasswordRecoverResponseHandler(PasswordRecoverFragment fragment) {
        this.fragment = fragment;
    }
}
