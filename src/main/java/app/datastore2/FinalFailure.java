package app.datastore2;

import app.datastore2.n_2;
import sa.m_2;

final class FinalFailure extends n_2 {
    private final Throwable exception;

    public FinalFailure(Throwable finalException) {
        // The check runs before super, so a null exception throws before any field is set.
        m_2.f(finalException, "finalException");
        super(null);
        this.exception = finalException;
    }

    public final Throwable getException() {
        return this.exception;
    }
}
