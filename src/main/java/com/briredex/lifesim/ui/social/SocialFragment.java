/*
 * Main social screen. It shows the follower count, the daily follower gain with a boost indicator,
 * and the reward tiers from TierCatalog in an OfferAdapter. As OfferAdapter's listener, it answers
 * per tier whether a reward can be redeemed or is current, and redeems it through FollowerEngine.
 * As the rewarded-ad callback, it starts a boost when an ad reward is granted. The game is paused
 * before the ad and resumed in both ad callbacks. refreshUi redraws from GameState on each tick,
 * on resume, and after a reward or boost.
 */
package com.briredex.lifesim.ui.social;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.catalog.TierCatalog;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.core.RewardAdListener;
import app.game.Reward;
import res.R;
import app.sim.GamePauser;
import app.sim.FollowerEngine;
import app.sim.GameState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SocialFragment extends Fragment implements OfferAdapter.OfferListener, RewardAdListener.RewardCallback {
    public static final SocialFragmentCompanion Companion = new SocialFragmentCompanion((DefaultConstructorMarker)null);
    private static final String TAG;
    private GameState viewModel;
    private TextView followersText;
    private TextView dailyText;
    private ImageView dailyBoostImage;
    private OfferAdapter adapter;

    /**
     * The shared nav_host_fragment controller is looked up through the activity, and the action id
     * is used as it is named.
     */
    private static final void onInfluencersClicked(SocialFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AnalyticsTracker.getInstance().logEvent("social_influencers_tap");
        HapticFeedback.performHapticIfEnabled(v);
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Navigation.findNavController(activity, com.briredex.lifesim.R.id.nav_host_fragment).navigate(R.id.action_petsimmy_opportunities);
    }

    private static final void onManageClicked(SocialFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AnalyticsTracker.getInstance().logEvent("social_manage_tap");
        HapticFeedback.performHapticIfEnabled(v);
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Navigation.findNavController(activity, com.briredex.lifesim.R.id.nav_host_fragment).navigate(R.id.action_petsimmy_social_to_post_bio);
    }

    /**
     * The pause set here is lifted only in onRewardFailed or onRewardGranted. A new
     * RewardAdListener is created for each tap, with this fragment as its callback.
     */
    private static final void onBoostClicked(SocialFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AnalyticsTracker.getInstance().logEvent("social_boost_tap");
        HapticFeedback.performHapticIfEnabled(v);
        GamePauser.getInstance().pause();
        (new RewardAdListener()).showRewardAd(fragment.getActivity(), fragment);
    }

    /**
     * The tick value is ignored, and each tick redraws the whole screen.
     */
    private static final void onFollowersChanged(SocialFragment fragment, Long value) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshUi();
    }

    /**
     * Availability is decided entirely by FollowerEngine for the given tier.
     */
    @Override
    public boolean canApply(Reward item) {
        FollowerEngine engine = FollowerEngine.getInstance();
        GameState gameState = this.viewModel;
        Intrinsics.checkNotNull(gameState);
        Intrinsics.checkNotNull(item);
        return engine.isRewardAvailable(gameState, item);
    }

    @Override
    public void apply(Reward item) {
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        Intrinsics.checkNotNull(item);
        // The tier level is logged before the reward is granted.
        tracker.logEventWithInt("social_reward_redeem", "level", item.level);
        FollowerEngine engine = FollowerEngine.getInstance();
        GameState gameState = this.viewModel;
        Intrinsics.checkNotNull(gameState);
        engine.grantReward(gameState, item);
        // Redraws so the new follower count and tier states show immediately.
        this.refreshUi();
    }

    @Override
    public boolean isApplied(Reward item) {
        Intrinsics.checkNotNull(item);
        int level = item.level;
        GameState gameState = this.viewModel;
        Intrinsics.checkNotNull(gameState);
        // Only the tier whose level equals socialLevel counts as applied. With socialLevel 3, only
        // the level-3 row is marked, not levels 1 and 2.
        return level == gameState.socialLevel;
    }

    public final void refreshUi() {
        // Any exception is printed and swallowed. For example, a call before onCreateView has set
        // the views only prints the UninitializedPropertyAccessException.
        try {
            TextView followers = this.followersText;
            RecyclerView.Adapter recyclerAdapter = null;
            if (followers == null) {
                Intrinsics.throwUninitializedPropertyAccessException("followersText");
                followers = null;
            }

            GameState gameState = this.viewModel;
            Intrinsics.checkNotNull(gameState);
            followers.setText(Formatter.formatFollowers(gameState.followers));
            TextView daily = this.dailyText;
            if (daily == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dailyText");
                daily = null;
            }

            int textId = R.string.social_daily_text;
            Object[] formatArgs = new Object[1];
            FollowerEngine engine = FollowerEngine.getInstance();
            gameState = this.viewModel;
            Intrinsics.checkNotNull(gameState);
            // The daily gain is recalculated by FollowerEngine on every refresh, formatted, and
            // put into the social_daily_text string.
            formatArgs[0] = Formatter.formatFollowerGain(engine.calculateDailyFollowers(gameState));
            daily.setText(this.getString(textId, formatArgs));
            engine = FollowerEngine.getInstance();
            gameState = this.viewModel;
            Intrinsics.checkNotNull(gameState);
            // The boost image is visible only while FollowerEngine reports an active boost.
            if (engine.isBoosting(gameState)) {
                ImageView boostImage = this.dailyBoostImage;
                if (boostImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dailyBoostImage");
                    boostImage = null;
                }

                boostImage.setVisibility(View.VISIBLE);
            } else {
                ImageView boostImage = this.dailyBoostImage;
                if (boostImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dailyBoostImage");
                    boostImage = null;
                }

                boostImage.setVisibility(View.GONE);
            }

            RecyclerView.Adapter offerAdapter = this.adapter;
            if (offerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            } else {
                recyclerAdapter = offerAdapter;
            }

            // Rebinding every tier row makes the adapter re-ask canApply and isApplied against the
            // updated state.
            recyclerAdapter.notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @Override
    public void onRewardFailed() {
        Logger.debug(TAG, "onRewardedAdFailedToShow");
        AnalyticsTracker.getInstance().logEvent("social_boost_failed");
        // The failure toast is shown, and then the pause from onBoostClicked is lifted.
        Toast.makeText(this.getActivity(), this.getString(R.string.ad_not_as_expected), Toast.LENGTH_SHORT).show();
        GamePauser.getInstance().resume();
    }

    @Override
    public void onRewardGranted() {
        Logger.debug(TAG, "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        AnalyticsTracker.getInstance().logEvent("social_boost_earned");
        // The boost start is marked before refreshUi, so the redraw already sees isBoosting and
        // shows the boost image.
        FollowerEngine.getInstance().markBoostStart(this.viewModel);
        GamePauser.getInstance().resume();
        this.refreshUi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ViewModelProvider.AndroidViewModelFactory.Companion factoryCompanion = ViewModelProvider.AndroidViewModelFactory.Companion;
        Application application = this.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        ViewModelProvider.AndroidViewModelFactory factory = factoryCompanion.getInstance(application);
        this.viewModel = (new ViewModelProvider(activity, factory)).get(GameState.class);
        View root = inflater.inflate(R.layout.fragment_social, container, false);
        // The buttons are cast to MaterialButton but kept as View, since only click listeners are
        // attached.
        View manageButton = (MaterialButton) root.findViewById(R.id.goto_manage_button);
        View influencersButton = (MaterialButton) root.findViewById(R.id.goto_influencers_button);
        View boostButton = (MaterialButton) root.findViewById(R.id.social_boost_button);
        View foundView = root.findViewById(R.id.social_followers_text);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.followersText = (TextView)foundView;
        foundView = root.findViewById(R.id.social_daily_text);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.dailyText = (TextView)foundView;
        foundView = root.findViewById(R.id.social_boost_image);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.dailyBoostImage = (ImageView)foundView;
        influencersButton.setOnClickListener(v -> onInfluencersClicked(this, v));
        manageButton.setOnClickListener(v -> onManageClicked(this, v));
        boostButton.setOnClickListener(v -> onBoostClicked(this, v));
        RecyclerView recyclerView = root.findViewById(R.id.social_recycler_view);
        this.adapter = new OfferAdapter();
        OfferAdapter offerAdapter = this.adapter;
        if (offerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            offerAdapter = null;
        }

        recyclerView.setAdapter(offerAdapter);
        Context context = this.getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        offerAdapter = this.adapter;
        if (offerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            offerAdapter = null;
        }

        // The tier rows come from TierCatalog's level list.
        offerAdapter.setItems(TierCatalog.getInstance().getLevels());
        offerAdapter = this.adapter;
        if (offerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            offerAdapter = null;
        }

        offerAdapter.setListener(this);
        GameState gameState = this.viewModel;
        Intrinsics.checkNotNull(gameState);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is re-added with each new view.
        gameState.getTickLiveData().observe(this.getViewLifecycleOwner(), value -> onFollowersChanged(this, value));
        this.refreshUi();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_social");
        // Redraws on every resume in addition to the tick updates.
        this.refreshUi();
    }

    static {
        String simpleName = SocialFragment.class.getSimpleName();
        TAG = simpleName;
    }

    /**
     * Empty holder object with no members.
     */
    public static final class SocialFragmentCompanion {
        private SocialFragmentCompanion() {
        }

        public SocialFragmentCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
