/*
 * Authenticated request subclass for the activity screen: l returns a new map holding the API key,
 * RequestQueueManager.sessionToken under Authorization and a JSON Accept value. The token is read
 * when l runs, so the value current at that moment is used rather than the one at construction.
 */
package app.fragments.callbacks;

import b.a.c.q;

import app.data.RequestQueueManager;

import com.surgtalk.fragments.ActivityFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ActivityJsonRequest extends b.a.c.w.g {

    public ActivityJsonRequest(ActivityFragment fragment, int method, String url, JSONObject body, q.b_2 responseListener, q.a_2 errorListener) {
        super(method, url, null, responseListener, errorListener);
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
