package app.data;

/**
 * Marker interface for DAO access to data.
 */
public interface Dao {

}
