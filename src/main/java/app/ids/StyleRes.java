package app.ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class StyleRes {
    public static final int a = com.briredex.lifesim.R.style.a;
    public static final int dialogTheme = com.briredex.lifesim.R.style.dialogTheme;
}
