/*
 * Immutable outcome: texts and labels, the ValueCategory changed and by how much, a Tone, a
 * special flag and a weight.
 */
package app.game;

public class EventOutcome {
    public final String title;
    public final String detail;
    public final ValueCategory effect;
    public final int effectValue;
    public final String noLabel;
    public final String yesLabel;
    public final Tone tone;
    public final int weight;
    public final boolean special;

    /**
     * Argument order differs from field order: tone and special come before effectValue and
     * weight.
     */
    public EventOutcome(String title, String detail, String noLabel, String yesLabel, ValueCategory effect, Tone tone, boolean special, int effectValue, int weight) {
        this.title = title;
        this.detail = detail;
        this.noLabel = noLabel;
        this.yesLabel = yesLabel;
        this.effect = effect;
        this.tone = tone;
        this.special = special;
        this.effectValue = effectValue;
        this.weight = weight;
    }

    public enum Tone {
        POSITIVE_HIGH, POSITIVE_MED, POSITIVE_LOW, NEGATIVE_LOW, NEGATIVE_MED;
    }
}
