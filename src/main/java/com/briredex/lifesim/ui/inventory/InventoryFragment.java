/*
 * This is the inventory screen. It shows the player's owned items from the activity-wide GameState
 * and handles the adapter's callbacks. Each sell, remove or fidget callback changes the game state
 * through the singleton managers and then calls updateUi. updateUi passes the owned-items list
 * back to the adapter and refreshes the count, savings and empty-state texts. The fidget and dice
 * toys are limited by counters stored on GameState, not in this fragment, so recreating the
 * fragment does not reset them.
 */
package com.briredex.lifesim.ui.inventory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ShopCatalog3;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.game.ShopItem;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.EconomyManager;
import app.sim.GameState;
import app.sim.PurchaseManager;
import app.sim.StatsManager;
import app.sim.StatsTracker;

import java.util.Random;

public class InventoryFragment extends Fragment implements InventoryAdapter.InventoryListener
{
    private GameState viewModel;
    private InventoryAdapter adapter;
    private TextView countText;
    private TextView valueText;
    private TextView emptyText;

    /**
     * Must run after onCreateView has set adapter and the three text views; it reads the player's
     * current list each time, so it shows whatever the managers left behind.
     */
    private void updateUi()
    {
        adapter.setContent(viewModel.getPlayer().ownedItems);

        countText.setText(getString(ResourceIds.inventory_count_format, PurchaseManager.getInstance().getOwnedItemCount(viewModel)));
        valueText.setText(getString(ResourceIds.inventory_savings_format, Formatter.formatCurrency(EconomyManager.getInstance().getSavings(viewModel))));

        if (viewModel.getPlayer().ownedItems.size() == 0)
        {
            emptyText.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onFidget()
    {
        // eventCount goes up before the check, so taps 1 through 5 return true and spin; the sixth
        // tap makes it 6, removes the fidget and returns false. Every tap, including the sixth,
        // first adds 1 health.
        viewModel.eventCount++;

        StatsManager.getInstance().adjustHealth(viewModel, 1);

        if (viewModel.eventCount > 5)
        {
            EconomyManager.getInstance().removeEntry(viewModel, "SHOP-FIDGET");

            viewModel.getMessage().setValue(getString(ResourceIds.fidget_removed_message));

            // The fidget row has just been removed, so the list must be pushed to the adapter
            // again; without this the row stays visible and can be tapped again.
            updateUi();

            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public void onRemove(String itemId)
    {
        AnalyticsTracker.getInstance().logEventWithString("invent_remove_tap", "shop_id", itemId);

        EconomyManager.getInstance().removeEntry(viewModel, itemId);

        updateUi();
    }

    @Override
    public void onDice()
    {
        AnalyticsTracker.getInstance().logEvent("invent_dice_tap");

        // Counter is raised before the test, so five rolls are allowed: taps 1 to 5 give counts 1
        // to 5, and from the sixth tap on nothing happens beyond the analytics event and the
        // animation.
        viewModel.monthlyEventCount++;

        if (viewModel.monthlyEventCount < 6)
        {
            // nextInt(20) gives 0 to 19 inclusive, so a roll can add nothing; the same value is
            // shown in the message and added as cash.
            int value = new Random().nextInt(20);

            viewModel.getMessage().setValue(getString(ResourceIds.dice_roll_message, value));

            viewModel.addCash(value);
        }
    }

    @Override
    public void onSell(String itemId)
    {
        AnalyticsTracker.getInstance().logEventWithString("invent_sell_tap", "shop_id", itemId);

        StatsTracker.getInstance().incrementItemsSold(getContext());

        // The ShopItem is fetched from the catalog by id so EconomyManager has the item object it
        // needs for the refund.
        ShopItem item = ShopCatalog3.getInstance().getDefaultFromId(itemId);

        EconomyManager.getInstance().removeAndRefund(viewModel, item);

        updateUi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Scoping the ViewModelProvider to the activity gives every fragment of that activity the
        // same GameState instance, so changes here are visible to the other screens.
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication());

        viewModel = new ViewModelProvider(getActivity(), factory).get(GameState.class);

        View root = inflater.inflate(ResourceIdsSecondary.fragment_inventory, container, false);

        RecyclerView recyclerView = (RecyclerView)root.findViewById(ResourceIds2.inventory_list);

        adapter = new InventoryAdapter();
        // Set before updateUi fills the list, so the adapter's icon handlers never find a null
        // listener.
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        countText = root.findViewById(ResourceIds2.inventory_count_text);
        valueText = root.findViewById((ResourceIds2.inventory_value_text));
        emptyText = root.findViewById(ResourceIds2.inventory_empty_text);

        // Fills the list and texts once when the view is created; later refreshes come only from
        // the callbacks above.
        updateUi();

        return root;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        AnalyticsTracker.getInstance().logEvent("page_inventory");
    }
}
