/*
 * Stand-in for the billing library's acknowledge listener (obfuscated name b.a.a.a.b_2).
 */
package b.a.a.a;

public interface b_2 {
    void a(g result);
}
