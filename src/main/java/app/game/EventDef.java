package app.game;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A holiday from HolidayCatalog: what it costs, how it changes the player's stats and the married
 * partner, and what it needs (shop items, a partner, children, a minimum age).
 */
public class EventDef {

    public final String id;
    public final int imageResource;
    public final String name;
    public final int cost;
    public final int cashChange;
    public final int healthChange;
    public final int wealthChange;
    public final int moodChange;
    public final int fatigueChange;
    public final int partnerEffect;
    /**
     * Shop item ids the player must own; copied from the constructor's array, which may be empty.
     */
    public final ArrayList<String> requiredItemIds = new ArrayList<>();
    public final ArrayList<String> requiredShopItems = requiredItemIds;
    /**
     * Both names hold the same flag: the holiday needs a married partner.
     */
    public final boolean requiresPartner;
    public final boolean requiresMarriedPartner;
    public final boolean requiresChildren;
    public final int minAge;

    public EventDef(String id, int imageResource, String name, int cost, int healthChange, int wealthChange, int moodChange,
                    int fatigueChange, int partnerEffect, String[] requiredItemIds, boolean requiresPartner,
                    boolean requiresChildren, int minAge) {
        this.id = id;
        this.imageResource = imageResource;
        this.name = name;
        this.cost = cost;
        this.cashChange = cost;
        this.healthChange = healthChange;
        this.wealthChange = wealthChange;
        this.moodChange = moodChange;
        this.fatigueChange = fatigueChange;
        this.partnerEffect = partnerEffect;
        this.requiredItemIds.addAll(Arrays.asList(requiredItemIds));
        this.requiresPartner = requiresPartner;
        this.requiresMarriedPartner = requiresPartner;
        this.requiresChildren = requiresChildren;
        this.minAge = minAge;
    }
}
