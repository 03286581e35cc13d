/*
 * Stand-in for the network library's response class (obfuscated name b.a.c.q): its two listener
 * types.
 */
package b.a.c;

public class q {
    /** Receives a parsed answer. */
    public interface b_2 {
        void a(Object response);
    }

    /** Receives an error. */
    public interface a_2 {
        void a(u error);
    }
}
