/*
 * Builds a POST whose body is the credentials JSON encoded as UTF-8, adds fixed API-key and Accept
 * headers, decodes the raw answer bytes as UTF-8 text and passes that text straight to the
 * listener. No JSON parsing happens here, so whoever receives the String must parse it.
 */
package app.account.callbacks;

import b.a.c.k;
import b.a.c.o;
import b.a.c.q;

import com.surgtalk.fragments.account.LoginFragment;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends the e-mail and password; the answer is handed on as a String, as LoginResponseHandler
 * takes it.
 */
public class LoginRequest extends o<String> {

    public final JSONObject credentials;
    public final q.b_2 listener;

    public LoginRequest(LoginFragment fragment, String url, JSONObject credentials, q.b_2 listener, q.a_2 errorListener) {
        super(o.POST, url, errorListener);
        this.credentials = credentials;
        this.listener = listener;
    }

    @Override
    public byte[] body() {
        return credentials.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String parse(k response) {
        // The bytes are read as UTF-8 whatever charset the answer declares.
        return new String(response.b, StandardCharsets.UTF_8);
    }

    @Override
    public void deliver(String response) {
        listener.a(response);
    }

    @Override
    public Map<String, String> l() {
        final Map<String, String> header = new HashMap<>();
        header.put("x-api-key", "YOUR_API_KEY");
        header.put("Accept", "application/json");
        return header;
    }
}
