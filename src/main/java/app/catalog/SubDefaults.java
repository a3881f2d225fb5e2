/*
 * Holds a catalog of twelve FriendRecord entries behind a lazily created shared instance, filled
 * by load from a Context. Each entry combines an id, a ResourceIdsPrimary value, a title and text
 * from string resources, a number, a ValueCategory, an integer and an array of other entry ids.
 * getById and getItems read the list that load builds, with ids running from 001 to 012 in that
 * order.
 */
package app.catalog;

import android.content.Context;

import app.ids.ResourceIds;
import app.ids.ResourceIdsPrimary;

import java.util.ArrayList;

import app.game.FriendRecord;
import app.game.ValueCategory;
import app.core.Logger;

public class SubDefaults {
    /**
     * Raw list that load fills only with FriendRecord objects, which the cast in getById relies
     * on.
     */
    final ArrayList items;

    private static SubDefaults _instance = null;

    public static SubDefaults getInstance() {
        if (null == _instance)
            _instance = new SubDefaults();
        return _instance;
    }

    public SubDefaults() {
        items = new ArrayList<>();
    }

    /**
     * Returns the first FriendRecord whose id equals the argument, or null, including before load;
     * each request is logged through Logger.logNonFatal.
     */
    public FriendRecord getById( String id ) {
        Logger.logNonFatal("getDefaultFromId [Sub] [" + id + "]");
        for (FriendRecord b : (ArrayList<FriendRecord>) items)
            if (b.id.equals(id))
                return b;
        return null;
    }

    /**
     * Returns the live list, so changes made by callers and later reloads are seen by everyone
     * holding it.
     */
    public ArrayList getItems() {
        return items;
    }

    /**
     * Clearing first lets a repeated load rebuild the list without duplicates, with texts taken
     * from the new Context.
     */
    public void load(Context context) {
        items.clear();

        // Entries outside the 003 to 006 group pass an empty array as their last argument.
        items.add(new FriendRecord("001", ResourceIdsPrimary.sub001, context.getString(ResourceIds.sub001Title), context.getString(ResourceIds.sub001Text), 10, ValueCategory.HAPPINESS, 1, new String[]{}));
        items.add(new FriendRecord("002", ResourceIdsPrimary.sub002, context.getString(ResourceIds.sub002Title), context.getString(ResourceIds.sub002Text), 6, ValueCategory.HAPPINESS, 1, new String[]{}));

        // Entries 003 to 006 are all FITNESS, and each lists the ids of the other three as its
        // last argument, so keep the four arrays in step when one of these ids changes.
        items.add(new FriendRecord("003", ResourceIdsPrimary.sub003, context.getString(ResourceIds.sub003Title), context.getString(ResourceIds.sub003Text), 20, ValueCategory.FITNESS, 1, new String[]{"004", "005", "006"}));
        items.add(new FriendRecord("004", ResourceIdsPrimary.sub004, context.getString(ResourceIds.sub004Title), context.getString(ResourceIds.sub004Text), 35, ValueCategory.FITNESS, 2, new String[]{"003", "005", "006"}));
        items.add(new FriendRecord("005", ResourceIdsPrimary.sub005, context.getString(ResourceIds.sub005Title), context.getString(ResourceIds.sub005Text), 50, ValueCategory.FITNESS, 3, new String[]{"003", "004", "006"}));
        // Entry 006 stands apart in its group with the largest number, 140, and the largest
        // integer, 6.
        items.add(new FriendRecord("006", ResourceIdsPrimary.sub006, context.getString(ResourceIds.sub006Title), context.getString(ResourceIds.sub006Text), 140, ValueCategory.FITNESS, 6, new String[]{"003", "004", "005"}));

        items.add(new FriendRecord("007", ResourceIdsPrimary.sub007, context.getString(ResourceIds.sub007Title), context.getString(ResourceIds.sub007Text), 100, ValueCategory.HEALTH, 2, new String[]{}));
        items.add(new FriendRecord("008", ResourceIdsPrimary.sub008, context.getString(ResourceIds.sub008Title), context.getString(ResourceIds.sub008Text), 30, ValueCategory.WORK, 2, new String[]{}));
        items.add(new FriendRecord("009", ResourceIdsPrimary.sub009, context.getString(ResourceIds.sub009Title), context.getString(ResourceIds.sub009Text), 100, ValueCategory.WORK, 3, new String[]{}));
        items.add(new FriendRecord("010", ResourceIdsPrimary.sub010, context.getString(ResourceIds.sub010Title), context.getString(ResourceIds.sub010Text), 50, ValueCategory.HEALTH, 1, new String[]{}));
        items.add(new FriendRecord("011", ResourceIdsPrimary.sub011, context.getString(ResourceIds.sub011Title), context.getString(ResourceIds.sub011Text), 10, ValueCategory.RELATIONSHIP, 1, new String[]{}));
        items.add(new FriendRecord("012", ResourceIdsPrimary.sub012, context.getString(ResourceIds.sub012Title), context.getString(ResourceIds.sub012Text), 10, ValueCategory.FRIENDSHIP, 1, new String[]{}));
    }
}
