/*
 * Turns a login response into global session state on RequestQueueManager. It takes the user from
 * result.user, stores the profile as a Speaker in plan, adds an optional subscription, sets the
 * enabled flag from result.subscribed, adds an AccountType when userAccess is 2, and reads the
 * token from result.user. Every path ends in activity.advance(30L), so startup continues whether
 * parsing worked or not.
 */
package app.ui;

import app.data.AccountType;
import app.data.RequestQueueManager;
import app.data.Speaker;
import app.data.Subscription;
import app.data.User;

import b.a.c.q.b_2;

import com.surgtalk.FirstActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseListener implements b_2 {

    public final FirstActivity activity;

    public LoginResponseListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object _response) {
        final JSONObject response = (JSONObject)_response;

        // Any missing or mistyped field throws JSONException: the partly filled user is dropped
        // and the start goes on signed out.
        try {
            JSONObject loginObject = response.getJSONObject("result");
            JSONObject userObject = loginObject.getJSONObject("user");
            User user = new User();
            user.fromJson(userObject);
            // Published before the rest is parsed. The catch resets only user to null, so enabled
            // keeps any value already set when a later field fails.
            RequestQueueManager.user = user;
            Speaker speaker = new Speaker();
            speaker.applyJson(loginObject.getJSONObject("profile"));
            user.plan = speaker;
            // isNull is true both for a missing key and for a JSON null, so either one skips the
            // subscription.
            if (!loginObject.isNull("subscription")) {
                User user2 = RequestQueueManager.user;
                Subscription subscription = new Subscription();
                subscription.fromJson(loginObject.getJSONObject("subscription"));
                user2.subscription = subscription;
            }
            // False when subscribed is absent or null. A value that is neither a boolean nor a
            // "true" or "false" string throws and goes to the catch.
            RequestQueueManager.enabled = !loginObject.isNull("subscribed") && loginObject.getBoolean("subscribed");
            User user3 = RequestQueueManager.user;
            // Only userAccess 2 gets an accountType, and for it the hospital object must still be
            // present or the catch path runs.
            if (user3.userAccess == 2) {
                AccountType hospital = new AccountType();
                loginObject.getJSONObject("hospital");
                user3.accountType = hospital;
            }
            // Read last, from the user object rather than from result, so a missing token discards
            // the whole login.
            RequestQueueManager.sessionToken = userObject.getString("token");
            activity.advance(30L);
        } catch (JSONException _ignore) {
            RequestQueueManager.user = null;
            activity.advance(30L);
        }
    }
}
