/*
 * Replaces the library's video list with the reply's result.videos: the adapter is cleared first,
 * then each entry is parsed into a Video2 and appended, while an empty array shows the no-result
 * message. Unlike the single-video handler, nothing is written to the database.
 */
package app.fragments.callbacks;

import android.view.View;

import b.a.c.q;

import app.data.Video2;

import com.surgtalk.R;
import com.surgtalk.fragments.LibraryFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LibraryVideosResponseHandler implements q.b_2 {

    public final LibraryFragment fragment;

    @Override
    public final void a(Object _response) {
        JSONObject response = (JSONObject) _response;
        try {
            // Cleared before parsing, so even a reply missing result or videos leaves the
            // adapter's items cleared.
            fragment.videoAdapter.clearItems();
            JSONObject result = response.getJSONObject("result");
            JSONArray videos = result.getJSONArray("videos");
            if (videos.length() == 0) {
                fragment.binding.messageText.setText(R.string.search_no_result);
            } else {
                for (int x = 0; x < videos.length(); x++) {
                    Video2 video = new Video2();
                    video.applyJson(videos.getJSONObject(x));
                    fragment.videoAdapter.items.add(video);
                }
            }
            // Notify the adapter's observers that the data changed.
            fragment.videoAdapter.notifyDataSetChanged();
        } catch (JSONException ignored) {  }
        // Outside the try, so the progress bar is hidden both on success and after a JSON failure.
        fragment.binding.progressBar.setVisibility(View.GONE);
    }

    public LibraryVideosResponseHandler(LibraryFragment fragment) {
        this.fragment = fragment;
    }
}
