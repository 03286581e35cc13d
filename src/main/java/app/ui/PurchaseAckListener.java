/*
 * On a successful JSON response for a purchase, shows the message_purchase_complete toast. It then
 * tries to acknowledge the purchase through app.billingClient and reports each outcome to
 * AckLogger. Finally it writes the response to the debug log.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import b.a.a.a.a0;
import b.a.a.a.b0;
import b.a.c.q.b_2;

import com.android.billingclient.api.Purchase;
import com.surgtalk.App;

import org.json.JSONObject;

public final class PurchaseAckListener implements b_2 {

    public final App app;
    public final Purchase purchase;

    public PurchaseAckListener(final App app, final Purchase purchase) {
        this.app = app;
        this.purchase = purchase;
    }

    @Override
    public final void a(Object _response) {
        final App app = this.app;
        final Purchase purchase = this.purchase;
        final JSONObject response = (JSONObject)_response;

        Toast.makeText(app, app.strings.get("message_purchase_complete"), Toast.LENGTH_LONG).show();

        // acknowledge the purchase with the billing client
        final String purchaseToken = purchase.a();
        // A null token throws before any client call, so in that case nothing is acknowledged and
        // the response is not logged.
        if (purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");
        final b.a.a.a.a_2 params = new b.a.a.a.a_2();
        params.a = purchaseToken;
        final AckLogger listener = AckLogger.INSTANCE;
        final b.a.a.a.d_2 client = (b.a.a.a.d_2) app.billingClient;
        // The checks run in order: client.a() false, then an empty token, then client.m false. The
        // first one that fails hands a preset s constant to the logger and ends the attempt.
        if (!client.a()) {
            listener.a(b.a.a.a.s.l);
        } else if (TextUtils.isEmpty(params.a)) {
            b.c.a.b.e.d.a_2.b("BillingClient", "Please provide a valid purchase token.");
            listener.a(b.a.a.a.s.i);
        } else if (!client.m) {
            listener.a(b.a.a.a.s.b);
        } else if (client.h(new a0(client, params, listener), 30000L, new b0(listener)) == null) {
            listener.a(client.e());
        }

        // Runs after the acknowledge attempt, whichever branch was taken.
        Log.d("response", response.toString());
    }
}
