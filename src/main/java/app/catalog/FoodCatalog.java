/*
 * Holds the process-wide list of eleven Food entries, ids "000" to "010". Each pairs an image
 * resource with a name and description read from string resources and two numbers. loadFoods must
 * be called with a Context before getFoodById can find anything, and getFoods returns the same
 * list object that loadFoods refills.
 */
package app.catalog;

import android.content.Context;

import app.game.Food;
import app.ids.ResourceIds;
import app.ids.ResourceIdsPrimary;
import app.core.Logger;

import java.util.ArrayList;
import java.util.Iterator;

public class FoodCatalog {

	private static FoodCatalog instance = null;
	
	final ArrayList foods = new ArrayList();
	
	public static FoodCatalog getInstance() {
		if (instance == null)
			instance = new FoodCatalog();
			
		return instance;
	}
	
	/**
	 * Linear search by id where the first match wins. Returns null for an unknown id or when the
	 * list has not been loaded.
	 */
	public Food getFoodById(String name) {
		Logger.logNonFatal("getDefaultFromId [Food] ["+name+"]");
		
		Iterator iterator = foods.iterator();
		while (iterator.hasNext()) {
			Food food = (Food) iterator.next();
			
			if (food.id.equals(name))
				return food;
		}
		
		return null;
	}
	
	public ArrayList getFoods() {
		return foods;
	}
	
	/**
	 * Clearing first means each call rebuilds all eleven entries from the current Context strings
	 * rather than appending to the old ones.
	 */
	public void loadFoods(Context context) {
		foods.clear();
		
		// Entry "000" is the only one with both numbers at zero. Across the rest, the first number
		// ranges from 60 to 4000 and the second from -2 to 3.
		foods.add(new Food("000", ResourceIdsPrimary.food_000, context.getString(ResourceIds.food_000_name), context.getString(ResourceIds.food_000_description), 0, 0));
		foods.add(new Food("001", ResourceIdsPrimary.food_001, context.getString(ResourceIds.food_001_name), context.getString(ResourceIds.food_001_description), 60, 0));
		foods.add(new Food("002", ResourceIdsPrimary.food_002, context.getString(ResourceIds.food_002_name), context.getString(ResourceIds.food_002_description), 90, -2));
		foods.add(new Food("003", ResourceIdsPrimary.food_003, context.getString(ResourceIds.food_003_name), context.getString(ResourceIds.food_003_description), 120, -1));
		foods.add(new Food("004", ResourceIdsPrimary.food_004, context.getString(ResourceIds.food_004_name), context.getString(ResourceIds.food_004_description), 90, 0));
		foods.add(new Food("005", ResourceIdsPrimary.food_005, context.getString(ResourceIds.food_005_name), context.getString(ResourceIds.food_005_description), 120, 0));
		foods.add(new Food("006", ResourceIdsPrimary.food_006, context.getString(ResourceIds.food_006_name), context.getString(ResourceIds.food_006_description), 150, 1));
		foods.add(new Food("007", ResourceIdsPrimary.food_007, context.getString(ResourceIds.food_007_name), context.getString(ResourceIds.food_007_description), 250, 1));
		foods.add(new Food("008", ResourceIdsPrimary.food_008, context.getString(ResourceIds.food_008_name), context.getString(ResourceIds.food_008_description), 240, 2));
		foods.add(new Food("009", ResourceIdsPrimary.food_009, context.getString(ResourceIds.food_009_name), context.getString(ResourceIds.food_009_description), 1500,3));
		foods.add(new Food("010", ResourceIdsPrimary.food_010, context.getString(ResourceIds.food_010_name), context.getString(ResourceIds.food_010_description), 4000,1));
		
	}
}
