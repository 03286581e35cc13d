/*
 * Stand-in for Room's query: SQL with its arguments.
 */
package androidx.room;

public class RoomSQLiteQuery {
    public final String sql;
    public final String[] args;

    RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /** Releases the query; nothing is pooled here. */
    public void release() {
    }
}
