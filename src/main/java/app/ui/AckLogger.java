/*
 * Writes the a field of every g it receives to the debug log under the tag "ack".
 * PurchaseAckListener shares its single INSTANCE for each acknowledge outcome.
 */
package app.ui;

import android.util.Log;

import b.a.a.a.b_2;
import b.a.a.a.g;

import com.surgtalk.App;

public final class AckLogger implements b_2 {

    public static final AckLogger INSTANCE = new AckLogger();

    @Override
    public final void a(g response) {
        int debug = App.debug;
        Log.d("ack", String.valueOf(response.a));
    }
}
