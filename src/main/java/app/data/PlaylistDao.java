/*
 * Declares no methods; PlaylistDaoImpl implements it with insert and getAll.
 */
package app.data;

public interface PlaylistDao {
}
