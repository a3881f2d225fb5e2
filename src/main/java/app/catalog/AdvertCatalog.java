/*
 * Holds one shared, lazily created list of PromoCode reward offers and finds them by code.
 * loadAdverts fills the list once from the Context's string resources. getAdverts hands out that
 * same list and findById scans it, so both see nothing until loadAdverts has run. Later calls to
 * loadAdverts leave the list as it is, keeping the strings read through the first Context.
 */
package app.catalog;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.Logger;
import app.game.PromoCode;
import app.ids.ResourceIds;

public class AdvertCatalog {
    private static AdvertCatalog instance;
    /**
     * Holds PromoCode objects in insertion order. Because the list is a raw ArrayList, each entry
     * must be cast back to PromoCode when read.
     */
    final ArrayList advertList = new ArrayList();

    /**
     * The first call creates the object and every later call returns that same one, so all callers
     * share one list.
     */
    public static AdvertCatalog getInstance() {
        if (instance == null) {
            instance = new AdvertCatalog();
        }
        return instance;
    }

    /**
     * Scans the list in insertion order and returns the first entry whose code equals str. It
     * returns null when nothing matches, which is always the case before loadAdverts has filled
     * the list.
     */
    public PromoCode findById(String str) {
        Logger.logNonFatal("getDefaultFromId [" + str + "]");
        Iterator it = this.advertList.iterator();
        while (it.hasNext()) {
            PromoCode promoCode = (PromoCode) it.next();
            if (promoCode.code.equals(str)) {
                return promoCode;
            }
        }
        return null;
    }

    /**
     * Returns the live list, not a copy, so changes a caller makes are seen by findById and by
     * every other caller.
     */
    public ArrayList getAdverts() {
        return this.advertList;
    }

    public void loadAdverts(Context context) {
        // Loading runs only once: a non-empty list means an earlier call already filled it, so the
        // Context passed now is not read.
        if (this.advertList.size() > 0) {
            return;
        }
        this.advertList.clear();
        // The eight money entries share one title resource and differ in text, numeric value and
        // RewardType. They are added in this order, which is the order getAdverts exposes, not the
        // order of their codes.
        this.advertList.add(new PromoCode("AR-02", context.getString(ResourceIds.advertMoneyTitle), context.getString(ResourceIds.advertMoney100Text), 4, true, PromoCode.RewardType.MONEY_100));
        this.advertList.add(new PromoCode("AR-03", context.getString(ResourceIds.advertMoneyTitle), context.getString(ResourceIds.advertMoney500Text), 8, true, PromoCode.RewardType.MONEY_500));
        this.advertList.add(new PromoCode("AR-09", context.getString(ResourceIds.advertMoneyTitle), context.getString(ResourceIds.advertMoney1000Text), 12, true, PromoCode.RewardType.MONEY_1000));
        this.advertList.add(new PromoCode("AR-10", context.getString(ResourceIds.advertMoneyTitle), context.getString(ResourceIds.advertMoney2500Text), 18, true, PromoCode.RewardType.MONEY_2500));
        this.advertList.add(new PromoCode("AR-11", context.getString(ResourceIds.advertMoneyTitle), context.getString(ResourceIds.advertMoney5000Text), 24, true, PromoCode.RewardType.MONEY_5000));
        this.advertList.add(new PromoCode("AR-12", context.getString(ResourceIds.advertMoneyTitle), context.getString(ResourceIds.advertMoney10000Text), 30, true, PromoCode.RewardType.MONEY_10000));
        this.advertList.add(new PromoCode("AR-13", context.getString(ResourceIds.advertMoneyTitle), context.getString(ResourceIds.advertMoney100000Text), 50, true, PromoCode.RewardType.MONEY_100000));
        this.advertList.add(new PromoCode("AR-14", context.getString(ResourceIds.advertMoneyTitle), context.getString(ResourceIds.advertMoney250000Text), 90, true, PromoCode.RewardType.MONEY_250000));
        // The five follower entries share a second title. AR-04 and AR-05 are the only entries in
        // the whole list that pass false as the boolean argument.
        this.advertList.add(new PromoCode("AR-04", context.getString(ResourceIds.advertFollowersTitle), context.getString(ResourceIds.advertFollowers25Text), 8, false, PromoCode.RewardType.FOLLOWERS_25));
        this.advertList.add(new PromoCode("AR-05", context.getString(ResourceIds.advertFollowersTitle), context.getString(ResourceIds.advertFollowers50Text), 15, false, PromoCode.RewardType.FOLLOWERS_50));
        this.advertList.add(new PromoCode("AR-06", context.getString(ResourceIds.advertFollowersTitle), context.getString(ResourceIds.advertFollowersNow100Text), 4, true, PromoCode.RewardType.FOLLOWERS_NOW_100));
        this.advertList.add(new PromoCode("AR-07", context.getString(ResourceIds.advertFollowersTitle), context.getString(ResourceIds.advertFollowersNow1000Text), 10, true, PromoCode.RewardType.FOLLOWERS_NOW_1000));
        this.advertList.add(new PromoCode("AR-08", context.getString(ResourceIds.advertFollowersTitle), context.getString(ResourceIds.advertFollowersNow10000Text), 16, true, PromoCode.RewardType.FOLLOWERS_NOW_10000));
    }
}
