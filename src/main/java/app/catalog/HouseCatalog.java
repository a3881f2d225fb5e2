/*
 * Keeps the process-wide list of HouseSeed entries for looking up houses by id. loadHouses clears
 * and rebuilds the list, and getHouseById then scans it by the name field. Only entry "000" takes
 * its display name from a string resource, so only that one follows the Context's language.
 */
package app.catalog;

import android.content.Context;

import app.core.Logger;
import app.game.HouseSeed;
import app.ids.ResourceIds;

import java.util.ArrayList;
import java.util.Iterator;

public class HouseCatalog {
	
	private static HouseCatalog instance = null;
	
	final ArrayList houses = new ArrayList();
	
	
	public static HouseCatalog getInstance() {
		if (instance == null)
			instance = new HouseCatalog();
			
		return instance;
	}
	
	/**
	 * Matches houseId against each HouseSeed's name field and returns the first hit, or null when
	 * none matches. "001" is not among the loaded ids, so it also gives null.
	 */
	public HouseSeed getHouseById(String houseId) {
		Logger.logNonFatal("getDefaultFromId [House] ["+houseId+"]");

		Iterator iterator = houses.iterator();
		while (iterator.hasNext()) {
			HouseSeed house = (HouseSeed) iterator.next();

			if (house.name.equals(houseId))
				return house;
		}

		return null;
	}
	
	public void loadHouses(Context context) {
		houses.clear();

		// Entry "000" is the only one with both final numbers at zero. The others range from 200
		// and 50000 ("002") up to 25000 and 25000000 ("021").
		houses.add(new HouseSeed("000", context.getString(ResourceIds.house_000), 5, 2, true, 0, 0));
		houses.add(new HouseSeed("002", "Tiny Apartment", 1, 1, false, 200, 50000));
		houses.add(new HouseSeed("003", "Small Apartment", 1, 1, false, 300, 70000));
		houses.add(new HouseSeed("004", "2 Bed Apartment", 2, 1, false, 450, 100000));
		houses.add(new HouseSeed("005", "2 Bed Apartment with En Suite", 2, 2, false, 500, 120000));
		houses.add(new HouseSeed("006", "3 Bed Apartment", 3, 2, false, 700, 160000));
		houses.add(new HouseSeed("007", "1 Bed Bungalow", 1, 1, true, 600, 150000));
		houses.add(new HouseSeed("008", "1 Bed House", 1, 1, true, 650, 160000));
		houses.add(new HouseSeed("009", "2 Bed House", 2, 1, true, 800, 200000));
		houses.add(new HouseSeed("010", "3 Bed House", 3, 1, true, 950, 280000));
		houses.add(new HouseSeed("011", "4 Bed House", 4, 1, true, 1100, 350000));
		// "011" and "012" share the display text "4 Bed House", so code that tells houses apart
		// must use the id, not the text.
		houses.add(new HouseSeed("012", "4 Bed House", 4, 2, true, 1200, 360000));
		houses.add(new HouseSeed("013", "5 Bed House", 5, 2, true, 1400, 450000));
		houses.add(new HouseSeed("014", "6 Bed Mansion", 6, 2, true, 1800, 650000));
		houses.add(new HouseSeed("015", "7 Bed Mansion", 7, 3, true, 2400, 900000));
		houses.add(new HouseSeed("016", "8 Bed Mansion", 8, 4, true, 3000, 1200000));
		houses.add(new HouseSeed("017", "9 Bed Mansion", 9, 6, true, 4000, 1800000));
		houses.add(new HouseSeed("018", "10 Bed Mansion", 10, 10, true, 6000, 3000000));
		houses.add(new HouseSeed("019", "Party Mansion", 10, 10, true, 8000, 5000000));
		houses.add(new HouseSeed("020", "Luxury Mansion", 12, 12, true, 15000, 10000000));
		houses.add(new HouseSeed("021", "Luxury Estate", 15, 15, true, 25000, 25000000));
	}
	
}
