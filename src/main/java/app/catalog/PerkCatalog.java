/*
 * Holds the process-wide list of perk entries, stored as Action objects with ids "P001" to "P010".
 * loadPerks clears and rebuilds it from string resources, and getPerkById scans it by id.
 */
package app.catalog;

import android.content.Context;

import app.core.Logger;
import app.game.Action;
import app.ids.ResourceIds;

import java.util.ArrayList;
import java.util.Iterator;

public class PerkCatalog {
	
	private static PerkCatalog instance = null;
	
	final ArrayList perks = new ArrayList();
	
	public static PerkCatalog getInstance() {
		if (instance == null)
			instance = new PerkCatalog();
			
		return instance;
	}
	
	/**
	 * Returns the first entry whose id matches exactly, so ids need the "P" prefix. "P007" finds
	 * an entry, while "007" returns null, as does any lookup before loadPerks.
	 */
	public Action getPerkById(String name) {
		Logger.logNonFatal("getDefaultFromId [Action] ["+name+"]");

		Iterator iterator = perks.iterator();
		while (iterator.hasNext()) {
			Action perk = (Action) iterator.next();

			if (perk.id.equals(name))
				return perk;
		}
		
		return null;
	}
	
	public ArrayList<Action> getPerks() {
		return perks;
	}
	
	public void loadPerks(Context context) {
		perks.clear();

		// Several perks reuse action_ string resources, so their text matches the ActionCatalog
		// entries. "P007" is the only entry with all three numbers negative.
		perks.add(new Action("P001", context.getString(ResourceIds.action_001), 2, 1, 0));
		perks.add(new Action("P002", context.getString(ResourceIds.action_002), 2, 1, 0));
		perks.add(new Action("P003", context.getString(ResourceIds.action_003), 2, 0, 0));
		perks.add(new Action("P004", context.getString(ResourceIds.action_004), 0, 2, 0));
		perks.add(new Action("P005", context.getString(ResourceIds.action_010), 2, 2, 20));
		perks.add(new Action("P006", context.getString(ResourceIds.action_012), 3, 3, 60));
		perks.add(new Action("P007", context.getString(ResourceIds.perk_007), -5, -5, -100));
		perks.add(new Action("P008", context.getString(ResourceIds.perk_008), 1, 1, 0));
		perks.add(new Action("P009", context.getString(ResourceIds.perk_009), 1, 1, 0));
		perks.add(new Action("P010", context.getString(ResourceIds.perk_010), 2, 1, 0));
	}
}
