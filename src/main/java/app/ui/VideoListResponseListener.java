/*
 * Fills VideoChooserActivity's lists from a JSON response. result.videos always replaces the video
 * adapter's contents. result.playlists and result.languages are loaded only into adapters that are
 * still empty, so later responses do not add them twice. The progress bar is hidden at the end
 * whether parsing worked or not.
 */
package app.ui;

import android.view.View;

import app.data.Language;
import app.data.Playlist;
import app.data.Video2;

import b.a.c.q.b_2;

import com.surgtalk.VideoChooserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoListResponseListener implements b_2 {

    public final VideoChooserActivity activity;

    public VideoListResponseListener(VideoChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object _response) {
        final JSONObject response = (JSONObject)_response;

        try {
            // Cleared before parsing, so old videos are removed even if the response later fails
            // to parse.
            activity.videoAdapter.clearItems();
            JSONObject result = response.getJSONObject("result");

            JSONArray videos = result.getJSONArray("videos");
            for (int i = 0; i < videos.length(); i++) {
                Video2 video = new Video2();
                JSONObject json = videos.getJSONObject(i);
                video.applyJson(json);
                activity.videoAdapter.items.add(video);
            }
            // One notify after the whole loop, rather than one per added video.
            activity.videoAdapter.notifyDataSetChanged();

            // getCount() of 0 means no playlists were loaded yet. Once filled, the playlist field
            // is no longer read, even if the response changes it.
            if (activity.playlistAdapter.getCount() == 0) {
                JSONArray playlists = result.getJSONArray("playlists");
                // The array is sized from the JSON length and handed to addAll in one call.
                Playlist[] lists = new Playlist[playlists.length()];
                for (int i = 0; i < playlists.length(); i++) {
                    Playlist p = new Playlist();
                    p.fromJson(playlists.getJSONObject(i));
                    lists[i] = p;
                }
                activity.playlistAdapter.addAll(lists);
                activity.playlistAdapter.notifyDataSetChanged();
            }

            // Same rule as playlists: languages load only while the adapter is empty. A missing
            // languages key throws after playlists were already added.
            if (activity.languageAdapter.getCount() == 0) {
                JSONArray languages = result.getJSONArray("languages");
                Language[] langs = new Language[languages.length()];
                for (int j = 0; j < languages.length(); j++) {
                    Language l = new Language();
                    l.fromJson(languages.getJSONObject(j));
                    langs[j] = l;
                }
                activity.languageAdapter.addAll(langs);
                activity.languageAdapter.notifyDataSetChanged();
            }
        } catch (JSONException _ignore) {
        }
        // Outside the try, so a malformed response still hides the progress bar.
        activity.binding.progress.setVisibility(View.GONE);
    }
}
