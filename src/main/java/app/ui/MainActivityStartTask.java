package app.ui;

import com.surgtalk.MainActivity;

/**
 * Runnable wrapper that defers activity.getActionBar().show() until run() is invoked.
 */
public final class MainActivityStartTask implements Runnable {

    public final MainActivity activity;

    public MainActivityStartTask(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getActionBar().show();
    }
}
