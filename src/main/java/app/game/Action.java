package app.game;

/**
 * One interaction from the action catalogs (ActionCache, ActionCatalog, ActionDefaults,
 * EventCatalog, PerkCatalog, SimpleActionDefaults). It carries three values: the effect on the
 * other person or pet, the effect on the player, and the money it costs.
 */
public class Action {

    public final String id;
    public final String name;

    /**
     * Effect on the other side (friend, partner, child, pet). The managers read it under the
     * names of the stat they change, so those names hold the same value.
     */
    public final int relationshipDelta;
    public final int healthChange;
    public final int healthEffect;
    public final int happiness;
    public final int happinessChange;
    public final int stress;

    /**
     * Effect on the player, applied as fatigue; the same value under each name.
     */
    public final int selfDelta;
    public final int fatigue;
    public final int fatigueEffect;
    public final int fatigueChange;

    /**
     * Money spent when the action is taken. A negative value pays the player.
     */
    public final int moneyDelta;
    public final int cost;

    public Action(String id, String name, int relationshipDelta, int selfDelta, int moneyDelta) {
        this.id = id;
        this.name = name;
        this.relationshipDelta = relationshipDelta;
        this.healthChange = relationshipDelta;
        this.healthEffect = relationshipDelta;
        this.happiness = relationshipDelta;
        this.happinessChange = relationshipDelta;
        this.stress = relationshipDelta;
        this.selfDelta = selfDelta;
        this.fatigue = selfDelta;
        this.fatigueEffect = selfDelta;
        this.fatigueChange = selfDelta;
        this.moneyDelta = moneyDelta;
        this.cost = moneyDelta;
    }
}
