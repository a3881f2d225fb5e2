/*
 * Holds a catalog of sixteen Job entries, WG01 to WG16, behind a lazily created shared instance.
 * load fills the list from ResourceIdsPrimary values and Context strings, and getItems returns it.
 * Unlike the other catalogs, this one has no lookup by id, and load runs its body only once per
 * instance.
 */
package app.catalog;

import android.content.Context;

import app.ids.ResourceIds;
import app.ids.ResourceIdsPrimary;

import java.util.ArrayList;

import app.game.Job;

public class WorkDefaults {
    /**
     * Raw list that load fills only with Job objects.
     */
    final ArrayList items;

    private static WorkDefaults _instance = null;

    public static WorkDefaults getInstance() {
        if (null == _instance)
            _instance = new WorkDefaults();
        return _instance;
    }

    public WorkDefaults() {
        items = new ArrayList<>();
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public ArrayList getItems() {
        return items;
    }

    /**
     * Because of the early return, a second call with another Context keeps the names resolved by
     * the first call. To pick up new strings, the list has to be emptied some other way first, for
     * example through getItems().
     */
    public void load(Context context) {
        // loaded only once
        if (items.size() > 0)
            return;

        items.clear();

        // Each Job gets an id, a ResourceIdsPrimary value, a name string and three integers. The
        // first integer ranges from 5 (WG10) to 20 (WG02), and the third from 3 (WG05) to 14
        // (WG16).
        items.add(new Job("WG01", ResourceIdsPrimary.jobWg01,context.getString(ResourceIds.jobWg01Name), 10, 2, 5));
        items.add(new Job("WG02", ResourceIdsPrimary.jobWg02,context.getString(ResourceIds.jobWg02Name), 20, 2, 5));
        items.add(new Job("WG03", ResourceIdsPrimary.jobWg03,context.getString(ResourceIds.jobWg03Name), 7, 4, 8));
        items.add(new Job("WG04", ResourceIdsPrimary.jobWg04,context.getString(ResourceIds.jobWg04Name), 6, 3, 7));
        items.add(new Job("WG05", ResourceIdsPrimary.jobWg05,context.getString(ResourceIds.jobWg05Name), 8, 2, 3));
        items.add(new Job("WG06", ResourceIdsPrimary.jobWg06,context.getString(ResourceIds.jobWg06Name), 6, 2, 8));
        items.add(new Job("WG07", ResourceIdsPrimary.jobWg07,context.getString(ResourceIds.jobWg07Name), 9, 2, 5));
        items.add(new Job("WG08", ResourceIdsPrimary.jobWg08,context.getString(ResourceIds.jobWg08Name), 12, 2, 5));
        items.add(new Job("WG09", ResourceIdsPrimary.jobWg09,context.getString(ResourceIds.jobWg09Name), 8, 2, 4));
        items.add(new Job("WG10", ResourceIdsPrimary.jobWg10,context.getString(ResourceIds.jobWg10Name), 5, 2, 4));
        items.add(new Job("WG11", ResourceIdsPrimary.jobWg11,context.getString(ResourceIds.jobWg11Name), 15, 2, 5));
        items.add(new Job("WG12", ResourceIdsPrimary.jobWg12,context.getString(ResourceIds.jobWg12Name), 8, 2, 11));
        items.add(new Job("WG13", ResourceIdsPrimary.jobWg13,context.getString(ResourceIds.jobWg13Name), 12, 2, 5));
        items.add(new Job("WG14", ResourceIdsPrimary.jobWg14,context.getString(ResourceIds.jobWg14Name), 15, 2, 4));
        items.add(new Job("WG15", ResourceIdsPrimary.jobWg15,context.getString(ResourceIds.jobWg15Name), 12, 2, 5));
        items.add(new Job("WG16", ResourceIdsPrimary.jobWg16,context.getString(ResourceIds.jobWg16Name), 10, 2, 14));
    }
}
