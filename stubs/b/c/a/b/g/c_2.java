/*
 * Stand-in for a Play services callback interface (obfuscated name b.c.a.b.g.c_2) with no members.
 */
package b.c.a.b.g;

public interface c_2 {
}
