package app.game;

/**
 * An influencer level reward from TierCatalog: cash paid once when the social level reaches level.
 */
public class Reward {

    public final String id;
    public final int level;
    public final int requiredLevel;
    public final int cash;
    public final int payout;

    public Reward(String id, int level, int cash) {
        this.id = id;
        this.level = level;
        this.requiredLevel = level;
        this.cash = cash;
        this.payout = cash;
    }
}
