package ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class Layouts {
    public static final int activity_settings = com.briredex.lifesim.R.layout.activity_settings;
    public static final int activity_terms = com.briredex.lifesim.R.layout.activity_terms;
    public static final int activity_tutorial = com.briredex.lifesim.R.layout.activity_tutorial;
    public static final int item_candidate = com.briredex.lifesim.R.layout.item_candidate;
    public static final int item_history = com.briredex.lifesim.R.layout.item_history;
}
