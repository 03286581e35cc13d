/*
 * Writes Video2 rows into a Room table named Video, either inserting one video or deleting every
 * row. The insertion adapter and the shared delete statement are built once in the constructor and
 * reused. Each public method asserts it is off the main thread and runs its work inside a
 * transaction. That transaction commits only when setTransactionSuccessful is reached.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room data access object for accessing Video table.
 */
public final class VideoDao implements Dao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<Video2> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public VideoDao(RoomDatabase database) {
        db = database;
        // Bind positions 1 to 4 follow the column order in createQuery, so videoId goes to id and
        // pictureWithPlay goes to picture_with_play. Null fields are bound as SQL NULL.
        insertionAdapter = new EntityInsertionAdapter<Video2>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Video2 video) {
                String videoId = video.videoId;
                if (videoId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, videoId);
                }
                String name = video.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, name);
                }
                String picture = video.picture;
                if (picture == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, picture);
                }
                String pictureWithPlay = video.pictureWithPlay;
                if (pictureWithPlay == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, pictureWithPlay);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means that a video whose id already exists overwrites the stored row
                // instead of failing.
                return "INSERT OR REPLACE INTO `Video` (`id`,`name`,`picture`,`picture_with_play`) VALUES (?,?,?,?)";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Video";
            }
        };
    }

    public void deleteAll() {
        db.assertNotMainThread();
        // The shared statement is acquired before the transaction and released in the finally
        // block. That keeps it reusable by the next call even when the delete throws.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            // If the delete threw, setTransactionSuccessful was skipped, so ending the transaction
            // rolls the delete back.
            db.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    public void insert(Video2 video) {
        db.assertNotMainThread();
        db.beginTransaction();
        try {
            // Acquires the statement, binds the video, runs the insert and releases the statement
            insertionAdapter.insert(video);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
