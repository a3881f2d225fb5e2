/*
 * Immutable pairing of a name with a Gender.
 */
package app.game;

public class NamedGender {
	public final String name;
	public final Gender gender;

	public NamedGender(String name, Gender gender) {
		this.name = name;
		this.gender = gender;
	}
}
