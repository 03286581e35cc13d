/*
 * Stand-in for the billing library's result (obfuscated name b.a.a.a.g): a is the response code.
 */
package b.a.a.a;

public class g {
    public final int a;

    public g(int code) {
        a = code;
    }
}
