/*
 * Stand-in for the network library's HTTP stack (obfuscated name b.a.c.w.f) over
 * HttpURLConnection.
 */
package b.a.c.w;

import b.a.c.k;
import b.a.c.o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class f {
    /** Sends the request and reads the status, body and Cache-Control header. */
    public k a(o<?> request, int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);
            connection.setRequestMethod(request.method == o.POST ? "POST" : "GET");
            for (Map.Entry<String, String> header : request.l().entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            byte[] body = request.body();
            if (body != null) {
                connection.setDoOutput(true);
                // Every body is sent as JSON here, while the library's stack takes the content
                // type from the request.
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : in.readAllBytes();
            return new k(status, data, connection.getHeaderField("Cache-Control"));
        } finally {
            connection.disconnect();
        }
    }
}
