package app.game;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Formatter;

/**
 * A rival influencer on the social leaderboard (YouTuberCatalog, GameState.influencers).
 * FollowerEngine sets the follower counts; weeklyFollowers is added each week.
 */
public class Influencer implements JsonConvertible {

    public String name;
    public long totalFollowers;
    public long predictedFollowers;
    public long weeklyFollowers;

    /**
     * Used by fromJson.
     */
    public Influencer() {
    }

    public Influencer(String name) {
        this.name = name;
    }

    public Influencer(String name, long totalFollowers) {
        this.name = name;
        this.totalFollowers = totalFollowers;
    }

    /**
     * The follower count shown under the name in the leaderboard.
     */
    public String getDetail() {
        return Formatter.formatFollowers(totalFollowers);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("totalFollowers", totalFollowers);
            jsonObject.put("predictedFollowers", predictedFollowers);
            jsonObject.put("weeklyFollowers", weeklyFollowers);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public Influencer fromJson(JSONObject jsonObject) {
        name = jsonObject.optString("name");
        totalFollowers = jsonObject.optLong("totalFollowers");
        predictedFollowers = jsonObject.optLong("predictedFollowers");
        weeklyFollowers = jsonObject.optLong("weeklyFollowers");
        return this;
    }
}
