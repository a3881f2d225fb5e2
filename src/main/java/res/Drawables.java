package res;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class Drawables {
    public static final int gender_any = com.briredex.lifesim.R.drawable.gender_any;
    public static final int gender_female = com.briredex.lifesim.R.drawable.gender_female;
    public static final int gender_male = com.briredex.lifesim.R.drawable.gender_male;
}
