/*
 * Callback that ignores all four arguments of a and only calls f on the held vi0.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements ep0 {
    public final vi0 n;

    public ll1(vi0 n) {
        this.n = n;
    }

    @Override
    public final void a(boolean flag, int code, String message, String details) {
        this.n.f();
    }
}
