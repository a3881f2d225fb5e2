package app.ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class DimenIds {
    public static final int a = com.briredex.lifesim.R.dimen.a;
}
