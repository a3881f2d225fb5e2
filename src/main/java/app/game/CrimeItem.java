package app.game;

/**
 * A crime from CrimeDefaults. The crime list shows severity (the reputation change), jailTime
 * (the chance of being caught) and reward (the cash it brings).
 */
public class CrimeItem {

    public final String id;
    public final String title;
    public final int reputationChange;
    public final int severity;
    public final int chancePercent;
    public final int jailTime;
    public final int healthChange;
    public final int cashChange;
    public final int reward;
    public final int minAge;
    public final int maxAge;

    public CrimeItem(String id, String title, int reputationChange, int chancePercent, int healthChange, int cashChange, int minAge, int maxAge) {
        this.id = id;
        this.title = title;
        this.reputationChange = reputationChange;
        this.severity = reputationChange;
        this.chancePercent = chancePercent;
        this.jailTime = chancePercent;
        this.healthChange = healthChange;
        this.cashChange = cashChange;
        this.reward = cashChange;
        this.minAge = minAge;
        this.maxAge = maxAge;
    }
}
