/*
 * Keeps a process-wide pool of seventeen Influencer entries, each built from a display name, and
 * deals out random selections of nine. loadYouTubers must run first, and getRandomStart then
 * reorders the pool in place.
 */
package app.catalog;

import android.content.Context;

import app.core.Logger;
import app.game.Influencer;

import java.util.ArrayList;
import java.util.Collections;

public class YouTuberCatalog {
	private static final String TAG = "n";
	private static YouTuberCatalog instance = null;
	
	final ArrayList youtubers = new ArrayList();
	
	public static YouTuberCatalog getInstance() {
		if (instance == null)
			instance = new YouTuberCatalog();
			
		return instance;
	}
	
	/**
	 * Shuffles the shared pool with Collections.shuffle, so the catalog's own order changes on
	 * every call, then copies positions 0 to 8 into a new list, giving nine distinct entries. With
	 * fewer than nine loaded, including before loadYouTubers, get throws
	 * IndexOutOfBoundsException.
	 */
	public ArrayList getRandomStart() {
		ArrayList menu = new ArrayList(); 
			
		// first nine entries after shuffling the whole list
		Collections.shuffle(youtubers);
		
		for (int iidx=0; iidx < 9; iidx++) {
			menu.add((Influencer) youtubers.get(iidx));
		}
		
		Logger.debug(TAG,"getRandomStart size["+menu.size()+"]");
		
		return menu;
	}
	
	public void loadYouTubers(Context context) {
		// Clearing keeps the pool at exactly seventeen entries however often it is reloaded.
		youtubers.clear();
		
		youtubers.add(new Influencer("Mark Brownlee"));
		youtubers.add(new Influencer("Tim Scott"));
		youtubers.add(new Influencer("Linus Bastian"));
		youtubers.add(new Influencer("Simone Wilson"));
		youtubers.add(new Influencer("Barry Lewin"));
		youtubers.add(new Influencer("iJustice"));
		youtubers.add(new Influencer("Chris Ramsoy"));
		youtubers.add(new Influencer("Michael Specer"));
		youtubers.add(new Influencer("Simon Giertz"));
		youtubers.add(new Influencer("Kiera Bidet"));
		youtubers.add(new Influencer("PowDePie"));
		youtubers.add(new Influencer("Dud Perfect"));
		youtubers.add(new Influencer("DanTMI"));
		youtubers.add(new Influencer("Yuna"));
		youtubers.add(new Influencer("Mr Best"));
		youtubers.add(new Influencer("Jonna Marbles"));
		youtubers.add(new Influencer("Zostella"));

	}
}
