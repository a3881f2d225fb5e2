package app.game;

/**
 * A subscription from SubDefaults: paid monthly, it changes the stat named by its category by
 * value. Taking it cancels the subscriptions listed in incompatibleIds.
 */
public class FriendRecord {

    public final String id;
    public final int iconRes;
    public final String title;
    public final String name;
    public final String description;
    public final int price;
    public final int monthlyCost;
    public final ValueCategory category;
    public final ValueCategory effect;
    public final int value;
    public final int amount;
    public final String[] incompatibleIds;

    public FriendRecord(String id, int iconRes, String title, String description, int price, ValueCategory category, int value, String[] incompatibleIds) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
        this.name = title;
        this.description = description;
        this.price = price;
        this.monthlyCost = price;
        this.category = category;
        this.effect = category;
        this.value = value;
        this.amount = value;
        this.incompatibleIds = incompatibleIds;
    }
}
