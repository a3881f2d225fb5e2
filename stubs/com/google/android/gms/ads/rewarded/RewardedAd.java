// Stand-in for play-services-ads RewardedAd (see ads.MobileAds): loads unless offline; show() reports shown,
// delivers the reward (1 "reward"), then dismissed; or a failure to show when this ad was already shown.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!online) loadCallback.onAdFailedToLoad(new LoadAdError(2, "Network Error.", "com.google.android.gms.ads"));
            else loadCallback.onAdLoaded(new RewardedAd() {});
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        boolean reused = shown;
        shown = true;
        FullScreenContentCallback c = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reused) {
                if (c != null) c.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            if (c != null) c.onAdShowedFullScreenContent();
            rewardListener.onUserEarnedReward(new RewardItem() {
                public int getAmount() { return 1; }
                public String getType() { return "reward"; }
            });
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }
}
