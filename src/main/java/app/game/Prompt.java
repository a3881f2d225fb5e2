/*
 * Immutable description of a prompt: key, title, level, text, a minimum and maximum value, a bonus
 * and a penalty, plus an optional mutable extra string.
 */
package app.game;

public class Prompt {

	public final String key;
	public final String title;
	public final int level;
	public final String description;
	public final int minValue;
	public final int maxValue;
	public final int bonus;
	public final int penalty;
	public String extra = null;

	public Prompt(String key,
				  String title,
				  int level,
				  String description,
				  int minValue,
				  int maxValue,
				  int bonus,
				  int penalty) {
		this.key = key;
		this.title = title;
		this.level = level;
		this.description = description;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.bonus = bonus;
		this.penalty = penalty;
	}

	/**
	 * Delegates to the eight-argument form and then sets extra, which otherwise stays null.
	 */
	public Prompt(String key,
				  String title,
				  int level,
				  String description,
				  int minValue,
				  int maxValue,
				  int bonus,
				  int penalty,
				  String extra) {
		this(key, title, level, description, minValue, maxValue, bonus, penalty);
		this.extra = extra;
	}
}
