/*
 * Checks that PlayerActivity and OrViewActivity both go full screen: each is started, and the test
 * waits until its contentView's system UI visibility equals HIDDEN. The player also receives a
 * Video2 extra whose name must appear as the content text.
 */
package com.surgtalk;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.data.Video2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {
    /**
     * Compared with ==, so the activity must set exactly these three flags; any extra flag keeps
     * the wait false until await times out.
     */
    static final int HIDDEN = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    @Test
    public void playerAndOrViewHideTheSystemBars() {
        Video2 video = new Video2();
        video.name = "Knee arthroscopy";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("video", video);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        TestServer.await(() -> player.contentView.getSystemUiVisibility() == HIDDEN);
        assertEquals("Knee arthroscopy", ((TextView) player.contentView).getText().toString());

        OrViewActivity orView = Robolectric.buildActivity(OrViewActivity.class).setup().get();
        TestServer.await(() -> orView.contentView.getSystemUiVisibility() == HIDDEN);
    }
}
