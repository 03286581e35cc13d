/*
 * Runnable that sets the immersive, fullscreen and hide-navigation flags on OrViewActivity's
 * contentView. Because the flag is non-sticky IMMERSIVE, a swipe brings the bars back.
 */
package app.ui;

import android.view.View;

import com.surgtalk.OrViewActivity;

// hide the system bars
public final class OrViewImmersiveRunnable implements Runnable {

    public final OrViewActivity activity;

    public OrViewImmersiveRunnable(final OrViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // contentView must already be set when this runs.
        activity.contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
