/*
 * Builds a fixed shop list of Seed objects. Each Seed takes an id, a primary resource reference, a
 * localized name read from the supplied Context, an integer and up to three optional reference
 * strings. getInstance shares one lazily created instance. populate clears and refills its list,
 * and getItems hands out that same live list, so populate must run before the list holds anything.
 */
package app.catalog;

import android.content.Context;

import app.ids.ResourceIds;
import app.ids.ResourceIdsPrimary;
import app.game.Seed;

import java.util.ArrayList;

public class ShopCatalog
{
    private static ShopCatalog instance = null;
    final ArrayList items = new ArrayList();

    public static ShopCatalog getInstance()
    {
        if (instance == null)
        {
            instance = new ShopCatalog();
        }

        return instance;
    }

    public ArrayList getItems ()
    {
        return items;
    }

    public void populate (Context context)
    {
        // Clearing first stops a repeat call from doubling the list, and every name is re-read
        // from the context passed.
        items.clear();

        items.add(new Seed("000", ResourceIdsPrimary.seed_000, context.getString(ResourceIds.seed_000), 0));
        items.add(new Seed("001", ResourceIdsPrimary.seed_001, context.getString(ResourceIds.seed_001), 1));
        items.add(new Seed("002", ResourceIdsPrimary.seed_002, context.getString(ResourceIds.seed_002), 2));
        items.add(new Seed("003", ResourceIdsPrimary.seed_003, context.getString(ResourceIds.seed_003), 1));
        // Shorter and longer constructor forms are mixed in this list. Entries 004 to 016 add a
        // fifth string argument of the form SHOP-….
        items.add(new Seed("004", ResourceIdsPrimary.seed_004, context.getString(ResourceIds.seed_004), 2, "SHOP-BIKE"));
        items.add(new Seed("005", ResourceIdsPrimary.seed_005, context.getString(ResourceIds.seed_005), 2, "SHOP-BMX"));
        items.add(new Seed("006", ResourceIdsPrimary.seed_006, context.getString(ResourceIds.seed_006), 2, "SHOP-TREADMILL"));
        items.add(new Seed("007", ResourceIdsPrimary.seed_007, context.getString(ResourceIds.seed_007), 1));
        items.add(new Seed("008", ResourceIdsPrimary.seed_008, context.getString(ResourceIds.seed_008), 1));
        items.add(new Seed("009", ResourceIdsPrimary.seed_009, context.getString(ResourceIds.seed_009), 1));
        items.add(new Seed("010", ResourceIdsPrimary.seed_010, context.getString(ResourceIds.seed_010), 2, "SHOP-FOOTBALL"));
        items.add(new Seed("011", ResourceIdsPrimary.seed_011, context.getString(ResourceIds.seed_011), 2, "SHOP-BASKETBALL"));
        items.add(new Seed("012", ResourceIdsPrimary.seed_012, context.getString(ResourceIds.seed_012), 2, "SHOP-BAT"));
        items.add(new Seed("013", ResourceIdsPrimary.seed_013, context.getString(ResourceIds.seed_013), 2, "SHOP-STICK"));
        items.add(new Seed("014", ResourceIdsPrimary.seed_014, context.getString(ResourceIds.seed_014), 1, "SHOP-CLUBS"));
        items.add(new Seed("015", ResourceIdsPrimary.seed_015, context.getString(ResourceIds.seed_015), 2, "SHOP-PING-PONG"));
        items.add(new Seed("016", ResourceIdsPrimary.seed_016, context.getString(ResourceIds.seed_016), 2, "SHOP-TENNIS"));
        // The sixth argument, 012, matches the id of the item added above with SHOP-BAT, so one
        // item can refer to another by id.
        items.add(new Seed("017", ResourceIdsPrimary.seed_017, context.getString(ResourceIds.seed_017), 2, null, "012"));
        // The seventh argument, EDU-DEFENCE, matches an id created in EducationCatalog.populate,
        // which links this item to the education table.
        items.add(new Seed("018", ResourceIdsPrimary.seed_018, context.getString(ResourceIds.seed_018), 3, null, null, "EDU-DEFENCE"));
    }
}
