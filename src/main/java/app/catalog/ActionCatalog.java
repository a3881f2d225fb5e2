/*
 * Holds one process-wide list of Action entries built from fixed values, with display text read
 * from string resources through the given Context. loadActions must run before lookups are useful:
 * until then the list is empty and getActionById returns null. getActions hands out the list
 * itself, and loadActions clears and refills that same object, so references taken earlier see the
 * new contents.
 */
package app.catalog;

import android.content.Context;

import app.core.Logger;
import app.game.Action;
import app.ids.ResourceIds;

import java.util.ArrayList;
import java.util.Iterator;

public class ActionCatalog {
	
	/**
	 * Created lazily on the first getInstance call and then kept for the life of the process.
	 */
	private static ActionCatalog instance = null;
	
	final ArrayList actions = new ArrayList();
	
	public static ActionCatalog getInstance() {
		if (instance == null)
			instance = new ActionCatalog();
			
		return instance;
	}
	
	/**
	 * Scans in insertion order and returns the first entry whose id equals name, so "009" gives
	 * the ninth entry added. An unknown id, a null name or a list not yet loaded all give null.
	 */
	public Action getActionById(String name) {

		Logger.logNonFatal("getDefaultFromId [Action] ["+name+"]");
		Iterator iterator = actions.iterator();
		while (iterator.hasNext()) {
			Action action = (Action) iterator.next();
			
			if (action.id.equals(name))
				return action;
		}
		
		return null;
	}
	
	public ArrayList<Action> getActions() {
		return actions;
	}
	
	/**
	 * Clearing first makes repeated calls rebuild the list rather than append duplicates, and the
	 * strings are read from the Context again each time.
	 */
	public void loadActions(Context context) {
		actions.clear();

		actions.add(new Action("001", context.getString(ResourceIds.action_001), 2, 1, 0));
		actions.add(new Action("002", context.getString(ResourceIds.action_002), 2, 1, 0));
		actions.add(new Action("003", context.getString(ResourceIds.action_003), 2, 0, 0));
		actions.add(new Action("004", context.getString(ResourceIds.action_004), 0, 2, 0));
		actions.add(new Action("005", context.getString(ResourceIds.action_005), 2, 1, 0));
		actions.add(new Action("006", context.getString(ResourceIds.action_006), 1, 0, 0));
		actions.add(new Action("007", context.getString(ResourceIds.action_007), 2, 1, 0));
		actions.add(new Action("008", context.getString(ResourceIds.action_008), 0, 3, 0));
		actions.add(new Action("009", context.getString(ResourceIds.action_009), -2, 5, 0));
		actions.add(new Action("010", context.getString(ResourceIds.action_010), 2, 2, 20));
		actions.add(new Action("011", context.getString(ResourceIds.action_011), 3, 3, 40));
		actions.add(new Action("012", context.getString(ResourceIds.action_012), 3, 3, 60));
		actions.add(new Action("013", context.getString(ResourceIds.action_013), 5, 5, 120));
		actions.add(new Action("014", context.getString(ResourceIds.action_014), 6, 3, 140));
		actions.add(new Action("015", context.getString(ResourceIds.action_015), 6, 4, 180));
		actions.add(new Action("016", context.getString(ResourceIds.action_016), 7, 3, 220));
		actions.add(new Action("017", context.getString(ResourceIds.action_017), 8, 4, 300));
	}
}
