package app.game;

/**
 * A brand from SocialBrandCatalog: a sponsor for social posts and, through brandId, a stock on the
 * market. Its level (1 to 5) is also its tier and its star rating.
 */
public class BrandContract {

    public final String id;
    public final String brandId;
    public final String name;
    public final int level;
    public final int tier;
    public final int stars;

    public BrandContract(String id, String name, int level) {
        this.id = id;
        this.brandId = id;
        this.name = name;
        this.level = level;
        this.tier = level;
        this.stars = level;
    }
}
