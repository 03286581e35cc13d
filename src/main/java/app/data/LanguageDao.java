/*
 * Declares no methods; LanguageDaoImpl implements it and adds its own insert.
 */
package app.data;

public interface LanguageDao {
}
