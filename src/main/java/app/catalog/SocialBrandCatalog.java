/*
 * Keeps a shared list of BrandContract entries, each with an id, a name and a level, plus a map
 * from id to contract. loadBrands clears and rebuilds both from string literals on every call, so
 * repeated loads replace the objects rather than duplicating them. findById goes through the map.
 * getBrandsByLevel filters the list by level, and the two random pickers choose from the list.
 * Before loadBrands has run, lookups return null and both random pickers throw.
 */
package app.catalog;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import app.core.Logger;
import app.game.BrandContract;

public class SocialBrandCatalog {
    /**
     * Tag passed to Logger.debug for this class's debug lines.
     */
    private static final String TAG = "a0";
    private static SocialBrandCatalog instance;
    /**
     * Brands in the order loadBrands adds them. getBrandsByLevel and the random pickers all read
     * from this list.
     */
    final ArrayList brands = new ArrayList();
    /**
     * Index from each contract's id field to the contract. findById depends on it, and loadBrands
     * rebuilds it after every refill.
     */
    final HashMap brandsById = new HashMap();

    /**
     * Created on first use. Every later call returns the same object, so all callers share one
     * list and map.
     */
    public static SocialBrandCatalog getInstance() {
        if (instance == null) {
            instance = new SocialBrandCatalog();
        }
        return instance;
    }

    /**
     * Returns a new list of every brand whose level is at most i, in catalog order, so a caller
     * may reorder it without touching the catalog. Levels are cumulative: for i = 2, a level-1
     * brand and a level-2 brand are both kept and a level-3 brand is skipped. An i below every
     * level gives an empty list.
     */
    public ArrayList getBrandsByLevel(int i) {
        ArrayList arrayList = new ArrayList();
        Logger.debug(TAG, "getBrandsByLevel [" + i + "]");
        Iterator it = this.brands.iterator();
        while (it.hasNext()) {
            BrandContract brandContract = (BrandContract) it.next();
            if (brandContract.level <= i) {
                arrayList.add(brandContract);
            }
        }
        Logger.debug(TAG, "getBrandsByLevel size[" + arrayList.size() + "]");
        return arrayList;
    }

    /**
     * Uses a hash lookup. Returns the contract stored under str, or null for an unknown id or
     * before loadBrands has run.
     */
    public BrandContract findById(String str) {
        Logger.logNonFatal("getDefaultFromId SocialBrand [" + str + "]");
        return (BrandContract) this.brandsById.get(str);
    }

    /**
     * Returns the live list, not a copy, so caller changes reach the level filter and the random
     * pickers, but not the map.
     */
    public ArrayList getBrands() {
        return this.brands;
    }

    /**
     * Picks one entry with equal chance: nextInt(size) yields an index from 0 to size - 1, so with
     * the 117 entries loadBrands adds, the range is 0 to 116. An empty list, as before loadBrands
     * runs, makes nextInt throw IllegalArgumentException. A new Random is created on each call.
     */
    public String getRandomBrandName() {
        return ((BrandContract) this.brands.get(new Random().nextInt(this.brands.size()))).name;
    }

    /**
     * Shuffles the fresh filtered copy and takes its first element, giving each qualifying brand
     * an equal chance without reordering the catalog list. When no brand has a level at most i,
     * get(0) on the empty copy throws IndexOutOfBoundsException. Callers therefore need a level at
     * least as high as the lowest one loaded.
     */
    public BrandContract getRandomBrandForLevel(int i) {
        Logger.debug(TAG, "getRandomValidBrandForLevel [" + i + "]");
        ArrayList brandsByLevel = getBrandsByLevel(i);
        Collections.shuffle(brandsByLevel);
        return (BrandContract) brandsByLevel.get(0);
    }

    public void loadBrands(Context context) {
        // This method has no run-once check: each call clears and refills, so contracts obtained
        // from an earlier load are no longer the ones held in the list or the map. The Context is
        // never read, because every name is a string literal.
        this.brands.clear();
        // The third constructor argument rises from 1 to 5 through the list and matches the digit
        // in each id prefix. The five groups hold 18, 22, 29, 29 and 19 entries.
        this.brands.add(new BrandContract("SB1-01", "Harriet Hoovers", 1));
        this.brands.add(new BrandContract("SB1-02", "Reliable Rugs", 1));
        this.brands.add(new BrandContract("SB1-03", "Cheap Chips", 1));
        this.brands.add(new BrandContract("SB1-04", "Prestige Cars", 1));
        this.brands.add(new BrandContract("SB1-05", "Sexy Soulmates", 1));
        this.brands.add(new BrandContract("SB1-06", "Make Money Fast", 1));
        this.brands.add(new BrandContract("SB1-07", "Big Bank Loans", 1));
        this.brands.add(new BrandContract("SB1-08", "Paul's Odd Jobs", 1));
        this.brands.add(new BrandContract("SB1-09", "Cheap Medicine Enterprises", 1));
        this.brands.add(new BrandContract("SB1-10", "Phones Fixed 4U", 1));
        this.brands.add(new BrandContract("SB1-11", "Quick Cleaners", 1));
        this.brands.add(new BrandContract("SB1-12", "Over 50s Dentures", 1));
        this.brands.add(new BrandContract("SB1-13", "Qwik Money Direct", 1));
        this.brands.add(new BrandContract("SB1-14", "JR's Car Repair", 1));
        this.brands.add(new BrandContract("SB1-15", "Henry's Budget Cars", 1));
        this.brands.add(new BrandContract("SB1-16", "Vinewood Laundromat", 1));
        this.brands.add(new BrandContract("SB1-17", "Amsterdam Coffee", 1));
        this.brands.add(new BrandContract("SB1-18", "Big Belly Burger", 1));
        this.brands.add(new BrandContract("SB2-01", "Careful Cleaners", 2));
        this.brands.add(new BrandContract("SB2-02", "Local Van Rentals", 2));
        this.brands.add(new BrandContract("SB2-03", "Mike's Toasters", 2));
        this.brands.add(new BrandContract("SB2-04", "Quick Nails Beauty", 2));
        this.brands.add(new BrandContract("SB2-05", "Harry Plums Wholesale Fruit", 2));
        this.brands.add(new BrandContract("SB2-06", "Sprunk Factory", 2));
        this.brands.add(new BrandContract("SB2-07", "Peckers Pet Feed'n'Seed", 2));
        this.brands.add(new BrandContract("SB2-08", "5th Ave Antiques", 2));
        this.brands.add(new BrandContract("SB2-09", "Auto Grass Repair", 2));
        this.brands.add(new BrandContract("SB2-10", "Pay'n'Spray", 2));
        this.brands.add(new BrandContract("SB2-11", "Hot Buns Bakery", 2));
        this.brands.add(new BrandContract("SB2-12", "Pharma Phil", 2));
        this.brands.add(new BrandContract("SB2-13", "Fleece Credit", 2));
        this.brands.add(new BrandContract("SB2-14", "Local Bailbonds", 2));
        this.brands.add(new BrandContract("SB2-15", "City Burgers", 2));
        this.brands.add(new BrandContract("SB2-16", "Glazed Donuts", 2));
        this.brands.add(new BrandContract("SB2-17", "Close Shave Barbers", 2));
        this.brands.add(new BrandContract("SB2-18", "Bob Loblaw Law", 2));
        this.brands.add(new BrandContract("SB2-19", "No Frills", 2));
        this.brands.add(new BrandContract("SB2-20", "Nakatomi Corporation", 2));
        this.brands.add(new BrandContract("SB2-21", "Roxxon Oil", 2));
        this.brands.add(new BrandContract("SB2-22", "Skarloey Railway", 2));
        this.brands.add(new BrandContract("SB3-01", "Pesky Cola", 3));
        this.brands.add(new BrandContract("SB3-02", "Scony Walkmen", 3));
        this.brands.add(new BrandContract("SB3-03", "Comrades Bar", 3));
        this.brands.add(new BrandContract("SB3-04", "TJA Air", 3));
        this.brands.add(new BrandContract("SB3-05", "Pet Grooming", 3));
        this.brands.add(new BrandContract("SB3-06", "Carrie's Big Trucks", 3));
        this.brands.add(new BrandContract("SB3-07", "JK-NY", 3));
        this.brands.add(new BrandContract("SB3-08", "Manzo Bank", 3));
        this.brands.add(new BrandContract("SB3-09", "Boris Bikes", 3));
        this.brands.add(new BrandContract("SB3-10", "Cakes By Cathy", 3));
        this.brands.add(new BrandContract("SB3-11", "Cafe Metro", 3));
        this.brands.add(new BrandContract("SB3-12", "Vision Optics", 3));
        this.brands.add(new BrandContract("SB3-13", "OK Clothing", 3));
        this.brands.add(new BrandContract("SB3-14", "Phat Clothing", 3));
        this.brands.add(new BrandContract("SB3-15", "Yoga Essentials", 3));
        this.brands.add(new BrandContract("SB3-16", "Dunder Mifflin Paper", 3));
        this.brands.add(new BrandContract("SB3-17", "Benny's Beverages", 3));
        this.brands.add(new BrandContract("SB3-18", "Cluckin' Bell", 3));
        this.brands.add(new BrandContract("SB3-19", "Indoor Outdoor", 3));
        this.brands.add(new BrandContract("SB3-20", "Blastin Tunes Music", 3));
        this.brands.add(new BrandContract("SB3-21", "Buy'n'Large", 3));
        this.brands.add(new BrandContract("SB3-22", "Bubba Gump Shrimp", 3));
        this.brands.add(new BrandContract("SB3-23", "Dharma Initiative", 3));
        this.brands.add(new BrandContract("SB3-24", "North Central Positronics", 3));
        this.brands.add(new BrandContract("SB3-25", "Digivation Industries", 3));
        this.brands.add(new BrandContract("SB3-26", "Ajira Airways", 3));
        this.brands.add(new BrandContract("SB3-27", "The Daily Bugle", 3));
        this.brands.add(new BrandContract("SB3-28", "Bluth\u2019s Original Frozen Banana", 3));
        this.brands.add(new BrandContract("SB3-29", "Michael Scott Paper Company,", 3));
        this.brands.add(new BrandContract("SB4-01", "Spansung TVs", 4));
        this.brands.add(new BrandContract("SB4-02", "Tok Tik", 4));
        this.brands.add(new BrandContract("SB4-03", "Fond Motors", 4));
        this.brands.add(new BrandContract("SB4-04", "Mountain View Soda", 4));
        this.brands.add(new BrandContract("SB4-05", "Nintendont Games", 4));
        this.brands.add(new BrandContract("SB4-06", "Air Emu", 4));
        this.brands.add(new BrandContract("SB4-07", "American Motors", 4));
        this.brands.add(new BrandContract("SB4-08", "Vapid Motors", 4));
        this.brands.add(new BrandContract("SB4-09", "Flawless Perfume", 4));
        this.brands.add(new BrandContract("SB4-10", "Angel Pine Theatres", 4));
        this.brands.add(new BrandContract("SB4-11", "Collars & Cuffs Clothing", 4));
        this.brands.add(new BrandContract("SB4-12", "Fabric-8", 4));
        this.brands.add(new BrandContract("SB4-13", "Sneaky Feet Footware", 4));
        this.brands.add(new BrandContract("SB4-14", "Zip Clothing", 4));
        this.brands.add(new BrandContract("SB4-15", "Deli Computers", 4));
        this.brands.add(new BrandContract("SB4-16", "Dominions Pizza", 4));
        this.brands.add(new BrandContract("SB4-17", "Papa Juan's Pizza", 4));
        this.brands.add(new BrandContract("SB4-18", "Histon Hotels", 4));
        this.brands.add(new BrandContract("SB4-19", "n00ber Taxis", 4));
        this.brands.add(new BrandContract("SB4-20", "Rockster Games", 4));
        this.brands.add(new BrandContract("SB4-21", "Bluth Housing", 4));
        this.brands.add(new BrandContract("SB4-22", "Umbrella Corporation", 4));
        this.brands.add(new BrandContract("SB4-23", "Virtucon", 4));
        this.brands.add(new BrandContract("SB4-24", "Los Pollos", 4));
        this.brands.add(new BrandContract("SB4-25", "Pritchett Closets & Blinds", 4));
        this.brands.add(new BrandContract("SB4-26", "Hanso Foundation", 4));
        this.brands.add(new BrandContract("SB4-27", "Abstergo Industries", 4));
        this.brands.add(new BrandContract("SB4-28", "Maroon Cartoons", 4));
        this.brands.add(new BrandContract("SB4-29", "Oscorp", 4));
        this.brands.add(new BrandContract("SB5-01", "Pear Phones", 5));
        this.brands.add(new BrandContract("SB5-02", "PlayBox Gaming", 5));
        this.brands.add(new BrandContract("SB5-03", "Kurt Tiger", 5));
        this.brands.add(new BrandContract("SB5-04", "Macrosoft Games", 5));
        this.brands.add(new BrandContract("SB5-05", "DUDE Clothing", 5));
        this.brands.add(new BrandContract("SB5-06", "Emperor Armenian", 5));
        this.brands.add(new BrandContract("SB5-07", "Pegasus Prestige", 5));
        this.brands.add(new BrandContract("SB5-08", "Rolhex Watches", 5));
        this.brands.add(new BrandContract("SB5-09", "Beauty on 7th Street", 5));
        this.brands.add(new BrandContract("SB5-10", "Gnocchi Designer", 5));
        this.brands.add(new BrandContract("SB5-11", "Sole Man Shoes", 5));
        this.brands.add(new BrandContract("SB5-12", "Pear Computers", 5));
        this.brands.add(new BrandContract("SB5-13", "Diamond Jewels", 5));
        this.brands.add(new BrandContract("SB5-14", "Premium League eSports", 5));
        this.brands.add(new BrandContract("SB5-15", "Crokey Cola", 5));
        this.brands.add(new BrandContract("SB5-16", "Gringotts Bank", 5));
        this.brands.add(new BrandContract("SB5-17", "InGen Bio", 5));
        this.brands.add(new BrandContract("SB5-18", "Hooli", 5));
        this.brands.add(new BrandContract("SB5-19", "Pizza Planet", 5));
        // The map is rebuilt only after the list is complete, so every contract can be found by
        // id. If two contracts shared an id, the later one would replace the earlier in the map
        // while both stayed in the list.
        this.brandsById.clear();
        Iterator it = this.brands.iterator();
        while (it.hasNext()) {
            BrandContract brandContract = (BrandContract) it.next();
            this.brandsById.put(brandContract.id, brandContract);
        }
    }
}
