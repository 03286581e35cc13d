/*
 * Stand-in for the network library's network (obfuscated name b.a.c.w.b_2): runs a request on the
 * HTTP stack, retries timeouts by the request's policy, and turns failures into errors: u for a
 * status outside 2xx, m when no answer came.
 */
package b.a.c.w;

import b.a.c.k;
import b.a.c.m;
import b.a.c.o;
import b.a.c.u;

import java.io.IOException;
import java.net.SocketTimeoutException;

public class b_2 {
    final f stack;

    public b_2(f stack) {
        this.stack = stack;
    }

    public k a(o<?> request) throws u {
        b.a.c.f policy = request.m != null ? request.m : new b.a.c.f(2500, 1, 1f);
        while (true) {
            try {
                k response = stack.a(request, policy.timeoutMs);
                if (response.a < 200 || response.a > 299) {
                    throw new u(response);
                }
                return response;
            } catch (SocketTimeoutException e) {
                request.d("socket-timeout-retry");
                policy.retry(new u(e));
            } catch (IOException e) {
                throw new m(e);
            }
        }
    }
}
