/*
 * Shows one talent, found by the "Talent" argument: its skill values, its categories, its progress
 * text, its current job, and a boost control. The fragment is the provider for both lists and
 * forwards each query to TalentManager with the activity-scoped GameState, so every screen sharing
 * that state sees the same values. Every GameState timer tick, and a granted reward, reruns
 * refreshUi, which resets both lists and the boost controls. The boost button pauses the game and
 * shows a reward ad. The grant callback marks the talent done, the failure callback shows a toast,
 * and each resumes the game.
 */
package com.briredex.lifesim.ui.talent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import app.catalog.TalentCatalog;

import app.sim.GamePauser;
import app.sim.GameState;
import app.sim.TalentManager;

import app.game.Talent;
import app.game.Template;

import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;
import app.core.RewardAdListener;

public final class TalentItemFragment extends Fragment implements ValueAdapter.ValueProvider, CategoryAdapter.CategoryListener, RewardAdListener.RewardCallback {
    public static final Companion Companion = new Companion();
    private static final String TAG = TalentItemFragment.class.getSimpleName();
    private Talent talent;
    private GameState viewModel;
    private ValueAdapter skillAdapter;
    private CategoryAdapter categoryAdapter;
    private TextView levelText;
    private TextView currentJob;
    private ImageView boostImage;
    private MaterialButton boostButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup the model
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(requireActivity().getApplication())).get(GameState.class);
        // Key must match the one TalentListFragment puts in its bundle; requireArguments throws if
        // no arguments were set.
        final String talentId = requireArguments().getString("Talent");
        View view = inflater.inflate(ResourceIdsSecondary.fragment_talent_item, container, false);
        // talent is dereferenced directly below and in refreshUi, so findTalent has to find this
        // id.
        talent = TalentCatalog.getInstance().findTalent(talentId);

        RecyclerView skillsList = (RecyclerView) view.findViewById(ResourceIds2.talentSkillsList);
        skillAdapter = new ValueAdapter();
        skillAdapter.setListener(this);
        skillsList.setAdapter(skillAdapter);
        skillsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerView categoriesList = (RecyclerView) view.findViewById(ResourceIds2.talentCategoriesList);
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.setListener(this);
        categoriesList.setAdapter(categoryAdapter);
        categoriesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        TextView talentTitle = (TextView) view.findViewById(ResourceIds2.talentTitle);
        talentTitle.setText(talent.name);
        levelText = view.findViewById(ResourceIds2.talentLevel);
        currentJob = view.findViewById(ResourceIds2.talentCurrent);
        // Bound to the view lifecycle, so updates stop when the view is destroyed; each timer
        // value triggers a full refreshUi.
        viewModel.getTimer().observe(getViewLifecycleOwner(), value -> refreshUi());
        boostImage = view.findViewById(ResourceIds2.boostImage);
        // Hidden at first; refreshUi sets the final visibility for both boost views.
        boostImage.setVisibility(View.GONE);

        boostButton = view.findViewById(ResourceIds2.boostButton);
        boostButton.setOnClickListener(v -> {
            AnalyticsTracker.getInstance().logEvent("talent_boost_tap");
            HapticFeedback.performHapticIfEnabled(v);
            // Paused before the ad appears so simulated time does not move while it is on screen.
            // Both reward callbacks resume it.
            GamePauser.getInstance().pause();
            new RewardAdListener().showRewardAd(getActivity(), TalentItemFragment.this);
        });

        // Runs only after every view field is assigned, since refreshUi dereferences all of them.
        refreshUi();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_talent_item");
    }


    @Override
    public boolean canBoost(Template category) {
        // A category counts as boostable when TalentManager reports it unlocked for this state.
        return TalentManager.getInstance().isCategoryUnlocked(viewModel, category);
    }

    @Override
    public int getBoostLimit(Template category) {
        // The limit is the category size, shown as the denominator of the count.
        return TalentManager.getInstance().getCategorySize(viewModel, category);
    }

    @Override
    public int getBoostCount(Template category) {
        // The count is the number of available jobs in the category, shown against getBoostLimit.
        return TalentManager.getInstance().countAvailableJobs(viewModel, category);
    }

    @Override
    public void onCategoryOpened(Template category) {
        AnalyticsTracker.getInstance().logEvent("talent_cat_open_tap");
        Bundle args = new Bundle();
        // TalentJobFragment reads this key and resolves the name with findCategoryById.
        args.putString("TalentCategory", category.name);
        Logger.debug(TAG, "pass talent TalentCategory id " + category.name);
        Navigation.findNavController(requireActivity(), com.briredex.lifesim.R.id.nav_host_fragment).navigate(ResourceIds2.action_jobs, args);
    }

    @Override
    public double getValue(Talent.Role role) {
        // Supplies the level that ValueAdapter shows for each skill role.
        return TalentManager.getInstance().getSkillLevel(viewModel, role);
    }

    @Override
    public String getSkillName(String talentSkillId) {
        return TalentManager.getInstance().getSkillName(talentSkillId);
    }

    /**
     * Rebinds whole lists rather than changed rows, so each tick triggers a full
     * notifyDataSetChanged on both adapters.
     */
    public void refreshUi() {
        Logger.debug(TAG, "refresh");
        skillAdapter.setItems(this.talent.skills);
        categoryAdapter.setItems(this.talent.categories);
        levelText.setText(TalentManager.getInstance().getTalentProgress(viewModel, talent));
        currentJob.setText(TalentManager.getInstance().getCurrentJobTitle(getContext(), viewModel, this.talent));
        // Three states. Not busy hides both views. Busy and finished shows the image and hides the
        // button. Busy but unfinished shows only the button.
        if (TalentManager.getInstance().isTalentBusy(viewModel, this.talent)) {
            if (TalentManager.getInstance().isTalentFinished(viewModel, this.talent)) {
                boostImage.setVisibility(View.VISIBLE);
                boostButton.setVisibility(View.GONE);
            } else {
                boostImage.setVisibility(View.GONE);
                boostButton.setVisibility(View.VISIBLE);
            }
        } else {
            boostImage.setVisibility(View.GONE);
            boostButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRewardGranted() {
        Logger.debug(TAG, "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        AnalyticsTracker.getInstance().logEvent("talent_boost_earned");
        // Marked done before resuming and refreshing, so refreshUi sees the finished state and
        // swaps the button for the image.
        TalentManager.getInstance().markTalentDone(getContext(), viewModel, this.talent);
        GamePauser.getInstance().resume();
        refreshUi();
    }


    @Override
    public void onRewardFailed() {
        Logger.debug(TAG, "onRewardedAdFailedToShow");
        AnalyticsTracker.getInstance().logEvent("talent_boost_failed");
        // There is no refresh on failure because the talent state was not changed.
        Toast.makeText(getActivity(), getString(ResourceIds.ad_load_fail), Toast.LENGTH_SHORT).show();
        GamePauser.getInstance().resume();
    }


    public static final class Companion {
        private Companion() {
        }
    }
}
