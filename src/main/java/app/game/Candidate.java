/*
 * Plain mutable record of a person's name, gender, death flag, age and birthday.
 */
package app.game;

public class Candidate {

	public String name;
	public Gender gender;
	public boolean deceased;
	public int age;
	public int birthDayOfYear;
}
