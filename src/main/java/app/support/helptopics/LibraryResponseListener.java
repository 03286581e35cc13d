/*
 * Fills LibraryBrowseFragment from a library response. The videos under result replace the video
 * adapter's items. The playlist and language adapters are filled from the same result only while
 * they are still empty, so later responses refresh the videos without duplicating the filter
 * lists. The loading view is hidden afterwards, whether or not parsing succeeded.
 */
package app.support.helptopics;

import android.view.View;

import b.a.c.q;

import app.data.Language;
import app.data.Playlist;
import app.data.Video2;

import com.surgtalk.fragments.support.LibraryBrowseFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LibraryResponseListener implements q.b_2 {
    public final LibraryBrowseFragment fragment;

    public LibraryResponseListener(LibraryBrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object response) {
        JSONObject resp = (JSONObject) response;
        try {
            // Clearing happens first, so a response without result or videos throws after this
            // point and leaves the list emptied.
            fragment.videoAdapter.clearItems();

            JSONObject result = resp.getJSONObject("result");
            JSONArray videos = result.getJSONArray("videos");
            for (int i = 0; i < videos.length(); ++i) {
                Video2 video = new Video2();
                video.applyJson(videos.getJSONObject(i));
                fragment.videoAdapter.items.add(video);
            }
            // notifies the adapter's observers that the data set changed
            fragment.videoAdapter.notifyDataSetChanged();

            if (fragment.playlistAdapter.getCount() == 0) {
                JSONArray playlists = result.getJSONArray("playlists");
                // Collected into an array so that all playlists go in with one addAll call; a
                // missing playlists key throws and also skips the language block.
                Playlist[] res = new Playlist[playlists.length()];
                for (int i = 0; i < playlists.length(); ++i) {
                    Playlist playlist = new Playlist();
                    playlist.fromJson(playlists.getJSONObject(i));
                    res[i] = playlist;
                }
                fragment.playlistAdapter.addAll(res);
                fragment.playlistAdapter.notifyDataSetChanged();
            }

            if (fragment.languageAdapter.getCount() == 0) {
                JSONArray languages = result.getJSONArray("languages");
                Language[] res = new Language[languages.length()];
                for (int i = 0; i < languages.length(); ++i) {
                    Language language = new Language();
                    language.fromJson(languages.getJSONObject(i));
                    res[i] = language;
                }

                fragment.languageAdapter.addAll(res);
                fragment.languageAdapter.notifyDataSetChanged();
            }
        }
        catch (JSONException ignored) { }

        // Sits outside the try, so it runs after a JSONException too.
        fragment.binding.loadingView.setVisibility(View.GONE);
    }
}
