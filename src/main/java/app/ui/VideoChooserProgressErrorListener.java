/*
 * Error listener that only hides VideoChooserActivity's progress bar and shows no message or retry
 * option.
 */
package app.ui;

import android.view.View;

import b.a.c.q.a_2;
import b.a.c.u;

import com.surgtalk.VideoChooserActivity;

public final class VideoChooserProgressErrorListener implements a_2 {

	public final VideoChooserActivity activity;

	public VideoChooserProgressErrorListener(VideoChooserActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a(u error) {
		activity.binding.progress.setVisibility(View.GONE);
	}
}
