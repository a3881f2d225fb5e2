package app.game;

/**
 * One job of a talent category (TalentCatalog). Built with a chain of setters, each returning
 * this. A job takes cooldownDays days, pays reward and raises the skill named by addCounter.
 */
public class TalentJob {

    public final String id;
    public final String title;
    public final String name;
    public final int cooldownDays;
    /**
     * The days the job takes, as the job list shows it.
     */
    public final int cost;
    public final int reward;
    /**
     * The pay, as the job list shows it.
     */
    public final int effect;

    public String skillId = null;
    public int skillGain = 0;
    /**
     * No job sets a skill level; both stay 0, so no job is held back by one.
     */
    public int minSkillLevel = 0;
    public int requiredSkillLevel = 0;
    /**
     * Id of the job that must be finished first; its logged output is used up when this job
     * starts.
     */
    public String requiredJobId = null;
    public String requiredOutput = null;
    public String requiredShopItem = null;
    public String requiredItemId = null;
    /**
     * Every finished job logs its id, so later jobs can require it.
     */
    public boolean logsOutput = true;
    public boolean repeatable = false;
    public int tier = 0;

    public TalentJob(String id, String title, int cooldownDays, int reward) {
        this.id = id;
        this.title = title;
        this.name = title;
        this.cooldownDays = cooldownDays;
        this.cost = cooldownDays;
        this.reward = reward;
        this.effect = reward;
    }

    public TalentJob addCounter(String skillId, int skillGain) {
        this.skillId = skillId;
        this.skillGain = skillGain;
        return this;
    }

    public TalentJob addPrerequisite(String jobId) {
        this.requiredJobId = jobId;
        this.requiredOutput = jobId;
        return this;
    }

    public TalentJob setShopItem(String shopItemId) {
        this.requiredShopItem = shopItemId;
        this.requiredItemId = shopItemId;
        return this;
    }

    public TalentJob markRepeatable() {
        this.repeatable = true;
        return this;
    }

    public TalentJob setTier(int tier) {
        this.tier = tier;
        return this;
    }
}
