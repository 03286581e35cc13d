/*
 * Counts in waiting the answers it waits for: one for the playlist-and-language list, plus one for
 * the profile when a saved access token exists. Each answer's handler is expected to call advance.
 * The last call forwards the held purchases and opens the main screen.
 */
package com.surgtalk;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ProgressBar;

import app.data.RequestQueueManager;
import app.ui.ApiKeyJsonRequest;
import app.ui.AuthenticatedJsonRequest;
import app.ui.ContentListResponseListener;
import app.ui.LoginResponseListener;
import app.ui.OpenMainRunnable;
import app.ui.ReloadOnErrorListener;
import app.ui.RetryOnErrorListener;

import b.a.c.o;

/**
 * The start screen: loads the content lists and signs in again with a saved token, then opens the
 * main screen.
 */
public class FirstActivity extends Activity {
    public ProgressBar progressBar;
    public int waiting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        progressBar = findViewById(R.id.progressBar);
        RequestQueueManager queue = RequestQueueManager.getInstance(this);
        waiting = 1;
        queue.addToQueue(new ApiKeyJsonRequest(this, o.GET, RequestQueueManager.getPlaylistAndLanguagesUrl(), null,
                new ContentListResponseListener(this), new ReloadOnErrorListener(this)), "start");
        String token = PreferenceManager.getDefaultSharedPreferences(this).getString("user_access_token", null);
        if (token != null) {
            // Example: with a saved token waiting is 2, so the first advance leaves 1 and only the
            // second reaches 0.
            waiting++;
            queue.addToQueue(new AuthenticatedJsonRequest(this, o.GET, RequestQueueManager.getProfileUrl(), null,
                    new LoginResponseListener(this), new RetryOnErrorListener(this), token), "start");
        }
    }

    /**
     * One answer more: moves the progress on; once all have answered, hands the purchases the
     * billing client holds to the server and opens the main screen.
     */
    public void advance(long progress) {
        progressBar.incrementProgressBy((int) progress);
        // Each call must match one queued request; an extra call takes waiting below zero, and it
        // never equals 0 again.
        if (--waiting == 0) {
            App app = (App) getApplication();
            app.onPurchases(app.billingClient.queryPurchases());
            // Posting lets advance return before the main screen opens.
            progressBar.post(new OpenMainRunnable(this));
        }
    }
}
