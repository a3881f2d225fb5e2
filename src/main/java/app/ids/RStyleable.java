package app.ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class RStyleable {
    public static final int[] TiledDotView = com.briredex.lifesim.R.styleable.TiledDotView;
    public static final int TiledDotView_dotColor = com.briredex.lifesim.R.styleable.TiledDotView_dotColor;
    public static final int TiledDotView_type = com.briredex.lifesim.R.styleable.TiledDotView_type;
}
