/*
 * Represents a child with a name, gender, birth day, both parents' names and genders, and a
 * happiness score from 0 to 100 that starts at 50. Happiness moves through changeHappiness, which
 * clamps both ends, and decayHappiness, which takes one point per call unless the child is still
 * boarding. The birth-date helpers turn the stored game-day number back into a calendar date using
 * the GameState's current date.
 */
package app.game;

import java.util.Calendar;

import app.core.Logger;
import app.sim.GameState;
import org.json.JSONException;
import org.json.JSONObject;

public class Child implements JsonConvertible
{
    private static final String logTag = "g";
    public int lastInteractionDay = 0, boardingEndDay = 0;
    public Gender gender, parentOneGender, parentTwoGender;
    public String childId, childName, parentOneName, parentTwoName;
    public int happiness, dayBorn;

    public Child() {}

    public Child(String childId, String childName, int dayBorn, Gender gender, String parentOneName, Gender parentOneGender, String parentTwoName, Gender parentTwoGender)
    {
        this.childId = childId;
        this.childName = childName;
        this.happiness = 50;
        this.dayBorn = dayBorn;
        this.gender = gender;
        this.parentOneName = parentOneName;
        this.parentOneGender = parentOneGender;
        this.parentTwoName = parentTwoName;
        this.parentTwoGender = parentTwoGender;
    }

    public JSONObject toJson()
    {
        JSONObject result = new JSONObject();
        try {
            result.put("id", childId);
            result.put("name", childName);
            result.put("dayBorn", dayBorn);
            // Genders are stored by their code and rebuilt with Gender.fromCode in fromJson.
            result.put("gender", gender.code);
            result.put("happiness", happiness);
            result.put("boardingEndDay", boardingEndDay);
            result.put("lastInteraction", lastInteractionDay);
            result.put("parentOneName", parentOneName);
            result.put("parentTwoName", parentTwoName);
            result.put("parentOneGender", parentOneGender.code);
            result.put("parentTwoGender", parentTwoGender.code);
        }
        catch (JSONException exception) { exception.printStackTrace(); }
        return result;
    }

    public Child fromJson(JSONObject json)
    {
        childId          = json.optString("id");
        childName        = json.optString("name");
        dayBorn          = json.optInt("dayBorn");
        // Missing happiness defaults to 50, the same starting value the full constructor uses.
        happiness        = json.optInt("happiness", 50);
        // The field is saved under the key lastInteraction, not lastInteractionDay, so toJson and
        // fromJson must keep using that key.
        lastInteractionDay = json.optInt("lastInteraction", 0);
        boardingEndDay = json.optInt("boardingEndDay", 0);
        gender           = Gender.fromCode(json.optInt("gender"));
        parentOneGender  = Gender.fromCode(json.optInt("parentOneGender"));
        parentTwoGender  = Gender.fromCode(json.optInt("parentTwoGender"));
        parentOneName    = json.optString("parentOneName");
        parentTwoName    = json.optString("parentTwoName");
        return this;
    }

    public int getBirthDayOfMonth(GameState gameState)
    { // walk back from the current date by the child's age in days
        // Age is the difference in game days, and the current date is moved back by that many
        // days. Example: day 100 with dayBorn 70 steps back 30 days.
        int ageInDays = gameState.getDay().getValue() - dayBorn;
        Calendar cal = Calendar.getInstance();
        cal.setTime(gameState.getCurrentDate());
        cal.add(Calendar.DAY_OF_YEAR, - ageInDays);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public int getBirthMonth(GameState gameState)
    { // walk back from the current date by the child's age in days
        int ageInDays = gameState.getDay().getValue() - dayBorn;
        Calendar cal = Calendar.getInstance();
        cal.setTime(gameState.getCurrentDate());
        cal.add(Calendar.DAY_OF_YEAR, - ageInDays);
        // Calendar.MONTH is zero-based, so January returns 0.
        return cal.get(Calendar.MONTH);
    }

    /**
     * Adds a signed amount and clamps to 0–100: 95 plus 10 gives 100.
     */
    public void changeHappiness(int value)
    {
        this.happiness += value;
        if (this.happiness > 100) this.happiness = 100;
        if (this.happiness < 0) this.happiness = 0;
    }

    public void decayHappiness(GameState gameState)
    {
        // boardingEndDay is exclusive: on that day itself the child loses happiness again. With
        // the default of 0, decay applies on every positive day value.
        if (this.boardingEndDay > gameState.getDay().getValue())
        {
            Logger.debug(logTag, "child is at boarding school, happiness stays the same");
            return;
        }
        this.happiness--;
        if (this.happiness < 0) this.happiness = 0;
    }
}
