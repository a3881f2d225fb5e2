package app.ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class RemoteDefaultIds {
    public static final int DEFAULTS = com.briredex.lifesim.R.xml.remote_config_defaults;
}
