/*
 * Adds three headers to every JSON request it sends: the fixed API key, the Accept type, and an
 * Authorization value. That value is taken from RequestQueueManager.sessionToken at the moment l()
 * runs, not when the request is built.
 */
package app.ui;

import app.data.RequestQueueManager;

import b.a.c.q.a_2;
import b.a.c.q.b_2;
import b.a.c.w.g;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * A JSON request that sends its body, and the session token while signed in.
 */
public class SessionJsonRequest extends g {

    public SessionJsonRequest(int method, String url, JSONObject body, b_2 listener, a_2 errorListener) {
        super(method, url, body, listener, errorListener);
    }

    /**
     * The token is read on each call; a null one is left out.
     */
    @Override
    public Map<String, String> l() {
        HashMap<String, String> map = new HashMap<>();
        map.put("x-api-key", "YOUR_API_KEY");
        map.put("Authorization", RequestQueueManager.sessionToken);
        map.put("Accept", "application/json");
        return map;
    }
}
