/*
 * Stand-in for Room's query (obfuscated name a.t.h): SQL with its arguments.
 */
package a.t;

public class h {
    public final String sql;
    public final String[] args;

    h(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static h J(String sql, int argCount) {
        return new h(sql, argCount);
    }

    /** Releases the query; nothing is pooled here. */
    public void M() {
    }
}
