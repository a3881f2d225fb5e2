/*
 * Records a fund's id, amount and the day it was opened, and converts them to and from JSON;
 * missing keys load as an empty id and zero values.
 */
package app.game;

import org.json.JSONException;
import org.json.JSONObject;

public class Fund implements JsonConvertible
{
    public String fundId;
    public int fundAmount = 0, openedDay;

    public Fund() {}

    public JSONObject toJson()
    {
        JSONObject result = new JSONObject();
        try {
            result.put("id", fundId);
            result.put("fundAmount", fundAmount);
            result.put("openedDay", openedDay);
        }
        catch (JSONException exception) { exception.printStackTrace(); }
        return result;
    }

    public Fund fromJson(JSONObject json)
    {
        fundId = json.optString("id");
        fundAmount = json.optInt("fundAmount");
        openedDay = json.optInt("openedDay");
        return this;
    }
}
