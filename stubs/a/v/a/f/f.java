/*
 * Stand-in for AndroidX SQLite's framework statement (obfuscated name a.v.a.f.f): a
 * SupportSQLiteStatement over android.database.sqlite's statement b.
 */
package a.v.a.f;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class f implements SupportSQLiteStatement {
    public final SQLiteStatement b;

    public f(SQLiteStatement statement) {
        b = statement;
    }

    @Override
    public void bindNull(int index) {
        b.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        b.bindString(index, value);
    }

    @Override
    public long executeInsert() {
        return b.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return b.executeUpdateDelete();
    }
}
