/*
 * Maps twenty-four string resource names to their ids in R.string, each constant named exactly
 * like its resource, so text lookups can go through ids.StringIds. The values are plain int ids.
 * Any formatting arguments a string takes are supplied wherever getString is called with it, not
 * here.
 */
package ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class StringIds {
    public static final int ad_points_already_redeemed = com.briredex.lifesim.R.string.ad_points_already_redeemed;
    public static final int ad_points_button_come_back = com.briredex.lifesim.R.string.ad_points_button_come_back;
    public static final int ad_points_button_get_reward = com.briredex.lifesim.R.string.ad_points_button_get_reward;
    public static final int ad_points_shared = com.briredex.lifesim.R.string.ad_points_shared;
    public static final int ad_points_streak = com.briredex.lifesim.R.string.ad_points_streak;
    public static final int boost_applied = com.briredex.lifesim.R.string.boost_applied;
    public static final int business_name_hint = com.briredex.lifesim.R.string.business_name_hint;
    /**
     * The app's own cancel text. It is a separate resource from android.R.string.cancel, which the
     * rent-out and sell dialogs use for their negative button, so editing this one leaves those
     * dialogs unchanged.
     */
    public static final int cancel = com.briredex.lifesim.R.string.cancel;
    public static final int contract_requirement_not_met = com.briredex.lifesim.R.string.contract_requirement_not_met;
    public static final int crime_commit_button = com.briredex.lifesim.R.string.crime_commit_button;
    public static final int crime_commit_button_community_service = com.briredex.lifesim.R.string.crime_commit_button_community_service;
    public static final int crime_reward_value = com.briredex.lifesim.R.string.crime_reward_value;
    public static final int crime_status_days_left = com.briredex.lifesim.R.string.crime_status_days_left;
    public static final int crime_status_days_left_community = com.briredex.lifesim.R.string.crime_status_days_left_community;
    /**
     * The one-day and zero-day texts are separate R.string entries, not quantities of a plurals
     * resource. Android's plural rules therefore never choose among these and the plain or
     * community forms, so the code formatting a day count must pick the constant itself.
     */
    public static final int crime_status_days_left_one = com.briredex.lifesim.R.string.crime_status_days_left_one;
    public static final int crime_status_days_left_zero = com.briredex.lifesim.R.string.crime_status_days_left_zero;
    public static final int invalid_business_name = com.briredex.lifesim.R.string.invalid_business_name;
    public static final int new_business_message = com.briredex.lifesim.R.string.new_business_message;
    public static final int new_business_title = com.briredex.lifesim.R.string.new_business_title;
    public static final int reward_ad_failed = com.briredex.lifesim.R.string.reward_ad_failed;
    public static final int saved = com.briredex.lifesim.R.string.saved;
    public static final int toast_crime_committed = com.briredex.lifesim.R.string.toast_crime_committed;
    public static final int toast_crime_committed_community_service = com.briredex.lifesim.R.string.toast_crime_committed_community_service;
    public static final int value_format = com.briredex.lifesim.R.string.value_format;
}
