package app.ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class ArrayRes {
    public static final int genders = com.briredex.lifesim.R.array.genders;
    public static final int languages = com.briredex.lifesim.R.array.languages;
    public static final int orientations = com.briredex.lifesim.R.array.orientations;
}
