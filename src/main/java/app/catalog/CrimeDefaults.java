/*
 * Builds and holds the catalog of CrimeItem entries behind a lazily created shared instance. load
 * fills a single list, in the order shown, with 29 entries keyed by upper-case string ids. Each
 * entry carries text from a string resource and six numbers. getById scans that list and getItems
 * exposes it directly; nothing is available until load has run with a Context.
 */
package app.catalog;

import android.content.Context;

import app.ids.ResourceIds;

import java.util.ArrayList;

import app.game.CrimeItem;
import app.core.Logger;

public class CrimeDefaults {
    /**
     * Raw-typed list that load fills only with CrimeItem objects; the cast in getById depends on
     * that.
     */
    final ArrayList items;

    private static CrimeDefaults _instance = null;

    public static CrimeDefaults getInstance() {
        if (null == _instance)
            _instance = new CrimeDefaults();
        return _instance;
    }

    public CrimeDefaults() {
        items = new ArrayList<>();
    }

    /**
     * Linear scan that returns the first CrimeItem whose id equals the argument, or null if none
     * does or load has not run yet. Each call first logs the requested id through
     * Logger.logNonFatal.
     */
    public CrimeItem getById( String id ) {
        Logger.logNonFatal("getDefaultFromId [Crime] [" + id + "]");
        for (CrimeItem b : (ArrayList<CrimeItem>) items)
            if (b.id.equals(id))
                return b;
        return null;
    }

    /**
     * Returns the live list, so callers see later reloads, and any change they make affects every
     * other user of the catalog.
     */
    public ArrayList getItems() {
        return items;
    }

    /**
     * Clearing first lets load be called again without duplicating entries; texts are resolved
     * from the Context at the time of the call.
     */
    public void load(Context context) {
        items.clear();

        // COMMUNITY is the only entry whose first number is positive; every other row passes a
        // negative value there. In every row the fifth number is smaller than the sixth, for
        // example 17 and 100 here.
        items.add(new CrimeItem("COMMUNITY", context.getString(ResourceIds.crimeCommunity),	1, 0,1,0,17,100));
        items.add(new CrimeItem("JAYWALK", context.getString(ResourceIds.crimeJaywalk),	-1, 10,1,0,18,100));
        items.add(new CrimeItem("LITTER", context.getString(ResourceIds.crimeLitter),	-2, 15,-1,0,18,100));
        items.add(new CrimeItem("TRESPASS", context.getString(ResourceIds.crimeTrespass),	-5, 20,-2,0,18,100));
        items.add(new CrimeItem("FARE_DODGE", context.getString(ResourceIds.crimeFareDodge),	-5, 30,2,0,18,100));
        items.add(new CrimeItem("GRAFFITI", context.getString(ResourceIds.crimeGraffiti),	-10, 40,3,0,18,100));
        items.add(new CrimeItem("PICKPOCKET", context.getString(ResourceIds.crimePickpocket),	-15, 50,5,100,18,60));
        items.add(new CrimeItem("SHOPLIFT", context.getString(ResourceIds.crimeShoplift),		-20, 60,4,150,18,60));
        items.add(new CrimeItem("ILLEGAL_FISH", context.getString(ResourceIds.crimeIllegalFish),	-25, 30,6,200,18,100));
        items.add(new CrimeItem("FAKE_ID", context.getString(ResourceIds.crimeFakeId),	-30, 70,3,0,18,25));
        items.add(new CrimeItem("EMBEZZLE", context.getString(ResourceIds.crimeEmbezzle),	-35, 75,8,2000,25,65));
        items.add(new CrimeItem("INSIDER_TRADE", context.getString(ResourceIds.crimeInsiderTrade),	-40, 80,6,2500,25,65));
        items.add(new CrimeItem("TAX_FRAUD", context.getString(ResourceIds.crimeTaxFraud),	-45, 90,5,3000,25,100));
        items.add(new CrimeItem("HACKING", context.getString(ResourceIds.crimeHacking),	-50, 80,10,1000,18,40));
        items.add(new CrimeItem("CAR_THIEF", context.getString(ResourceIds.crimeCarThief),	-60, 92,8,5000,18,60));
        items.add(new CrimeItem("ART_THIEF", context.getString(ResourceIds.crimeArtThief),	-70, 95,10,10000,30,70));
        items.add(new CrimeItem("RIG_ELECTION", context.getString(ResourceIds.crimeRigElection),	-80, 95,10,0,30,100));
        items.add(new CrimeItem("MONEY_LAUNDER", context.getString(ResourceIds.crimeMoneyLaunder),	-90, 98,8,5000,30,100));
        items.add(new CrimeItem("JEWEL_HEIST", context.getString(ResourceIds.crimeJewelHeist),	-100, 99,15,25000,30,70));
        // From here to the end, every entry passes 0 as its fourth number except FROG_JUMP, which
        // passes 20.
        items.add(new CrimeItem("FAKE_MUSTACHE", context.getString(ResourceIds.crimeFakeMustache),		-1, 10,3,0,18,25));
        items.add(new CrimeItem("FROG_JUMP", context.getString(ResourceIds.crimeFrogJump),		-3, 30,8,20,19,23));
        items.add(new CrimeItem("UNICORN_HUNTING", context.getString(ResourceIds.crimeUnicornHunting),		-4, 25,15,0,20,25));
        items.add(new CrimeItem("ICE_CREAM_CONE", context.getString(ResourceIds.crimeIceCreamCone),		-2, 30,6,0,17,19));
        items.add(new CrimeItem("DONUT_THEFT", context.getString(ResourceIds.crimeDonutTheft),		-6, 96,18,0,24,35));
        items.add(new CrimeItem("GARGOYLE_MOCKING", context.getString(ResourceIds.crimeGargoyleMocking),		-3, 20,3,0,26,40));
        items.add(new CrimeItem("DUCK_QUACKING", context.getString(ResourceIds.crimeDuckQuacking),		-2, 10,7,0,23,50));
        items.add(new CrimeItem("PIGEON_FEEDING", context.getString(ResourceIds.crimePigeonFeeding),		-1, 60,1,0,27,33));
        items.add(new CrimeItem("PENGUIN_KIDNAP", context.getString(ResourceIds.crimePenguinKidnap),		-8, 90,20,0,35,40));
        items.add(new CrimeItem("COW_TIPPING", context.getString(ResourceIds.crimeCowTipping),		-5, 40,4,0,38,53));
    }
}
