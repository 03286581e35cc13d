/*
 * Stand-in for a Material callback interface (obfuscated name b.c.a.c.b0.e_2.b_2) with no members.
 */
package b.c.a.c.b0.e_2;

public interface b_2 {
}
