/*
 * Shows a business's inventory with sell buttons, its bank balance, and buttons to buy stock,
 * create products or advertise. onCreateView gets the activity-scoped GameState and the Business
 * from the "Business" argument, wires a BusinessProductAdapter with this fragment as its listener,
 * and calls refresh. refresh runs again on each timer tick, after each sale and after an ad
 * reward. Advertising pauses the game through GamePauser and shows a reward ad, and both reward
 * callbacks resume the game. A granted reward sets boostProductsDay to 60 days past the current
 * day. While boostProductsDay is positive, getSellPrice raises unit prices by 40% and the
 * advertise button is disabled.
 */
package com.briredex.lifesim.ui.business.products;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.BusinessProductCatalog;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.core.RewardAdListener;
import app.game.Business;
import app.game.Goal;
import app.game.InventoryItem;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.BusinessEngine;
import app.sim.GamePauser;
import app.sim.GameState;

import com.google.android.material.button.MaterialButton;

public final class BusinessProductFragment extends Fragment implements BusinessProductAdapter.ProductAdapterListener, RewardAdListener.RewardCallback {

    // define
    public static final Companion companion = new Companion(null);
    /**
     * Log tag taken from the class's simple name.
     */
    private static final String TAG = BusinessProductFragment.class.getSimpleName();

    // variables
    private TextView emptyText;
    private TextView balanceText;
    /**
     * Its text and enabled state are set only by refresh, based on boostProductsDay.
     */
    private MaterialButton advertiseButton;

    private GameState viewModel;
    /**
     * Set in onCreateView from the "Business" argument. While it is null, refresh leaves the
     * balance and the advertise button unchanged.
     */
    private Business business;

    private BusinessProductAdapter adapter;

    public BusinessProductFragment() {
        // Required empty public constructor
    }

    /**
     * Target of the timer observer. The tick value is not used; each tick runs a full refresh.
     */
    private static void onBalanceChanged(BusinessProductFragment fragment, Long time) {
        fragment.refresh();
    }

    /**
     * Passes the business id under the same "Business" key this fragment reads, so the buy screen
     * can find the same business. A null business passes a null id.
     */
    private static void onBuyClick(BusinessProductFragment fragment, View view) {
        AnalyticsTracker.getInstance().logEvent("business_products_buy");
        HapticFeedback.performHapticIfEnabled(view);
        Bundle bundle = new Bundle();
        bundle.putString("Business", fragment.business != null ? fragment.business.businessId : null);
        FragmentActivity activity = fragment.requireActivity();
        androidx.navigation.Navigation.findNavController(activity, ResourceIds2.nav_host_fragment)
                .navigate(ResourceIds2.buy_destination, bundle);
    }

    /**
     * Opens the create screen with the same "Business" key and id handling as the buy button.
     */
    private static void onCreateClick(BusinessProductFragment fragment, View view) {
        AnalyticsTracker.getInstance().logEvent("business_products_create");
        HapticFeedback.performHapticIfEnabled(view);
        Bundle bundle = new Bundle();
        bundle.putString("Business", fragment.business != null ? fragment.business.businessId : null);
        FragmentActivity activity = fragment.requireActivity();
        androidx.navigation.Navigation.findNavController(activity, ResourceIds2.nav_host_fragment)
                .navigate(ResourceIds2.create_destination, bundle);
    }

    /**
     * The game is paused before the ad so no game time passes while it plays. Each outcome
     * callback, onRewardFailed and onRewardGranted, resumes it. A new RewardAdListener is created
     * per click, with this fragment as the callback.
     */
    private static void onAdvertiseClick(BusinessProductFragment fragment, View view) {
        AnalyticsTracker.getInstance().logEvent("business_products_advertise");
        HapticFeedback.performHapticIfEnabled(view);
        GamePauser.getInstance().pause();
        RewardAdListener rewardAdListener = new RewardAdListener();
        rewardAdListener.showRewardAd(fragment.getActivity(), fragment);
    }

    /**
     * Reloads the rows from business.inventory and toggles the empty message from the adapter's
     * count. It also updates the balance and the advertise button. It uses fields set in
     * onCreateView, so it must not run before that.
     */
    public void refresh() {
        Logger.debug(TAG, "refresh");

        // Passing null keeps the adapter's existing rows.
        adapter.setItems(business != null ? business.inventory : null);
        if (adapter.getItemCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }

        if (business != null){
            balanceText.setText(getString(ResourceIds.money_format, Formatter.formatBalance(business.bankBalance)));
            // Any positive boostProductsDay counts as an active boost here. The button is disabled
            // then, so no second ad can be started during a boost.
            if (business.boostProductsDay > 0){
                advertiseButton.setEnabled(false);
                advertiseButton.setText(getString(ResourceIds.advertise_boosted));
            } else {
                advertiseButton.setEnabled(true);
                advertiseButton.setText(getString(ResourceIds.advertise));
            }
        }
    }

    @Override
    public void onSell(InventoryItem item) {
        AnalyticsTracker.getInstance().logEvent("business_products_sell");
        BusinessEngine.getInstance().sellItem(viewModel, business, item, getSellPrice(getProduct(item)));
        refresh();
    }

    @Override
    public int getSellPrice(Goal product) {
        int price = 0;
        if (business.boostProductsDay > 0) {
            double boostPrice = product.priority * 1.4;
            // Math.round on a double returns a long, so the result is cast back to int.
            price = (int) Math.round(boostPrice);
        } else {
            price = product.priority;
        }
        return price;
    }

    @Override
    public Goal getProduct(InventoryItem item) {
        return BusinessProductCatalog.getInstance().findById(item != null ? item.productId : null);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // obtain a reference to the viewmodel
        FragmentActivity owner = requireActivity();
        ViewModelProvider.AndroidViewModelFactory.Companion factoryCompanion = ViewModelProvider.AndroidViewModelFactory.Companion;
        Application application = requireActivity().getApplication();
        ViewModelProvider.AndroidViewModelFactory factory = factoryCompanion.getInstance(application);
        // Using the activity as owner shares the GameState with every fragment of the activity.
        viewModel = new ViewModelProvider(owner, factory).get(GameState.class);

        // retrieve the Business Id string from the arguments bundle
        String businessId = requireArguments().getString("Business");
        // Looked up before the views are built so the refresh at the end of this method has the
        // business.
        business = BusinessEngine.getInstance().findBusiness(viewModel, businessId);

        // points to the inflated recyclerview
        View view = inflater.inflate(ResourceIdsSecondary.fragment_business_products, container, false);

        // instantiate the adapter and set as the dataadapter to use for the recyclerview
        RecyclerView productsRecycleview = (RecyclerView) view.findViewById(ResourceIds2.products_recycler);
        adapter = new BusinessProductAdapter();
        // The listener is set before any data, because bindItem calls getProduct and getSellPrice
        // for every row.
        adapter.setListener(this);
        productsRecycleview.setAdapter(adapter);

        // show data items in a vertical list
        FragmentActivity activity = getActivity();
        productsRecycleview.setLayoutManager(new LinearLayoutManager(activity));

        // update the activity when the viewmodel changes
        viewModel.getTimer().observe(getViewLifecycleOwner(), time -> BusinessProductFragment.onBalanceChanged(this, time));

        // Found before the refresh below, which sets the button's text and state.
        advertiseButton = (MaterialButton) view.findViewById(ResourceIds2.advertise_button);
        emptyText = (TextView) view.findViewById(ResourceIds2.empty_text);
        balanceText = (TextView) view.findViewById(ResourceIds2.balance_text);
        MaterialButton buyButton = (MaterialButton) view.findViewById(ResourceIds2.buy_button);
        buyButton.setOnClickListener(view1 -> BusinessProductFragment.onBuyClick(this, view1));

        MaterialButton createButton = (MaterialButton) view.findViewById(ResourceIds2.create_button);
        createButton.setOnClickListener(view1 -> BusinessProductFragment.onCreateClick(this, view1));

        advertiseButton.setOnClickListener(view1 -> BusinessProductFragment.onAdvertiseClick(this, view1));

        // First fill of the list, balance and advertise state, before any tick.
        refresh();
        // finished
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a page view on every resume.
        AnalyticsTracker.getInstance().logEvent("page_business_products");
    }

    @Override
    public void onRewardFailed() {
        Logger.debug(TAG, "onRewardedAdFailedToShow");
        AnalyticsTracker.getInstance().logEvent("business_products_boost_failed");
        Toast.makeText(getActivity(), getString(ResourceIds.reward_ad_failed), Toast.LENGTH_SHORT).show();
        GamePauser.getInstance().resume();
    }

    @Override
    public void onRewardGranted() {
        Logger.debug(TAG, "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");

        // The day value is read from the GameState LiveData and unboxed to int.
        int today = viewModel.getDay().getValue();
        // set boost for another 60 days
        business.boostProductsDay = today + (1 * 60);
        Logger.debug(TAG, "business.boostProductsDay [" + business.boostProductsDay + "]");

        // resume the timer
        GamePauser.getInstance().resume();
        // update the computed price
        refresh();
    }

    /**
     * Holder with no members. The public constructor that takes a DefaultConstructorMarker just
     * delegates to the private one.
     */
    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
