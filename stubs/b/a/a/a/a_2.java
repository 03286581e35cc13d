/*
 * Stand-in for the billing library's acknowledge parameters (obfuscated name b.a.a.a.a_2): a is the
 * purchase token.
 */
package b.a.a.a;

public class a_2 {
    public String a;
}
