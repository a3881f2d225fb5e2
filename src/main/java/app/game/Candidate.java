package app.game;

/**
 * Plain mutable holder with no logic; fields start as null, false or 0.
 */
public class Candidate {

	public String name;
	public Gender gender;
	public boolean enabled;
	public int count;
	public int amount;
}
