/*
 * Gives the code eight color resource ids under short names, each taken from the generated R class
 * of the app package.
 */
package app.ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class ColorRes {
    /**
     * Each int here is a resource id, not a color value, so it must be resolved through the app's
     * resources before drawing with it.
     */
    public static final int affordable_tint = com.briredex.lifesim.R.color.affordable_tint;
    public static final int cancel_tint = com.briredex.lifesim.R.color.cancel_tint;
    public static final int default_dot_color = com.briredex.lifesim.R.color.default_dot_color;
    public static final int disabled_button = com.briredex.lifesim.R.color.disabled_button;
    public static final int fire_button = com.briredex.lifesim.R.color.fire_button;
    public static final int hire_button = com.briredex.lifesim.R.color.hire_button;
    public static final int selected_candidate = com.briredex.lifesim.R.color.selected_candidate;
    public static final int unaffordable_tint = com.briredex.lifesim.R.color.unaffordable_tint;
}
