/*
 * Defines a product by name, base price, category, optional subtitle and an ordered list of Tasks.
 * Each task has an id, key, tier, Period, optional title and subtitle, and an amount range. The
 * product's displayed title and subtitle come from its first task, so a product with no tasks
 * throws IndexOutOfBoundsException from getTitle and getSubtitle.
 */
package app.game;

import java.util.ArrayList;
import java.util.Arrays;

public class Product
{
    public final String name, category;
    public String subtitle = null;
    public final int basePrice;
    public final ArrayList<Task> tasks = new ArrayList<Task>();

    public static class Task
    {
        public final int taskId, tier;
        public final String key;
        public String title, subtitle;
        public final Period period;
        public int minAmount, maxAmount;

        /**
         * The longer constructors chain down to this one; fields a form does not take stay null or
         * 0.
         */
        public Task(int taskId, String key, int tier, Period period) {
            this.taskId = taskId;
            this.key    = key;
            this.tier   = tier;
            this.period = period;
        }

        public Task(int taskId, String key, int tier, Period period, String title) {
            this(taskId, key, tier, period);
            this.title = title;
        }

        public Task(int taskId, String key, int tier, Period period, String title, String subtitle) {
            this(taskId, key, tier, period, title);
            this.subtitle = subtitle;
        }

        public Task(int taskId, String key, int tier, Period period, int minAmount, int maxAmount) {
            this(taskId, key, tier, period);
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
        }

        public Task(int taskId, String key, int tier, Period period, int minAmount, int maxAmount, String title) {
            this(taskId, key, tier, period, minAmount, maxAmount);
            this.title = title;
        }

        public Task(int taskId, String key, int tier, Period period, int minAmount, int maxAmount, String title, String subtitle) {
            this(taskId, key, tier, period, minAmount, maxAmount, title);
            this.subtitle = subtitle;
        }
    }

    public Product(String name, int basePrice, String category, Task[] tasks) {
        this.name = name;
        this.basePrice = basePrice;
        this.category = category;
        // addAll copies the array's elements, so later changes to the array do not reach the list.
        this.tasks.addAll(Arrays.asList(tasks));
    }

    public Product(String name, int basePrice, String category, String subtitle, Task[] tasks) {
        this(name, basePrice, category, tasks);
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return this.tasks.get(0).title;
    }

    /**
     * Reads the first task's subtitle, not the product's own subtitle field set by the
     * five-argument constructor.
     */
    public String getSubtitle() {
        return this.tasks.get(0).subtitle;
    }
}
