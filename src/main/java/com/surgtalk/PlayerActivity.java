/*
 * Reads a Video2 from the "video" extra, shows its name as the only content and posts a runnable
 * on that view.
 */
package com.surgtalk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.data.Video2;
import app.ui.PlayerImmersiveRunnable;

/**
 * Shows the video of the "video" extra full screen.
 */
public class PlayerActivity extends Activity {
    public View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // VideoActionsAdapter puts the row's video under this key.
        Video2 video = getIntent().getParcelableExtra("video");
        TextView title = new TextView(this);
        title.setText(video.name);
        contentView = title;
        setContentView(contentView);
        contentView.post(new PlayerImmersiveRunnable(this));
    }
}
