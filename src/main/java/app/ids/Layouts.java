package app.ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class Layouts {
    public static final int fragment_house = com.briredex.lifesim.R.layout.fragment_house;
    public static final int fragment_house_manage = com.briredex.lifesim.R.layout.fragment_house_manage;
    public static final int fragment_house_market = com.briredex.lifesim.R.layout.fragment_house_market;
    public static final int item_house = com.briredex.lifesim.R.layout.item_house;
    public static final int item_room = com.briredex.lifesim.R.layout.item_room;
}
