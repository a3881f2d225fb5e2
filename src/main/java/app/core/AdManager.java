package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.MobileAds;

import adview.g_2;
import adview.h_2;
import adview.i_2;
import adview.l_2;
import adview.m_2;

import app.sim.BillingManager;
import app.sim.GamePauser;

import e5.d_2;

import n7.c_2;

import x4.a_2;
import x4.b_2;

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
    private static WeakReference<a_2> cachedInterstitial;
    private static e5.c_2 cachedRewarded;

    static String getLogTag() { return logTag; }

    static void setCachedInterstitial(WeakReference<a_2> item) { cachedInterstitial = item; }
    static void setCachedRewarded(e5.c_2 item) { cachedRewarded = item; }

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
        final a_2 interstitialAd = getCachedInterstitial(activity);
        if (interstitialAd != null) {
            interstitialAd.c(new l_2() {
                @Override
                public void c(l4.b_2 adError) {
                    Logger.debug(logTag, "The interstitial ad failed to show.");
                    loadInterstitial(activity);
                    GamePauser.getInstance().resume();
                }

                @Override
                public void b() {
                    Logger.debug(logTag, "The interstitial ad was dismissed.");
                    loadInterstitial(activity);
                    GamePauser.getInstance().resume();
                }

                @Override
                public void e() {
                    Logger.debug(logTag, "The interstitial ad was shown.");
                }
            });
            // The callback is attached before showing, so dismissal always reaches resume().
            // Pausing after e() could miss an immediate dismissal.
            GamePauser.getInstance().pause();
            interstitialAd.e(activity);
        } else {
            Logger.debug(logTag, "showInterstitial was null, try to load one instead");
            loadInterstitial(activity);
        }
    }

    public static i_2 createBannerAdView(Activity activity) {
        i_2 adView = new i_2(activity);
        adView.setAdSize(getAdSize(activity));
        adView.setAdUnitId(getBannerUnitId());
        return adView;
    }

    public static g_2 createAdRequest() {
        Logger.debug(logTag, "getDefaultAdRequest");
        Bundle bundle = new Bundle();
        return new g_2.a_2()
            .b(AdMobAdapter.class, bundle)
            .g();
    }

    private static h_2 getAdSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Passes the screen width in dp, truncated. For example, 1080 px at density 2.625 gives
        // 411.
        return h_2.a(activity, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
    }

    public static a_2 getCachedInterstitial(Context context) {
        // Returns the ad only when a context is given and the weak reference still holds. This
        // does not clear the cache, so a repeat call returns the same ad.
        if (context != null && cachedInterstitial != null && cachedInterstitial.get() != null) {
            return (a_2)cachedInterstitial.get();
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

    public static void initialize(Context context, c_2 listener) {
        Logger.debug(logTag, "initialize");
        // With a null context the SDK is not initialized.
        if (context != null)
            MobileAds.a(context);
    }

    /**
     * A hit returns the cached ad without clearing it. A miss returns null and starts a load, and
     * a later call may then see the result.
     */
    public static e5.c_2 loadRewardedAd(Context context) {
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
            g_2 adRequest = new g_2.a_2().g();
            a_2.b(context, getInterstitialUnitId(), adRequest, new b_2() {
                @Override
                public void a(m_2 loadAdError) {
                    Logger.debug(logTag, "loadInterstitial onAdFailedToLoad [" + loadAdError.toString() + "]");
                    cachedInterstitial = null;
                }

                @Override
                public void b(a_2 interstitialAd) {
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
        e5.c_2.b(context, getRewardedUnitId(), new g_2.a_2().g(), new d_2() {
            @Override
            public void a(m_2 loadAdError) {
                Logger.debug(logTag, "onRewardedAdFailedToLoad [" + loadAdError.toString() + "]");
            }

            @Override
            public void b(e5.c_2 rewardedAd) {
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
        final a_2 interstitialAd = getCachedInterstitial(activity);
        if (interstitialAd != null) {
            interstitialAd.c(new l_2() {
                @Override
                public void c(l4.b_2 adError) {
                    Logger.debug(logTag, "The interstitial ad failed to show.");
                    loadInterstitial(activity);
                    GamePauser.getInstance().resume();
                }

                @Override
                public void b() {
                    Logger.debug(logTag, "The interstitial ad was dismissed.");
                    loadInterstitial(activity);
                    GamePauser.getInstance().resume();
                }

                @Override
                public void e() {
                    Logger.debug(logTag, "The interstitial ad was shown.");
                }
            });
            GamePauser.getInstance().pause();
            interstitialAd.e(activity);
        } else {
            Logger.debug(logTag, "showInterstitial was null, try to load one instead");
            loadInterstitial(activity);
        }
    }
}
