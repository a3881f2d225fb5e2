/*
 * Tracks one friendship with a health score clamped to 0..100 and a count of days without contact.
 * incrementDaysSinceInteraction slowly drains health as the count grows, while the two interaction
 * methods add an Action's healthChange and reset the count.
 */
package app.game;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class Friend implements JsonConvertible {

    public String id;
    public String name;
    public String faceId;
    public int dayStarted;
    public Gender gender = Gender.ANY;
    public int relationshipHealth = 60;
    public int daysSinceInteraction = 0;

    @Override
    public JSONObject toJson() {

        JSONObject json = new JSONObject();

        try {
            json.put("id", id);
            json.put("name", name);
            json.put("faceId", faceId);
            json.put("dayStarted", dayStarted);
            json.put("gender", gender.code);
            json.put("relationshipHealth", relationshipHealth);
            json.put("daysSinceInteraction", daysSinceInteraction);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Absent fields take defaults; relationshipHealth becomes 0, not the initial 60.
     */
    public Friend fromJson(JSONObject json) {

        this.id = json.optString("id");
        this.name = json.optString("name");
        this.faceId = json.optString("faceId", "025");
        this.dayStarted = json.optInt("dayStarted");
        this.relationshipHealth = json.optInt("relationshipHealth");
        this.daysSinceInteraction = json.optInt("daysSinceInteraction");
        this.gender = Gender.fromCode(json.optInt("gender", 0));
        return this;
    }

    public Friend() {
    }


    /**
     * Equality and hashCode use only id, name and dayStarted, so changes to health or contact
     * count keep a friend equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Friend friend = (Friend) o;
        return dayStarted == friend.dayStarted && Objects.equals(id, friend.id) && Objects.equals(name, friend.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, dayStarted);
    }

    /**
     * Clamps after adding: 95 + 10 gives 100, 3 - 10 gives 0.
     */
    public void changeHealth(int value) {
        final int MIN_HEALTH = 0;
        final int MAX_HEALTH = 100;
        relationshipHealth += value;
        if (relationshipHealth < MIN_HEALTH) relationshipHealth = MIN_HEALTH;
        else if (relationshipHealth > MAX_HEALTH) relationshipHealth = MAX_HEALTH;
    }

    /**
     * Health drops by 1 each time the count reaches a multiple of 45: calls 45 and 90 each cost 1,
     * calls 1 to 44 cost nothing.
     */
    public void incrementDaysSinceInteraction() {
        final int DAYS_TO_LOSE_HEALTH = 45;
        daysSinceInteraction += 1;
        if (daysSinceInteraction > 0 && daysSinceInteraction % DAYS_TO_LOSE_HEALTH == 0)
            changeHealth(-1);
    }

    public void applyInteraction(Action action) {
        changeHealth(action.healthChange);
        this.daysSinceInteraction = 0;
    }

    /**
     * Acts only after 3 or more days without contact, so a repeat within 2 days changes nothing.
     */
    public void applyInteractionIfStale(Action action) {
        if (daysSinceInteraction > 2) {
            changeHealth(action.healthChange);
            this.daysSinceInteraction = 0;
        }
    }
}
