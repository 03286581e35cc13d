/*
 * Stand-in for Room's database utility (obfuscated name a.t.l.b_2): runs a query.
 */
package a.t.l;

import android.database.Cursor;
import android.os.CancellationSignal;

public class b_2 {
    public static Cursor a(a.t.f database, a.t.h query, boolean maybeCopy, CancellationSignal signal) {
        return database.query(query.sql, query.args);
    }
}
