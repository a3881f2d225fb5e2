/*
 * Binder client for the remote interface named in the constructor. zze writes the wrapper into a
 * parcel obtained from k1, sends it as transaction code 2 through v1, and reads a boolean from the
 * reply.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import dynamic.ObjectWrapper;

public final class o00 extends jn implements q00 {
    o00(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override
    public final boolean zze(ObjectWrapper wrapper) {
        Parcel data = k1();
        ln.f(data, wrapper);
        Parcel reply = v1(2, data);
        boolean result = ln.g(reply);
        // The reply parcel is recycled only after its boolean has been read.
        reply.recycle();
        return result;
    }
}
