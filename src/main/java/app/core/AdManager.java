package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.ump.ConsentInformation;

import app.sim.BillingManager;
import app.sim.GamePauser;

import java.lang.ref.WeakReference;

/**
 * Caches one interstitial and one rewarded ad in static fields shared by the whole process. Each
 * slot is empty until a load callback fills it.
 */
public abstract class AdManager
{
    private static final String logTag = "a";
    /**
     * Held weakly, so the ad can be collected after a successful load. Callers then get null and a
     * reload starts.
     */
    private static WeakReference<InterstitialAd> cachedInterstitial;
    private static RewardedAd cachedRewarded;

    static String getLogTag() { return logTag; }

    static void setCachedInterstitial(WeakReference<InterstitialAd> item) { cachedInterstitial = item; }
    static void setCachedRewarded(RewardedAd item) { cachedRewarded = item; }

    private static String getBannerUnitId() {
        return "ca-app-pub-0000000000000000/1111111111";
    }

    private static String getInterstitialUnitId() {
        return "ca-app-pub-0000000000000000/2222222222";
    }

    private static String getRewardedUnitId() {
        return "ca-app-pub-0000000000000000/3333333333";
    }

    /**
     * Shows the cached interstitial with the day timer paused. Failure and dismissal both resume
     * the timer and load a replacement; the shown callback does neither.
     */
    public static void showInterstitial(Activity activity) {
        if (activity == null) return;
        Logger.debug(logTag, "showInterstitial");
        final InterstitialAd interstitialAd = getCachedInterstitial(activity);
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Logger.debug(logTag, "The interstitial ad failed to show.");
                    loadInterstitial(activity);
                    GamePauser.getInstance().resume();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Logger.debug(logTag, "The interstitial ad was dismissed.");
                    loadInterstitial(activity);
                    GamePauser.getInstance().resume();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Logger.debug(logTag, "The interstitial ad was shown.");
                }
            });
            // The callback is attached before showing, so dismissal always reaches resume().
            // Pausing after onAdShowedFullScreenContent() could miss an immediate dismissal.
            GamePauser.getInstance().pause();
            interstitialAd.show(activity);
        } else {
            Logger.debug(logTag, "showInterstitial was null, try to load one instead");
            loadInterstitial(activity);
        }
    }

    public static AdView createBannerAdView(Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(getAdSize(activity));
        adView.setAdUnitId(getBannerUnitId());
        return adView;
    }

    public static AdRequest createAdRequest() {
        Logger.debug(logTag, "getDefaultAdRequest");
        Bundle bundle = new Bundle();
        return new AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
            .build();
    }

    private static AdSize getAdSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Passes the screen width in dp, truncated. For example, 1080 px at density 2.625 gives
        // 411.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
    }

    public static InterstitialAd getCachedInterstitial(Context context) {
        // Returns the ad only when a context is given and the weak reference still holds. This
        // does not clear the cache, so a repeat call returns the same ad.
        if (context != null && cachedInterstitial != null && cachedInterstitial.get() != null) {
            return cachedInterstitial.get();
        }
        // a cached ad without a usable context triggers a fresh load
        if (cachedInterstitial != null && cachedInterstitial.get() != null) {
            loadInterstitial(context);
        }
        return null;
    }

    /**
     * Clears the rewarded slot so loadRewardedAd stops returning the ad that was just used. It
     * then starts loading the next one when a context is given.
     */
    public static void recordCacheHit(Context context) {
        Logger.debug(logTag, "hitCache");
        AnalyticsTracker.getInstance().logEvent("ad_load_shown");
        cachedRewarded = null;
        if (context != null) loadNextRewardedAd(context);
    }

    public static void initialize(Context context, ConsentInformation listener) {
        Logger.debug(logTag, "initialize");
        // With a null context the SDK is not initialized.
        if (context != null)
            MobileAds.initialize(context);
    }

    /**
     * A hit returns the cached ad without clearing it. A miss returns null and starts a load, and
     * a later call may then see the result.
     */
    public static RewardedAd loadRewardedAd(Context context) {
        Logger.debug(logTag, "loadAd");
        if (cachedRewarded != null){
            Logger.debug(logTag, "loadAd return cached item");
            return cachedRewarded;
        } else {
            Logger.debug(logTag, "loadAd return new item");
            loadNextRewardedAd(context);
            return null;
        }
    }

    public static void loadInterstitial(Context context) {
        try {
            // The old ad is dropped before the request, so a failed load leaves the slot empty.
            cachedInterstitial = null;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, getInterstitialUnitId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Logger.debug(logTag, "loadInterstitial onAdFailedToLoad [" + loadAdError.toString() + "]");
                    cachedInterstitial = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // Every call starts a new request, and the last successful callback overwrites
                    // the slot.
                    cachedInterstitial = new WeakReference<>(interstitialAd);
                    Logger.info(logTag, "loadInterstitial onAdLoaded");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadNextRewardedAd(Context context) {
        Logger.debug(logTag, "loadNextAd");
        RewardedAd.load(context, getRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Logger.debug(logTag, "onRewardedAdFailedToLoad [" + loadAdError.toString() + "]");
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                Logger.debug(logTag, "onRewardedAdLoaded cached");
                cachedRewarded = rewardedAd;
            }
        });
    }

    public static void showInterstitialIfNoAds(Activity activity) {
        if (activity == null) return;
        Logger.debug(logTag, "showInterstitial");
        // Users holding "remove_ads" return here before the cache is touched, so no load is
        // started for them.
        if (BillingManager.hasSku("remove_ads")) return;
        final InterstitialAd interstitialAd = getCachedInterstitial(activity);
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Logger.debug(logTag, "The interstitial ad failed to show.");
                    loadInterstitial(activity);
                    GamePauser.getInstance().resume();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Logger.debug(logTag, "The interstitial ad was dismissed.");
                    loadInterstitial(activity);
                    GamePauser.getInstance().resume();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Logger.debug(logTag, "The interstitial ad was shown.");
                }
            });
            GamePauser.getInstance().pause();
            interstitialAd.show(activity);
        } else {
            Logger.debug(logTag, "showInterstitial was null, try to load one instead");
            loadInterstitial(activity);
        }
    }
}
