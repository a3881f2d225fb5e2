/*
 * Describes a person through one of three constructors; the third marks the template as new with a
 * day count and leaves intelligence, looks and charm at 0 and alive and married false.
 */
package app.game;

public class PersonTemplate {
    public final String name;
    public final String faceId;
    public final String outfitId;
    public final int age;
    public int intelligence = 0;
    public int looks = 0;
    public int charm = 0;
    public boolean alive = false;
    public boolean married = false;

    public boolean isNew;
    public int daysLeft;

    /**
     * Full form: every stat and flag is given, and isNew is false with daysLeft 0.
     */
    public PersonTemplate(String name, int age, String faceId, String outfitId, int intelligence, boolean alive, boolean married, int looks, int charm) {
        this.name = name;
        this.age = age;
        this.faceId = faceId;
        this.outfitId = outfitId;
        this.intelligence = intelligence;
        this.alive = alive;
        this.married = married;
        this.looks = looks;
        this.charm = charm;
        this.isNew = false;
        this.daysLeft = 0;
    }

    /**
     * Sets only intelligence and charm; looks is 0, the person is neither alive nor married, and
     * isNew is false.
     */
    public PersonTemplate(String name, int age, String faceId, String outfitId, int intelligence, int charm) {
        this.name = name;
        this.age = age;
        this.faceId = faceId;
        this.outfitId = outfitId;
        this.intelligence = intelligence;
        this.charm = charm;
        this.alive = false;
        this.married = false;
        this.looks = 0;
        this.isNew = false;
        this.daysLeft = 0;
    }

    public PersonTemplate(String name, int age, String faceId, String outfitId, int daysLeft) {
        this.name = name;
        this.age = age;
        this.faceId = faceId;
        this.outfitId = outfitId;
        this.isNew = true;
        this.daysLeft = daysLeft;
    }
}
