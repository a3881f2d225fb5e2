/*
 * Holds one shared list of Prompt entries for pets, loaded once from string resources and image
 * ids and then looked up by key. loadPets fills the list only while it is empty, getPetById scans
 * it for an exact key, and getPets exposes the list itself. Calls made before loadPets see an
 * empty list and get null from lookups.
 */
package app.catalog;

import android.content.Context;

import java.util.ArrayList;

import app.core.Logger;
import app.game.Prompt;
import app.ids.ResourceIds;
import app.ids.ResourceIdsPrimary;

public class PetCatalog {

    private static PetCatalog instance;

    /**
     * Filled only by loadPets. Because loading happens once, its strings keep the language of the
     * Context used for the first load.
     */
    final ArrayList<Prompt> pets = new ArrayList<>();

    public static PetCatalog getInstance() {
        if (instance == null) {
            PetCatalog.instance = new PetCatalog();
        }
        return PetCatalog.instance;
    }

    /**
     * Linear scan that compares each Prompt.key to id with equals and returns the first hit, or
     * null if none matches. Keys are zero-padded three-digit strings, so getPetById("5") misses
     * while getPetById("005") finds the fifth entry.
     */
    public Prompt getPetById(String id) {
        Logger.logNonFatal("getDefaultFromId [Pet] [" + id + "]");
        for (Prompt prompt : pets) {
            String objId = prompt.key;
            if (objId.equals(id)) {
                return prompt;
            }
        }
        return null;
    }

    public ArrayList<Prompt> getPets() {
        return pets;
    }

    public void loadPets(Context context) {
        // This guard makes loading one-time: a later call with another Context returns at once, so
        // the names and descriptions are not refreshed after a language change.
        if (pets.size() > 0) {
            return;
        }

        pets.clear();
        // Each row passes a key, a name and a description read from the Context, an image id, and
        // four integers in the order the Prompt constructor defines.
        pets.add(new Prompt("001", context.getString(ResourceIds.PET_001_NAME), ResourceIdsPrimary.PET_001_IMAGE, context.getString(ResourceIds.PET_001_DESC), 15, 1, 0, 20));
        pets.add(new Prompt("002", context.getString(ResourceIds.PET_002_NAME), ResourceIdsPrimary.PET_002_IMAGE, context.getString(ResourceIds.PET_002_DESC), 15, 1, 1, 14));
        pets.add(new Prompt("003", context.getString(ResourceIds.PET_003_NAME), ResourceIdsPrimary.PET_003_IMAGE, context.getString(ResourceIds.PET_003_DESC), 25, 1, 2, 12));
        pets.add(new Prompt("004", context.getString(ResourceIds.PET_004_NAME), ResourceIdsPrimary.PET_004_IMAGE, context.getString(ResourceIds.PET_004_DESC), 40, 1, 1, 11));
        // Five rows add a ninth argument, a string beginning with SHOP-, using the Prompt
        // constructor overload that accepts it. The other rows use the eight-argument form.
        pets.add(new Prompt("005", context.getString(ResourceIds.PET_005_NAME), ResourceIdsPrimary.PET_005_IMAGE, context.getString(ResourceIds.PET_005_DESC), 10, 1, 0, 10, "SHOP-HAT"));
        pets.add(new Prompt("006", context.getString(ResourceIds.PET_006_NAME), ResourceIdsPrimary.PET_006_IMAGE, context.getString(ResourceIds.PET_006_DESC), 10, 1, 0, 6, "SHOP-CAGE"));
        pets.add(new Prompt("007", context.getString(ResourceIds.PET_007_NAME), ResourceIdsPrimary.PET_007_IMAGE, context.getString(ResourceIds.PET_007_DESC), 20, 1, 0, 12));
        pets.add(new Prompt("008", context.getString(ResourceIds.PET_008_NAME), ResourceIdsPrimary.PET_008_IMAGE, context.getString(ResourceIds.PET_008_DESC), 1, 0, 0, 8, "SHOP-TANK"));
        pets.add(new Prompt("009", context.getString(ResourceIds.PET_009_NAME), ResourceIdsPrimary.PET_009_IMAGE, context.getString(ResourceIds.PET_009_DESC), 3, 0, 0, 8));
        pets.add(new Prompt("010", context.getString(ResourceIds.PET_010_NAME), ResourceIdsPrimary.PET_010_IMAGE, context.getString(ResourceIds.PET_010_DESC), 2, 0, 0, 15));
        pets.add(new Prompt("011", context.getString(ResourceIds.PET_011_NAME), ResourceIdsPrimary.PET_011_IMAGE, context.getString(ResourceIds.PET_011_DESC), 15, 0, 0, 15));
        pets.add(new Prompt("012", context.getString(ResourceIds.PET_012_NAME), ResourceIdsPrimary.PET_012_IMAGE, context.getString(ResourceIds.PET_012_DESC), 50, 1, 1, 25));
        pets.add(new Prompt("013", context.getString(ResourceIds.PET_013_NAME), ResourceIdsPrimary.PET_013_IMAGE, context.getString(ResourceIds.PET_013_DESC), 35, 0, 0, 20));
        pets.add(new Prompt("014", context.getString(ResourceIds.PET_014_NAME), ResourceIdsPrimary.PET_014_IMAGE, context.getString(ResourceIds.PET_014_DESC), 45, 0, 0, 20));
        pets.add(new Prompt("015", context.getString(ResourceIds.PET_015_NAME), ResourceIdsPrimary.PET_015_IMAGE, context.getString(ResourceIds.PET_015_DESC), 5, 0, 0, 50, "SHOP-NINJA-MASK"));
        pets.add(new Prompt("016", context.getString(ResourceIds.PET_016_NAME), ResourceIdsPrimary.PET_016_IMAGE, context.getString(ResourceIds.PET_016_DESC), 150, 0, 1, 25));
        pets.add(new Prompt("017", context.getString(ResourceIds.PET_017_NAME), ResourceIdsPrimary.PET_017_IMAGE, context.getString(ResourceIds.PET_017_DESC), 300, 2, 1, 20, "SHOP-CHEST"));
    }
}
