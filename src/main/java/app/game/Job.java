/*
 * Holds the fixed terms of one gig, each set once by the constructor and final afterwards. title
 * repeats name and pay repeats hourlyRate, so code reading either field of a pair gets the same
 * value.
 */
package app.game;

/**
 * A gig from WorkDefaults: paid hourlyRate for minHours to maxHours hours.
 */
public class Job {

    public final String id;
    public final int iconRes;
    public final String name;
    public final String title;
    public final int hourlyRate;
    public final int pay;
    public final int minHours;
    public final int maxHours;

    public Job(String id, int iconRes, String name, int hourlyRate, int minHours, int maxHours) {
        this.id = id;
        this.iconRes = iconRes;
        this.name = name;
        this.title = name;
        this.hourlyRate = hourlyRate;
        this.pay = hourlyRate;
        this.minHours = minHours;
        this.maxHours = maxHours;
    }
}
