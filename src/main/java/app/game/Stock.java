package app.game;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import app.catalog.SocialBrandCatalog;

/**
 * Shares held in one brand on the stock market (GameState.stocks, one per brand). name is the
 * brand id, price the current price of one share.
 */
public class Stock implements JsonConvertible {

    public String name;
    public double price;
    public int trend;
    public int shares;
    public double boughtPrice;

    /**
     * The stock screen works on copies made by clone(), which also carry the brand id, share count
     * and price under the names the screen reads. They are not kept up to date on the held stock.
     */
    public String id;
    public int quantity;
    public double sharePrice;

    public Stock() {
    }

    /**
     * The brand's display name; the brand id when the brand is not in the catalog.
     */
    public String getTitle() {
        BrandContract brand = SocialBrandCatalog.getInstance().findById(name);
        return brand != null ? brand.name : name;
    }

    public double getCurrentPrice() {
        return price;
    }

    public double getHoldingValue() {
        return shares * price;
    }

    @Override
    public Stock clone() {
        Stock copy = new Stock();
        copy.name = name;
        copy.price = price;
        copy.trend = trend;
        copy.shares = shares;
        copy.boughtPrice = boughtPrice;
        copy.id = name;
        copy.quantity = shares;
        copy.sharePrice = price;
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stock)) return false;
        Stock other = (Stock) o;
        return Objects.equals(name, other.name) && price == other.price && trend == other.trend
                && shares == other.shares && boughtPrice == other.boughtPrice;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, price, trend, shares, boughtPrice);
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("price", price);
            jsonObject.put("trend", trend);
            jsonObject.put("shares", shares);
            jsonObject.put("boughtPrice", boughtPrice);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public Stock fromJson(JSONObject jsonObject) {
        name = jsonObject.optString("name");
        price = jsonObject.optDouble("price", 0);
        trend = jsonObject.optInt("trend");
        shares = jsonObject.optInt("shares");
        boughtPrice = jsonObject.optDouble("boughtPrice", 0);
        return this;
    }
}
