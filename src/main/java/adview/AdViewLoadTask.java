/*
 * Runnable that hands the adRequest carried by the ChildMember to the view implementation's
 * loadAd; an IllegalStateException is reported under the label BaseAdView.loadAd for the view's
 * context and swallowed.
 */
package adview;

import com.google.android.gms.internal.ads.AdExceptionReporter;

public final class AdViewLoadTask implements Runnable {
    public final BaseAdView adView;
    public final ChildMember request;

    public AdViewLoadTask(BaseAdView baseAdView, ChildMember adRequest) {
        this.adView = baseAdView;
        this.request = adRequest;
    }

    @Override
    public final void run() {
        try {
            this.adView.impl.loadAd(this.request.adRequest);
        }
        catch (IllegalStateException e) {
            AdExceptionReporter.forContext(this.adView.getContext()).report(e, "BaseAdView.loadAd");
        }
    }
}
