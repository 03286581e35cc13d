/*
 * Stand-in for the network library's no-connection error (obfuscated name b.a.c.m).
 */
package b.a.c;

public class m extends u {
    public m(Throwable cause) {
        super(cause);
    }
}
