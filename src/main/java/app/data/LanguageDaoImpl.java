package app.data;

import a.t.b_2;
import a.v.a.f.f;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LanguageDaoImpl implements LanguageDao {
  public final a.t.f __db;

  public final b_2<Language> __insertionAdapterOfLanguage;

  public LanguageDaoImpl(a.t.f __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new b_2<Language>(__db) {
      @Override
      public String c() {
        // A row that clashes with an existing key replaces it rather than failing.
        return "INSERT OR REPLACE INTO `Language` (`iso`,`nice_name`) VALUES (?,?)";
      }

      @Override
      public void e(f stmt,
          Language value) {
        // Binding positions 1 and 2 follow the column order in the SQL above. Nulls are bound
        // explicitly.
        if (value.isoCode == null) {
          stmt.b.bindNull(1);
        } else {
          stmt.b.bindString(1, value.isoCode);
        }
        if (value.niceName == null) {
          stmt.b.bindNull(2);
        } else {
          stmt.b.bindString(2, value.niceName);
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  /**
   * All items go in one call; the finally block runs even if binding throws.
   */
  public void insert(final Language... items) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfLanguage.f(items);
      __db.j();
    } finally {
      __db.f();
    }
  }
}
