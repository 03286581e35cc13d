/*
 * Handles a reply carrying at most one video: when result.video exists and is not null, it is
 * parsed into a Video2, stored through the video DAO and appended to the fragment's video adapter
 * list.
 */
package app.fragments.callbacks;

import b.a.c.q;

import app.data.RequestQueueManager;
import app.data.Video2;

import com.surgtalk.fragments.LibraryFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class LibraryVideoResponseHandler implements q.b_2 {

    public final LibraryFragment fragment;

    @Override
    public final void a(Object _response) {
        JSONObject response = (JSONObject) _response;
        try {
            JSONObject result = response.getJSONObject("result");

            // has and isNull are both checked, so an absent key and an explicit null are both
            // skipped without throwing.
            if (result.has("video") && !result.isNull("video")) {
                Video2 video = new Video2();
                video.applyJson(result.getJSONObject("video"));
                RequestQueueManager.database.videoDao().insert(video);
                fragment.videoAdapter.items.add(video);
            }

            // Notify the adapter's observers that the data changed.
            fragment.videoAdapter.notifyDataSetChanged();
        } catch (JSONException ignored) {  }
    }

    public LibraryVideoResponseHandler(LibraryFragment fragment) {
        this.fragment = fragment;
    }
}
