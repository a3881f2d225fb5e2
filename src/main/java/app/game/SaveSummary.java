/*
 * Immutable summary of one save: names, description, timestamp, age and score.
 */
package app.game;

public class SaveSummary {

    public final String name;
    public final String surname;
    public final String nickname;
    public final String description;
    public final long timestamp;
    public final int score;
    public final int age;

    /**
     * Takes age before score, the reverse of the field order, so two ints can be swapped
     * unnoticed.
     */
    public SaveSummary(String name, String surname, String nickname, String description, long timestamp, int age, int score) {
        this.name = name;
        this.surname = surname;
        this.nickname = nickname;
        this.age = age;
        this.timestamp = timestamp;
        this.score = score;
        this.description = description;
    }
}
