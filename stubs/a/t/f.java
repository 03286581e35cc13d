/*
 * Stand-in for Room's database under its obfuscated name a.t.f; hands on to RoomDatabase.
 */
package a.t;

import android.content.Context;

import androidx.room.RoomDatabase;

public abstract class f extends RoomDatabase {
    protected f(Context context, String name, boolean allowMainThreadQueries, String... schema) {
        super(context, name, allowMainThreadQueries, schema);
    }

    public void b() {
        assertNotMainThread();
    }

    public void c() {
        beginTransaction();
    }

    public void j() {
        setTransactionSuccessful();
    }

    public void f() {
        endTransaction();
    }
}
