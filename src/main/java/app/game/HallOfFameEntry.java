package app.game;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One finished game in the hall of fame (SaveStorage keeps the top five in the "hof"
 * preferences). The JSON keys are those of the default entries in SaveStorage.
 */
public class HallOfFameEntry implements JsonConvertible {

    public String saveId;
    public String name;
    /**
     * The player's name as read back from JSON (key "name").
     */
    public String nickname;
    public int score;
    public int age;
    public long cash;
    public int children;
    public int items;
    public int pets;
    public int happiness;
    public String faceId;
    public long timestamp;

    public HallOfFameEntry() {
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("gameId", saveId);
            jsonObject.put("name", name);
            jsonObject.put("days", score);
            jsonObject.put("age", age);
            jsonObject.put("finalCash", cash);
            jsonObject.put("dateMillis", timestamp);
            jsonObject.put("children", children);
            jsonObject.put("faceId", faceId);
            jsonObject.put("itemsOwned", items);
            jsonObject.put("happiness", happiness);
            jsonObject.put("pets", pets);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public HallOfFameEntry fromJson(JSONObject jsonObject) {
        saveId = jsonObject.optString("gameId");
        name = jsonObject.optString("name");
        nickname = name;
        score = jsonObject.optInt("days");
        age = jsonObject.optInt("age");
        cash = jsonObject.optLong("finalCash");
        timestamp = jsonObject.optLong("dateMillis");
        children = jsonObject.optInt("children");
        faceId = jsonObject.optString("faceId");
        items = jsonObject.optInt("itemsOwned");
        happiness = jsonObject.optInt("happiness");
        pets = jsonObject.optInt("pets");
        return this;
    }
}
