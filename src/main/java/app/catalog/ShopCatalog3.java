/*
 * Holds a fixed in-memory catalogue of shop items: the entries are hard-coded, and their display
 * text is read from Android string resources through a Context. One lazily created shared instance
 * owns two views of the same ShopItem objects: an ordered list, and a map keyed by each item's id
 * string. Both start empty, so loadItems must run before getItems or getDefaultFromId return
 * anything useful. loadItems rebuilds the list first and then derives the map from it, so calling
 * it again replaces the contents instead of appending. getDefaultFromId logs each request and
 * reads the map, while getItems returns the list itself.
 */
package app.catalog;

import android.content.Context;

import app.ids.ResourceIds;
import app.ids.ResourceIdsPrimary;
import app.core.Logger;
import app.game.ShopItem;
import app.game.ValueCategory;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The class has no explicit constructor, so the default public one exists. Code that calls new
 * ShopCatalog3() gets a separate, empty catalogue that shares nothing with the object returned by
 * getInstance.
 */
public class ShopCatalog3 {
    /**
     * Keeps items in the exact order of the add calls in loadItems, so any caller iterating
     * getItems sees that order. The reference is final, but loadItems clears and refills the
     * contents, and the field is package-visible.
     */
    final ArrayList<ShopItem> items = new ArrayList<>();
    /**
     * Index derived entirely from items at the end of loadItems; it is never filled anywhere else.
     * Each id string in loadItems appears once, so the map holds one entry per list element and
     * both point at the same objects.
     */
    final HashMap<String, ShopItem> itemsById = new HashMap<>();


    /**
     * Stays null until the first getInstance call creates the shared object.
     */
    private static ShopCatalog3 instance = null;

    /**
     * The first call creates the instance; every later call returns that same object. Its
     * collections stay empty until someone calls loadItems on it.
     */
    public static ShopCatalog3 getInstance() {
        if (instance == null) {
            instance = new ShopCatalog3();
        }

        return instance;
    }

    /**
     * Returns the stored ShopItem itself, not a copy, so changes made to the returned object also
     * show through getItems. An unknown id, or any id asked for before loadItems has run, yields
     * null, and callers must handle that.
     */
    public ShopItem getDefaultFromId(String id) {
        // Logs every lookup, even successful ones, with the id in brackets; for example, asking
        // for SHOP-ROSE logs "getDefaultFromId [Shop] [SHOP-ROSE]". A null id still logs, as the
        // text "null" through Java string concatenation, and then finds nothing because no null
        // key is ever stored.
        Logger.logNonFatal("getDefaultFromId [Shop] [" + id + "]");
        return itemsById.get(id);
    }

    /**
     * Returns the live list rather than a copy. Adding or removing elements through it changes the
     * catalogue's list, but itemsById is only rebuilt by loadItems, so the two views can drift
     * apart until the next load.
     */
    public ArrayList<ShopItem> getItems() {
        return items;
    }
    /**
     * Needs a non-null Context whose resources contain every referenced string id;
     * context.getString throws if one is missing. Names and descriptions are resolved at call
     * time, so the stored text follows the Context's configuration when loadItems runs, and
     * calling it again later reloads that text.
     */
    public void loadItems(Context context) {
        // Clearing first is what makes repeated loads idempotent; without it a second call would
        // append another full set of items.
        items.clear();
        // Constructor arguments are, in order: the id string used as the map key, an icon id from
        // ResourceIdsPrimary, the resolved name, the resolved description or null, a numeric
        // amount, a boolean flag and a ValueCategory. Entries without a description string pass
        // null rather than an empty text.
        items.add(new ShopItem("SHOP-FIDGET", ResourceIdsPrimary.shopFidgetIcon, context.getString(ResourceIds.shopFidgetName), null, 5, false, ValueCategory.VANITY));
        items.add(new ShopItem("ENGAGEMENT", ResourceIdsPrimary.engagementIcon, context.getString(ResourceIds.engagementName), context.getString(ResourceIds.engagementDescription), 1000, false, ValueCategory.RELATIONSHIP));
        items.add(new ShopItem("SHOP-TOOLBOX", ResourceIdsPrimary.shopToolboxIcon, context.getString(ResourceIds.shopToolboxName), context.getString(ResourceIds.shopToolboxDescription), 300, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-WORK-VAN", ResourceIdsPrimary.shopWorkVanIcon, context.getString(ResourceIds.shopWorkVanName), context.getString(ResourceIds.shopWorkVanDescription), 1700, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-ACCORDION", ResourceIdsPrimary.shopAccordionIcon, context.getString(ResourceIds.shopAccordionName), null, 500, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-DRUM", ResourceIdsPrimary.shopDrumIcon, context.getString(ResourceIds.shopDrumName), null, 800, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-MICROPHONE", ResourceIdsPrimary.shopMicrophoneIcon, context.getString(ResourceIds.shopMicrophoneName), null, 500, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-RADIO", ResourceIdsPrimary.shopRadioIcon, context.getString(ResourceIds.shopRadioName), null, 150, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-BIKE", ResourceIdsPrimary.shopBikeIcon, context.getString(ResourceIds.shopBikeName), null, 110, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-SCOOTER", ResourceIdsPrimary.shopScooterIcon, context.getString(ResourceIds.shopScooterName), null, 550, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-CAR", ResourceIdsPrimary.shopCarIcon, context.getString(ResourceIds.shopCarName), null, 800, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-BRUSH", ResourceIdsPrimary.shopBrushIcon, context.getString(ResourceIds.shopBrushName), null, 20, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-COOKER", ResourceIdsPrimary.shopCookerIcon, context.getString(ResourceIds.shopCookerName), null, 400, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-COMPUTER", ResourceIdsPrimary.shopComputerIcon, context.getString(ResourceIds.shopComputerName), null, 600, false, ValueCategory.WORK));
        // Category is chosen per entry, not per block: this item sits among WORK entries but is
        // filed under HOME, so grouping by category must read the field rather than rely on list
        // position.
        items.add(new ShopItem("SHOP-MAC", ResourceIdsPrimary.shopMacIcon, context.getString(ResourceIds.shopMacName), null, 2000, false, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-CAMCORDER", ResourceIdsPrimary.shopCamcorderIcon, context.getString(ResourceIds.shopCamcorderName), context.getString(ResourceIds.shopCamcorderDescription), 300, false, ValueCategory.VANITY));

        // Entries from here to the PING-PONG line mix WORK, HOME and FITNESS items, with
        // descriptions supplied only where a description resource exists.
        items.add(new ShopItem("SHOP-MAGNIFY", ResourceIdsPrimary.shopMagnifyIcon, context.getString(ResourceIds.shopMagnifyName), context.getString(ResourceIds.shopMagnifyDescription), 60, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-GAVEL", ResourceIdsPrimary.shopGavelIcon, context.getString(ResourceIds.shopGavelName), context.getString(ResourceIds.shopGavelDescription), 100, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-CALC", ResourceIdsPrimary.shopCalcIcon, context.getString(ResourceIds.shopCalcName), context.getString(ResourceIds.shopCalcDescription), 50, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-HELMET", ResourceIdsPrimary.shopHelmetIcon, context.getString(ResourceIds.shopHelmetName), null, 1200, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-TUBE", ResourceIdsPrimary.shopTubeIcon, context.getString(ResourceIds.shopTubeName), null, 4000, false, ValueCategory.WORK));
        items.add(new ShopItem("SHOP-TANK", ResourceIdsPrimary.shopTankIcon, context.getString(ResourceIds.shopTankName), context.getString(ResourceIds.shopTankDescription), 100, false, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-HAT", ResourceIdsPrimary.shopHatIcon, context.getString(ResourceIds.shopHatName), context.getString(ResourceIds.shopHatDescription), 200, false, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-CAGE", ResourceIdsPrimary.shopCageIcon, context.getString(ResourceIds.shopCageName), null, 120, false, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-NINJA-MASK", ResourceIdsPrimary.shopNinjaMaskIcon, context.getString(ResourceIds.shopNinjaMaskName), null, 25, false, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-BASKETBALL", ResourceIdsPrimary.shopBasketballIcon, context.getString(ResourceIds.shopBasketballName), null, 200, false, ValueCategory.FITNESS));
        items.add(new ShopItem("SHOP-BAT", ResourceIdsPrimary.shopBatIcon, context.getString(ResourceIds.shopBatName), null, 100, false, ValueCategory.FITNESS));
        items.add(new ShopItem("SHOP-BMX", ResourceIdsPrimary.shopBmxIcon, context.getString(ResourceIds.shopBmxName), null, 900, false, ValueCategory.FITNESS));
        items.add(new ShopItem("SHOP-FOOTBALL", ResourceIdsPrimary.shopFootballIcon, context.getString(ResourceIds.shopFootballName), null, 50, false, ValueCategory.FITNESS));
        items.add(new ShopItem("SHOP-CLUBS", ResourceIdsPrimary.shopClubsIcon, context.getString(ResourceIds.shopClubsName), null, 400, false, ValueCategory.FITNESS));
        items.add(new ShopItem("SHOP-STICK", ResourceIdsPrimary.shopStickIcon, context.getString(ResourceIds.shopStickName), null, 100, false, ValueCategory.FITNESS));
        items.add(new ShopItem("SHOP-TENNIS", ResourceIdsPrimary.shopTennisIcon, context.getString(ResourceIds.shopTennisName), null, 60, false, ValueCategory.FITNESS));
        items.add(new ShopItem("SHOP-TREADMILL", ResourceIdsPrimary.shopTreadmillIcon, context.getString(ResourceIds.shopTreadmillName), null, 800, false, ValueCategory.FITNESS));
        items.add(new ShopItem("SHOP-PING-PONG", ResourceIdsPrimary.shopPingPongIcon, context.getString(ResourceIds.shopPingPongName), context.getString(ResourceIds.shopPingPongDescription), 30, false, ValueCategory.FITNESS));

        items.add(new ShopItem("SHOP-BOOKS", ResourceIdsPrimary.shopBooksIcon, context.getString(ResourceIds.shopBooksName), null, 80, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-PHONE", ResourceIdsPrimary.shopPhoneIcon, context.getString(ResourceIds.shopPhoneName), context.getString(ResourceIds.shopPhoneDescription), 500, false, ValueCategory.PHONE));
        items.add(new ShopItem("SHOP-DRONE", ResourceIdsPrimary.shopDroneIcon, context.getString(ResourceIds.shopDroneName), null, 300, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-TEDDY", ResourceIdsPrimary.shopTeddyIcon, context.getString(ResourceIds.shopTeddyName), context.getString(ResourceIds.shopTeddyDescription), 25, false, ValueCategory.RELATIONSHIP));
        items.add(new ShopItem("SHOP-ROSE", ResourceIdsPrimary.shopRoseIcon, context.getString(ResourceIds.shopRoseName), context.getString(ResourceIds.shopRoseDescription), 20, false, ValueCategory.RELATIONSHIP));

        // First entry passing true as the flag. In this HOME block it is true for lamp, desk lamp,
        // wardrobe, chair, TV, kettle, toaster, plant, picture and BBQ, and false for mirror,
        // pencil and console, so the flag cannot be inferred from the category.
        items.add(new ShopItem("SHOP-LAMP", ResourceIdsPrimary.shopLampIcon, context.getString(ResourceIds.shopLampName), null, 50, true, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-DESK-LAMP", ResourceIdsPrimary.shopDeskLampIcon, context.getString(ResourceIds.shopDeskLampName), null, 70, true, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-WARDROBE", ResourceIdsPrimary.shopWardrobeIcon, context.getString(ResourceIds.shopWardrobeName), null, 550, true, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-CHAIR", ResourceIdsPrimary.shopChairIcon, context.getString(ResourceIds.shopChairName), null, 90, true, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-TV", ResourceIdsPrimary.shopTvIcon, context.getString(ResourceIds.shopTvName), null, 1000, true, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-MIRROR", ResourceIdsPrimary.shopMirrorIcon, context.getString(ResourceIds.shopMirrorName), null, 150, false, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-PENCIL", ResourceIdsPrimary.shopPencilIcon, context.getString(ResourceIds.shopPencilName), null, 15, false, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-KETTLE", ResourceIdsPrimary.shopKettleIcon, context.getString(ResourceIds.shopKettleName), context.getString(ResourceIds.shopKettleDescription), 50, true, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-TOASTER", ResourceIdsPrimary.shopToasterIcon, context.getString(ResourceIds.shopToasterName), context.getString(ResourceIds.shopToasterDescription), 50, true, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-CONSOLE", ResourceIdsPrimary.shopConsoleIcon, context.getString(ResourceIds.shopConsoleName), null, 300, false, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-PLANT", ResourceIdsPrimary.shopPlantIcon, context.getString(ResourceIds.shopPlantName), null, 30, true, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-PICTURE", ResourceIdsPrimary.shopPictureIcon, context.getString(ResourceIds.shopPictureName), null, 60, true, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-BBQ", ResourceIdsPrimary.shopBbqIcon, context.getString(ResourceIds.shopBbqName), null, 280, true, ValueCategory.HOME));

        items.add(new ShopItem("SHOP-COOKBOOK", ResourceIdsPrimary.shopCookbookIcon, context.getString(ResourceIds.shopCookbookName), context.getString(ResourceIds.shopCookbookDescription), 80, false, ValueCategory.HEALTH));
        // SEASONAL items occupy this short block; HOLIDAY items follow in the next one.
        items.add(new ShopItem("SHOP-PUMPKIN", ResourceIdsPrimary.shopPumpkinIcon, context.getString(ResourceIds.shopPumpkinName), null, 10, false, ValueCategory.SEASONAL));
        items.add(new ShopItem("SHOP-WITCH-HAT", ResourceIdsPrimary.shopWitchHatIcon, context.getString(ResourceIds.shopWitchHatName), null, 40, false, ValueCategory.SEASONAL));
        items.add(new ShopItem("SHOP-STOCKING", ResourceIdsPrimary.shopStockingIcon, context.getString(ResourceIds.shopStockingName), context.getString(ResourceIds.shopStockingDescription), 10, false, ValueCategory.SEASONAL));
        items.add(new ShopItem("SHOP-DICE", ResourceIdsPrimary.shopDiceIcon, context.getString(ResourceIds.shopDiceName), null, 15, false, ValueCategory.SEASONAL));

        items.add(new ShopItem("SHOP-FLIP-FLOP", ResourceIdsPrimary.shopFlipFlopIcon, context.getString(ResourceIds.shopFlipFlopName), null, 35, false, ValueCategory.HOLIDAY));
        items.add(new ShopItem("SHOP-PASSPORT", ResourceIdsPrimary.shopPassportIcon, context.getString(ResourceIds.shopPassportName), null, 90, false, ValueCategory.HOLIDAY));
        items.add(new ShopItem("SHOP-SUITCASE", ResourceIdsPrimary.shopSuitcaseIcon, context.getString(ResourceIds.shopSuitcaseName), null, 250, false, ValueCategory.HOLIDAY));
        items.add(new ShopItem("SHOP-CAMPER", ResourceIdsPrimary.shopCamperIcon, context.getString(ResourceIds.shopCamperName), context.getString(ResourceIds.shopCamperDescription), 6000, false, ValueCategory.HOLIDAY));
        items.add(new ShopItem("SHOP-BACKPACK", ResourceIdsPrimary.shopBackpackIcon, context.getString(ResourceIds.shopBackpackName), null, 400, false, ValueCategory.HOLIDAY));

        items.add(new ShopItem("SHOP-CHEST", ResourceIdsPrimary.shopChestIcon, context.getString(ResourceIds.shopChestName), context.getString(ResourceIds.shopChestDescription), 15000, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-VR", ResourceIdsPrimary.shopVrIcon, context.getString(ResourceIds.shopVrName), null, 800, false, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-VIDEOCARD", ResourceIdsPrimary.shopVideocardIcon, context.getString(ResourceIds.shopVideocardName), null, 1400, false, ValueCategory.HOME));
        // Lawnmower is the only entry after the HOME block that passes true for the flag.
        items.add(new ShopItem("SHOP-LAWNMOWER", ResourceIdsPrimary.shopLawnmowerIcon, context.getString(ResourceIds.shopLawnmowerName), null, 300, true, ValueCategory.HOME));
        items.add(new ShopItem("SHOP-GOKART", ResourceIdsPrimary.shopGokartIcon, context.getString(ResourceIds.shopGokartName), null, 3000, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-CONVERTIBLE", ResourceIdsPrimary.shopConvertibleIcon, context.getString(ResourceIds.shopConvertibleName), null, 45000, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-PICKUP", ResourceIdsPrimary.shopPickupIcon, context.getString(ResourceIds.shopPickupName), null, 75000, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-RETRO-CAR", ResourceIdsPrimary.shopRetroCarIcon, context.getString(ResourceIds.shopRetroCarName), null, 12000, false, ValueCategory.VANITY));
        // Amounts here jump into the millions. Every literal in this method is a plain int
        // literal, and the largest, 179365000 for SHOP-PICASSO, is below Integer.MAX_VALUE of
        // 2147483647. Anything larger would need an L suffix and a long-typed parameter.
        items.add(new ShopItem("SHOP-RACING-CAR", ResourceIdsPrimary.shopRacingCarIcon, context.getString(ResourceIds.shopRacingCarName), null, 5000000, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-GOLD-CART", ResourceIdsPrimary.shopGoldCartIcon, context.getString(ResourceIds.shopGoldCartName), null, 50000000, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-ARCADE", ResourceIdsPrimary.shopArcadeIcon, context.getString(ResourceIds.shopArcadeName), null, 5500, false, ValueCategory.VANITY));
        // Both BITCOIN entries reuse the same icon resource, but their ids and names differ, so
        // they remain two separate list elements and two distinct map keys.
        items.add(new ShopItem("SHOP-BITCOIN1", ResourceIdsPrimary.shopBitcoinIcon, context.getString(ResourceIds.shopBitcoin1Name), null, 1000, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-BITCOIN2", ResourceIdsPrimary.shopBitcoinIcon, context.getString(ResourceIds.shopBitcoin2Name), null, 40000, false, ValueCategory.VANITY));

        items.add(new ShopItem("SHOP-EARRINGS", ResourceIdsPrimary.shopEarringsIcon, context.getString(ResourceIds.shopEarringsName), null, 1200, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-GOLD-BAR", ResourceIdsPrimary.shopGoldBarIcon, context.getString(ResourceIds.shopGoldBarName), null, 800000, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-KEY", ResourceIdsPrimary.shopKeyIcon, context.getString(ResourceIds.shopKeyName), context.getString(ResourceIds.shopKeyDescription), 1200000, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-PICKAXE", ResourceIdsPrimary.shopPickaxeIcon, context.getString(ResourceIds.shopPickaxeName), context.getString(ResourceIds.shopPickaxeDescription), 6000000, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-DIAMOND", ResourceIdsPrimary.shopDiamondIcon, context.getString(ResourceIds.shopDiamondName), null, 100000000, false, ValueCategory.VANITY));
        items.add(new ShopItem("SHOP-PICASSO", ResourceIdsPrimary.shopPicassoIcon, context.getString(ResourceIds.shopPicassoName), null, 179365000, false, ValueCategory.VANITY));

        // The map is cleared and rebuilt only after the list is complete, so after each load it
        // mirrors exactly the current list; an id dropped from the add calls above also disappears
        // from lookups.
        itemsById.clear();
        for (ShopItem i : items) {
            // put overwrites on an existing key, so if two entries ever shared an id, both would
            // remain in the list but only the later one would be reachable through
            // getDefaultFromId.
            itemsById.put(i.id, i);
        }
    }
}
