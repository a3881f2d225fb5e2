/*
 * Runnable that resumes the view's underlying implementation; an IllegalStateException is reported
 * under the label BaseAdView.resume for the view's context and is not rethrown.
 */
package adview;

import com.google.android.gms.internal.ads.AdExceptionReporter;

public final class AdViewResumeTask implements Runnable {
    public final BaseAdView adView;

    public AdViewResumeTask(BaseAdView adView) {
        this.adView = adView;
    }

    @Override
    public final void run() {
        try {
            this.adView.impl.resume();
        }
        catch (IllegalStateException e) {
            AdExceptionReporter.forContext(this.adView.getContext()).report(e, "BaseAdView.resume");
        }
    }
}
