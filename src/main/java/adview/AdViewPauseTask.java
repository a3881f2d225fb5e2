/*
 * Runnable that pauses the view's underlying implementation; an IllegalStateException is reported
 * under the label BaseAdView.pause for the view's context and is not rethrown.
 */
package adview;

import com.google.android.gms.internal.ads.AdExceptionReporter;

public final class AdViewPauseTask implements Runnable {
    public final BaseAdView adView;

    public AdViewPauseTask(BaseAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void run() {
        try {
            this.adView.impl.pause();
        }
        catch (IllegalStateException e) {
            AdExceptionReporter.forContext(this.adView.getContext()).report(e, "BaseAdView.pause");
        }
    }
}
