/*
 * Gives the code the string resource ids it shows under plain names, each taken from the generated
 * R.string class of the app package. Like the other id classes, it holds only ints and is listed
 * alphabetically, so the text itself lives in the resource files and may differ per language.
 */
package app.ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class Strings {
    /**
     * Each int is a resource id, not text; it must be resolved through getString or a setText
     * overload taking an id before it can be shown.
     */
    public static final int evict_label = com.briredex.lifesim.R.string.evict_label;
    public static final int garden_notice = com.briredex.lifesim.R.string.garden_notice;
    /**
     * Where the resource text holds format placeholders, the call site must pass matching
     * arguments to getString; a mismatch fails only at run time, since this int carries no
     * argument information.
     */
    public static final int mortgage_format = com.briredex.lifesim.R.string.mortgage_format;
    public static final int move_in_parents_message = com.briredex.lifesim.R.string.move_in_parents_message;
    public static final int move_in_parents_title = com.briredex.lifesim.R.string.move_in_parents_title;
    public static final int moved_house_notice = com.briredex.lifesim.R.string.moved_house_notice;
    public static final int moved_in_parents_notice = com.briredex.lifesim.R.string.moved_in_parents_notice;
    public static final int no_mortgage_label = com.briredex.lifesim.R.string.no_mortgage_label;
    public static final int price_format = com.briredex.lifesim.R.string.price_format;
    public static final int purchase_price_format = com.briredex.lifesim.R.string.purchase_price_format;
    public static final int rent_amount_format = com.briredex.lifesim.R.string.rent_amount_format;
    public static final int rent_asking_format = com.briredex.lifesim.R.string.rent_asking_format;
    public static final int rent_income_format = com.briredex.lifesim.R.string.rent_income_format;
    public static final int rent_out_label = com.briredex.lifesim.R.string.rent_out_label;
    public static final int room_not_owned_label = com.briredex.lifesim.R.string.room_not_owned_label;
    public static final int room_owned_label = com.briredex.lifesim.R.string.room_owned_label;
    public static final int sale_price_format = com.briredex.lifesim.R.string.sale_price_format;
    public static final int sell_label = com.briredex.lifesim.R.string.sell_label;
    /**
     * The five status_ ids sit together only by alphabetical order; nothing here ties one to a
     * house state, so the code choosing among them decides which applies.
     */
    public static final int status_current_home = com.briredex.lifesim.R.string.status_current_home;
    public static final int status_for_rent = com.briredex.lifesim.R.string.status_for_rent;
    public static final int status_for_sale = com.briredex.lifesim.R.string.status_for_sale;
    public static final int status_rented_out = com.briredex.lifesim.R.string.status_rented_out;
    public static final int status_vacant = com.briredex.lifesim.R.string.status_vacant;
    public static final int stop_renting_label = com.briredex.lifesim.R.string.stop_renting_label;
    public static final int unlist_label = com.briredex.lifesim.R.string.unlist_label;
    /**
     * Renaming or removing a string in the resources breaks compilation of this class until the
     * matching field changes too.
     */
    public static final int upkeep_format = com.briredex.lifesim.R.string.upkeep_format;
}
