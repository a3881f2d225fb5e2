/*
 * Eight layout ids from R.layout, each named exactly as in R, for inflation from package res. A
 * class of the same simple name, Layouts, also exists in package ids with different layouts, so
 * imports must pick the right one or qualify it.
 */
package res;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class Layouts {
    public static final int finance_item = com.briredex.lifesim.R.layout.finance_item;
    public static final int fragment_holiday = com.briredex.lifesim.R.layout.fragment_holiday;
    public static final int fragment_home = com.briredex.lifesim.R.layout.fragment_home;
    public static final int friendship_fragment = com.briredex.lifesim.R.layout.friendship_fragment;
    public static final int friendship_item = com.briredex.lifesim.R.layout.friendship_item;
    public static final int health_item = com.briredex.lifesim.R.layout.health_item;
    public static final int holiday_item = com.briredex.lifesim.R.layout.holiday_item;
    public static final int relationship_item = com.briredex.lifesim.R.layout.relationship_item;
}
