/*
 * Runnable holding a MainActivity whose run() hides its action bar. The activity must have an
 * action bar when run() executes.
 */
package app.ui;

import com.surgtalk.MainActivity;

/**
 * Counterpart of MainActivityStartTask; run() calls activity.getActionBar().hide() instead.
 */
public final class MainActivityStopTask implements Runnable {

    public final MainActivity activity;

    public MainActivityStopTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getActionBar().hide();
    }
}
