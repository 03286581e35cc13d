/*
 * When run, starts MainActivity from the held FirstActivity and then finishes it, so FirstActivity
 * does not stay on the back stack.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.surgtalk.FirstActivity;
import com.surgtalk.MainActivity;

public final class OpenMainRunnable implements Runnable {

    public final FirstActivity activity;

    public OpenMainRunnable(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
