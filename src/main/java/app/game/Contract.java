/*
 * Describes a contract by id, name, required rating, payment, duration and start day, and converts
 * it to and from JSON.
 */
package app.game;

import app.sim.GameState;
import org.json.JSONException;
import org.json.JSONObject;

public class Contract implements JsonConvertible
{
    public String contractId, contractName;
    public int ratingRequired, payment, duration, startDay;

    public Contract() {}

    public JSONObject toJson()
    {
        JSONObject result = new JSONObject();
        try {
            result.put("id", contractId);
            result.put("name", contractName);
            result.put("ratingRequired", ratingRequired);
            result.put("payment", payment);
            result.put("duration", duration);
            result.put("startDay", startDay);
        }
        catch (JSONException exception) { exception.printStackTrace(); }
        return result;
    }

    /**
     * Absent keys read as an empty string or 0.
     */
    public Contract fromJson(JSONObject json)
    {
        contractId = json.optString("id");
        contractName = json.optString("name");
        ratingRequired = json.optInt("ratingRequired");
        payment = json.optInt("payment");
        duration = json.optInt("duration");
        startDay = json.optInt("startDay");
        return this;
    }

    /**
     * Days left are the duration minus the days elapsed since startDay, with no floor: duration
     * 30, startDay 10 and current day 25 give 15, and day 45 gives -5.
     */
    public int remainingDays(GameState gameState)
    {
        return duration - (gameState.getDay().getValue() - startDay);
    }
}
