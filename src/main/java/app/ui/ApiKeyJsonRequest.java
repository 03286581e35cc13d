/*
 * Request subclass of g whose l() returns a fixed string map with an x-api-key entry and Accept
 * set to application/json.
 */
package app.ui;

import b.a.c.q.a_2;
import b.a.c.q.b_2;
import b.a.c.w.g;

import com.surgtalk.FirstActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ApiKeyJsonRequest extends g {

    public ApiKeyJsonRequest(
            FirstActivity ctx,
            int method,
            String url,
            JSONObject jsonRequest,
            b_2 listener,
            a_2 errorListener) {
        super(method, url, null, listener, errorListener);
    }

    @Override
    public Map<String, String> l() {
        // A new HashMap is built on every call, so a caller that changes the returned map does not
        // change what later calls return.
        HashMap<String, String> map = new HashMap<>();
        map.put("x-api-key", "YOUR_API_KEY");
        map.put("Accept", "application/json");
        return map;
    }
}
