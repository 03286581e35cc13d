/*
 * Shows the or_view text as the whole content and posts a runnable on that view once it is
 * created.
 */
package com.surgtalk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.OrViewImmersiveRunnable;

/**
 * The operating-room view, full screen.
 */
public class OrViewActivity extends Activity {
    public View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.or_view);
        contentView = text;
        setContentView(contentView);
        // Posting defers the runnable until the view is attached to the window.
        contentView.post(new OrViewImmersiveRunnable(this));
    }
}
