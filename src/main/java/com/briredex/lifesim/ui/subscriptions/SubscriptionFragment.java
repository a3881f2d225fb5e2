/*
 * Hosts the subscription list and answers the adapter's questions and clicks using the game state
 * shared at activity scope. Subscribed and affordable checks go to the purchase manager with that
 * state, and subscribe or cancel goes through the same manager, records stats and then reloads the
 * list so each button shows its new label, tint and enabled state.
 */
package com.briredex.lifesim.ui.subscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.SubDefaults;
import app.core.AnalyticsTracker;
import app.game.FriendRecord;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.GameState;
import app.sim.PurchaseManager;
import app.sim.StatsTracker;

public class SubscriptionFragment extends Fragment implements SubscriptionAdapter.SubscriptionListener {

    private GameState viewModel;
    private SubscriptionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so this screen reads and changes the same game state as the
        // other screens.
        viewModel = new ViewModelProvider(getActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        View root = inflater.inflate(ResourceIdsSecondary.fragment_subscriptions, container, false);
        // initialise ui elements
        RecyclerView recyclerView = root.findViewById(ResourceIds2.subscription_list);
        adapter = new SubscriptionAdapter();
        // The listener is set before the list is loaded, because binding a row calls it.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshList();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_subscriptions");
    }

    private void refreshList() {
        // set new content into the adapter
        adapter.setItems(SubDefaults.getInstance().getItems());
    }

    @Override
    public void subscribe(FriendRecord friendRecord) {
        AnalyticsTracker.getInstance().logEventWithString("sub_buy_tap", "sub_id", friendRecord.id);
        PurchaseManager.getInstance().buySubscription(getActivity(), viewModel, friendRecord);
        StatsTracker.getInstance().incrementSubsTaken(getContext());
        StatsTracker.getInstance().incrementSubStat(getContext(), friendRecord);
        // Reloading redraws every row, since buying can change both the subscribed state and what
        // remains affordable.
        refreshList();
    }

    @Override
    public void cancel(FriendRecord friendRecord) {
        AnalyticsTracker.getInstance().logEventWithString("sub_cancel_tap", "sub_id", friendRecord.id);
        PurchaseManager.getInstance().cancelSubscription(getActivity(), viewModel, friendRecord);
        StatsTracker.getInstance().incrementSubsCancelled(getContext());
        // The confirmation goes through the shared message value, letting whatever observes it
        // display the text.
        viewModel.getMessage().setValue(getString(ResourceIds.subscription_cancelled, friendRecord.title));
        refreshList();
    }

    @Override
    public boolean isSubscribed(FriendRecord friendRecord) {
        return PurchaseManager.getInstance().hasSubscription(viewModel, friendRecord);
    }

    @Override
    public boolean isAffordable(FriendRecord friendRecord) {
        // Affordability here depends only on the record's price checked against the shared state.
        return PurchaseManager.getInstance().canAfford(viewModel, friendRecord.price);
    }
}
