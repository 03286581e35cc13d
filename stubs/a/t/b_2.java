/*
 * Stand-in for Room's insertion adapter under its obfuscated name a.t.b_2; hands on to
 * EntityInsertionAdapter.
 */
package a.t;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class b_2<T> extends EntityInsertionAdapter<T> {
    public b_2(f database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(a.v.a.f.f statement, T entity);

    @Override
    public String createQuery() {
        return c();
    }

    @Override
    public void bind(SupportSQLiteStatement statement, T entity) {
        e((a.v.a.f.f) statement, entity);
    }

    public void f(T[] entities) {
        for (T entity : entities) {
            insert(entity);
        }
    }
}
