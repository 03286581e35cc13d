/*
 * Checks the AppDatabase DAOs on the main thread: inserting a row whose key already exists
 * replaces that row for playlists, languages and videos, and deleteAll empties the Video table.
 * Results are read back by raw SQL through rows.
 */
package com.surgtalk;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import app.data.Language;
import app.data.Playlist;
import app.data.RequestQueueManager;
import app.data.Video2;

import com.surgtalk.restclient.AppDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    /**
     * Joins the first two columns of every result row as "a=b;" so a whole table compares as one
     * string; an empty result gives "".
     */
    static String rows(AppDatabase db, String sql) {
        StringBuilder rows = new StringBuilder();
        try (Cursor cursor = db.database.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                rows.append(cursor.getString(0)).append('=').append(cursor.getString(1)).append(';');
            }
        }
        return rows.toString();
    }

    @Test
    public void daosInsertReplaceListAndDeleteOnTheMainThread() {
        AppDatabase db = RequestQueueManager.database;
        db.playlistDao().insert(new Playlist("1", "Laparoscopy"), new Playlist("2", "Arthroscopy"));
        // Inserting id "1" again replaces the earlier row, so two playlists remain, with "Cardiac"
        // under id 1.
        db.playlistDao().insert(new Playlist("1", "Cardiac"));
        List<Playlist> playlists = db.playlistDao().getAll();
        assertEquals(2, playlists.size());
        // getAll's order is not assumed, so the name is taken from whichever entry has id "1".
        assertEquals("Cardiac", playlists.get(0).id.equals("1") ? playlists.get(0).name : playlists.get(1).name);

        Language english = new Language();
        english.isoCode = "en";
        db.languageDao().insert(english);
        english.niceName = "English";
        // Re-inserting the same object after setting niceName updates the single row keyed by iso
        // "en".
        db.languageDao().insert(english);
        assertEquals("en=English;", rows(db, "SELECT iso, nice_name FROM Language"));

        Video2 video = new Video2();
        video.name = "Knee";
        db.videoDao().insert(video);
        video.name = "Knee arthroscopy";
        db.videoDao().insert(video);
        // The video's id was set when it was constructed and is never changed, so both inserts
        // target one row.
        assertEquals(video.videoId + "=Knee arthroscopy;", rows(db, "SELECT id, name FROM Video"));
        db.videoDao().deleteAll();
        assertEquals("", rows(db, "SELECT id, name FROM Video"));
    }
}
