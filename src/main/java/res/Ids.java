/*
 * View ids from R.id for buttons, the health and holiday rows, the home stat fields and the
 * navigation items, gathered in package res. Thirty-eight constants, all but one named exactly
 * like the R.id entry they hold. Code calling findViewById can pass them directly; as plain ints
 * they give no compile-time check that the view exists under the chosen root.
 */
package res;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class Ids {
    public static final int boost_button = com.briredex.lifesim.R.id.boost_button;
    public static final int family_button = com.briredex.lifesim.R.id.family_button;
    public static final int finance_button = com.briredex.lifesim.R.id.finance_button;
    public static final int health_action = com.briredex.lifesim.R.id.health_action;
    public static final int health_badge = com.briredex.lifesim.R.id.health_badge;
    public static final int health_cost = com.briredex.lifesim.R.id.health_cost;
    public static final int health_description = com.briredex.lifesim.R.id.health_description;
    public static final int health_effect = com.briredex.lifesim.R.id.health_effect;
    public static final int health_effect_container = com.briredex.lifesim.R.id.health_effect_container;
    public static final int health_icon = com.briredex.lifesim.R.id.health_icon;
    public static final int health_title = com.briredex.lifesim.R.id.health_title;
    public static final int holiday_block_reason = com.briredex.lifesim.R.id.holiday_block_reason;
    public static final int holiday_go = com.briredex.lifesim.R.id.holiday_go;
    public static final int holiday_image = com.briredex.lifesim.R.id.holiday_image;
    public static final int holiday_list = com.briredex.lifesim.R.id.holiday_list;
    public static final int holiday_price = com.briredex.lifesim.R.id.holiday_price;
    public static final int holiday_title = com.briredex.lifesim.R.id.holiday_title;
    /**
     * The eleven home_ ids match their R names one to one. home_gender is a view id and is
     * unrelated to the gender_ images in res.Drawables, which are drawable ids.
     */
    public static final int home_age = com.briredex.lifesim.R.id.home_age;
    public static final int home_fitness = com.briredex.lifesim.R.id.home_fitness;
    public static final int home_gender = com.briredex.lifesim.R.id.home_gender;
    public static final int home_happiness = com.briredex.lifesim.R.id.home_happiness;
    public static final int home_health = com.briredex.lifesim.R.id.home_health;
    public static final int home_logic = com.briredex.lifesim.R.id.home_logic;
    public static final int home_money = com.briredex.lifesim.R.id.home_money;
    public static final int home_morals = com.briredex.lifesim.R.id.home_morals;
    public static final int home_name = com.briredex.lifesim.R.id.home_name;
    public static final int home_social = com.briredex.lifesim.R.id.home_social;
    public static final int home_title = com.briredex.lifesim.R.id.home_title;
    public static final int inventory_button = com.briredex.lifesim.R.id.inventory_button;
    /**
     * mobile_navigation holds R.id.nav_host_fragment, not an id named mobile_navigation, so
     * findViewById with it returns the view carrying nav_host_fragment. Renaming either the
     * constant or that id must keep this pairing intact.
     */
    public static final int mobile_navigation = com.briredex.lifesim.R.id.nav_host_fragment;
    /**
     * The six nav_ ids are separate R.id entries from the similarly named family_button,
     * finance_button, inventory_button and story_button above. Code must match whichever id its
     * view actually carries, since the two sets never compare equal.
     */
    public static final int nav_bonus = com.briredex.lifesim.R.id.nav_bonus;
    public static final int nav_family = com.briredex.lifesim.R.id.nav_family;
    public static final int nav_finances = com.briredex.lifesim.R.id.nav_finances;
    public static final int nav_inventory = com.briredex.lifesim.R.id.nav_inventory;
    public static final int nav_story = com.briredex.lifesim.R.id.nav_story;
    public static final int nav_tasks = com.briredex.lifesim.R.id.nav_tasks;
    public static final int reward_button = com.briredex.lifesim.R.id.reward_button;
    public static final int story_button = com.briredex.lifesim.R.id.story_button;
}
