package app.datastore2;

import app.datastore2.n_2;
import sa.m_2;

final class FinalFailure extends n_2 {
    private final Throwable exception;

    public FinalFailure(Throwable finalException) {
        super(null);
        // The check runs before the field is set, so a null exception throws with it unset.
        m_2.f(finalException, "finalException");
        this.exception = finalException;
    }

    public final Throwable getException() {
        return this.exception;
    }
}
