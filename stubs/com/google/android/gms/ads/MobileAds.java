// Stand-in for play-services-ads (Google Mobile Ads), which is not served here. With the other classes of
// this package: ads "load" (on the main thread, failing with a network error when the device is offline)
// and "show" with their callbacks (a rewarded ad delivers its reward); an ad shown twice fails to show.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
    }
}
