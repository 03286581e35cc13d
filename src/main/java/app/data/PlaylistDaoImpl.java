package app.data;

import android.database.Cursor;

import a.t.b_2;
import a.v.a.f.f;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaylistDaoImpl implements PlaylistDao {
  public final a.t.f __db;

  public final b_2<Playlist> __insertionAdapterOfPlaylist;

  public PlaylistDaoImpl(a.t.f __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylist = new b_2<Playlist>(__db) {
      @Override
      public String c() {
        // A row with a clashing key replaces the stored one.
        return "INSERT OR REPLACE INTO `Playlist` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void e(f stmt, Playlist value) {
        if (value.id == null) {
          stmt.b.bindNull(1);
        } else {
          stmt.b.bindString(1, value.id);
        }
        if (value.name == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.name);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  /**
   * One call covers every item; the finally block runs even on failure.
   */
  public void insert(final Playlist... items) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfPlaylist.f(items);
      __db.j();
    } finally {
      __db.f();
    }
  }

  /**
   * Without ORDER BY, SQLite returns rows in no guaranteed order.
   */
  public List<Playlist> getAll() {
    final String _sql = "SELECT * FROM Playlist";
    final a.t.h _statement = a.t.h.J(_sql, 0);
    __db.b();
    final Cursor _cursor = a.t.l.b_2.a(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, not per row.
      final int _cursorIndexOfId = a.q.v.f.d(_cursor, "id");
      final int _cursorIndexOfName = a.q.v.f.d(_cursor, "name");
      // Presized to the row count to avoid regrowing.
      final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Playlist _item;
        _item = new Playlist();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released even if reading a row throws.
      _cursor.close();
      _statement.M();
    }
  }
}
