package com.surgtalk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.RequestQueueManager;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Starts the stand-in server for a test, signed out, and waits for deliveries on the main looper.
 */
public final class TestServer {
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(0);
        System.setProperty("api.server", server.address());
        RequestQueueManager.user = null;
        RequestQueueManager.sessionToken = null;
        RequestQueueManager.enabled = false;
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
