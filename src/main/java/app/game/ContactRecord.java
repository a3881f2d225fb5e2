package app.game;

/**
 * A society or club from SocialDefaults: joined for a monthly cost, it changes the stat named by
 * its category by value.
 */
public class ContactRecord {

    public final String id;
    public final String name;
    public final String description;
    public final int cost;
    public final int monthlyCost;
    public final ValueCategory category;
    public final ValueCategory effect;
    public final int value;
    public final int amount;

    public ContactRecord(String id, String name, String description, int cost, ValueCategory category, int value) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.cost = cost;
        this.monthlyCost = cost;
        this.category = category;
        this.effect = category;
        this.value = value;
        this.amount = value;
    }
}
