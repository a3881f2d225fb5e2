/*
 * Runnable that, when run, builds a new bw1 from 3 and passes it to b on the held ni3.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements Runnable {
    public final ni3 n;

    public l11(ni3 n) {
        this.n = n;
    }

    @Override
    public final void run() {
        bw1 outcome = new bw1(3);
        this.n.b(outcome);
    }
}
