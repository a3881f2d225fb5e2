/*
 * Lists the houses on offer in gameState.houseMarket and maps HouseItemAdapter's three actions
 * onto HousingMarket: the primary action buys, the secondary opens a mortgage dialog with the game
 * paused, and the tertiary rents. The can-methods answer through HousingMarket's affordability
 * checks. The list is rebuilt from the shared GameState on every timer update, after each action,
 * and once in onCreateView.
 */
package com.briredex.lifesim.ui.house;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.MortgageDialogs;

import app.ids.Ids;
import app.ids.Layouts;
import app.ids.Notifier;
import app.ids.Strings;

import app.core.AnalyticsTracker;
import app.core.Logger;

import java.util.ArrayList;

import app.sim.GamePauser;
import app.sim.GameState;
import app.sim.HousingMarket;
import app.sim.StatsTracker;

import app.game.House;

public class HouseMarketFragment  extends Fragment implements
        HouseItemAdapter.HouseItemListener {

    private static final String LOG_TAG = HouseMarketFragment.class.getSimpleName();
    private HouseItemAdapter marketAdapter;
    private GameState gameState;
    private TextView emptyText;

    private void onDataChanged(Long time)
    {
        refresh();
    }
    private void refresh() {
        ArrayList<House> items = new ArrayList<House>();
        // A fresh copy on each call, so the adapter's list does not follow changes to houseMarket
        // until the next refresh.
        items.addAll(gameState.houseMarket);
        marketAdapter.setItems(items);
        if (items.size() == 0)
            emptyText.setVisibility(View.VISIBLE);
        else
            emptyText.setVisibility(View.GONE);

        Logger.debug(LOG_TAG, "refresh [" + items.size() + "]");
    }

    @Override
    public void onTertiaryAction(House rental) {
        AnalyticsTracker.getInstance().logEvent("house_rent_tap");
        // Renting also adds to the rent counter in StatsTracker. The moved notice is skipped for
        // the house whose id is "000".
        HousingMarket.getInstance().rentHouse(getContext(), gameState,rental);
        StatsTracker.getInstance().incrementRentHouse(getContext());
        if(!rental.id.equals("000")) Notifier.show(getContext(), getString(Strings.moved_house_notice));
        refresh();
    }

    @Override
    public boolean canPrimaryAction(House house) {
        return HousingMarket.getInstance().canAffordHouse(gameState,house);
    }

    @Override
    public void onPrimaryAction(House house) {
        AnalyticsTracker.getInstance().logEvent("house_buy_tap");
        // The buy counter is incremented before buyHouse runs, whatever buyHouse then does.
        StatsTracker.getInstance().incrementBuyHouse(getContext());
        HousingMarket.getInstance().buyHouse(getContext(), gameState,house);
        refresh();
    }

    @Override
    public void onSecondaryAction(House house) {
        AnalyticsTracker.getInstance().logEvent("house_mortgage_tap");
        // Paused before the dialog opens and resumed here only if show throws; on success the game
        // is still paused when this method returns.
        GamePauser.getInstance().pause();
        final DialogFragment dialogFragment = MortgageDialogs.newInstance(house);
        try {
            dialogFragment.setCancelable(true);
            dialogFragment.show(getParentFragmentManager(), "MortgageHouse");
        } catch (Exception e) {
            Logger.errorWithException(LOG_TAG, "error in mortgageHouse", e);
            GamePauser.getInstance().resume();
            e.printStackTrace();
        }

        refresh();

    }

    @Override
    public boolean canSecondaryAction(House house) {
        return HousingMarket.getInstance().canAffordRent(gameState,house);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        gameState = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        View root = inflater.inflate(Layouts.fragment_house_market, container, false);
        RecyclerView recyclerView = root.findViewById(Ids.house_market_list);
        marketAdapter =  new HouseItemAdapter();
        marketAdapter.setListener(this);
        recyclerView.setAdapter(marketAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        emptyText = root.findViewById(Ids.house_market_empty_text);
        gameState.getTimer().observe(getViewLifecycleOwner(), this::onDataChanged);

        refresh();
        return root;
    }

    @Override
    public void onResume() {
        // There is no refresh on resume; the list updates through the timer observer and after
        // each action.
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_house_market");
    }
}
