/*
 * Parses a successful login reply given as a raw String: builds the User from result.user,
 * attaches a Speaker from result.profile and an optional Subscription, then stores the token from
 * the user JSON, the subscribed flag and a saved copy of the token before finishing the activity
 * with RESULT_OK. The user, token and flag are static fields on RequestQueueManager, and the token
 * is what the request classes put under Authorization. Any JSONException clears the shared user
 * and re-enables the login form.
 */
package app.account.callbacks;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import b.a.c.q;

import com.surgtalk.fragments.account.LoginFragment;

import app.data.AccountType;
import app.data.RequestQueueManager;
import app.data.Speaker;
import app.data.Subscription;
import app.data.User;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseHandler implements q.b_2 {

    public final LoginFragment loginFragment;
    
    @Override
    public final void a(Object _response) {
        // Unlike the other handlers, this reply arrives as a String and is parsed to JSON here.
        String response = ((String) _response);

        JSONObject responseObject;
        try {
            responseObject = new JSONObject(response);
            JSONObject result = responseObject.getJSONObject("result");
            JSONObject userJson = result.getJSONObject("user");

            User user = new User();
            user.fromJson(userJson);
            // Published before the profile is parsed. A later JSONException drops it again and
            // leaves the session token unchanged.
            RequestQueueManager.user = user;

            Speaker profile = new Speaker();
            profile.applyJson(result.getJSONObject("profile"));
            user.plan = profile;

            if (!result.isNull("subscription")) {
                user = RequestQueueManager.user;
                Subscription subscription = new Subscription();
                subscription.fromJson(result.getJSONObject("subscription"));
                user.subscription = subscription;
            }

            user = RequestQueueManager.user;
            // Only accounts with userAccess 2 require a hospital object; if it is absent,
            // getJSONObject throws and the catch block clears the shared user.
            if (user.userAccess == 2) {
                AccountType accountType = new AccountType();
                // The hospital object must be present; its contents are not read.
                result.getJSONObject("hospital");
                user.accountType = accountType;
            }

            // Set only after every required object parsed, so a failed parse never stores a new
            // token.
            RequestQueueManager.sessionToken = userJson.getString("token");
            // A missing or null subscribed counts as false; isNull is checked first so getBoolean
            // is never reached for a null value. Example: {"subscribed": null} gives enabled
            // false.
            boolean enabled = !result.isNull("subscribed") && result.getBoolean("subscribed");
            RequestQueueManager.enabled = enabled;

            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(loginFragment.getContext());
            // apply writes the preference asynchronously; the token is already in
            // RequestQueueManager either way.
            preferences.edit().putString("user_access_token", RequestQueueManager.sessionToken).apply();

            // getActivity returns null when the fragment is detached; the state is still saved but
            // nothing is finished.
            if (loginFragment.getActivity() != null) {
                loginFragment.getActivity().setResult(Activity.RESULT_OK);
                loginFragment.getActivity().finish();
            }
        } catch (JSONException e) {
            // The progress bar and button are restored only on failure; on success they stay as
            // they are while the activity finishes.
            RequestQueueManager.user = null;
            loginFragment.binding.progressBar.setVisibility(View.GONE);
            loginFragment.binding.loginButton.setEnabled(true);
        }
    }

    public LoginResponseHandler(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

}
