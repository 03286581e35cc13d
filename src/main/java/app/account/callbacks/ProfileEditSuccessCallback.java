/*
 * Handles a successful profile save. It resets the progress bar and save button, then shows
 * result.message from the response JSON.
 */
package app.account.callbacks;

import android.view.View;

import com.surgtalk.R;
import com.surgtalk.fragments.account.ProfileEditFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileEditSuccessCallback implements b.a.c.q.b_2 {
    public final ProfileEditFragment editFragment;

    public ProfileEditSuccessCallback(ProfileEditFragment fragment) {
        this.editFragment = fragment;
    }

    @Override
    public void a(Object resp) {
        JSONObject result = (JSONObject) resp;
        editFragment.binding.progressBar.setVisibility(View.GONE);
        editFragment.binding.saveButton.setEnabled(true);
        // The expected shape is {"result": {"message": ...}}. If either key is missing, the
        // JSONException is swallowed and no prompt appears, though the form has already been reset
        // above.
        try {
            JSONObject profileUpdateResult = result.getJSONObject("result");
            String message = profileUpdateResult.getString("message");
            b.c.a.c.p.b_2 builder = new b.c.a.c.p.b_2(editFragment.getContext());
            builder.f(R.string.title_alert_message);
            builder.a_5.f = message;
            builder.e(R.string.action_dismiss, null);
            builder.b();
        }catch(JSONException e){

        }
    }
}
