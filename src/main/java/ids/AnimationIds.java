package ids;

/** Resource names the code uses under this class, pointing at the generated R. */
public final class AnimationIds {
    public static final int dice_roll = com.briredex.lifesim.R.anim.dice_roll;
}
