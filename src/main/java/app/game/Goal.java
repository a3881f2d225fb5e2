/*
 * Describes a goal with a label, description, weight, priority, tags and a frequency that defaults
 * to SOMETIMES. addTag, setFrequency and disable return the same Goal so calls can be chained, and
 * isScheduled is false only when frequency is NEVER, which is what disable sets.
 */
package app.game;

import java.util.ArrayList;

public class Goal
{
    public String label, description;
    public int weight;
    public int priority;
    public Goal.Frequency frequency = Frequency.SOMETIMES;
    public ArrayList<String> tags = new ArrayList<>();

    public enum Frequency
    {
        NEVER, RARE, INFREQUENT, SOMETIMES, FREQUENT, ALWAYS
    }

    public Goal(String label, String description, int weight, int priority)
    {
        this.label = label;
        this.description = description;
        this.weight = weight;
        this.priority = priority;
    }

    public Goal addTag(String tag)
    {
        tags.add(tag);
        return this;
    }

    public boolean isScheduled()
    {
        return frequency != Goal.Frequency.NEVER;
    }

    public Goal setFrequency(Goal.Frequency freq)
    {
        this.frequency = freq;
        return this;
    }

    public Goal disable()
    {
        this.frequency = Goal.Frequency.NEVER;
        return this;
    }
}
