/*
 * Holds an employee's id, name, rating and monthly cost and converts them to and from JSON;
 * Business sums rating into output and monthlyCost into salaries.
 */
package app.game;

import org.json.JSONException;
import org.json.JSONObject;

public class Employee implements JsonConvertible
{
    public String employeeId, employeeName;
    public int rating, monthlyCost;

    public Employee() {}

    public JSONObject toJson()
    {
        JSONObject result = new JSONObject();
        try {
            result.put("id", employeeId);
            result.put("name", employeeName);
            result.put("rating", rating);
            result.put("monthlyCost", monthlyCost);
        }
        catch (JSONException exception) { exception.printStackTrace(); }
        return result;
    }

    /**
     * Missing keys load as an empty string or 0, so a blank entry adds nothing to those sums.
     */
    public Employee fromJson(JSONObject json)
    {
        employeeId   = json.optString("id");
        employeeName = json.optString("name");
        rating       = json.optInt("rating");
        monthlyCost  = json.optInt("monthlyCost");
        return this;
    }
}
