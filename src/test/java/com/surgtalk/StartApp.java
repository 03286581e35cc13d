/*
 * Runs the app's start as a test. It starts the server, builds FirstActivity and prints its
 * visible texts. It then waits for the activity FirstActivity starts, builds that intent as
 * MainActivity, prints it and stops the server.
 */
package com.surgtalk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * Starts the app: the stand-in server, then FirstActivity, run until MainActivity shows, printing
 * each screen reached. Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * A view that isn't VISIBLE is skipped with its whole subtree. Non-empty TextView text goes on
     * its own indented line, and ViewGroup children are visited depth first in child order.
     */
    static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void print(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getSimpleName());
        // Starting from the decor view walks the action bar and the content together.
        texts(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    @Test
    public void start() throws Exception {
        StandInServer server = TestServer.start();
        System.out.println("Stand-in server at " + server.address());
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        print(first);
        // The one-element array lets the lambda keep the intent it polls for.
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(first).getNextStartedActivity()) != null);
        // The intent is built as MainActivity whatever its component names.
        print(Robolectric.buildActivity(MainActivity.class, next[0]).setup().get());
        server.stop();
    }
}
