/*
 * Keeps the process-wide list of event entries, stored as Action objects with ids "001" to "031"
 * and text resolved from string resources when loadEvents runs. getEventById searches that list by
 * id, and getEvents exposes the live list that loadEvents clears and refills in place. Nothing can
 * be found until loadEvents has been called with a Context.
 */
package app.catalog;

import android.content.Context;

import app.core.Logger;
import app.game.Action;
import app.ids.ResourceIds;

import java.util.ArrayList;
import java.util.Iterator;

public class EventCatalog {
	
	private static EventCatalog instance = null;
	
	/**
	 * Raw list holding only Action instances, which getEventById casts on the way out and
	 * getEvents returns as ArrayList<Action>.
	 */
	final ArrayList events = new ArrayList();
	
	public static EventCatalog getInstance() {
		if (instance == null)
			instance = new EventCatalog();
			
		return instance;
	}
	
	/**
	 * Walks the list in insertion order and returns the first id match. Ids are only unique within
	 * this catalog, so the same id string in ActionCatalog can name a different entry. Returns
	 * null when nothing matches or the list is still empty.
	 */
	public Action getEventById(String name) {
		Logger.logNonFatal("getDefaultFromId [Action] ["+name+"]");
		
		Iterator iterator = events.iterator();
		while (iterator.hasNext()) {
			Action action = (Action) iterator.next();
			
			if (action.id.equals(name))
				return action;
		}
		
		return null;
	}
	
	public ArrayList<Action> getEvents() {
		return events;
	}
	
	/**
	 * Clears first so a reload replaces entries rather than duplicating them. Text is read from
	 * the Context at this moment, so a later configuration change only takes effect after another
	 * call.
	 */
	public void loadEvents(Context context) {
		events.clear();

		events.add(new Action("001", context.getString(ResourceIds.action_001), 1, 1, 0));
		events.add(new Action("002", context.getString(ResourceIds.event_002), 1, 1, 12));
		events.add(new Action("003", context.getString(ResourceIds.event_003), 2, 1, 20));
		events.add(new Action("004", context.getString(ResourceIds.event_004), 3, 2, 80));
		events.add(new Action("005", context.getString(ResourceIds.event_005), 1, 1, 0));
		events.add(new Action("006", context.getString(ResourceIds.event_006), 1, 1, 0));

		// Some entries reuse action_ or shop_item_ string resources, so their text matches the
		// ActionCatalog or HolidayCatalog entry built from the same resource.
		events.add(new Action("007", context.getString(ResourceIds.action_004), 0, 1, 0));
		events.add(new Action("008", context.getString(ResourceIds.event_008), 1, 0, 0));
		events.add(new Action("009", context.getString(ResourceIds.event_009), 2, 1, 0));
		events.add(new Action("010", context.getString(ResourceIds.event_010), 1, 1, 20));
		
		events.add(new Action("011", context.getString(ResourceIds.action_011), 2, 2, 40));
		events.add(new Action("012", context.getString(ResourceIds.action_014), 3, 2, 60));
		events.add(new Action("013", context.getString(ResourceIds.action_013), 3, 2, 120));
		events.add(new Action("014", context.getString(ResourceIds.event_014), 3, 2, 80));
		events.add(new Action("015", context.getString(ResourceIds.shop_item_005), 4, 4, 250));
		
		events.add(new Action("016", context.getString(ResourceIds.event_016), 2, 1, 0));
		events.add(new Action("017", context.getString(ResourceIds.event_017), 3, 0, 0));
		
		events.add(new Action("018", context.getString(ResourceIds.event_018), 2, 1, 200));
		
		
		events.add(new Action("019", context.getString(ResourceIds.event_019), 1, 1, 0));
		events.add(new Action("020", context.getString(ResourceIds.event_020), 1, 1, 30));
		events.add(new Action("021", context.getString(ResourceIds.event_021), 2, 1, 0));
		events.add(new Action("022", context.getString(ResourceIds.event_022), 2, 0, 0));
		events.add(new Action("023", context.getString(ResourceIds.event_023), 2, 0, 0));
		events.add(new Action("024", context.getString(ResourceIds.event_024), 2, 0, 0));
		events.add(new Action("025", context.getString(ResourceIds.event_025), 3, 0, 0));
		
		// From here on every entry has a negative first number, and every entry except "026" also
		// has a negative second number; every earlier entry has both numbers zero or above.
		events.add(new Action("026", context.getString(ResourceIds.event_026), -2, 0, 0));
		events.add(new Action("027", context.getString(ResourceIds.event_027), -5, -2, 0));
		events.add(new Action("028", context.getString(ResourceIds.event_028), -3, -2, 0));
		events.add(new Action("029", context.getString(ResourceIds.event_029), -3, -2, 0));
		events.add(new Action("030", context.getString(ResourceIds.event_030), -6, -3, 0));
		events.add(new Action("031", context.getString(ResourceIds.event_031), -8, -4, 0));
		
	}
}
