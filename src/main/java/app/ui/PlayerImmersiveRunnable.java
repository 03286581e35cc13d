/*
 * Runnable that sets the immersive, fullscreen and hide-navigation flags on PlayerActivity's
 * contentView. Because the flag is non-sticky IMMERSIVE, a swipe brings the bars back.
 */
package app.ui;

import android.view.View;

import com.surgtalk.PlayerActivity;

// hide the system bars
public final class PlayerImmersiveRunnable implements Runnable {

    public final PlayerActivity activity;

    public PlayerImmersiveRunnable(final PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // contentView must already be set when this runs.
        activity.contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
