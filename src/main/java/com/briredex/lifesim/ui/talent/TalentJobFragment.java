/*
 * Lists the jobs of one category, named by the "TalentCategory" argument, and answers each
 * TalentAdapter query from TalentManager, PurchaseManager and the activity-scoped GameState. A job
 * is selectable only when TalentManager reports it both available and startable. A requirement id
 * is resolved either when it names a job the owning talent has logged, or when it names a shop
 * item the player holds. Tapping a job starts it, increments a stat for the owning talent and
 * redraws. The list is also reset on every GameState timer tick.
 */
package com.briredex.lifesim.ui.talent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import app.catalog.ShopCatalog3;

import app.sim.GameState;
import app.sim.PurchaseManager;
import app.sim.StatsTracker;
import app.sim.TalentManager;

import app.game.Adult;
import app.game.TalentJob;
import app.game.Template;

import app.core.AnalyticsTracker;
import app.core.Logger;

public final class TalentJobFragment extends Fragment implements TalentAdapter.TalentListener {
    public static final Companion Companion = new Companion();
    private static final String TAG = TalentJobFragment.class.getSimpleName();
    private Template category;
    private GameState viewModel;
    private TalentAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup the model
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(requireActivity().getApplication())).get(GameState.class);
        // Key matches the one TalentItemFragment writes when a category is opened.
        final String categoryName = requireArguments().getString("TalentCategory");
        category = TalentManager.getInstance().findCategoryById(categoryName);

        View view = inflater.inflate(ResourceIdsSecondary.fragment_talent_jobs, container, false);
        TextView categoryTitle = view.findViewById(ResourceIds2.categoryTitle);
        // category is dereferenced directly here and in refreshJobs, so the lookup has to succeed.
        categoryTitle.setText(category.description);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(ResourceIds2.talentJobList);
        adapter = new TalentAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Tied to the view lifecycle; every timer value resets the list so job availability
        // follows the game clock.
        viewModel.getTimer().observe(getViewLifecycleOwner(), value -> refreshJobs());

        refreshJobs();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_talent_jobs");
    }

    @Override
    public boolean isSelectable(TalentJob job) {
        // Both conditions must hold; for example, an available job that cannot be started stays
        // unselectable.
        return TalentManager.getInstance().isTalentJobAvailable(viewModel, job) && TalentManager.getInstance().canStartJob(viewModel, job);
    }

    @Override
    public boolean isResolved(String id) {
        // A required job is resolved once its talent has logged it; any other id is a shop item.
        TalentJob requiredJob = TalentManager.getInstance().findJobById(id);
        if (requiredJob != null) {
            // The state belongs to the talent that owns the required job, not to this category's
            // talent. A null state means nothing has been logged yet.
            Adult adult = TalentManager.getInstance().findTalentState(viewModel, TalentManager.getInstance().findTalentOwner(requiredJob));
            return adult != null && adult.loggedOutputs.contains(id);
        }
        // Any id that is not a known job is treated as a shop item and checked against what the
        // player holds.
        return PurchaseManager.getInstance().hasShopItem(viewModel, ShopCatalog3.getInstance().getDefaultFromId(id));
    }

    @Override
    public boolean isLocked(TalentJob job) {
        return TalentManager.getInstance().canStartJob(viewModel, job);
    }

    @Override
    public void onTalentClick(TalentJob job) {
        AnalyticsTracker.getInstance().logEvent("talent_job_start_tap");
        // The job starts before the stat is counted. The refresh then updates rows at once instead
        // of waiting for the next tick.
        TalentManager.getInstance().startTalentJob(viewModel, job);
        StatsTracker.getInstance().incrementTalentStat(this.getContext(), TalentManager.getInstance().findTalentOwner(job));
        refreshJobs();
    }

    public void refreshJobs() {
        Logger.debug(TAG, "refresh");
        // Passes the category's own options list on each call.
        this.adapter.setItems(this.category.options);
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
