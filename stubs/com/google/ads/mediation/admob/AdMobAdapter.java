// Stand-in for play-services-ads' AdMob mediation adapter: only its class is named (as the key of a network
// extras bundle in an ad request).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {}
}
