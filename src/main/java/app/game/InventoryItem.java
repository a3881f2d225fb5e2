package app.game;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stock line for one product. ownerBusinessId is never written to JSON, so it is null after
 * fromJson.
 */
public class InventoryItem implements JsonConvertible
{
    public String productId, ownerBusinessId;
    public int quantity;

    public InventoryItem() {}

    public JSONObject toJson()
    {
        JSONObject result = new JSONObject();
        try {
            result.put("id", productId);
            result.put("quantity", quantity);
        }
        catch (JSONException exception) { exception.printStackTrace(); }
        return result;
    }

    public InventoryItem fromJson(JSONObject json)
    {
        productId = json.optString("id");
        quantity = json.optInt("quantity");
        return this;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        // quantity plays no part in equality.
        InventoryItem item = (InventoryItem) obj;
        // items are equal when their product ids match
        return productId == null ? item.productId == null : productId.equals(item.productId);
    }

    public int hashCode()
    {
        // Matches equals by hashing productId alone, so entries for the same product collide
        // whatever their quantity.
        return productId.hashCode();
    }
}
