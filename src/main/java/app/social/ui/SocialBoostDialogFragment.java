/*
 * Dialog where the player makes one social post, either for a brand (a postId is given) or a plain
 * post that pays nothing. When the view is created, FollowerEngine rolls a payment and a follower
 * gain into two fields that every later action shares. The player may then negotiate once (brand
 * posts, tier above 2) and boost once through a reward ad. Both of these overwrite those fields.
 * Posting applies the current values to the GameState, records stats, advances the timer and
 * dismisses. Attach and dismiss are forwarded to the host activity when it implements the dialog
 * show or dismiss listener.
 */
package app.social.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import app.ids.R;

import java.util.Random;

import app.catalog.SocialBrandCatalog;

import app.sim.GamePauser;
import app.sim.FollowerEngine;
import app.sim.GameState;
import app.sim.StatsTracker;

import app.game.BrandContract;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.core.RewardAdListener;

/**
 * While attached, this dialog keeps the GamePauser paused. Paths that pause it again for an ad
 * resume it on success or failure, and onDismiss resumes it at the end.
 */
public class SocialBoostDialogFragment extends DialogFragment implements RewardAdListener.RewardCallback {
    private static final String TAG = "f";
    private TextView paymentText;
    /**
     * Followers the post grants. onViewCreated and onNegotiateClick raise any value of 0 or below
     * to 2, and onPostClick reads whatever value is current.
     */
    private int followerCount;
    private MaterialButton boostButton;
    private MaterialButton negotiateButton;
    /**
     * A null postId selects the plain-post branch in onViewCreated.
     */
    private String postId = null;
    private BrandContract selectedBrand;
    /**
     * Money the post pays. It is 0 for plain posts, and negotiation or a boost replaces it.
     */
    private int paymentAmount;
    private TextView followersText;
    private GameState gameState;

    /**
     * Runs from a delayed callback, when getDialog() may already return null. Any exception is
     * printed instead of being thrown out of the Handler.
     */
    private void dismissDialog() {
        try {
            getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The payment is replaced even when the deal gets worse. For example, an offer of 500 that
     * negotiate turns into 450 shows the lower toast, counts a failed negotiation and leaves 450
     * as the payment. An equal result also counts as a failure. Only a higher amount counts as a
     * success.
     */
    private void onNegotiateClick(View view) {
        AnalyticsTracker.getInstance().logEvent("post_social_negotiate");
        int negotiatedAmount = FollowerEngine.getInstance().negotiate(this.gameState, this.paymentAmount);
        if (negotiatedAmount == this.paymentAmount) {
            Toast.makeText(getContext(), getString(R.string.negotiate_same, this.selectedBrand.name), Toast.LENGTH_SHORT).show();
            StatsTracker.getInstance().incrementPostNegFailed(getActivity());
        }
        if (negotiatedAmount < this.paymentAmount) {
            Toast.makeText(getContext(), getString(R.string.negotiate_lower, this.selectedBrand.name), Toast.LENGTH_SHORT).show();
            StatsTracker.getInstance().incrementPostNegFailed(getActivity());
        }
        if (negotiatedAmount > this.paymentAmount) {
            Toast.makeText(getContext(), getString(R.string.negotiate_higher, this.selectedBrand.name), Toast.LENGTH_SHORT).show();
            StatsTracker.getInstance().incrementPostNegSuccess(getActivity());
        }
        if (this.followerCount <= 0) {
            this.followerCount = 2;
        }
        // Hiding the button allows a single negotiation per dialog.
        this.negotiateButton.setVisibility(View.GONE);
        this.paymentAmount = negotiatedAmount;
        paymentText.setText(getString(R.string.payment_amount, Formatter.formatMoney(negotiatedAmount)));
    }

    private void onBoostClick(View view) {
        AnalyticsTracker.getInstance().logEvent("post_social_boost");
        HapticFeedback.performHapticIfEnabled(view);
        // This pause is matched by the resume in onRewardGranted or onRewardFailed, which receive
        // the ad's outcome through this fragment.
        GamePauser.getInstance().pause();
        new RewardAdListener().showRewardAd(getActivity(), this);
    }

    private void onPostClick(View view) {
        AnalyticsTracker.getInstance().logEvent("post_social_post");
        // Applies the payment and followers as they stand now, so any earlier negotiation or boost
        // result is what reaches the game.
        FollowerEngine.getInstance().applyPost(this.gameState, this.paymentAmount, this.followerCount);
        StatsTracker.getInstance().incrementSocialPost(getActivity());
        if (this.selectedBrand != null) {
            StatsTracker.getInstance().incrementBrandsWorked(getActivity());
        }
        this.gameState.bumpTimer();
        // Dismissing runs onDismiss, which resumes the GamePauser paused in onAttach.
        getDialog().dismiss();
    }

    /**
     * State lives in plain fields, not arguments. A framework-recreated instance has null
     * gameState, which onViewCreated handles by dismissing.
     */
    public static SocialBoostDialogFragment newInstance(GameState state, String postId) {
        SocialBoostDialogFragment fragment = new SocialBoostDialogFragment();
        fragment.postId = postId;
        fragment.gameState = state;
        return fragment;
    }

    /**
     * The fields are set before the try block. If getString or a view update throws, for example
     * after the fragment detaches, the boosted values are still the ones onPostClick uses.
     */
    private void showUpdatedValues(int newFollowers, int newPayment) {
        this.followerCount = newFollowers;
        this.paymentAmount = newPayment;
        try {
            paymentText.setText(getString(R.string.payment_amount, Formatter.formatMoney(newPayment)));
            followersText.setText(getString(R.string.new_followers, this.followerCount));
            Logger.debug(TAG, "new followers [" + this.followerCount + "] new payment [" + this.paymentAmount + "]");
            // Setting the left edge as the pivot makes the text grow rightward instead of from its
            // centre.
            followersText.setPivotX(0.0f);
            paymentText.setPivotX(0.0f);
            ObjectAnimator followerAnim = ObjectAnimator.ofPropertyValuesHolder(followersText, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.2f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.2f})});
            followerAnim.setDuration(600);
            // With 3 repeats and REVERSE mode (value 2), the animation makes 4 passes of 600 ms:
            // up to 1.2, back, up, back. That is 2.4 s in all, ending at the starting scale.
            followerAnim.setRepeatCount(3);
            followerAnim.setRepeatMode(2);
            followerAnim.start();
            // followersText shows the follower count and always pulses. The money view pulses only
            // when the payment is non-zero.
            if (this.paymentAmount != 0) {
                ObjectAnimator paymentAnim = ObjectAnimator.ofPropertyValuesHolder(paymentText, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.2f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.2f})});
                paymentAnim.setDuration(600);
                paymentAnim.setRepeatCount(3);
                paymentAnim.setRepeatMode(2);
                paymentAnim.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.SocialDialog);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before the dialog's content
        // is set, which is why it happens here and not in onViewCreated.
        dialog.getWindow().requestFeature(1);
        return dialog;
    }

    @Override
    public void onRewardFailed() {
        Logger.debug(TAG, "onRewardedAdFailedToShow");
        AnalyticsTracker.getInstance().logEvent("post_social_boost_fail");
        // Values stay unchanged and the boost button stays enabled, so the player can try the ad
        // again.
        Toast.makeText(getActivity(), getString(R.string.reward_ad_failed), Toast.LENGTH_SHORT).show();
        GamePauser.getInstance().resume();
    }

    @Override
    public void onRewardGranted() {
        Logger.debug(TAG, "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        AnalyticsTracker.getInstance().logEvent("post_social_boost_success");
        GamePauser.getInstance().resume();
        // Each value grows by a random factor between 1x and 2x.
        Random random = new Random();
        // For example, 100 followers with nextDouble() of 0.37 gives (int) 137.0 = 137. The cast
        // truncates the fraction, and a payment of 0 stays 0.
        int newFollowers = (int) (((double) this.followerCount) * (random.nextDouble() + 1.0d));
        int randomPayment = (int) (((double) this.paymentAmount) * (random.nextDouble() + 1.0d));
        showUpdatedValues(newFollowers, randomPayment);
        Toast.makeText(getActivity(), getString(R.string.boost_success), Toast.LENGTH_SHORT).show();
        // Disabling the button limits the player to one boost per dialog.
        this.boostButton.setEnabled(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.debug(TAG, "onAttach");
        // Pauses the game for as long as the dialog is attached. The resume is in onDismiss.
        GamePauser.getInstance().pause();
        FragmentActivity activity = getActivity();
        // The activity is told about the show with a null dialog argument, so its handler must not
        // rely on that parameter.
        if (activity instanceof DialogInterface.OnShowListener) {
            ((DialogInterface.OnShowListener) activity).onShow(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_social_post, container);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        Logger.debug(TAG, "onDismiss");
        GamePauser.getInstance().resume();
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialogInterface);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_social_post");
    }

    @Override
    public void onStart() {
        // An exception from super.onStart is printed so that the window sizing below still runs.
        try {
            super.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getDialog() != null) {
            // The width is the screen width minus Formatter.dpToPx(64), leaving a margin on both
            // sides. The -2 height is ViewGroup.LayoutParams.WRAP_CONTENT.
            int width = (int) (((float) getResources().getDisplayMetrics().widthPixels) - Formatter.dpToPx(64.0f));
            getDialog().getWindow().setLayout(width, -2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleText = view.findViewById(R.id.title_text);
        this.paymentText = view.findViewById(R.id.payment_text);
        this.followersText = view.findViewById(R.id.followers_text);
        // gameState is null when the fragment was not built by newInstance.
        if (this.gameState == null) {
            // Nothing to show without game state; close shortly after opening.
            new Handler().postDelayed(() -> {
                dismissDialog();
            }, 200);
            return;
        }
        // A brand post rolls both a payment and followers. A plain post pays nothing and takes
        // followers from rollPostFollowers.
        if (this.postId != null) {
            this.selectedBrand = SocialBrandCatalog.getInstance().findById(this.postId);
            titleText.setText(this.selectedBrand.name);
            this.paymentAmount = FollowerEngine.getInstance().rollBrandPayment(this.gameState, this.selectedBrand);
            this.followerCount = FollowerEngine.getInstance().rollBrandFollowers(this.gameState, this.selectedBrand);
        } else {
            titleText.setText(R.string.social_post_title);
            this.paymentAmount = 0;
            if (this.gameState != null) {
                this.followerCount = FollowerEngine.getInstance().rollPostFollowers(this.gameState);
            }
        }
        // A roll of 0 or less becomes 2, so a post always grants at least 2 followers.
        if (this.followerCount <= 0) {
            this.followerCount = 2;
        }
        this.paymentText.setText(getString(R.string.payment_amount, Formatter.formatMoney(this.paymentAmount)));
        this.followersText.setText(getString(R.string.new_followers, this.followerCount));
        this.negotiateButton = view.findViewById(R.id.negotiate_button);
        // Negotiation is offered only for a brand post when getTier returns more than 2. At tier 2
        // the button stays hidden, and at tier 3 it shows.
        if (this.selectedBrand == null || FollowerEngine.getInstance().getTier(this.gameState) <= 2) {
            this.negotiateButton.setVisibility(View.GONE);
        } else {
            this.negotiateButton.setVisibility(View.VISIBLE);
            this.negotiateButton.setOnClickListener(view2 -> {
                onNegotiateClick(view2);
            });
        }
        this.boostButton = view.findViewById(R.id.boost_button);
        this.boostButton.setOnClickListener(view2 -> {
            onBoostClick(view2);
        });
        view.findViewById(R.id.post_button).setOnClickListener(view2 -> {
            onPostClick(view2);
        });
    }
}
