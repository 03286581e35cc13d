/*
 * Stand-in for Room's database over android.database.sqlite: opens the named database, creates
 * the tables of the given schema, and runs statements, queries and transactions on it.
 */
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public abstract class RoomDatabase {
    public final SQLiteDatabase database;
    public final boolean allowMainThreadQueries;

    protected RoomDatabase(Context context, String name, boolean allowMainThreadQueries, String... schema) {
        database = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        // Runs every schema statement on each open, with no version or migration, unlike Room.
        for (String sql : schema) {
            database.execSQL(sql);
        }
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    public void beginTransaction() {
        // No main-thread check here, unlike Room's beginTransaction.
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(database.compileStatement(sql));
    }

    public Cursor query(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }
}
