/*
 * Runnable that calls the static nl.c on the nl instance it was given.
 */
package com.google.android.gms.internal.ads;

final class ll implements Runnable {
    final nl n;

    ll(nl target) {
        this.n = target;
    }

    @Override
    public final void run() {
        nl.c(this.n);
    }
}
