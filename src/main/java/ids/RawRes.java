package ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class RawRes {
    public static final int newgame = com.briredex.lifesim.R.raw.newgame;
}
