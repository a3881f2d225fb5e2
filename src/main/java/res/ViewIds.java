/*
 * Twenty-two view ids from R.id in package res, each named as in R: seven action_ ids, five
 * finance_ ids and ten friend_ ids, in alphabetical order. findViewById returns null when an id is
 * absent under the searched view, so passing one of these to the wrong root fails only at run
 * time.
 */
package res;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class ViewIds {
    public static final int action_child = com.briredex.lifesim.R.id.action_child;
    /**
     * action_friend and action_friends differ only by the final s and are two separate ids, so a
     * slip between them still compiles.
     */
    public static final int action_friend = com.briredex.lifesim.R.id.action_friend;
    public static final int action_friends = com.briredex.lifesim.R.id.action_friends;
    public static final int action_mood = com.briredex.lifesim.R.id.action_mood;
    public static final int action_name = com.briredex.lifesim.R.id.action_name;
    public static final int action_parent = com.briredex.lifesim.R.id.action_parent;
    public static final int action_partner = com.briredex.lifesim.R.id.action_partner;
    /**
     * The finance_ ids here are distinct from finance_button in res.Ids, which is its own R entry.
     */
    public static final int finance_action = com.briredex.lifesim.R.id.finance_action;
    public static final int finance_amount = com.briredex.lifesim.R.id.finance_amount;
    public static final int finance_count = com.briredex.lifesim.R.id.finance_count;
    public static final int finance_detail = com.briredex.lifesim.R.id.finance_detail;
    public static final int finance_title = com.briredex.lifesim.R.id.finance_title;
    public static final int friend_avatar = com.briredex.lifesim.R.id.friend_avatar;
    public static final int friend_description = com.briredex.lifesim.R.id.friend_description;
    public static final int friend_empty_text = com.briredex.lifesim.R.id.friend_empty_text;
    public static final int friend_end_button = com.briredex.lifesim.R.id.friend_end_button;
    public static final int friend_gift_button = com.briredex.lifesim.R.id.friend_gift_button;
    public static final int friend_interact_button = com.briredex.lifesim.R.id.friend_interact_button;
    public static final int friend_list = com.briredex.lifesim.R.id.friend_list;
    public static final int friend_name = com.briredex.lifesim.R.id.friend_name;
    public static final int friend_score = com.briredex.lifesim.R.id.friend_score;
    public static final int friend_search_button = com.briredex.lifesim.R.id.friend_search_button;
}
