/*
 * Aliases for seven layout ids under short constant names, so code can inflate layouts through
 * ids.LayoutIds rather than naming R directly. Each constant takes R.layout's field of exactly the
 * same name.
 */
package ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class LayoutIds {
    public static final int f_crime = com.briredex.lifesim.R.layout.f_crime;
    public static final int f_daily = com.briredex.lifesim.R.layout.f_daily;
    public static final int f_dashboard = com.briredex.lifesim.R.layout.f_dashboard;
    public static final int fragment_available_contracts = com.briredex.lifesim.R.layout.fragment_available_contracts;
    public static final int fragment_business = com.briredex.lifesim.R.layout.fragment_business;
    public static final int fragment_business_contracts = com.briredex.lifesim.R.layout.fragment_business_contracts;
    public static final int li_crime_item = com.briredex.lifesim.R.layout.li_crime_item;
}
