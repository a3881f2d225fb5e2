/*
 * Hosts the list of contact records and answers its button callbacks by asking PurchaseManager
 * about the GameState shared through the activity's ViewModelProvider. A join or cancel logs an
 * analytics event, changes the purchase through PurchaseManager, bumps StatsTracker counters and
 * reloads the list, so every row's button is rebound against the new money and membership.
 * onCreateView fetches the GameState before the first load because binding calls canBuy and
 * isJoined, which read it.
 */
package com.briredex.lifesim.ui.society;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import res.R;

import app.catalog.SocialDefaults;

import app.sim.GameState;
import app.sim.PurchaseManager;
import app.sim.StatsTracker;

import app.game.ContactRecord;

import app.core.AnalyticsTracker;

public class SocietyFragment extends Fragment implements SocietyAdapter.SocietyActionListener {

    private GameState viewModel;
    private SocietyAdapter adapter;

    private void loadSocieties() {
        adapter.updateSocieties(SocialDefaults.getInstance().getItems());
    }

    @Override
    public boolean canBuy(ContactRecord data) {
        return PurchaseManager.getInstance().canAfford(viewModel, data.cost);
    }

    @Override
    public void onBuy(ContactRecord data) {
        AnalyticsTracker.getInstance().logEventWithString("soc_buy_tap", "soc_id", data.id);
        PurchaseManager.getInstance().buySociety(getActivity(), viewModel, data);
        StatsTracker.getInstance().incrementSubsTaken(getContext());
        StatsTracker.getInstance().incrementSubStat(getContext(), data);
        // Reloading matters beyond the tapped row: the money spent can leave other rows
        // unaffordable, and only a full rebind updates their buttons.
        loadSocieties();
    }

    @Override
    public boolean isJoined(ContactRecord data) {
        return PurchaseManager.getInstance().hasSociety(viewModel, data);
    }

    @Override
    public void onCancel(ContactRecord data) {
        AnalyticsTracker.getInstance().logEventWithString("soc_cancel_tap", "soc_id", data.id);
        PurchaseManager.getInstance().cancelSociety(getActivity(), viewModel, data);
        StatsTracker.getInstance().incrementSubsCancelled(getContext());
        // Sets the shared message on GameState so whatever observes it can show the cancellation,
        // with the record's name filled into the text.
        viewModel.getMessage().setValue(getString(R.string.society_cancelled, data.name));
        loadSocieties();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so this fragment shares one GameState with anything else in the
        // same activity.
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View root = inflater.inflate(R.layout.fragment_society, container, false);

        RecyclerView recyclerView = root.findViewById(R.id.society_list);

        adapter = new SocietyAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadSocieties();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Record that the page-society is opened
        AnalyticsTracker.getInstance().logEvent("page_societies");
    }

}
