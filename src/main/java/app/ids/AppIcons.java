package app.ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class AppIcons {
    public static final int shortcutIcon = com.briredex.lifesim.R.drawable.shortcutIcon;
}
