package app.game;

/**
 * Immutable holder for a name, age and gender.
 */
public class Face {
    public final String name;
    public final Gender gender;
    public final int age;

    public Face(String name, int age, Gender gender) {
        this.name = name;
        this.age = age;
        this.gender = gender;
    }
}
