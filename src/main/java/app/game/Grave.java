/*
 * Gives read access to the JSON record of a finished life: the player, both parents and each
 * child. exportFamily builds that record from a GameState, and the getters read it back field by
 * field with optInt and optString, so a missing field yields a default instead of an exception.
 * The date field holds the export time in milliseconds.
 */
package app.game;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.core.Logger;
import app.sim.ChildManager;
import app.sim.GameState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Grave {

    private static final String TAG = "u";

    JSONObject json;
    /**
     * One formatter per Grave renders the stored export time as a short month name and four-digit
     * year.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy");

    public Grave(JSONObject json) {
        this.json = json;
    }

    public String getName() { return this.json.optString("name"); }

    public int getDayBirth() { return this.json.optInt("daybirth", 0); }

    /**
     * Returns -1 when no month was stored, unlike the other int getters here, which give 0.
     */
    public int getMonth() { return this.json.optInt("month",-1); }

    public int getAge() { return this.json.optInt("age"); }

    public String getFaceId() { return this.json.optString("faceId"); }

    public Gender getGender() { return Gender.fromCode(this.json.optInt("gender", 0)); }

    /**
     * A stored 0 or a missing date gives the literal NAN instead of a formatted date.
     */
    public String getDateLabel() {
        long timesinceepoch = this.json.optLong("date", 0);
        if (timesinceepoch != 0) {
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(timesinceepoch);
            return dateFormat.format(date.getTime());
        } else {
            return "NAN";
        }
    }

    public int getParentOneGender() { return this.json.optInt("parentOneGender"); }

    public int getParentTwoGender() { return this.json.optInt("parentTwoGender"); }

    public String getParentOneName() { return this.json.optString("parentOneName"); }

    public String getParentTwoName() { return this.json.optString("parentTwoName"); }

    /**
     * Throws JSONException instead of printing it. Parent one is the mother and parent two the
     * father; each child entry gets its age in years from ChildManager and its birth month and day
     * from the Child itself. Player, mother and father must all be set.
     */
    public static JSONObject exportFamily(GameState gameState) throws JSONException {

        JSONObject json=new JSONObject();

        json.put("id", gameState.saveName);
        json.put("name", gameState.getPlayer().name);
        json.put("age", gameState.getAge());
        // Stored 0-based: monthOfBirth 3 is saved as 2.
        json.put("month", gameState.getPlayer().monthOfBirth - 1);
        Logger.debug(TAG, "month = " + gameState.getPlayer().monthOfBirth);
        json.put("daybirth", gameState.getPlayer().dayOfBirth);
        json.put("faceId", gameState.getPlayer().faceId);
        json.put("gender", gameState.getPlayer().gender.code);
        // Export time in milliseconds since the epoch, later turned into the month and year label
        // by getDateLabel.
        json.put("date", System.currentTimeMillis());
        json.put("cash", gameState.getCash());
        json.put("parentOneName", gameState.getPlayer().mother.name);
        json.put("parentOneGender", gameState.getPlayer().mother.gender.code);
        json.put("parentTwoName", gameState.getPlayer().father.name);
        json.put("parentTwoGender", gameState.getPlayer().father.gender.code);

        JSONArray childrenJson = new JSONArray();
        for (Child child : gameState.getPlayer().children) {
            JSONObject childJson=new JSONObject();
            childJson.put("id",child.childId);
            childJson.put("name",child.childName);
            childJson.put("gender",child.gender.code);
            childJson.put("month", child.getBirthMonth(gameState));
            childJson.put("daybirth", child.getBirthDayOfMonth(gameState));
            childJson.put("age",ChildManager.getInstance().getChildAgeYears(gameState, child));
            childJson.put("parentOneName", child.parentOneName);
            childJson.put("parentOneGender", child.parentOneGender.code);
            childJson.put("parentTwoName", child.parentTwoName);
            childJson.put("parentTwoGender", child.parentTwoGender.code);
            childrenJson.put(childJson);
        }

        json.put("children", childrenJson);

        Logger.debug(TAG, "grave save [" + json.toString() + "]");

        return json;
    }

    /**
     * Gives 0 for a record with no children array, and is the bound for the index arguments of the
     * child getters below.
     */
    public int getChildCount() {
        JSONArray array = this.json.optJSONArray("children");
        return array == null ? 0 : array.length();
    }

    /**
     * child is an index into the children array and must be below getChildCount.
     */
    public GraveChild getChild(int child) {
        return new GraveChild(this.json.optJSONArray("children").optJSONObject(child));
    }

    public String getChildName(int child) { return this.json.optJSONArray("children").optJSONObject(child).optString("name"); }

    public Gender getChildGender(int child) { return Gender.fromCode(this.json.optJSONArray("children").optJSONObject(child).optInt("gender"));}

    /**
     * Inner class over one child's JSON object; its getMonth falls back to 0 rather than -1, and
     * its gender codes read with plain optInt default to 0, which is ANY.
     */
    public class GraveChild {
        private JSONObject json;
        public GraveChild(JSONObject json) {
            this.json = json;
        }
        public int getDayBirth() { return this.json.optInt("daybirth");}

        public Gender getGender() { return Gender.fromCode(this.json.optInt("gender"));}

        public int getMonth() { return this.json.optInt("month"); }

        public String getName() { return this.json.optString("name"); }

        public int getParentOneGender() { return this.json.optInt("parentOneGender"); }

        public int getParentTwoGender() { return this.json.optInt("parentTwoGender"); }

        public String getParentOneName() { return this.json.optString("parentOneName"); }

        public String getParentTwoName() { return this.json.optString("parentTwoName"); }
    }
}
