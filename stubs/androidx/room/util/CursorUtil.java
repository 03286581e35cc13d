/*
 * Stand-in for Room's cursor utility: a column's index by name.
 */
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor cursor, String column) {
        // No backtick-quoted name fallback, unlike Room.
        return cursor.getColumnIndexOrThrow(column);
    }
}
