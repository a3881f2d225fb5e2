/*
 * Gives the code the view and navigation ids it looks up under plain names, each taken from the
 * generated R.id class of the app package. The fields hold nothing but these ids and are listed in
 * alphabetical order of their resource names.
 */
package app.ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class Ids {
    /**
     * These values are generated by the resource build, so a rebuilt app may give the same name
     * another number; keep them out of save data and compare views by id only within one running
     * app.
     */
    public static final int house_current_name = com.briredex.lifesim.R.id.house_current_name;
    public static final int house_current_rent = com.briredex.lifesim.R.id.house_current_rent;
    public static final int house_empty_text = com.briredex.lifesim.R.id.house_empty_text;
    public static final int house_item_manage_button = com.briredex.lifesim.R.id.house_item_manage_button;
    public static final int house_item_mortgage = com.briredex.lifesim.R.id.house_item_mortgage;
    public static final int house_item_move_in_button = com.briredex.lifesim.R.id.house_item_move_in_button;
    public static final int house_item_name = com.briredex.lifesim.R.id.house_item_name;
    public static final int house_item_rent_button = com.briredex.lifesim.R.id.house_item_rent_button;
    public static final int house_item_rent_text = com.briredex.lifesim.R.id.house_item_rent_text;
    public static final int house_item_sale_price = com.briredex.lifesim.R.id.house_item_sale_price;
    public static final int house_item_sell_button = com.briredex.lifesim.R.id.house_item_sell_button;
    public static final int house_item_status = com.briredex.lifesim.R.id.house_item_status;
    public static final int house_item_upkeep = com.briredex.lifesim.R.id.house_item_upkeep;
    public static final int house_item_value = com.briredex.lifesim.R.id.house_item_value;
    /**
     * Each field name must match an id declared in the app's resources exactly; if a layout
     * renames or drops one, this class stops compiling, so the mismatch shows up here rather than
     * at run time.
     */
    public static final int house_list = com.briredex.lifesim.R.id.house_list;
    public static final int house_manage_capacity = com.briredex.lifesim.R.id.house_manage_capacity;
    public static final int house_manage_list = com.briredex.lifesim.R.id.house_manage_list;
    public static final int house_manage_name = com.briredex.lifesim.R.id.house_manage_name;
    public static final int house_manage_price = com.briredex.lifesim.R.id.house_manage_price;
    public static final int house_manage_value = com.briredex.lifesim.R.id.house_manage_value;
    public static final int house_market_button = com.briredex.lifesim.R.id.house_market_button;
    public static final int house_market_empty_text = com.briredex.lifesim.R.id.house_market_empty_text;
    public static final int house_market_list = com.briredex.lifesim.R.id.house_market_list;
    public static final int house_move_in_parents_button = com.briredex.lifesim.R.id.house_move_in_parents_button;
    /**
     * nav_host_fragment and the navigation_ ids are plain R.id values like the rest; nothing in
     * this class tells them apart from the view ids around them.
     */
    public static final int nav_host_fragment = com.briredex.lifesim.R.id.nav_host_fragment;
    public static final int navigation_house_manage = com.briredex.lifesim.R.id.navigation_house_manage;
    public static final int navigation_house_market = com.briredex.lifesim.R.id.navigation_house_market;
    /**
     * The room_item_ ids come last only because of the alphabetical order; the class groups
     * nothing beyond the names themselves.
     */
    public static final int room_item_add_button = com.briredex.lifesim.R.id.room_item_add_button;
    public static final int room_item_count = com.briredex.lifesim.R.id.room_item_count;
    public static final int room_item_name = com.briredex.lifesim.R.id.room_item_name;
    public static final int room_item_price = com.briredex.lifesim.R.id.room_item_price;
}
