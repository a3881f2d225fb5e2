/*
 * Lists the contracts a business can still take and lets the player start one. The business is
 * looked up from the "Business" argument in the activity-scoped GameState. The list is redrawn on
 * every tick of the game timer. Tapping a contract moves it from the shared available list into
 * the business's contracts when the business has enough cash.
 */
package com.briredex.lifesim.ui.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.game.Business;
import app.game.Contract;
import ids.LayoutIds;
import ids.StringIds;
import ids.ViewIds;
import app.sim.BusinessEngine;
import app.sim.GameState;
import app.sim.StatsTracker;

import java.util.Objects;

/*
 * This page shows the list of contracts available to a business
 */
public final class AvailableContractsFragment extends Fragment implements ContractAdapter.ContractClickListener {

    private static final String TAG = AvailableContractsFragment.class.getSimpleName();

    private ContractAdapter adapter;
    private GameState viewModel;
    private TextView emptyText;
    /**
     * Resolved once in onCreateView from the argument; timer ticks redraw the list but do not look
     * the business up again.
     */
    private Business business;

    public AvailableContractsFragment() {

    }

    public static final class Companion {
        private Companion() {
        }

    }

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Activity extends LifecycleOwner
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(requireActivity().getApplication())).get(GameState.class);

        // requireArguments throws if the fragment was created without arguments. A missing
        // "Business" key passes a null name to findBusiness.
        Bundle bundle = requireArguments();
        String businessName = bundle.getString("Business");
        business = BusinessEngine.getInstance().findBusiness(viewModel, businessName);

        View view = inflater.inflate(LayoutIds.fragment_available_contracts, container, false);

        RecyclerView recyclerView = view.findViewById(ViewIds.available_contracts_list);

        adapter = new ContractAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Observing with the view lifecycle owner stops timer updates once the view is destroyed,
        // so refreshList never runs against a dead view.
        viewModel.getTimer().observe(getViewLifecycleOwner(), time -> {
            onViewModelChange(AvailableContractsFragment.this, time);
        });

        // Must be found before the first refreshList call below, which sets its visibility.
        emptyText = view.findViewById(ViewIds.available_contracts_empty_text);

        refreshList();
        return view;
    }

    private static void onViewModelChange(AvailableContractsFragment fragment, Long time) {

        fragment.refreshList();

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_business_available_contracts");
    }

    /**
     * Hands the shared viewModel.availableContracts list to the adapter, then shows the empty text
     * only when the adapter reports zero rows.
     */
    public void refreshList() {
        Logger.debug(TAG, "refresh");
        adapter.setContracts(viewModel.availableContracts);

        if (adapter.getItemCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onContractSelected(Contract contract) {
        AnalyticsTracker.getInstance().logEvent("business_contract_start_tap");

        // The business's available cash is compared with the contract's ratingRequired. For
        // example, with availableCash 500, a contract needing 400 starts, and one needing 600
        // posts the requirement-not-met message instead. requireNonNull throws if availableCash()
        // yields null.
        int availableCash = Objects.requireNonNull(business.availableCash());
        if (availableCash >= Objects.requireNonNull(contract).ratingRequired) {

            // The start day is the current game day; getDay must already hold a value or
            // requireNonNull throws.
            contract.startDay = Objects.requireNonNull(viewModel.getDay().getValue());

            if (business.contracts != null) {
                business.contracts.add(contract);
            }
            // Removing the contract from the shared list keeps it from being offered again on the
            // next refresh.
            viewModel.availableContracts.remove(contract);

            StatsTracker.getInstance().incrementStartContract(getContext());

            refreshList();

        } else {
            // show error - rating required
            viewModel.getMessage().setValue(getString(StringIds.contract_requirement_not_met));
        }
    }
}
