/*
 * Reads and writes values of T through streams and supplies a default value; reading may throw
 * DataStoreException.
 */
package app.datastore2;

import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer<T> {
    T getDefaultValue();

    Object readFrom(InputStream inputStream, ia.d_2 continuation) throws DataStoreException;

    Object writeTo(T t, OutputStream outputStream, ia.d_2 continuation);
}
