/*
 * Loads the library's filter lists from one reply: result.playlists and result.languages are each
 * parsed into arrays, written to the local database through their DAOs, and added to the
 * fragment's playlist and language adapters. The playlist adapter also gets an extra "All" entry
 * at the front, and both adapters are notified at the end.
 */
package app.fragments.callbacks;

import b.a.c.q;

import app.data.Language;
import app.data.Playlist;
import app.data.RequestQueueManager;

import com.surgtalk.fragments.LibraryFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LibraryPlaylistsResponseHandler implements q.b_2 {

    public final LibraryFragment fragment;

    @Override
    public final void a(Object _response) {
        JSONObject response = (JSONObject) _response;
        try {
            JSONObject result = response.getJSONObject("result");
            JSONArray playlists = result.getJSONArray("playlists");
            // The array is sized from the JSON length so each index is filled exactly once; a
            // parse error mid-loop throws before anything is inserted.
            Playlist[] playlistArray = new Playlist[playlists.length()];
            for (int i = 0; i < playlists.length(); i++) {
                Playlist playlist = new Playlist();
                playlist.fromJson(playlists.getJSONObject(i));
                playlistArray[i] = playlist;
            }
            RequestQueueManager.database.playlistDao().insert(playlistArray);
            fragment.playlistAdapter.addAll(playlistArray);
            // Inserted after addAll so it sits at index 0, ahead of the server playlists; it is
            // not written to the database.
            fragment.playlistAdapter.insert(new Playlist("-1", "All"), 0);
            // If languages is missing, the playlists are already stored and added, but neither
            // adapter is notified because the exception skips both notify calls.
            JSONArray languages = result.getJSONArray("languages");
            Language[] languageArray = new Language[languages.length()];
            for (int i = 0; i < languages.length(); i++) {
                Language language = new Language();
                language.fromJson(languages.getJSONObject(i));
                languageArray[i] = language;
            }
            RequestQueueManager.database.languageDao().insert(languageArray);
            fragment.languageAdapter.addAll(languageArray);
            fragment.languageAdapter.notifyDataSetChanged();
            fragment.playlistAdapter.notifyDataSetChanged();
        } catch (JSONException ignored) {  }
    }

    public LibraryPlaylistsResponseHandler(LibraryFragment fragment) {
        this.fragment = fragment;
    }
}
