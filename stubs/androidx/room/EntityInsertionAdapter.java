/*
 * Stand-in for Room's insertion adapter: binds an entity to the shared insert statement and runs it.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final void insert(T[] entities) {
        // Acquires and releases per entity, unlike Room, which acquires once for all.
        for (T entity : entities) {
            insert(entity);
        }
    }
}
