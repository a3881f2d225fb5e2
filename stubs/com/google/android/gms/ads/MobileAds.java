// Stand-in for play-services-ads (Google Mobile Ads), which is not served here. With the other classes of
// this package: ads "load" (on the main thread) and "show" with their callbacks (a rewarded ad delivers its
// reward).
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
    }
}
