/*
 * Handles a DataStoreException passed in with a continuation, returning an Object.
 */
package app.datastore2;

public interface CorruptionHandler {
    Object handle(DataStoreException dataStoreException, ia.d_2 continuation);
}
