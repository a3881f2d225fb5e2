/*
 * Raw Comparator that casts both arguments to Influencer, so a list holding any other type fails
 * with ClassCastException during sorting.
 */
package com.briredex.lifesim.ui.social;

import java.util.Comparator;

import app.game.Influencer;

import kotlin.comparisons.ComparisonsKt;

// Orders influencers by follower count, highest first.
public final class InfluencerComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        Influencer influencer2 = (Influencer)b;
        Influencer influencer1 = (Influencer)a;
        // Argument b comes first. With a at 200 and b at 500, the result is positive, so a sorts
        // after b.
        return ComparisonsKt.compareValues(influencer2.totalFollowers, influencer1.totalFollowers);
    }
}
