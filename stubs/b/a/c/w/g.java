/*
 * Stand-in for the network library's JSON object request (obfuscated name b.a.c.w.g): sends the
 * body as JSON and parses the answer as a JSONObject.
 */
package b.a.c.w;

import b.a.c.k;
import b.a.c.o;
import b.a.c.q;
import b.a.c.u;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class g extends o<JSONObject> {
    final JSONObject requestBody;
    final q.b_2 listener;

    public g(int method, String url, JSONObject body, q.b_2 listener, q.a_2 errorListener) {
        super(method, url, errorListener);
        this.requestBody = body;
        this.listener = listener;
    }

    @Override
    public byte[] body() {
        return requestBody == null ? null : requestBody.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public JSONObject parse(k response) throws u {
        try {
            return new JSONObject(new String(response.b, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new u(e);
        }
    }

    @Override
    public void deliver(JSONObject response) {
        listener.a(response);
    }
}
