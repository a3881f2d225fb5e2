/*
 * Holds one company's id, name, founding date, bank balance, output boost flags and its employees,
 * contracts and inventory, and round-trips them through JSON. Output is derived on demand:
 * totalOutput sums employee ratings onto a base, availableCash subtracts what contracts require,
 * and totalSalaries adds monthly costs. Equality and hashing both use businessId only, so
 * businesses are matched by id in lists and hash keys.
 */
package app.game;

import java.util.ArrayList;
import java.util.Objects;

import app.core.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Company state that round-trips through toJson and fromJson. The three lists hold Employee,
 * Contract and InventoryItem objects.
 */
public class Business implements JsonConvertible
{
    private static final String logTag = "b";

    public String businessId, businessName, buildingProductId;
    public long bankBalance;
    public int foundedDay, foundedYear;
    public boolean boostOutput = false;
    public int boostProductsDay = 0;
    public int buildingStartDay = 0;
    public ArrayList<Employee> employees = new ArrayList<>();
    public ArrayList<Contract> contracts = new ArrayList<>();
    public ArrayList<InventoryItem> inventory = new ArrayList<>();

    public Business() {
    }

    // two businesses are equal when their ids match
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain Business.
        if (getClass() != o.getClass()) return false;
        Business other = (Business) o;
        Logger.debug(logTag, "business equals check");
        if (! other.businessId.equals(this.businessId)) return false; return true;
    }

    /**
     * Objects.hashCode returns 0 for a null id, and the value agrees with equals, which also
     * compares only businessId.
     */
    public int hashCode() {
        return Objects.hashCode(businessId);
    }

    public JSONObject toJson()
    {
        JSONObject result = new JSONObject();
        JSONArray jsonArray;

        // A JSONException is only printed and the partly built object is returned.
        try {
            result.put("id", businessId);
            result.put("name", businessName);
            result.put("buildingProductId", buildingProductId);
            result.put("buildingStartDay", buildingStartDay);
            result.put("foundedDay", foundedDay);
            result.put("foundedYear", foundedYear);
            result.put("boostOutput", boostOutput);
            result.put("boostProductsDay", boostProductsDay);
            result.put("bankBalance", bankBalance);
            jsonArray = new JSONArray();
            for (Employee employee : employees) jsonArray.put(employee.toJson());
            result.put("employees", jsonArray);
            jsonArray = new JSONArray();
            for (Contract contract : contracts) jsonArray.put(contract.toJson());
            result.put("contracts", jsonArray);
            jsonArray = new JSONArray();
            for (InventoryItem item : inventory) jsonArray.put(item.toJson());
            result.put("inventory", jsonArray);
        }
        catch (JSONException exception) { exception.printStackTrace(); }

        return result;
    }

    public Business fromJson(JSONObject json)
    {
        businessId         = json.optString("id");
        businessName       = json.optString("name");
        buildingProductId  = json.optString("buildingProductId");
        buildingStartDay   = json.optInt("buildingStartDay", 0);
        bankBalance        = json.optLong("bankBalance");
        foundedDay         = json.optInt("foundedDay");
        foundedYear        = json.optInt("foundedYear");
        boostOutput        = json.optBoolean("boostOutput", false);
        boostProductsDay   = json.optInt("boostProductsDay", 0);

        // Each list is replaced by a new one rather than cleared, so references held to the old
        // lists keep their old contents.
        employees = new ArrayList();
        JSONArray jsonArray = json.optJSONArray("employees");
        for (int i = 0; i < jsonArray.length(); ++i)
            employees.add(new Employee().fromJson(jsonArray.optJSONObject(i)));

        contracts = new ArrayList();
        jsonArray = json.optJSONArray("contracts");
        for (int i = 0; i < jsonArray.length(); ++i)
            contracts.add(new Contract().fromJson(jsonArray.optJSONObject(i)));

        inventory = new ArrayList();
        jsonArray = json.optJSONArray("inventory");
        // A save with no inventory array loads as an empty inventory.
        if (jsonArray != null)
            for (int i = 0; i < jsonArray.length(); ++i)
                inventory.add(new InventoryItem().fromJson(jsonArray.optJSONObject(i)));

        return this;
    }

    /**
     * Returns the output left after each contract's ratingRequired is subtracted, floored at zero.
     * Example: output 15 with contracts requiring 10 and 8 gives -3, which is returned as 0.
     */
    public int availableCash()
    {
        int result = totalOutput();
        for (Contract contract : contracts) result -= contract.ratingRequired;
        if (result < 0) result = 0;
        return result;
    }

    public int totalSalaries()
    {
        // Sum of monthlyCost over all employees; 0 when there are no employees.
        int result = 0;
        for (Employee employee : employees) result += employee.monthlyCost;
        return result;
    }

    public int totalOutput()
    {
        int result = 4; // base of 4

        for (Employee employee : employees) result += employee.rating;

        // The cast truncates: a total of 7 becomes 8.75 and then 8, while 12 becomes exactly 15.
        if (boostOutput) result = (int) (result * 1.25); // boosting output by 25%

        return result;
    }

    /**
     * Returns the quantity of the first item whose productId matches, or 0 when the product is
     * absent.
     */
    public int getInventoryQuantity(String productId)
    {
        for (InventoryItem inventoryItem : inventory)
        {
            if (inventoryItem.productId.equals(productId)) return inventoryItem.quantity;
        }
        return 0;
    }
}
