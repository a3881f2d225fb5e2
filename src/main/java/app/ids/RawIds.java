package app.ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class RawIds {
    public static final int onboarding_music = com.briredex.lifesim.R.raw.onboarding_music;
}
