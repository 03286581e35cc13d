/*
 * Request subclass for password updates: it forwards the JSON body to the superclass, and l
 * returns a new map with the API key, the current session token under Authorization and a JSON
 * Accept value. The token is read each time l runs, so it has to be set by an earlier login.
 */
package app.account.callbacks;

import b.a.c.q;

import com.surgtalk.fragments.account.PasswordUpdateFragment;

import app.data.RequestQueueManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PasswordUpdateRequest extends b.a.c.w.g {

    public PasswordUpdateRequest(PasswordUpdateFragment fragment, int method, String url, JSONObject body, q.b_2 responseListener, q.a_2 errorListener) {
        super(method, url, body, responseListener, errorListener);
    }

    @Override
    public Map<String, String> l() {
        final Map<String, String> header = new HashMap<>();
        header.put("x-api-key", "YOUR_API_KEY");
        header.put("Authorization", RequestQueueManager.sessionToken);
        header.put("Accept", "application/json");
        return header;
    }
}
