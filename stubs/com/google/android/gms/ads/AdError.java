// Stand-in for play-services-ads AdError (see MobileAds).
package com.google.android.gms.ads;

public class AdError {
}
