package app.game;

/**
 * A diet from FoodCatalog. Choosing it sets the player's locationId to its id; effect (also
 * read as healthBonus) is the health it gives.
 */
public class Food {

    public final String id;
    public final String locationId;
    public final int imageResource;
    public final String name;
    public final String description;
    public final int cost;
    public final int effect;
    public final int healthBonus;

    public Food(String id, int imageResource, String name, String description, int cost, int effect) {
        this.id = id;
        this.locationId = id;
        this.imageResource = imageResource;
        this.name = name;
        this.description = description;
        this.cost = cost;
        this.effect = effect;
        this.healthBonus = effect;
    }
}
