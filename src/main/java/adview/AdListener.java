package adview;

/**
 * Listener whose callbacks do nothing by default; only the failure callback must be implemented.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    /**
     * This is abstract, so no subclass can leave a failed load unhandled.
     */
    public abstract void onAdFailedToLoad(AdLoadError error);

    public void onAdClicked() {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }
}
