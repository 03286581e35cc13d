/*
 * Stand-in for the network library's error (obfuscated name b.a.c.u); b is the server's answer
 * (status a, body b) when there was one.
 */
package b.a.c;

public class u extends Exception {
    public final k b;

    public u(k response) {
        super("status " + response.a);
        b = response;
    }

    public u(Throwable cause) {
        super(cause);
        b = null;
    }
}
