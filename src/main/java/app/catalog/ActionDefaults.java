/*
 * Holds four fixed catalogs of Action entries, grouped by id prefix CY, CS, CT and CA, behind a
 * lazily created shared instance. The lists start empty, so load must run with an Android Context
 * before getById or the getters can return anything. load fills them with entries whose display
 * text comes from string resources. getById searches the four lists in turn, and the getters hand
 * out the same list objects that load clears and refills.
 */
package app.catalog;

import android.content.Context;

import app.ids.ResourceIds;

import java.util.ArrayList;

import app.game.Action;
import app.core.Logger;

public class ActionDefaults {
    /**
     * Raw-typed list that only load adds to, and only with Action objects; the casts in getById
     * rely on that.
     */
    final ArrayList cyActions;      // 9
    final ArrayList csActions;      // 8
    final ArrayList ctActions;      // 8
    final ArrayList caActions;      // 7

    /**
     * Created on the first getInstance call; the public constructor still allows separate
     * instances that do not share these lists.
     */
    private static ActionDefaults _instance = null;

    public static ActionDefaults getInstance() {
        if (null == _instance)
            _instance = new ActionDefaults();
        return _instance;
    }

    public ActionDefaults() {
        cyActions = new ArrayList<>();
        csActions = new ArrayList<>();
        ctActions = new ArrayList<>();
        caActions = new ArrayList<>();
    }

    /**
     * Returns the first entry whose id equals the argument, checking CY, then CS, then CT, then
     * CA. It returns null when nothing matches, which includes any call made before load. The
     * shown ids all differ across lists, so the search order decides no result today. Every call,
     * hit or miss, first sends the requested id to Logger.logNonFatal.
     */
    public Action getById( String id ) {
        Logger.logNonFatal("getDefaultFromId [Action] [" + id + "]");
        for (Action b : (ArrayList<Action>) cyActions)
            if (b.id.equals(id))
                return b;
        for (Action b : (ArrayList<Action>) csActions)
            if (b.id.equals(id))
                return b;
        for (Action b : (ArrayList<Action>) ctActions)
            if (b.id.equals(id))
                return b;
        for (Action b : (ArrayList<Action>) caActions)
            if (b.id.equals(id))
                return b;
        return null;
    }

    /**
     * The getters return the live lists, not copies: edits by callers change the catalog for
     * everyone, and a later load refills the very list a caller is holding.
     */
    public ArrayList getCaActions() {
        return caActions;
    }

    public ArrayList getCsActions() {
        return csActions;
    }

    public ArrayList getCtActions() {
        return ctActions;
    }

    public ArrayList getCyActions() {
        return cyActions;
    }

    /**
     * Clearing all four lists first lets load be called again without duplicating entries.
     * getString resolves each text against the given Context at the moment of the call, so texts
     * only change when load runs again.
     */
    public void load(Context context) {
        cyActions.clear();
        csActions.clear();
        ctActions.clear();
        caActions.clear();

        cyActions.add(new Action("CY01", context.getString(ResourceIds.actionCy01), 2, 1, 0));
        cyActions.add(new Action("CY02", context.getString(ResourceIds.actionCy02), 2, 0, 0));
        cyActions.add(new Action("CY03", context.getString(ResourceIds.actionCy03), 1, 0, 0));
        cyActions.add(new Action("CY04", context.getString(ResourceIds.actionCy04), 2, 1, 0));
        cyActions.add(new Action("CY05", context.getString(ResourceIds.actionCy05), 3, 1, 0));
        cyActions.add(new Action("CY06", context.getString(ResourceIds.actionCy06), 2, 1, 0));
        cyActions.add(new Action("CY07", context.getString(ResourceIds.actionCy07), 1, 1, 0));
        cyActions.add(new Action("CY08", context.getString(ResourceIds.actionCy08), 1, 1, 0));
        cyActions.add(new Action("CY09", context.getString(ResourceIds.actionCy09), 1, 1, 0));

        csActions.add(new Action("CS01", context.getString(ResourceIds.actionCs01), 1, 1, 0));
        csActions.add(new Action("CS02", context.getString(ResourceIds.actionCs02), 1, 1, 0));
        csActions.add(new Action("CS03", context.getString(ResourceIds.actionCs03), 1, 1, 0));
        // CS04 is the only CS entry with negative values in its first two numeric arguments.
        csActions.add(new Action("CS04", context.getString(ResourceIds.actionCs04), -1, -1, 0));
        csActions.add(new Action("CS05", context.getString(ResourceIds.actionCs05), 1, 1, 0));

        // From CS06 on, the last numeric argument is nonzero, while CS01 to CS05 all pass 0 there.
        csActions.add(new Action("CS06", context.getString(ResourceIds.actionCs06), 1, 1, 40));
        csActions.add(new Action("CS07", context.getString(ResourceIds.actionCs07), 3, 1, 80));
        csActions.add(new Action("CS08", context.getString(ResourceIds.actionCs08), 0, 0, 9000));

        // CT01 to CT04 and CT08 take their text from the CS string resources, so editing
        // actionCs01 to actionCs04 or actionCs08 changes the text shown for both groups.
        ctActions.add(new Action("CT01", context.getString(ResourceIds.actionCs01), 0, 1, 0));
        ctActions.add(new Action("CT02", context.getString(ResourceIds.actionCs02), -1, 1, 0));
        ctActions.add(new Action("CT03", context.getString(ResourceIds.actionCs03), -1, 1, 0));
        ctActions.add(new Action("CT04", context.getString(ResourceIds.actionCs04), -3, -1, 0));
        ctActions.add(new Action("CT05", context.getString(ResourceIds.actionCt05), -1, -1, 0));
        ctActions.add(new Action("CT06", context.getString(ResourceIds.actionCt06), -10, -1, 0));
        ctActions.add(new Action("CT07", context.getString(ResourceIds.actionCt07), 2, -1, 50));
        ctActions.add(new Action("CT08", context.getString(ResourceIds.actionCs08), 0, 0, 12000));

        // CA01, CA04 and CA06 also take their text from CS resources (actionCs01, actionCs06 and
        // actionCs05), so they change along with those CS entries.
        caActions.add(new Action("CA01", context.getString(ResourceIds.actionCs01), 1, 1, 0));
        caActions.add(new Action("CA02", context.getString(ResourceIds.actionCa02), 2, 1, 10));
        caActions.add(new Action("CA03", context.getString(ResourceIds.actionCa03), 1, 1, 0));
        caActions.add(new Action("CA04", context.getString(ResourceIds.actionCs06), 2, 1, 50));
        caActions.add(new Action("CA05", context.getString(ResourceIds.actionCa05), 0, 1, 0));
        caActions.add(new Action("CA06", context.getString(ResourceIds.actionCs05), 1, 1, 0));
        caActions.add(new Action("CA07", context.getString(ResourceIds.actionCa07), 1, 1, 40));
    }
}
