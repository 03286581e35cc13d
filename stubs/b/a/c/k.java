/*
 * Stand-in for the network library's raw response: status, body and the Cache-Control header.
 */
package b.a.c;

public class k {
    public final int a;
    public final byte[] b;
    public final String cacheControl;

    public k(int status, byte[] body, String cacheControl) {
        a = status;
        b = body;
        this.cacheControl = cacheControl;
    }
}
