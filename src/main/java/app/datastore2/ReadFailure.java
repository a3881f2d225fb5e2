package app.datastore2;

import app.datastore2.n_2;
import sa.m_2;

final class ReadFailure extends n_2 {
    private final Throwable exception;

    public ReadFailure(Throwable readException) {
        super(null);
        // The check runs before the field is set, so a null exception throws with it unset.
        m_2.f(readException, "readException");
        this.exception = readException;
    }

    public final Throwable getException() {
        return this.exception;
    }
}
