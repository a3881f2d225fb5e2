/*
 * Fragment that lists the shop catalog and acts as the adapter's listener. Ownership is answered
 * from the player's ownedItems in the activity-scoped GameState. Affordability and the purchase
 * itself are delegated to PurchaseManager. After each buy tap, every row is rebound so its button
 * and price state follow the new game state.
 */
package com.briredex.lifesim.ui.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ShopCatalog3;
import app.core.AnalyticsTracker;
import app.game.ShopItem;
import res.R;
import app.sim.GameState;
import app.sim.PurchaseManager;
import app.sim.StatsTracker;

public class ShopFragment extends Fragment implements ShopAdapter.ShopListener {

    private ShopAdapter shopAdapter;
    private GameState viewModel;

    @Override
    public boolean isOwned(ShopItem item) {
        // An item counts as owned when its id is in the player's ownedItems collection.
        return viewModel.getPlayer().ownedItems.contains(item.id);
    }

    @Override
    public void onBuy(ShopItem item) {
        AnalyticsTracker.getInstance().logEventWithString("shop_buy_tap", "item_id", item.id);
        PurchaseManager.getInstance().buyShopItem(getContext(), viewModel, item);

        // Both stat counters are bumped after the buyShopItem call returns.
        StatsTracker.getInstance().incrementItemsBought(getContext());
        StatsTracker.getInstance().incrementShopStat(getContext(), item);
        // All rows are rebound, not just the tapped one, so each row asks isOwned and canAfford
        // again.
        shopAdapter.refreshAll();
    }

    @Override
    public boolean canAfford(ShopItem item) {
        return PurchaseManager.getInstance().canBuyShopItem(viewModel, item);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Scoping to the activity gives this fragment the same GameState instance as the other
        // fragments in that activity.
        viewModel = new ViewModelProvider(this.getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        View root = inflater.inflate(R.layout.fragment_shop, container, false);

        final RecyclerView recyclerView = root.findViewById(R.id.shop_recycler_view);
        shopAdapter = new ShopAdapter();
        // The listener is set before the items, because binding rows calls it unconditionally.
        shopAdapter.setListener(this);
        recyclerView.setAdapter(shopAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shopAdapter.setItems(ShopCatalog3.getInstance().getItems());

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_shop");
    }
}
