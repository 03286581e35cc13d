/*
 * Request subclass for calls made without a session: it passes the body through to the superclass,
 * and l returns a new map with only the API key and a JSON Accept value, with no Authorization
 * entry.
 */
package app.account.callbacks;

import b.a.c.q;

import com.surgtalk.fragments.account.EmailVerifyFragment;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class EmailVerifyRequest extends b.a.c.w.g {

    public EmailVerifyRequest(EmailVerifyFragment fragment, int method, String url, JSONObject body, q.b_2 responseListener, q.a_2 errorListener) {
        super(method, url, body, responseListener, errorListener);
    }

    @Override
    public Map<String, String> l() {
        final Map<String, String> header = new HashMap<>();
        header.put("x-api-key", "YOUR_API_KEY");
        header.put("Accept", "application/json");
        return header;
    }
}
