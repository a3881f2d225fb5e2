/*
 * Builds and serves a shared catalog of Goal entries, kept both as a list in insertion order and
 * as a map from each goal's label to the goal. loadProducts fills the list from string resources,
 * then indexes it into the map. findById reads the map, while getProducts returns the list itself.
 * Until loadProducts has run, both are empty and findById returns null. The entries are linked by
 * tags: each BPP entry names entries added above it, and some are built already disabled.
 */
package app.catalog;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.core.Logger;
import app.game.Goal;
import app.ids.ResourceIds;

public class BusinessProductCatalog {
    private static BusinessProductCatalog instance;
    final ArrayList products = new ArrayList();
    /**
     * Lookup index over products, keyed by Goal.label. It is filled only at the end of
     * loadProducts, from the finished list, so it holds nothing that is absent from the list.
     */
    final HashMap productsById = new HashMap();

    /**
     * Created on first use. Every caller then shares this one list and map.
     */
    public static BusinessProductCatalog getInstance() {
        if (instance == null) {
            instance = new BusinessProductCatalog();
        }
        return instance;
    }

    /**
     * Uses a hash lookup rather than a scan. Returns the goal stored under str, or null for an
     * unknown key or before loadProducts has filled the map.
     */
    public Goal findById(String str) {
        Logger.logNonFatal("getDefaultFromId [BusinessProduct] [" + str + "]");
        return (Goal) this.productsById.get(str);
    }

    /**
     * Returns the live list, not a copy. A caller that adds or removes entries changes what every
     * other user of the singleton sees, but the map is not updated to match.
     */
    public ArrayList getProducts() {
        return this.products;
    }

    public void loadProducts(Context context) {
        // Loading runs only once: a non-empty list means an earlier call already loaded it, so
        // this call changes neither the list nor the map.
        if (this.products.size() > 0) {
            return;
        }
        this.products.clear();
        // The fifteen BPR entries come first. None of them has tags, and each sets a Frequency
        // through a chained call whose result is what gets added.
        this.products.add(new Goal("BPR01", context.getString(ResourceIds.productBpr01Name), 8, 3).setFrequency(Goal.Frequency.FREQUENT));
        this.products.add(new Goal("BPR02", context.getString(ResourceIds.productBpr02Name), 8, 3).setFrequency(Goal.Frequency.SOMETIMES));
        this.products.add(new Goal("BPR03", context.getString(ResourceIds.productBpr03Name), 9, 6).setFrequency(Goal.Frequency.ALWAYS));
        this.products.add(new Goal("BPR04", context.getString(ResourceIds.productBpr04Name), 7, 4).setFrequency(Goal.Frequency.SOMETIMES));
        this.products.add(new Goal("BPR05", context.getString(ResourceIds.productBpr05Name), 8, 3).setFrequency(Goal.Frequency.SOMETIMES));
        this.products.add(new Goal("BPR06", context.getString(ResourceIds.productBpr06Name), 5, 3).setFrequency(Goal.Frequency.FREQUENT));
        this.products.add(new Goal("BPR07", context.getString(ResourceIds.productBpr07Name), 4, 1).setFrequency(Goal.Frequency.ALWAYS));
        this.products.add(new Goal("BPR08", context.getString(ResourceIds.productBpr08Name), 9, 3).setFrequency(Goal.Frequency.SOMETIMES));
        this.products.add(new Goal("BPR09", context.getString(ResourceIds.productBpr09Name), 12, 30).setFrequency(Goal.Frequency.SOMETIMES));
        this.products.add(new Goal("BPR10", context.getString(ResourceIds.productBpr10Name), 8, 15).setFrequency(Goal.Frequency.SOMETIMES));
        this.products.add(new Goal("BPR11", context.getString(ResourceIds.productBpr11Name), 15, 40).setFrequency(Goal.Frequency.SOMETIMES));
        this.products.add(new Goal("BPR12", context.getString(ResourceIds.productBpr12Name), 60, 80).setFrequency(Goal.Frequency.RARE));
        this.products.add(new Goal("BPR13", context.getString(ResourceIds.productBpr13Name), 12, 25).setFrequency(Goal.Frequency.INFREQUENT));
        this.products.add(new Goal("BPR14", context.getString(ResourceIds.productBpr14Name), 5, 6).setFrequency(Goal.Frequency.SOMETIMES));
        this.products.add(new Goal("BPR15", context.getString(ResourceIds.productBpr15Name), 4, 4).setFrequency(Goal.Frequency.SOMETIMES));
        // Each of the 32 BPP entries carries at least one tag. Every tag string equals the id of
        // an entry added higher in this list; for example, BPP13 is tagged BPP11, which is added
        // two entries before it. Some entries end in disable() instead of setFrequency, and BPP01,
        // BPP03 and BPP18 call neither. The list is not in id order: BPP09 comes before BPP04.
        this.products.add(new Goal("BPP01", context.getString(ResourceIds.productBpp01Name), 13, 5).addTag("BPR01"));
        this.products.add(new Goal("BPP02", context.getString(ResourceIds.productBpp02Name), 12, 4).addTag("BPR02").disable());
        this.products.add(new Goal("BPP09", context.getString(ResourceIds.productBpp09Name), 5, 5).addTag("BPR04").setFrequency(Goal.Frequency.INFREQUENT));
        this.products.add(new Goal("BPP04", context.getString(ResourceIds.productBpp04Name), 15, 10).addTag("BPR04").disable());
        this.products.add(new Goal("BPP07", context.getString(ResourceIds.productBpp07Name), 20, 16).addTag("BPR04").disable());
        this.products.add(new Goal("BPP03", context.getString(ResourceIds.productBpp03Name), 14, 10).addTag("BPR03"));
        this.products.add(new Goal("BPP08", context.getString(ResourceIds.productBpp08Name), 11, 8).addTag("BPR06").setFrequency(Goal.Frequency.INFREQUENT));
        this.products.add(new Goal("BPP19", context.getString(ResourceIds.productBpp19Name), 10, 12).addTag("BPR03").setFrequency(Goal.Frequency.RARE));
        this.products.add(new Goal("BPP10", context.getString(ResourceIds.productBpp10Name), 4, 5).addTag("BPR07").setFrequency(Goal.Frequency.SOMETIMES));
        this.products.add(new Goal("BPP11", context.getString(ResourceIds.productBpp11Name), 3, 5).addTag("BPR08").setFrequency(Goal.Frequency.SOMETIMES));
        this.products.add(new Goal("BPP12", context.getString(ResourceIds.productBpp12Name), 6, 50).addTag("BPR09").setFrequency(Goal.Frequency.SOMETIMES));
        this.products.add(new Goal("BPP13", context.getString(ResourceIds.productBpp13Name), 25, 70).addTag("BPP11").setFrequency(Goal.Frequency.RARE));
        this.products.add(new Goal("BPP14", context.getString(ResourceIds.productBpp14Name), 10, 20).addTag("BPR10").addTag("BPP08").setFrequency(Goal.Frequency.INFREQUENT));
        this.products.add(new Goal("BPP15", context.getString(ResourceIds.productBpp15Name), 3, 7).addTag("BPR14").setFrequency(Goal.Frequency.INFREQUENT));
        this.products.add(new Goal("BPP16", context.getString(ResourceIds.productBpp16Name), 5, 14).addTag("BPR05").addTag("BPP15").disable());
        this.products.add(new Goal("BPP17", context.getString(ResourceIds.productBpp17Name), 4, 6).addTag("BPR05").disable());
        this.products.add(new Goal("BPP23", context.getString(ResourceIds.productBpp23Name), 3, 8).addTag("BPR15").disable());
        this.products.add(new Goal("BPP18", context.getString(ResourceIds.productBpp18Name), 4, 6).addTag("BPR01"));
        this.products.add(new Goal("BPP20", context.getString(ResourceIds.productBpp20Name), 3, 10).addTag("BPP18").setFrequency(Goal.Frequency.INFREQUENT));
        this.products.add(new Goal("BPP21", context.getString(ResourceIds.productBpp21Name), 3, 15).addTag("BPP20").disable());
        this.products.add(new Goal("BPP22", context.getString(ResourceIds.productBpp22Name), 8, 20).addTag("BPP18").addTag("BPP19").disable());
        this.products.add(new Goal("BPP05", context.getString(ResourceIds.productBpp05Name), 14, 15).addTag("BPP01").disable());
        this.products.add(new Goal("BPP06", context.getString(ResourceIds.productBpp06Name), 12, 12).addTag("BPP01").disable());
        this.products.add(new Goal("BPP29", context.getString(ResourceIds.productBpp29Name), 15, 100).addTag("BPP09").addTag("BPP01").disable());
        this.products.add(new Goal("BPP30", context.getString(ResourceIds.productBpp30Name), 60, 250).addTag("BPR12").disable());
        this.products.add(new Goal("BPP24", context.getString(ResourceIds.productBpp24Name), 10, 30).addTag("BPR13").setFrequency(Goal.Frequency.INFREQUENT));
        this.products.add(new Goal("BPP25", context.getString(ResourceIds.productBpp25Name), 8, 25).addTag("BPP10").setFrequency(Goal.Frequency.INFREQUENT));
        this.products.add(new Goal("BPP26", context.getString(ResourceIds.productBpp26Name), 7, 20).addTag("BPP09").setFrequency(Goal.Frequency.RARE));
        this.products.add(new Goal("BPP27", context.getString(ResourceIds.productBpp27Name), 20, 200).addTag("BPR11").addTag("BPP12").setFrequency(Goal.Frequency.RARE));
        // BPP28 carries the most tags, seven. Each one names an entry that is already in the list.
        this.products.add(new Goal("BPP28", context.getString(ResourceIds.productBpp28Name), 40, 1000).addTag("BPP25").addTag("BPP26").addTag("BPP27").addTag("BPP24").addTag("BPP14").addTag("BPP12").addTag("BPP03").disable());
        this.products.add(new Goal("BPP31", context.getString(ResourceIds.productBpp31Name), 25, 500).addTag("BPP10").addTag("BPR11").addTag("BPP08").addTag("BPP13").disable());
        this.products.add(new Goal("BPP32", context.getString(ResourceIds.productBpp32Name), 25, 500).addTag("BPP14").addTag("BPP12").addTag("BPP13").disable());
        // The map is cleared and rebuilt only after the list is complete, so every list entry can
        // be found by label. If two goals shared a label, the later one would replace the earlier
        // in the map while both stayed in the list.
        this.productsById.clear();
        Iterator it = this.products.iterator();
        while (it.hasNext()) {
            Goal goal = (Goal) it.next();
            this.productsById.put(goal.label, goal);
        }
    }
}
