package app.game;

/**
 * One row of House.buildFeatures: a room type the player can add, how many the house has
 * (occupants), its price and the most the house can take (capacity). Counted rooms are
 * unlimited; the last three types are present or not, so occupants is 1 or 0.
 */
public class RoomFeature {

    public final House.RoomType type;
    public final String name;
    public int occupants;
    public final int price;
    public final int capacity;
    public final boolean unlimited;

    public RoomFeature(House.RoomType type, String name, int occupants, int price, int capacity) {
        this.type = type;
        this.name = name;
        this.occupants = occupants;
        this.price = price;
        this.capacity = capacity;
        this.unlimited = true;
    }

    public RoomFeature(House.RoomType type, String name, boolean present, int price, int capacity) {
        this.type = type;
        this.name = name;
        this.occupants = present ? 1 : 0;
        this.price = price;
        this.capacity = capacity;
        this.unlimited = false;
    }
}
