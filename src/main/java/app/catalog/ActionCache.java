/*
 * Holds a fixed list of Action records in one shared instance. loadActions fills the list, reading
 * each label from a Context's string resources, and getActionById and getActions then read it.
 * Lookups made before loading find nothing.
 */
package app.catalog;

import android.content.Context;

import java.util.ArrayList;

import app.core.Logger;
import app.game.Action;
import app.ids.ResourceIds;

public class ActionCache {

    private static ActionCache instance;

    final ArrayList<Action> actions = new ArrayList<>();

    public static ActionCache getInstance() {
        if (instance == null) {
            ActionCache.instance = new ActionCache();
        }
        return ActionCache.instance;
    }

    /**
     * Scans the list in load order and returns the first Action whose id equals the argument
     * exactly, so "pe01" or "PE1" miss. It returns null when nothing matches or when the list has
     * not been loaded yet.
     */
    public Action getActionById(String id) {
        Logger.logNonFatal("getDefaultFromId [Action] [" + id + "]");
        for (Action a : actions) {
            String objId = a.id;
            if (objId.equals(id)) {
                return a;
            }
        }
        return null;
    }

    public ArrayList<Action> getActions() {
        return actions;
    }

    public void loadActions(Context context) {
        // Clearing first makes each call replace the fourteen entries instead of appending a
        // second set. Because the labels come from the Context passed in, a reload picks up that
        // Context's current strings.
        actions.clear();

        actions.add(new Action("PE01", context.getString(ResourceIds.ACTION_01), 1, 1, 0));
        actions.add(new Action("PE02", context.getString(ResourceIds.ACTION_02), 1, 1, 0));
        actions.add(new Action("PE03", context.getString(ResourceIds.ACTION_03), 1, 0, 0));
        actions.add(new Action("PE04", context.getString(ResourceIds.ACTION_04), 0, 0, 0));
        actions.add(new Action("PE05", context.getString(ResourceIds.ACTION_05), 1, 0, 20));
        actions.add(new Action("PE06", context.getString(ResourceIds.ACTION_06), 1, 1, 0));
        actions.add(new Action("PE07", context.getString(ResourceIds.ACTION_07), 1, 1, 0));
        actions.add(new Action("PE08", context.getString(ResourceIds.ACTION_08), 1, 1, 0));
        actions.add(new Action("PE09", context.getString(ResourceIds.ACTION_09), 1, 1, 0));
        actions.add(new Action("PE10", context.getString(ResourceIds.ACTION_10), 1, 1, 0));
        actions.add(new Action("PE11", context.getString(ResourceIds.ACTION_11), 1, 1, 0));
        actions.add(new Action("PE12", context.getString(ResourceIds.ACTION_12), 1, 1, 10));
        actions.add(new Action("PE13", context.getString(ResourceIds.ACTION_13), 1, 0, 0));
        actions.add(new Action("PE14", context.getString(ResourceIds.ACTION_14), 1, 0, 0));
    }
}
