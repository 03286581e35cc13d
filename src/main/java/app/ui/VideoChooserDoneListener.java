/*
 * After the chooser's request succeeds, stores the first two selected video ids, joined by a
 * comma, as the user's freeVideos and closes VideoChooserActivity.
 */
package app.ui;

import app.data.RequestQueueManager;

import b.a.c.q.b_2;

import com.surgtalk.VideoChooserActivity;

import org.json.JSONObject;

public final class VideoChooserDoneListener implements b_2 {

    public final VideoChooserActivity activity;

    public VideoChooserDoneListener(VideoChooserActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void a(Object _response) {
        final JSONObject response = (JSONObject)_response;

        // Needs selectedVideos to hold at least two entries and RequestQueueManager.user to be
        // set. For example, ids 12 and 34 give "12,34".
        RequestQueueManager.user.freeVideos = String.format("%s,%s",
                                            activity.selectedVideos[0].videoId,
                                            activity.selectedVideos[1].videoId);

        activity.finish();
    }
}
