/*
 * Builds the process-wide list of twelve EventDef entries, ids "001" to "012". Each has an image
 * resource, a title from string resources, a run of numbers, a String array of tags such as
 * "SHOP-PASSPORT", two booleans and a final number. loadItems fills the list only on its first
 * effective call, and getItems returns that same list for callers to read. There is no lookup by
 * id, so callers search or index the list themselves.
 */
package app.catalog;

import android.content.Context;

import app.game.EventDef;
import app.ids.ResourceIds;
import app.ids.ResourceIdsPrimary;

import java.util.ArrayList;

/**
 * Process-wide list of holidays. It is empty until loadItems is called.
 */
public class HolidayCatalog {
	
	private static HolidayCatalog instance = null;
	
	/**
	 * Raw list of EventDef objects. getItems exposes it directly, so a change made by one caller
	 * is seen by every other user of the singleton.
	 */
	final ArrayList items = new ArrayList();
	
	public static HolidayCatalog getInstance() {
		if (instance == null)
			instance = new HolidayCatalog();
			
		return instance;
	}
	
	public ArrayList getItems() {
		return items;
	}


	/**
	 * Returns at once when entries already exist, so titles keep the text resolved on the first
	 * call even if the Context's configuration changes later.
	 */
	public void loadItems(Context context) {
		if (items.size() > 0)
			return;
		
		items.clear();
		items.add(new EventDef("001", ResourceIdsPrimary.shop_item_001, context.getString(ResourceIds.shop_item_001), 600, 10, 5, 10, 2, 5, new String[] {"SHOP-BACKPACK"}, false, false, 18));
		items.add(new EventDef("002", ResourceIdsPrimary.shop_item_002, context.getString(ResourceIds.shop_item_002), 1200, 15, 5, 5, 3, 10, new String[] {"SHOP-FLIP-FLOP","SHOP-SUITCASE"}, true, false, 18));
		items.add(new EventDef("003", ResourceIdsPrimary.shop_item_003, context.getString(ResourceIds.shop_item_003), 1300, 17, 10, 8, 1, 5, new String[] {"SHOP-BACKPACK"}, true, false, 18));
		items.add(new EventDef("004", ResourceIdsPrimary.shop_item_004, context.getString(ResourceIds.shop_item_004), 2000, 20, 12, 2, 4, 15, new String[] {"SHOP-PASSPORT","SHOP-SUITCASE"}, true, false, 20));
		// Entry "005" carries an empty tag array, the only one without any "SHOP-" string, so a
		// loop over its tags runs zero times.
		items.add(new EventDef("005", ResourceIdsPrimary.shop_item_005, context.getString(ResourceIds.shop_item_005), 400, 10, 2, 5, 4, 10, new String[] {}, true, true, 21));
		items.add(new EventDef("006", ResourceIdsPrimary.shop_item_006, context.getString(ResourceIds.shop_item_006), 1800, 14, 15, 2, 1, 5, new String[] {"SHOP-PASSPORT"}, true, false, 18));
		items.add(new EventDef("007", ResourceIdsPrimary.shop_item_007, context.getString(ResourceIds.shop_item_007), 2200, 18, 3, 15, 3, 8, new String[] {"SHOP-PASSPORT","SHOP-FLIP-FLOP"}, false, false, 18));
		items.add(new EventDef("008", ResourceIdsPrimary.shop_item_008, context.getString(ResourceIds.shop_item_008), 3000, 20, 15, 0, 10, 10, new String[] {"SHOP-PASSPORT"}, true, false, 50));
		items.add(new EventDef("009", ResourceIdsPrimary.shop_item_009, context.getString(ResourceIds.shop_item_009), 4000, 20, 10, 20, 5, 5, new String[] {"SHOP-PASSPORT","SHOP-BACKPACK"}, true, false, 25));
		items.add(new EventDef("010", ResourceIdsPrimary.shop_item_010, context.getString(ResourceIds.shop_item_010), 6000, 20, 10, 10, 15, 15, new String[] {"SHOP-PASSPORT"}, true, false, 25));
		items.add(new EventDef("011", ResourceIdsPrimary.shop_item_011, context.getString(ResourceIds.shop_item_011), 10000, 30, 15, 10, 20, 30, new String[] {"SHOP-PASSPORT"}, true, true, 25));
		items.add(new EventDef("012", ResourceIdsPrimary.shop_item_012, context.getString(ResourceIds.shop_item_012), 25000, 60, 25, 15, 30, 40, new String[] {"SHOP-PASSPORT","SHOP-SUITCASE"}, false, false, 28));


	}
}
