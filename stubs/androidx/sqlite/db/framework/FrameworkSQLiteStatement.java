/*
 * Stand-in for AndroidX SQLite's framework statement: a SupportSQLiteStatement over
 * android.database.sqlite's statement.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Only four calls are passed on here; AndroidX's statement also binds other types and runs simple
 * queries.
 */
public class FrameworkSQLiteStatement implements SupportSQLiteStatement {
    final SQLiteStatement delegate;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        delegate = statement;
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    @Override
    public long executeInsert() {
        return delegate.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }
}
