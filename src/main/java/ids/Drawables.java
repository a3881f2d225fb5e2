package ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class Drawables {
    public static final int medal_first = com.briredex.lifesim.R.drawable.medal_first;
    public static final int medal_second = com.briredex.lifesim.R.drawable.medal_second;
    public static final int medal_third = com.briredex.lifesim.R.drawable.medal_third;
}
