/*
 * Writes Language rows into the Room database. The insertion adapter maps isoCode and niceName to
 * the iso and nice_name columns, and insert runs that adapter inside one transaction.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LanguageDaoImpl implements LanguageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;

  public LanguageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguage = new EntityInsertionAdapter<Language>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with a stored one replace it instead of
        // failing.
        return "INSERT OR REPLACE INTO `Language` (`iso`,`nice_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Language value) {
        // Placeholder indexes start at 1 and follow the column order in createQuery; null fields
        // are bound as SQL NULL.
        if (value.isoCode == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.isoCode);
        }
        if (value.niceName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.niceName);
        }
      }
    };
  }

  public void insert(final Language... items) {
    // Throws when called on the main thread. Items commit together, or none of them do if one
    // fails, because endTransaction without setTransactionSuccessful rolls back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguage.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
