/*
 * Request subclass for email verification calls that need the session: l returns a new map on each
 * call holding the API key, the current session token under Authorization and a JSON Accept value.
 */
package app.account.callbacks;

import b.a.c.q;

import com.surgtalk.fragments.account.EmailVerifyFragment;

import app.data.RequestQueueManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EmailVerifyAuthJsonRequest extends b.a.c.w.g {

    public EmailVerifyAuthJsonRequest(EmailVerifyFragment fragment, int method, String url, JSONObject body, q.b_2 responseListener, q.a_2 errorListener) {
        super(method, url, null, responseListener, errorListener);
    }

    @Override
    public Map<String, String> l() {
        final Map<String, String> header = new HashMap<>();
        header.put("X-Api-key", "YOUR_API_KEY");
        // The token is read when l runs, not at construction, so a token set after the request is
        // built is the one placed in the map.
        header.put("Authorization", RequestQueueManager.sessionToken);
        header.put("Accept", "application/json");
        return header;
    }
}
