/*
 * Same shape as ApiKeyJsonRequest, but it also keeps the caller's authorization string. l() adds
 * that string to its map beside the key and Accept entries.
 */
package app.ui;

import b.a.c.q.a_2;
import b.a.c.q.b_2;
import b.a.c.w.g;

import com.surgtalk.FirstActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuthenticatedJsonRequest extends g {

    /**
     * Set once in the constructor and copied into every map l() builds. A null passed in is stored
     * as a null value, which HashMap accepts.
     */
    public final String authorization;

    public AuthenticatedJsonRequest(
            FirstActivity ctx,
            int method,
            String url,
            JSONObject jsonRequest,
            b_2 listener,
            a_2 errorListener,
            String authorization) {
        super(method, url, null, listener, errorListener);
        this.authorization = authorization;
    }

    @Override
    public Map<String, String> l() {
        HashMap<String, String> params = new HashMap<>();
        params.put("X-Api-key", "YOUR_API_KEY");
        params.put("Authorization", authorization);
        params.put("Accept", "application/json");
        return params;
    }
}
