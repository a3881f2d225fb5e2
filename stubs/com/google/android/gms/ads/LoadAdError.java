// Stand-in for play-services-ads LoadAdError (see MobileAds).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
