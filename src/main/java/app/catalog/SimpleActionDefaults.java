/*
 * Holds a shared, lazily created catalog of ten Action entries with three-digit ids; load builds
 * them from string resources, and getById and getItems read them.
 */
package app.catalog;

import android.content.Context;

import app.ids.ResourceIds;

import java.util.ArrayList;

import app.game.Action;
import app.core.Logger;

public class SimpleActionDefaults {
    /**
     * Raw list, yet getItems returns it as ArrayList<Action>, an unchecked conversion that holds
     * because load adds only Action objects.
     */
    final ArrayList items;      // 10

    private static SimpleActionDefaults _instance = null;

    public static SimpleActionDefaults getInstance() {
        if (null == _instance)
            _instance = new SimpleActionDefaults();
        return _instance;
    }

    public SimpleActionDefaults() {
        items = new ArrayList<>();
    }

    /**
     * Returns the first Action whose id matches, or null, and logs every request through
     * Logger.logNonFatal; before load it always returns null.
     */
    public Action getById( String id ) {
        Logger.logNonFatal("getDefaultFromId [Action] [" + id + "]");
        for (Action b : (ArrayList<Action>) items)
            if (b.id.equals(id))
                return b;
        return null;
    }

    /**
     * Hands out the live list itself, so a later load refills what callers already hold.
     */
    public ArrayList<Action> getItems() {
        return items;
    }

    public void load(Context context) {
        items.clear();

        items.add(new Action("001", context.getString(ResourceIds.simpleAction001), 2, 1, 0));
        items.add(new Action("002", context.getString(ResourceIds.simpleAction002), 2, 1, 0));
        // Entries 003 and 006 take their text from the resources ActionDefaults uses for CY03 and
        // CA05 (actionCy03 and actionCa05).
        items.add(new Action("003", context.getString(ResourceIds.actionCy03), 2, 0, 0));
        items.add(new Action("004", context.getString(ResourceIds.simpleAction004), 0, 2, 0));
        items.add(new Action("005", context.getString(ResourceIds.simpleAction005), 2, 1, 0));
        items.add(new Action("006", context.getString(ResourceIds.actionCa05), 1, 1, 0));
        items.add(new Action("007", context.getString(ResourceIds.simpleAction007), 2, 1, 0));
        items.add(new Action("008", context.getString(ResourceIds.simpleAction008), 0, 3, 0));
        items.add(new Action("009", context.getString(ResourceIds.simpleAction009), -2, 5, 0));
        items.add(new Action("010", context.getString(ResourceIds.simpleAction010), 2, 3, 30));
    }
}
