package app.fragments.callbacks;

import b.a.c.q;

import com.surgtalk.fragments.LibraryFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LibraryPublicJsonRequest extends b.a.c.w.g {

    public LibraryPublicJsonRequest(LibraryFragment fragment, int method, String url, JSONObject body, q.b_2 responseListener, q.a_2 errorListener) {
        super(method, url, null, responseListener, errorListener);
    }

    /**
     * Sends no Authorization header, so these calls do not depend on
     * RequestQueueManager.sessionToken.
     */
    @Override
    public Map<String, String> l() {
        final Map<String, String> header = new HashMap<>();
        header.put("x-api-key", "YOUR_API_KEY");
        header.put("Accept", "application/json");
        return header;
    }
}
