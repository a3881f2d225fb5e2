/*
 * Screen that lists the items a business can buy and shows its bank balance. onCreateView gets the
 * activity-scoped GameState and the Business named by the "Business" argument, wires a
 * BusinessMarketAdapter with this fragment as its listener, and calls refresh. refresh rebuilds
 * the list from BusinessEngine.getTradeableItems. It runs again on every timer tick and after each
 * completed purchase. Buy clicks return through onBuy, which either completes the purchase through
 * BusinessEngine or shows a dialog when canAfford is false.
 */
package com.briredex.lifesim.ui.business.products;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.BusinessProductCatalog;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;
import app.game.Business;
import app.game.Goal;
import app.game.InventoryItem;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.BusinessEngine;
import app.sim.GameState;

import java.util.List;

public final class BusinessMarketFragment extends Fragment implements BusinessMarketAdapter.MarketAdapterListener {

    // define
    public static final Companion companion = new Companion(null);
    /**
     * Log tag taken from the class's simple name.
     */
    private static final String TAG = BusinessMarketFragment.class.getSimpleName();

    // variables
    private TextView emptyText;
    private TextView balanceText;
    /**
     * Scoped to the activity, so other fragments of the same activity get this same GameState from
     * ViewModelProvider.
     */
    private GameState viewModel;

    private BusinessMarketAdapter adapter;

    /**
     * OK handler for the "cannot afford" dialog. It does nothing, so the button just dismisses the
     * dialog.
     */
    private static void onDialogOk(DialogInterface dialog, int id) {
    }

    /**
     * Set in onCreateView from the "Business" argument. refresh leaves the balance text untouched
     * while it is null.
     */
    private Business business;

    public BusinessMarketFragment() {
        // Required empty public constructor
    }

    /**
     * Target of the timer observer. The tick value is not used; each tick just runs a full
     * refresh.
     */
    private static void onBalanceChanged(BusinessMarketFragment fragment, Long time) {
        fragment.refresh();
    }

    /**
     * Rebuilds the list from the engine, then shows or hides the empty message from the adapter's
     * new count, so the two always match. It uses adapter, emptyText and balanceText, so it can
     * only run after onCreateView has set them.
     */
    public void refresh() {
        Logger.debug(TAG, "refresh");

        // regenerate the adapter
        List tradeableItems = BusinessEngine.getInstance().getTradeableItems(viewModel, business);
        adapter.setItems(tradeableItems);
        if (adapter.getItemCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }

        if (business != null) {
            // Balance text is updated on every refresh, so a purchase or a tick shows the new
            // business.bankBalance.
            balanceText.setText(getString(ResourceIds.money_format, Formatter.formatBalance(business.bankBalance)));
        }
    }

    @Override
    public void onBuy(InventoryItem item) {
        AnalyticsTracker.getInstance().logEvent("business_market_buy");
        boolean result = BusinessEngine.getInstance().canAfford(viewModel, business, item);
        if (result) {
            // complete the purchase
            BusinessEngine.getInstance().sellProduct(viewModel, business, item);
            refresh();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setTitle(ResourceIds.cannot_afford_title)
                    .setMessage(ResourceIds.cannot_afford_message)
                    .setCancelable(false)
                    .setNegativeButton(android.R.string.ok, (dialog, id) -> BusinessMarketFragment.onDialogOk(dialog, id));
            // Create the AlertDialog
            Dialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public Goal getProduct(InventoryItem item) {
        // Catalog lookup by productId. A null item passes null as the id.
        return BusinessProductCatalog.getInstance().findById(item != null ? item.productId : null);
    }

    @Override
    public Business findBusiness(String name) {
        return BusinessEngine.getInstance().findBusiness(viewModel, name);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // obtain a reference to the viewmodel
        FragmentActivity owner = requireActivity();
        ViewModelProvider.AndroidViewModelFactory.Companion factoryCompanion = ViewModelProvider.AndroidViewModelFactory.Companion;
        Application application = requireActivity().getApplication();
        ViewModelProvider.AndroidViewModelFactory factory = factoryCompanion.getInstance(application);
        // Using the activity as owner shares the GameState instance with every fragment of the
        // activity.
        viewModel = new ViewModelProvider(owner, factory).get(GameState.class);

        // retrieve the business Id string from the arguments bundle
        String businessId = requireArguments().getString("Business");
        // Looked up before the views are built so the refresh at the end of this method already
        // has the business.
        business = BusinessEngine.getInstance().findBusiness(viewModel, businessId);

        // points to the inflated recyclerview
        View view = inflater.inflate(ResourceIdsSecondary.fragment_business_market, container, false);

        // instantiate the adapter and set as the dataadapter to use for the recyclerview
        RecyclerView productRecycleview = (RecyclerView) view.findViewById(ResourceIds2.market_recycler);
        adapter = new BusinessMarketAdapter();
        adapter.setListener(this);
        // The listener is set before data arrives, because bindItem calls it for every row.
        productRecycleview.setAdapter(adapter);

        // show data items in a vertical list
        FragmentActivity activity = getActivity();
        productRecycleview.setLayoutManager(new LinearLayoutManager(activity));

        // update the activity when the viewmodel changes
        viewModel.getTimer().observe(getViewLifecycleOwner(), time -> BusinessMarketFragment.onBalanceChanged(this, time));

        // These are found before the refresh below, which writes to both.
        emptyText = (TextView) view.findViewById(ResourceIds2.empty_text);
        balanceText = (TextView) view.findViewById(ResourceIds2.balance_text);

        // First fill of the list and balance, before any timer tick arrives.
        refresh();
        // finished
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a page view on every resume, not only when the fragment is first created.
        AnalyticsTracker.getInstance().logEvent("page_business_market");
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
