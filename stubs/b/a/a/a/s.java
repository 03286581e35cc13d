/*
 * Stand-in for the billing library's results (obfuscated name b.a.a.a.s), by response code.
 */
package b.a.a.a;

public class s {
    public static final g OK = new g(0);
    public static final g l = new g(-1);
    public static final g b = new g(-2);
    public static final g TIMEOUT = new g(-3);
    public static final g i = new g(5);
    public static final g ITEM_NOT_OWNED = new g(8);
}
