/*
 * Seventeen more string ids from R.string, each named exactly as its resource, kept in package
 * ids. A class with the same simple name, Strings, exists in package res, so a file that needs
 * both must refer to one of them by its full name.
 */
package ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class Strings {
    public static final int candidate_count = com.briredex.lifesim.R.string.candidate_count;
    public static final int candidate_primary_description = com.briredex.lifesim.R.string.candidate_primary_description;
    public static final int candidate_secondary_description = com.briredex.lifesim.R.string.candidate_secondary_description;
    public static final int candidate_value = com.briredex.lifesim.R.string.candidate_value;
    /**
     * first_place, second_place and third_place are three separate ids, like the three medal
     * drawables in ids.Drawables, so ranks beyond third have no text in this class.
     */
    public static final int first_place = com.briredex.lifesim.R.string.first_place;
    public static final int history_date = com.briredex.lifesim.R.string.history_date;
    public static final int history_delete_description = com.briredex.lifesim.R.string.history_delete_description;
    public static final int history_rank = com.briredex.lifesim.R.string.history_rank;
    public static final int history_score = com.briredex.lifesim.R.string.history_score;
    public static final int second_place = com.briredex.lifesim.R.string.second_place;
    public static final int signed_in_status = com.briredex.lifesim.R.string.signed_in_status;
    public static final int signed_out_status = com.briredex.lifesim.R.string.signed_out_status;
    public static final int terms_load_error = com.briredex.lifesim.R.string.terms_load_error;
    public static final int third_place = com.briredex.lifesim.R.string.third_place;
    public static final int time_setting_value = com.briredex.lifesim.R.string.time_setting_value;
    public static final int tutorial_load_error = com.briredex.lifesim.R.string.tutorial_load_error;
    public static final int tutorial_page_name = com.briredex.lifesim.R.string.tutorial_page_name;
}
