// Stand-in for play-services-ads RewardItem (see ads.MobileAds).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
