/*
 * Holds helpers shared by every test. start resets the app's static session and queue state and
 * points the app at a new server. account and signIn fill the server side and the app side
 * directly, skipping the sign-in screens. dialog, tap and nextScreen all poll through await, which
 * idles the main looper between checks so results posted from other threads get delivered.
 */
package com.surgtalk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import app.data.RequestQueueManager;
import app.data.Speaker;
import app.data.User;

import b.a.c.o;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandInServer;

/**
 * Starts the stand-in server for a test, signed out with an empty queue, and waits for deliveries
 * on the main looper.
 */
public final class TestServer {
    public static StandInServer start() throws IOException {
        // Port 0 lets the server take any free port, which address() then reports.
        StandInServer server = new StandInServer(0);
        // A device creates the providers of the manifest as the app starts; Robolectric does not.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Set on every start, because each new server listens on its own address.
        System.setProperty("api.server", server.address());
        // These statics live as long as the JVM, so without resetting them one test's sign-in
        // would carry into the next.
        RequestQueueManager.user = null;
        RequestQueueManager.sessionToken = null;
        RequestQueueManager.enabled = false;
        if (RequestQueueManager.instance != null) {
            // What a former test left in the queue is neither answered nor waited for.
            RequestQueueManager.instance.requestQueue.b.forEach(o::e);
            RequestQueueManager.instance.requestQueue.b.clear();
        }
        return server;
    }

    /** An account on the server, with the password "secret". */
    public static StandInServer.Account account(StandInServer server, String email) {
        // Accounts are keyed by email, so a second account with the same email replaces the first.
        StandInServer.Account account = new StandInServer.Account();
        account.email = email;
        account.password = "secret";
        account.firstName = "Ann";
        account.lastName = "Lee";
        server.accounts.put(email, account);
        return account;
    }

    /** The app's session state as after signing in to the account. */
    public static void signIn(StandInServer.Account account) {
        // Only the email and the plan's first name are filled; every other User field keeps its
        // default.
        User user = new User();
        user.email = account.email;
        user.plan = new Speaker();
        user.plan.firstName = account.firstName;
        RequestQueueManager.user = user;
        RequestQueueManager.sessionToken = account.token;
    }

    /** Waits for a dialog showing the message, and returns it. */
    public static AlertDialog dialog(CharSequence message) {
        // The latest dialog must be showing and carry this message. String.valueOf turns a null
        // message into "null", so the comparison fails instead of throwing.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.toString().equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps a button of the dialog showing the message. */
    public static void tap(CharSequence message, int button) {
        dialog(message).getButton(button).performClick();
        // Idling after the click runs the work that the button posts before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another, and returns its intent. */
    public static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        // The deadline is ten seconds of wall-clock time. Because the condition is tested right
        // after each idle, a condition that is already true returns after a single pass.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after the condition is false, so a condition that turns
            // true on the last pass still succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The short sleep gives other threads time to post results before the next idle.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt is turned into an AssertionError so the test fails instead of
                // polling on.
                throw new AssertionError(e);
            }
        }
    }
}
