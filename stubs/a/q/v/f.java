/*
 * Stand-in for Room's cursor utility (obfuscated name a.q.v.f): a column's index by name.
 */
package a.q.v;

import android.database.Cursor;

public class f {
    public static int d(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
