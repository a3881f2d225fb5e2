/*
 * Holds six Reward entries, "IL00" to "IL05", which loadLevels rebuilds and getLevels returns as
 * the live list.
 */
package app.catalog;

import android.content.Context;

import app.game.Reward;

import java.util.ArrayList;

public class TierCatalog {
	
	private static TierCatalog instance = null;
	
	final ArrayList levels = new ArrayList();
	
	public static TierCatalog getInstance() {
		if (instance == null)
			instance = new TierCatalog();
			
		return instance;
	}
	
	public ArrayList getLevels() {
		return levels;
	}

	public void loadLevels(Context context) {
		levels.clear();
		
		// List order follows the second number, so index i holds the entry whose second number is
		// i. The third number rises from 0 to 40000.
		levels.add(new Reward("IL00", 0, 0));
		levels.add(new Reward("IL01", 1, 100));
		levels.add(new Reward("IL02", 2, 1000));
		levels.add(new Reward("IL03", 3, 4000));
		levels.add(new Reward("IL04", 4, 14000));
		levels.add(new Reward("IL05", 5, 40000));
	}

}
