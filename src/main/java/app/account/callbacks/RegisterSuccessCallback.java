/*
 * Handles a successful registration. It saves the chosen plan argument, then builds a User and its
 * Speaker plan from the response and stores them and the session token in RequestQueueManager. It
 * then persists the token and shows the server message, whose dismiss action goes to email
 * verification through RegisterVerifyListener.
 */
package app.account.callbacks;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.data.RequestQueueManager;
import app.data.Speaker;
import app.data.User;

import com.surgtalk.R;
import com.surgtalk.fragments.account.RegisterFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterSuccessCallback implements b.a.c.q.b_2 {
    public final RegisterFragment fragment;

    public RegisterSuccessCallback(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object resp) {
        JSONObject result = (JSONObject) resp;
        try {
            // The plan is saved before any parsing, so it is kept even if the response turns out
            // to be malformed.
            if (fragment.getArguments() != null && fragment.getArguments().containsKey("plan")) {
                SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(fragment.getContext());
                settings.edit().putString("plan",
                        fragment.getArguments().getString("plan")).apply();
            }
            // Any missing key from here on aborts the rest through the catch. For example, a
            // response without "profile" leaves RequestQueueManager.user set, but no token is
            // saved, no message is shown and the progress bar stays visible.
            result = result.getJSONObject("result");
            String message = result.getString("message");
            JSONObject userJson = result.getJSONObject("user");
            User user = new User();
            user.fromJson(userJson);
            RequestQueueManager.user = user;
            JSONObject userPlanJson = result.getJSONObject("profile");
            Speaker userPlan = new Speaker();
            userPlan.applyJson(userPlanJson);
            user.plan = userPlan;
            RequestQueueManager.sessionToken = userJson.getString("token");
            // isNull is true for both JSON null and an absent key, so a missing or null subscribed
            // gives false, and only true gives true.
            RequestQueueManager.enabled = !result.isNull("subscribed") && result.getBoolean("subscribed");
            // save the token
            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(fragment.getContext());
            settings.edit().putString("user_access_token",
                    RequestQueueManager.sessionToken).apply();
            b.c.a.c.p.b_2 builder = new b.c.a.c.p.b_2(fragment.getContext());
            builder.f(R.string.title_alert_message);
            builder.a_5.f = message;
            builder.e(R.string.action_dismiss, new RegisterVerifyListener(fragment));
            builder.b();
            fragment.binding.progressBar.setVisibility(View.GONE);
        } catch (JSONException e) {
            // NOP
        }
    }
}
