/*
 * An IOException subtype for data store failures, carrying a message and an optional cause.
 */
package app.datastore2;

import java.io.IOException;

import sa.g_2;
import sa.m_2;

public final class DataStoreException extends IOException {
    public DataStoreException(String message, Throwable cause) {
        super(message, cause);
        m_2.f(message, "message");
    }

    public DataStoreException(String message, Throwable cause, int mask, g_2 marker) {
        // Bit 2 of mask discards the cause: mask 2 passes null and mask 0 keeps cause, while
        // marker is ignored.
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
