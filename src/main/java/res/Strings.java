/*
 * Thirty-seven string ids from R.string, each constant named as its resource, for text used from
 * package res. Several names look alike, yet every constant points at its own R entry, so each may
 * hold different text and swapping one for another changes what is shown.
 */
package res;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class Strings {
    public static final int effect_positive_format = com.briredex.lifesim.R.string.effect_positive_format;
    public static final int fitness_info = com.briredex.lifesim.R.string.fitness_info;
    /**
     * The three gender_ descriptions pair by name with the three gender_ drawables in
     * res.Drawables. A new gender image needs a matching description entry here as well.
     */
    public static final int gender_any_description = com.briredex.lifesim.R.string.gender_any_description;
    public static final int gender_female_description = com.briredex.lifesim.R.string.gender_female_description;
    public static final int gender_male_description = com.briredex.lifesim.R.string.gender_male_description;
    public static final int happiness_info = com.briredex.lifesim.R.string.happiness_info;
    public static final int health_action_description = com.briredex.lifesim.R.string.health_action_description;
    public static final int health_info = com.briredex.lifesim.R.string.health_info;
    public static final int holiday_go_description = com.briredex.lifesim.R.string.holiday_go_description;
    public static final int holiday_requires = com.briredex.lifesim.R.string.holiday_requires;
    public static final int logic_info = com.briredex.lifesim.R.string.logic_info;
    /**
     * money_format and str_money are two distinct resources, as are number_format and str_number,
     * with str_positive_number a third numeric one. Changing the text of one leaves the others as
     * they are.
     */
    public static final int money_format = com.briredex.lifesim.R.string.money_format;
    public static final int morals_info = com.briredex.lifesim.R.string.morals_info;
    public static final int number_format = com.briredex.lifesim.R.string.number_format;
    public static final int quit_message = com.briredex.lifesim.R.string.quit_message;
    public static final int quit_title = com.briredex.lifesim.R.string.quit_title;
    public static final int quit_without_saving = com.briredex.lifesim.R.string.quit_without_saving;
    public static final int requires_children = com.briredex.lifesim.R.string.requires_children;
    public static final int requires_min_age = com.briredex.lifesim.R.string.requires_min_age;
    public static final int requires_partner = com.briredex.lifesim.R.string.requires_partner;
    public static final int social_info = com.briredex.lifesim.R.string.social_info;
    public static final int special_holiday_message = com.briredex.lifesim.R.string.special_holiday_message;
    public static final int str_end_friend_message = com.briredex.lifesim.R.string.str_end_friend_message;
    public static final int str_end_friend_title = com.briredex.lifesim.R.string.str_end_friend_title;
    public static final int str_finance_action_description = com.briredex.lifesim.R.string.str_finance_action_description;
    public static final int str_finance_count = com.briredex.lifesim.R.string.str_finance_count;
    public static final int str_finance_detail = com.briredex.lifesim.R.string.str_finance_detail;
    /**
     * The five friend interaction texts are numbered 1 to 5 as separate ids, not an array
     * resource. Code picking one by number must map each number to its constant itself, and a
     * sixth text needs a new constant here.
     */
    public static final int str_friend_interaction_1 = com.briredex.lifesim.R.string.str_friend_interaction_1;
    public static final int str_friend_interaction_2 = com.briredex.lifesim.R.string.str_friend_interaction_2;
    public static final int str_friend_interaction_3 = com.briredex.lifesim.R.string.str_friend_interaction_3;
    public static final int str_friend_interaction_4 = com.briredex.lifesim.R.string.str_friend_interaction_4;
    public static final int str_friend_interaction_5 = com.briredex.lifesim.R.string.str_friend_interaction_5;
    public static final int str_friend_searching = com.briredex.lifesim.R.string.str_friend_searching;
    public static final int str_friend_status = com.briredex.lifesim.R.string.str_friend_status;
    public static final int str_money = com.briredex.lifesim.R.string.str_money;
    public static final int str_number = com.briredex.lifesim.R.string.str_number;
    public static final int str_positive_number = com.briredex.lifesim.R.string.str_positive_number;
}
