/*
 * Starting data for a person: name, age in years, face id and birth day, with up to three optional
 * names. Each longer constructor calls the shorter one and sets one more field, in the order
 * fatherName, motherName, lastName; the parameter named lastName fills fatherName, and fields not
 * given stay null.
 */
package app.game;

public class Seed {

    public final String name;
    public final String faceId;
    public final int birthDay;
    public final int ageYears;
    public String fatherName;
    public String motherName;
    public String lastName;

    public Seed(String name, int age, String faceId, int birthDay) {
        this.name = name;
        this.ageYears = age;
        this.faceId = faceId;
        this.birthDay = birthDay;
    }

    public Seed(String name, int age, String faceId, int birthDay, String lastName) {
        this(name, age, faceId, birthDay);
        this.fatherName = lastName;
    }

    public Seed(String name, int age, String faceId, int birthDay, String lastName, String secondName) {
        this(name, age, faceId, birthDay, lastName);
        this.motherName = secondName;
    }

    public Seed(String name, int age, String faceId, int birthDay, String lastName, String secondName, String thirdName) {
        this(name, age, faceId, birthDay, lastName, secondName);
        this.lastName = thirdName;
    }
}
