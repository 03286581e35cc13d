/*
 * Defines the local database file app.db with Playlist, Language and Video tables. It owns one DAO
 * object per table. Each DAO is created once with this database and handed out unchanged by its
 * getter.
 */
package com.surgtalk.restclient;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.data.LanguageDaoImpl;
import app.data.PlaylistDaoImpl;
import app.data.VideoDao;

/**
 * The local store of playlists, languages and videos. Queries may run on the main thread.
 */
public class AppDatabase extends RoomDatabase {
    /**
     * Field initializers run after the super constructor returns, so each DAO is built once the
     * base class has the schema. The getters return these same final instances every time.
     */
    public final PlaylistDaoImpl playlistDao = new PlaylistDaoImpl(this);
    public final LanguageDaoImpl languageDao = new LanguageDaoImpl(this);
    public final VideoDao videoDao = new VideoDao(this);

    public AppDatabase(Context context) {
        // Playlist and Video are keyed by id and Language by iso. IF NOT EXISTS lets an existing
        // file open again without error, but it also means a changed column list here won't alter
        // a table already on disk.
        super(context, "app.db", true,
                "CREATE TABLE IF NOT EXISTS `Playlist` (`id` TEXT PRIMARY KEY, `name` TEXT)",
                "CREATE TABLE IF NOT EXISTS `Language` (`iso` TEXT PRIMARY KEY, `nice_name` TEXT)",
                "CREATE TABLE IF NOT EXISTS `Video` (`id` TEXT PRIMARY KEY, `name` TEXT, `picture` TEXT, `picture_with_play` TEXT)");
    }

    public PlaylistDaoImpl playlistDao() {
        return playlistDao;
    }

    public LanguageDaoImpl languageDao() {
        return languageDao;
    }

    public VideoDao videoDao() {
        return videoDao;
    }
}
