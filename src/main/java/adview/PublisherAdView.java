/*
 * Ad view built with a zero second argument to BaseAdView; it rejects a null context and returns
 * its implementation's response info.
 */
package adview;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class PublisherAdView extends BaseAdView {
    public PublisherAdView(Context context) {
        super(context, 0);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }

    public final RemoteRedemptions getResponseInfo() {
        return this.impl.getResponseInfo();
    }
}
