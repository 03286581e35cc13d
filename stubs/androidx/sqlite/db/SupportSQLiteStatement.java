/*
 * Stand-in for AndroidX SQLite's compiled statement.
 */
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
    void bindNull(int index);

    void bindString(int index, String value);

    long executeInsert();

    int executeUpdateDelete();
}
