/*
 * Reads result.playlists and result.languages into Playlist and Language arrays and inserts each
 * array through the shared RequestQueueManager.database DAOs. It then calls activity.advance(30L)
 * whether parsing succeeded or not.
 */
package app.ui;

import app.data.Language;
import app.data.Playlist;
import app.data.RequestQueueManager;

import b.a.c.q.b_2;

import com.surgtalk.FirstActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContentListResponseListener implements b_2 {

    public final FirstActivity activity;

    public ContentListResponseListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object _response) {
        final JSONObject response = (JSONObject)_response;

        try {
        JSONObject result = response.getJSONObject("result");

        JSONArray playlists = result.getJSONArray("playlists");
        // Each array is sized from the JSON array length and filled slot by slot through fromJson.
        // An empty JSON array gives an empty array passed to insert.
        Playlist[] lists = new Playlist[playlists.length()];
        for (int i = 0; i < playlists.length(); i++) {
            Playlist p = new Playlist();
            p.fromJson(playlists.getJSONObject(i));
            lists[i] = p;
        }
        // Playlists are inserted before languages are read, so a JSONException in the languages
        // part still leaves the playlists stored.
        RequestQueueManager.database.playlistDao().insert(lists);

        JSONArray languages = result.getJSONArray("languages");
        Language[] langs = new Language[languages.length()];
        for (int j = 0; j < languages.length(); j++) {
            Language l = new Language();
            l.fromJson(languages.getJSONObject(j));
            langs[j] = l;
        }
        RequestQueueManager.database.languageDao().insert(langs);}
        catch (JSONException _ignore) {
        }
        // Sits after the try, so a missing or malformed field still moves the start flow on.
        activity.advance(30L);
    }
}
