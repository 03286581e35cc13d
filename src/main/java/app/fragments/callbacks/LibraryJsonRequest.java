/*
 * Authenticated request subclass for the library screen: l builds a new map on each call with the
 * API key, the current RequestQueueManager.sessionToken under Authorization and a JSON Accept
 * value. A token replaced after the request is created is therefore the one placed in the map.
 */
package app.fragments.callbacks;

import b.a.c.q;

import app.data.RequestQueueManager;

import com.surgtalk.fragments.LibraryFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LibraryJsonRequest extends b.a.c.w.g {

    public LibraryJsonRequest(LibraryFragment fragment, int method, String url, JSONObject body, q.b_2 responseListener, q.a_2 errorListener) {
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
