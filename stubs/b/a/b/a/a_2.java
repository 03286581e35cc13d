/*
 * Stand-in for the library helper (obfuscated name b.a.b.a.a_2) that joins an address from its
 * parts.
 */
package b.a.b.a;

public class a_2 {
    public static String o(String... parts) {
        return String.join("/", parts);
    }
}
