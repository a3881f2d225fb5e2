package app.game;

/**
 * Immutable holder for a name, age and gender.
 */
public class Candidate2 {
    public final String name;
    public final Gender gender;
    public final int age;

    public Candidate2(String name, int age, Gender gender) {
        this.name = name;
        this.age = age;
        this.gender = gender;
    }
}
