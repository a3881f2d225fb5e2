package app.game;

/**
 * A face from FaceCatalog: its id (name), its image and its gender.
 */
public class Face {
    public final String name;
    public final Gender gender;
    public final int imageId;

    public Face(String name, int imageId, Gender gender) {
        this.name = name;
        this.imageId = imageId;
        this.gender = gender;
    }
}
