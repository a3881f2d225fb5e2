/*
 * Runnable that destroys the view's underlying implementation; an IllegalStateException is
 * reported under the label BaseAdView.destroy for the view's context and is not rethrown.
 */
package adview;

import com.google.android.gms.internal.ads.AdExceptionReporter;

public final class AdViewDestroyTask implements Runnable {
    public final BaseAdView adView;

    public AdViewDestroyTask(BaseAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void run() {
        try {
            this.adView.impl.destroy();
        }
        catch (IllegalStateException e) {
            AdExceptionReporter.forContext(this.adView.getContext()).report(e, "BaseAdView.destroy");
        }
    }
}
