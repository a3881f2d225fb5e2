/*
 * Shows one house, found by the id in the "House" argument, with its address, three figures and a
 * list of room features that can be added to it. RoomAdapter asks canAddRoom while binding, to
 * enable each add button, and calls onAddRoom on a tap. Adding a room spends its price, applies
 * the feature to the house, recalculates the house and redraws. The timer LiveData and onResume
 * also trigger a redraw.
 */
package com.briredex.lifesim.ui.house;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.Ids;
import app.ids.Layouts;
import app.ids.Strings;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;

import app.sim.EconomyManager;
import app.sim.GameState;
import app.sim.HousingMarket;

import app.game.House;
import app.game.RoomFeature;

public class HouseManageFragment extends Fragment implements
        RoomAdapter.RoomActionListener {


    private static final String LOG_TAG = HouseManageFragment.class.getSimpleName();
    private RoomAdapter roomAdapter;
    private GameState gameState;
    private House house;
    private TextView nameText;
    private TextView capacityText;
    private TextView priceText;
    private TextView valueText;


    /**
     * Runs once, from onCreateView; if the house was not found or there is no context, the room
     * list stays empty.
     */
    private void loadRooms() {
        if (getContext() != null && house != null) {
            roomAdapter.setRooms(house.buildFeatures(getContext()));
        }
    }

    private void onDataChanged(Long time)
    {
        refreshView();
    }

    private void refreshView(){
        // With no house found, the text views keep whatever the layout gives them.
        if(house==null) return;
        nameText.setText(house.address);
        // capacityText shows valuePrice through formatValue, priceText shows purchasePrice and
        // valueText shows rentValue, all in the same price format.
        capacityText.setText(getString(Strings.price_format,Formatter.formatValue(house.valuePrice)));
        priceText.setText(getString(Strings.price_format,Formatter.formatMoney(house.purchasePrice)));
        valueText.setText(getString(Strings.price_format,Formatter.formatMoney(house.rentValue)));

        // Rebinding every room row asks canAddRoom again, so the add buttons follow cash and
        // occupancy changes on each timer tick.
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddRoom(RoomFeature room) {
        AnalyticsTracker.getInstance().logEvent("house_add_room");
        // The count is kept on the RoomFeature object itself, and canAddRoom compares it with
        // capacity. canAddRoom is not asked again here; the add button was enabled from it at the
        // last bind.
        room.occupants +=1;
        gameState.spendCash(room.price);
        house.applyFeature(room);
        house.recalculate(gameState);
        refreshView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        gameState = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        String houseID = requireArguments().getString("House");
        Logger.debug(LOG_TAG, "house id = "+houseID);

        house = HousingMarket.getInstance().findHouseByName(gameState, houseID);
        Logger.debug(LOG_TAG, "house = "+house);
        View root = inflater.inflate(Layouts.fragment_house_manage, container, false);
        nameText = root.findViewById(Ids.house_manage_name);
        capacityText = root.findViewById(Ids.house_manage_capacity);
        priceText = root.findViewById(Ids.house_manage_price);
        valueText = root.findViewById(Ids.house_manage_value);

        RecyclerView recyclerView = root.findViewById(Ids.house_manage_list);
        roomAdapter = new RoomAdapter();
        roomAdapter.setListener(this);
        recyclerView.setAdapter(roomAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation()));
        recyclerView.setLayoutManager(layoutManager);
        gameState.getTimer().observe(getViewLifecycleOwner(), this::onDataChanged);
        loadRooms();
        refreshView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_house_manage");
        try{refreshView();}catch(Exception e){e.printStackTrace();}
    }

    @Override
    public boolean canAddRoom(RoomFeature room) {
        // Example: a room with capacity 1 and occupants 0 passes the space check; after one add,
        // occupants is 1, the check 1 < 1 fails, and the button is disabled at the next bind.
        // Whether the price can be paid is left to EconomyManager.canAfford.
        boolean enoughSpace = room.occupants < room.capacity;
        return enoughSpace && EconomyManager.getInstance().canAfford(gameState, room.price);
    }
}
