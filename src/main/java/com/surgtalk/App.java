/*
 * At start-up sets the database that RequestQueueManager holds, then creates and connects the
 * billing client. Each purchase later reported to onPurchases becomes a POST carrying the purchase
 * token. Strings looks up display text by resource name at run time.
 */
package com.surgtalk;

import android.app.Application;
import android.net.Uri;

import app.data.RequestQueueManager;
import app.ui.IgnoreErrorListener;
import app.ui.PurchaseAckListener;
import app.ui.SessionJsonRequest;

import b.a.a.a.d_2;
import b.a.c.o;

import com.android.billingclient.api.Purchase;
import com.surgtalk.restclient.AppDatabase;

import java.util.List;

/**
 * Creates the local store and the billing client, and hands each purchase on to the server.
 */
public class App extends Application implements d_2.PurchasesListener {
    public static int debug = 0;

    public final Strings strings = new Strings();
    public d_2 billingClient;

    @Override
    public void onCreate() {
        super.onCreate();
        RequestQueueManager.database = new AppDatabase(this);
        billingClient = new d_2(this);
        billingClient.startConnection();
    }

    /**
     * Sends each purchase's token to the server; PurchaseAckListener acknowledges it once the
     * server has it.
     */
    @Override
    public void onPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // The token goes URL-encoded in the query and the body stays null; each purchase gets
            // its own request under the "purchase" tag.
            String url = RequestQueueManager.getApiUrl("account", "purchase") + "?token=" + Uri.encode(purchase.a());
            RequestQueueManager.getInstance(this).addToQueue(new SessionJsonRequest(o.POST, url, null,
                    new PurchaseAckListener(this, purchase), IgnoreErrorListener.INSTANCE), "purchase");
        }
    }

    /**
     * Display strings by their resource name.
     */
    public final class Strings {
        public String get(String name) {
            // getIdentifier returns 0 for an unknown name, and getString(0) then throws
            // Resources.NotFoundException.
            return getString(getResources().getIdentifier(name, "string", getPackageName()));
        }
    }
}
