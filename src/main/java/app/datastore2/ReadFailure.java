package app.datastore2;

import app.datastore2.n_2;
import sa.m_2;

final class ReadFailure extends n_2 {
    private final Throwable exception;

    public ReadFailure(Throwable readException) {
        // The check runs before super, so a null exception throws before any field is set.
        m_2.f(readException, "readException");
        super(null);
        this.exception = readException;
    }

    public final Throwable getException() {
        return this.exception;
    }
}
