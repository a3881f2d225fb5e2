/*
 * Builds and holds a catalog of fifteen ContactRecord entries behind a lazily created shared
 * instance. load resolves each title and body text from the Context and pairs them with a number,
 * a ValueCategory and a small integer. getById finds an entry by id, and getItems exposes the list
 * itself, which stays empty until load runs.
 */
package app.catalog;

import android.content.Context;

import app.ids.ResourceIds;

import java.util.ArrayList;

import app.game.ContactRecord;
import app.game.ValueCategory;
import app.core.Logger;

public class SocialDefaults {
    /**
     * Raw list that load fills only with ContactRecord objects, as the cast in getById assumes.
     */
    final ArrayList items;

    private static SocialDefaults _instance = null;

    public static SocialDefaults getInstance() {
        if (null == _instance)
            _instance = new SocialDefaults();
        return _instance;
    }

    public SocialDefaults() {
        items = new ArrayList<>();
    }

    /**
     * Scans in insertion order and returns the first match, or null when there is none; the id is
     * logged via Logger.logNonFatal on every call.
     */
    public ContactRecord getById( String id ) {
        Logger.logNonFatal("getDefaultFromId [Soc] [" + id + "]");
        for (ContactRecord b : (ArrayList<ContactRecord>) items)
            if (b.id.equals(id))
                return b;
        return null;
    }

    /**
     * Returns the live list, not a copy, so it reflects any later load.
     */
    public ArrayList getItems() {
        return items;
    }

    /**
     * Clearing first makes repeated loads replace entries rather than append duplicates.
     */
    public void load(Context context) {
        items.clear();

        items.add(new ContactRecord("S001", context.getString(ResourceIds.social001Title), context.getString(ResourceIds.social001Text), 30, ValueCategory.FITNESS, 2));
        items.add(new ContactRecord("S002", context.getString(ResourceIds.social002Title), context.getString(ResourceIds.social002Text), 15, ValueCategory.HAPPINESS, 1));
        items.add(new ContactRecord("S003", context.getString(ResourceIds.social003Title), context.getString(ResourceIds.social003Text), 35, ValueCategory.HEALTH, 1));
        items.add(new ContactRecord("S004", context.getString(ResourceIds.social004Title), context.getString(ResourceIds.social004Text), 20, ValueCategory.HAPPINESS, 2));
        items.add(new ContactRecord("S005", context.getString(ResourceIds.social005Title), context.getString(ResourceIds.social005Text), 25, ValueCategory.SOCIAL, 1));

        items.add(new ContactRecord("S006", context.getString(ResourceIds.social006Title), context.getString(ResourceIds.social006Text), 50, ValueCategory.HEALTH, 2));
        // S007 is the only entry with 0 as its number and the only one in the MORAL category.
        items.add(new ContactRecord("S007", context.getString(ResourceIds.social007Title), context.getString(ResourceIds.social007Text), 0, ValueCategory.MORAL, 3));
        items.add(new ContactRecord("S008", context.getString(ResourceIds.social008Title), context.getString(ResourceIds.social008Text), 15, ValueCategory.FITNESS, 1));
        items.add(new ContactRecord("S009", context.getString(ResourceIds.social009Title), context.getString(ResourceIds.social009Text), 20, ValueCategory.HAPPINESS, 1));

        items.add(new ContactRecord("S010", context.getString(ResourceIds.social010Title), context.getString(ResourceIds.social010Text), 10, ValueCategory.LOGIC, 1));

        // From here on the ids drop the S prefix, so these entries are found with getById("011")
        // and so on, never with "S011".
        items.add(new ContactRecord("011", context.getString(ResourceIds.social011Title), context.getString(ResourceIds.social011Text), 40, ValueCategory.SOCIAL, 2));
        items.add(new ContactRecord("012", context.getString(ResourceIds.social012Title), context.getString(ResourceIds.social012Text), 60, ValueCategory.HAPPINESS, 2));

        items.add(new ContactRecord("013", context.getString(ResourceIds.social013Title), context.getString(ResourceIds.social013Text), 100, ValueCategory.WORK, 2));
        // Entry 014 has the largest number, 300, and shares the highest final integer, 3, only
        // with S007.
        items.add(new ContactRecord("014", context.getString(ResourceIds.social014Title), context.getString(ResourceIds.social014Text), 300, ValueCategory.HAPPINESS, 3));

        items.add(new ContactRecord("015", context.getString(ResourceIds.social015Title), context.getString(ResourceIds.social015Text), 100, ValueCategory.HEALTH, 2));
    }
}
