/*
 * Lists the foods from FoodCatalog through HealthAdapter and lets the player switch diet by
 * tapping one. The adapter asks this fragment, as its HealthActionListener, whether each food is
 * recommended or available, and both answers come from HousingMarket, checked against the shared
 * GameState. A tap sets the new diet, counts the switch and sets the list again, so the marks are
 * redrawn. Timer changes redraw the list too.
 */
package com.briredex.lifesim.ui.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.catalog.FoodCatalog;
import app.game.Food;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.GameState;
import app.sim.HousingMarket;
import app.sim.StatsTracker;

/**
 * Lists every food. The current one is marked recommended, and each food is available when
 * canChooseDiet allows it.
 */
public class FoodFragment extends Fragment implements HealthAdapter.HealthActionListener {
    private HealthAdapter adapter;
    private GameState viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(
                getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                .get(GameState.class);

        View root = inflater.inflate(ResourceIdsSecondary.p0, container, false);

        RecyclerView recyclerView = root.findViewById(ResourceIds2.S2);
        adapter = new HealthAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Timer ticks set the list again, so availability that depends on changing game state
        // stays current while the screen is open.
        viewModel.getTimer().observe(getViewLifecycleOwner(),
                this::onDataChanged);

        refreshFoods();
        return root;
    }

    private void onDataChanged(Long t) {
        refreshFoods();
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_food");
    }

    private void refreshFoods() {
        adapter.setItems(FoodCatalog.getInstance().getFoods());
    }

    @Override
    public boolean isRecommended(Food f) {
        return HousingMarket.getInstance().isCurrentDiet(viewModel, f);
    }

    @Override
    public void onItemClick(Food f) {
        AnalyticsTracker.getInstance().logEventWithString(
                "food_switch_tap", "food_id", f.id);
        // setDiet runs before refreshFoods, so the rebind already reports the new food as
        // recommended. No timer bump is made here; the list is refreshed directly.
        HousingMarket.getInstance().setDiet(viewModel, f);
        StatsTracker.getInstance().incrementSwitchFood(getContext());
        refreshFoods();
    }

    @Override
    public boolean isAvailable(Food f) {
        return HousingMarket.getInstance().canChooseDiet(viewModel, f);
    }
}
