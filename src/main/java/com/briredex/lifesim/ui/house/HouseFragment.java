/*
 * Shows the houses the player owns, a line for the current home with its rent, and buttons to move
 * back in with the parents or to open the housing market. The GameState view model is fetched with
 * the activity as owner, so it is the same instance that other screens of that activity get. Its
 * timer LiveData triggers refresh, and so do onResume and the end of every action. Row taps arrive
 * through HouseActionListener and go to the HousingMarket singleton, either directly or through a
 * rent-out or sell dialog shown after the game is paused with GamePauser.
 */
package com.briredex.lifesim.ui.house;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import dialogs.RentOutDialogs;
import dialogs.SellDialogs;

import app.ids.Ids;
import app.ids.Layouts;
import app.ids.Notifier;
import app.ids.Strings;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;

import java.util.ArrayList;

import app.sim.GamePauser;
import app.sim.EconomyManager;
import app.sim.GameState;
import app.sim.HousingMarket;

import app.game.House;

public class HouseFragment  extends Fragment implements
        HouseAdapter.HouseActionListener {

    private static final String LOG_TAG = HouseFragment.class.getSimpleName();
    private HouseAdapter adapter;
    private GameState gameState;
    private TextView emptyText;
    private TextView nameText;
    private TextView rentText;
    private MaterialButton moveInParentsButton;

    /**
     * Called from the dialog's positive button: moves the player out through HousingMarket, sets
     * the notice as the game state's message value and redraws.
     */
    private void confirmMoveInParents(DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("house_move_in_parents_confirm_tap");
        HousingMarket.getInstance().moveOut(getContext(), gameState);
        gameState.getMessage().setValue(getString(Strings.moved_in_parents_notice));
        refresh();
    }

    private void showMoveInDialog(View v) {
        AnalyticsTracker.getInstance().logEvent("house_move_in_parents_tap");
        HapticFeedback.performHapticIfEnabled(v);
        // Cancel has no listener and only closes the dialog; because the dialog is cancelable,
        // back or an outside tap also leaves the game state unchanged.
        DialogInterface.OnClickListener onPositiveClick = (dialog, which) -> confirmMoveInParents(dialog, which);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(Strings.move_in_parents_title)
                .setMessage(Strings.move_in_parents_message)
                .setCancelable(true);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.yes, onPositiveClick);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void openMarket(View v){
        AnalyticsTracker.getInstance().logEvent("house_market_tap");
        HapticFeedback.performHapticIfEnabled(v);
        Navigation.findNavController(getActivity(), Ids.nav_host_fragment).navigate(Ids.navigation_house_market);
    }

    private void onDataChanged(Long time)
    {
        refresh();
    }

    /**
     * Copies gameState.houses into a new list on each call, so the adapter never holds the game's
     * own collection; an empty copy shows the empty text instead.
     */
    private void refresh() {
        ArrayList<House> items = new ArrayList<House>();
        for (House house : gameState.houses) {
            items.add(house);
        }
        adapter.setItems(items);
        if (items.size() == 0)
            emptyText.setVisibility(View.VISIBLE);
        else
            emptyText.setVisibility(View.GONE);

        // The header has three cases. When isHomeless is true, the rent shown is EconomyManager's
        // current rent charge and the move-in-with-parents button is hidden. When a rented house
        // is the home, the rent is that house's monthlyRent and the button is visible. Otherwise
        // no rent line is shown and the button stays visible.
        House currentHouse = HousingMarket.getInstance().getCurrentHouse(gameState);
        nameText.setText(currentHouse.address);
        if (HousingMarket.getInstance().isHomeless(gameState)) {
            moveInParentsButton.setVisibility(View.GONE);
            rentText.setVisibility(View.VISIBLE);
            rentText.setText(getString(Strings.rent_amount_format, Formatter.formatMoney(EconomyManager.getInstance().getCurrentRentCharge(gameState))));
        } else {
            if (HousingMarket.getInstance().hasRentedHouse(gameState)) {
                rentText.setVisibility(View.VISIBLE);
                moveInParentsButton.setVisibility(View.VISIBLE);
                rentText.setText(getString(Strings.rent_amount_format, Formatter.formatMoney(currentHouse.monthlyRent)));
            } else {
                rentText.setVisibility(View.GONE);
                moveInParentsButton.setVisibility(View.VISIBLE);
            }
        }
        Logger.debug(LOG_TAG, "refresh [" + items.size() + "]");
    }


    @Override
    public void onRentClicked(House house) {
        // Uses the same flags that HouseAdapter uses to label the rent button: occupied and for
        // rent evicts, for rent alone stops renting through toggleRentOut, and any other state
        // opens the rent-out dialog.
        if (house.occupied && house.forRent) {
            onEvict(house);
        } else {
            if (house.forRent) {
                AnalyticsTracker.getInstance().logEvent("house_rent_stop_tap");
                HousingMarket.getInstance().toggleRentOut(getContext(), gameState, house);
            } else {
                AnalyticsTracker.getInstance().logEvent("house_rentout_tap");
                // The game is paused before the dialog opens and resumed here only when show
                // throws, so on success it is still paused when this method returns.
                GamePauser.getInstance().pause();
                final DialogFragment dialogFragment = RentOutDialogs.newInstance(gameState, house);
                try {
                    dialogFragment.setCancelable(true);
                    dialogFragment.show(getParentFragmentManager(), "SellHouse");
                } catch (Exception e) {
                    Logger.errorWithException(LOG_TAG, "error in sellHuse", e);
                    GamePauser.getInstance().resume();
                    e.printStackTrace();
                }
            }
        }
        // This runs as soon as show returns, before the dialog is answered. Choices made in the
        // dialog appear at once, since the dialog bumps the timer that this screen observes.
        refresh();
    }

    public void onEvict(House house) {
        AnalyticsTracker.getInstance().logEvent("house_evict_tap");
        HousingMarket.getInstance().evictResidents(getContext(), gameState,house);
        refresh();
    }

    @Override
    public boolean isCurrentHouse(House house) {
        // A missing game state or no lived house means no row is the current home; otherwise the
        // lived house value is compared with the house id through equals.
        if (gameState != null && gameState.livedHouse != null) {
            return gameState.livedHouse.equals(house.id);
        } else
            return false;
    }

    @Override
    public void onSellClicked(House house) {
        // Matches the sell button label. A listed house is unlisted straight away through
        // togglePutForSale; an unlisted one opens the sell dialog, with the same pause, and resume
        // only on failure, as the rent-out dialog.
        if (house.forSale) {
            AnalyticsTracker.getInstance().logEvent("house_unlist_tap");
            HousingMarket.getInstance().togglePutForSale(getContext(),gameState,house);
        } else {
            AnalyticsTracker.getInstance().logEvent("house_sell_tap");
            GamePauser.getInstance().pause();
            final DialogFragment dialogFragment = SellDialogs.newInstance(gameState, house);
            try {
                dialogFragment.setCancelable(true);
                dialogFragment.show(getParentFragmentManager(), "SellHouse");
            } catch (Exception e) {
                Logger.errorWithException(LOG_TAG, "error in sellHuse", e);
                GamePauser.getInstance().resume();
                e.printStackTrace();
            }
        }
        refresh();
    }

    @Override
    public void onMoveInClicked(House house) {
        AnalyticsTracker.getInstance().logEvent("house_movein_tap");
        HousingMarket.getInstance().moveInToOwnedHouse(getContext(), gameState, house);
        // The moved notice is skipped for the house whose id is "000". The garden notice is
        // checked separately, so both notices can appear.
        if (!house.id.equals("000"))
            Notifier.show(getContext(), getString(Strings.moved_house_notice));
        if (house.hasGarden)
            Notifier.show(getContext(), getString(Strings.garden_notice));

        refresh();
    }

    @Override
    public void onManageClicked(House house) {
        // The id is stored under the "House" key, which HouseManageFragment reads back with
        // requireArguments to find the house.
        Bundle args = new Bundle();
        args.putString("House", house.id);
        Navigation.findNavController(requireActivity(), Ids.nav_host_fragment)
                .navigate(Ids.navigation_house_manage, args);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        gameState = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        View root = inflater.inflate(Layouts.fragment_house, container, false);
        RecyclerView recyclerView = root.findViewById(Ids.house_list);
        adapter = new HouseAdapter();
        // Set before the adapter is attached, because HouseAdapter calls isCurrentHouse while
        // binding and does not check for null.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation()));
        recyclerView.setLayoutManager(layoutManager);
        emptyText = root.findViewById(Ids.house_empty_text);
        nameText = root.findViewById(Ids.house_current_name);
        rentText = root.findViewById(Ids.house_current_rent);
        moveInParentsButton = root.findViewById(Ids.house_move_in_parents_button);
        moveInParentsButton.setOnClickListener(v -> showMoveInDialog(v));
        MaterialButton marketButton = root.findViewById(Ids.house_market_button);
        marketButton.setOnClickListener(v -> openMarket(v));
        // Observing with the view lifecycle owner drops timer updates once this view is destroyed.
        // The direct refresh below fills the screen before the observer gets its first value.
        gameState.getTimer().observe(getViewLifecycleOwner(), this::onDataChanged);
        refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_house");
        // Any exception from refresh on resume is printed and otherwise ignored.
        try{
            refresh();
        }catch(Exception e){e.printStackTrace();}
    }
}
