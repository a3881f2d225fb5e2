package app.game;

/**
 * A house from HouseCatalog, from which House.initialize builds the player's house. The catalog
 * finds houses by name, which holds the id; address is the display name.
 */
public class HouseSeed {

    public final String id;
    public final String name;
    public final String address;
    public final int bedrooms;
    public final int bathrooms;
    public final boolean hasGarden;
    public final int monthlyRent;
    public final int purchasePrice;

    public HouseSeed(String id, String address, int bedrooms, int bathrooms, boolean hasGarden, int monthlyRent, int purchasePrice) {
        this.id = id;
        this.name = id;
        this.address = address;
        this.bedrooms = bedrooms;
        this.bathrooms = bathrooms;
        this.hasGarden = hasGarden;
        this.monthlyRent = monthlyRent;
        this.purchasePrice = purchasePrice;
    }
}
