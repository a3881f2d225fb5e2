package app.game;

/**
 * Social media staff from SpecialServiceCatalog: hired for a monthly cost from requiredLevel on,
 * they bring dailyFollowers (shown as boost) each day.
 */
public class SpecialService {

    public final String id;
    public final String name;
    public final int dailyFollowers;
    public final int boost;
    public final int monthlyCost;
    public final int cost;
    public final int requiredLevel;

    public SpecialService(String id, String name, int dailyFollowers, int monthlyCost, int requiredLevel) {
        this.id = id;
        this.name = name;
        this.dailyFollowers = dailyFollowers;
        this.boost = dailyFollowers;
        this.monthlyCost = monthlyCost;
        this.cost = monthlyCost;
        this.requiredLevel = requiredLevel;
    }
}
