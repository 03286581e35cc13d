/*
 * Stand-in for the preference library's manager (obfuscated name a.r.a_2): the default shared
 * preferences.
 */
package a.r;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {
    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
