/*
 * Stand-in for the billing library's logger (obfuscated name b.c.a.b.e.d.a_2).
 */
package b.c.a.b.e.d;

import android.util.Log;

public class a_2 {
    public static void b(String tag, String message) {
        Log.w(tag, message);
    }
}
