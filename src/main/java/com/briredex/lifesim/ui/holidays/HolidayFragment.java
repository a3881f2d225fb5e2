/*
 * Hosts the holiday list and acts as its HolidayListener, checking each trip against the shared
 * GameState and applying it. The game state is taken from the activity's ViewModel, so the changes
 * a trip makes are the same state other screens read. When a trip is taken, stats, event effects,
 * analytics and the optional notice run in order, and then every row is rebound so allow or block
 * states reflect the new state.
 */
package com.briredex.lifesim.ui.holidays;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import res.Ids;
import res.Layouts;
import app.ids.Notifier;
import res.Strings;

import app.catalog.HolidayCatalog;
import app.catalog.ShopCatalog3;

import app.sim.StatsTracker;
import app.sim.PurchaseManager;
import app.sim.EconomyManager;
import app.sim.StatsManager;
import app.sim.DatingLogic;
import app.sim.ChildManager;
import app.sim.GameState;

import app.game.EventDef;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;

public class HolidayFragment extends Fragment implements HolidayAdapter.HolidayListener {
    private GameState viewModel;
    private HolidayAdapter adapter;

    private static final String TAG = HolidayFragment.class.getSimpleName();

    /**
     * Uses the catalog's list directly, and the adapter keeps that reference.
     */
    private void loadHolidays() {
        adapter.setItems(HolidayCatalog.getInstance().getItems());
    }

    @Override
    public String getBlockReason(EventDef event) {
        // Starts with the "requires" prefix and a space, then appends each unmet condition
        // followed by ", ". For example, with too little cash and too young an age the result is
        // "<requires> <cost>, <min age text>, ", and the last two characters are then cut off.
        StringBuilder reason = new StringBuilder();

        reason.append(getContext().getString(Strings.holiday_requires));
        reason.append(" ");

        // Each check below is independent, so every unmet condition is listed, not just the first.
        if (!EconomyManager.getInstance().canAfford(viewModel, event.cost)) {
            reason.append(getContext().getString(Strings.money_format, Formatter.formatCurrency(event.cost)));
            reason.append(", ");
        }

        if (event.requiresPartner &&
                (!DatingLogic.getInstance().hasMarriedPartner(viewModel))) {
            reason.append(getContext().getString(Strings.requires_partner));
            reason.append(", ");
        }

        if (event.requiresChildren &&
                (!ChildManager.getInstance().hasChildren(viewModel))) {
            reason.append(getContext().getString(Strings.requires_children));
            reason.append(", ");
        }

        if (event.minAge > viewModel.getAge()) {
            reason.append(getContext().getString(Strings.requires_min_age, event.minAge));
            reason.append(", ");
        }

        // For each required shop item the player lacks, its default catalog entry's name is
        // appended.
        if (event.requiredItemIds.size() > 0) {
            for(String id : event.requiredItemIds) {
                if (!PurchaseManager.getInstance().hasShopItem(viewModel ,ShopCatalog3.getInstance().getDefaultFromId(id))) {
                    reason.append(ShopCatalog3.getInstance().getDefaultFromId(id).name);
                    reason.append(", ");
                }
            }
        }
        // Drop the trailing two-character separator
        return reason.toString().substring(0, reason.length()-2);
    }

    @Override
    public boolean canGoOnHoliday(EventDef event) {
        // Eligibility is decided entirely by StatsManager. This is the same test the adapter uses
        // to enable or disable the button.
        return StatsManager.getInstance().canShowEvent(viewModel, event);
    }

    @Override
    public void goOnHoliday(EventDef event) {
        Logger.debug(TAG, "goOnHoliday");
        // Records the trip, then applies the event's effects to the shared state, then logs
        // analytics with the event id.
        StatsTracker.getInstance().incrementHolidayTrips(getContext());
        StatsManager.getInstance().applyEventResult(getContext(), viewModel, event);
        AnalyticsTracker.getInstance().logEventWithString("holiday_go_tap", "holiday_id", event.id);

        // Holiday "011" shows an extra notification
        if (event.id.equals("011")){
            Notifier.show(getContext(), getString(Strings.special_holiday_message));
        }

        StatsTracker.getInstance().incrementHolidayStat(getContext(), event);
        // Every row is rebound, because cash, age or ownership may now block or unblock other
        // trips.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view model is scoped to the activity, so this fragment shares one GameState instance
        // with its sibling screens.
        viewModel = new ViewModelProvider(getActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View root = inflater.inflate(Layouts.fragment_holiday, container, false);

        RecyclerView recyclerView = root.findViewById(Ids.holiday_list);
        adapter = new HolidayAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter and its listener are attached before the items load, because binding calls
        // back into this fragment.
        loadHolidays();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_holiday");
    }
}
