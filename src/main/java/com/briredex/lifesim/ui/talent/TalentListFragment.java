/*
 * Lists every talent in the catalog, with a progress value and a status subtitle for each from
 * TalentManager, and resets the list on every GameState timer tick. A talent counts as available
 * when TalentManager reports it started. Opening a talent starts it in the shared GameState, then
 * navigates to the detail screen with the talent's id under "Talent", the key TalentItemFragment
 * reads.
 */
package com.briredex.lifesim.ui.talent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import app.catalog.TalentCatalog;

import app.sim.GameState;
import app.sim.TalentManager;

import app.game.Talent;

import app.core.AnalyticsTracker;
import app.core.Logger;

public final class TalentListFragment
 extends Fragment implements ActionAdapter.ActionListener {

    public static final Companion Companion = new Companion();
    private static final String TAG = TalentListFragment.class.getSimpleName();
    private GameState viewModel;
    private ActionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so this list shares one GameState with the talent detail and job
        // screens.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(requireActivity().getApplication())).get(GameState.class);

        View view = inflater.inflate(ResourceIdsSecondary.fragment_talent_list, container, false);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(ResourceIds2.talentList);
        adapter = new ActionAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Tied to the view lifecycle; each timer value refreshes progress and status for all rows.
        viewModel.getTimer().observe(getViewLifecycleOwner(), value -> refreshTalents());

        refreshTalents();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_talents");
    }

    @Override
    public boolean isAvailable(Talent talent) {
        // Availability here means the talent has been started.
        return TalentManager.getInstance().isTalentStarted(viewModel, talent);
    }

    @Override
    public void onActionRequested(Talent talent) {
        AnalyticsTracker.getInstance().logEventWithString("talent_open_tap", "talent", talent.id);
        Bundle args = new Bundle();
        args.putString("Talent", talent.id);
        Logger.debug(TAG, "pass talent id " + talent.id);
        // startTalent runs on every open, before navigating, so the detail screen reads state that
        // already includes this talent.
        TalentManager.getInstance().startTalent(getContext(), viewModel, talent);
        Navigation.findNavController(requireActivity(), com.briredex.lifesim.R.id.nav_host_fragment).navigate(ResourceIds2.action_talent, args);
    }

    @Override
    public String getValueText(Talent item) {
        // The same progress text TalentItemFragment shows as the talent's level.
        return TalentManager.getInstance().getTalentProgress(viewModel, item);
    }

    @Override
    public String getSubtitle(Talent item) {
        return TalentManager.getInstance().getTalentStatus(getContext(), viewModel, item);
    }

    public void refreshTalents() {
        Logger.debug(TAG, "refresh");
        // Always the full catalog list, so talents that are not started still appear, and
        // isAvailable tells them apart.
        this.adapter.setItems(TalentCatalog.getInstance().getTalents());
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
