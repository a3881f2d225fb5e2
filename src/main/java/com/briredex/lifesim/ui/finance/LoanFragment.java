/*
 * Shows the running payment plan, with installment and remaining periods, when one exists and an
 * empty message otherwise. Below it sits a FinanceAdapter list of FinanceEntry offers from
 * JobCatalog.getJobs(). The fragment acts as the adapter's listener: isActionEnabled reports
 * whether the player is debt-free, and onActionSelected applies the chosen plan, counts a loan and
 * redraws. updateView runs on creation, on every GameState timer tick and after each selection.
 */
package com.briredex.lifesim.ui.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import res.R;

import app.catalog.JobCatalog;

import app.sim.EconomyManager;
import app.sim.GameState;
import app.sim.StatsTracker;

import app.game.FinanceEntry;

import app.core.AnalyticsTracker;

public class LoanFragment extends Fragment implements FinanceAdapter.FinanceActionListener {

    private GameState viewModel;
    private FinanceAdapter loansAdapter;

    private TextView titleView;
    private TextView balanceView;
    private TextView labelView;
    private TextView amountView;
    private TextView emptyView;
    private LinearLayout detailsLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Activity-scoped, so the payment plan applied here is the same GameState the finance
        // screen reads.
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        View root = inflater.inflate(R.layout.fragment_loan, container, false);
        RecyclerView list = root.findViewById(R.id.loan_list_view);
        loansAdapter = new FinanceAdapter();
        // The listener is set before the adapter is attached, so it is in place before any row
        // binds.
        loansAdapter.setListener(this);
        list.setAdapter(loansAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(layoutManager);
        titleView = root.findViewById(R.id.loan_make);
        balanceView = root.findViewById(R.id.loan_balance);
        labelView = root.findViewById(R.id.loan_balance_label);
        amountView = root.findViewById(R.id.loan_balance_amount);
        emptyView = root.findViewById(R.id.loan_empty);
        detailsLayout = root.findViewById(R.id.loan_details);
        // Views are found before this first updateView because it dereferences them. It is called
        // directly because the observer registered next only delivers once the view lifecycle
        // starts.
        updateView();
        viewModel.getTimer().observe(getViewLifecycleOwner(), this::onDataChanged);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs; the screen is refreshed on creation, on timer ticks and after a selection,
        // not on resume.
        AnalyticsTracker.getInstance().logEvent("page_loan");
    }

    private void onDataChanged(Long value) {
        updateView();
    }

    private void updateView() {
        if (loansAdapter != null) {
            // Offers are reloaded on every refresh, and setItems redraws the whole list each time.
            loansAdapter.setItems(JobCatalog.getInstance().getJobs());
        }
        // The two branches toggle the same six views in opposite directions, so the details and
        // the empty message never show together.
        if (EconomyManager.getInstance().hasOngoingPayment(viewModel)) {
            titleView.setVisibility(View.VISIBLE);
            labelView.setVisibility(View.VISIBLE);
            amountView.setVisibility(View.VISIBLE);
            balanceView.setVisibility(View.VISIBLE);
            detailsLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // The installment is shown as a magnitude, matching the finance screen's rate row.
            balanceView.setText(getString(R.string.loan_amount,
                    Math.abs(EconomyManager.getInstance().getInstallment(viewModel))));
            // Remaining periods are formatted with the life_happiness string resource.
            amountView.setText(getString(R.string.life_happiness,
                    EconomyManager.getInstance().getRemainingPeriods(viewModel)));
        }
        else {
            titleView.setVisibility(View.GONE);
            labelView.setVisibility(View.GONE);
            amountView.setVisibility(View.GONE);
            balanceView.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isActionEnabled() {
        // Offers are enabled only while the economy reports the player debt-free, so a new plan
        // can be taken only when none is owed.
        return EconomyManager.getInstance().isDebtFree(viewModel);
    }

    @Override
    public void onActionSelected(FinanceEntry item) {
        AnalyticsTracker.getInstance().logEventWithString("loan_take_tap", "loan_id", item.id);
        EconomyManager.getInstance().applyPaymentPlan(viewModel, item);
        StatsTracker.getInstance().incrementLoans(getContext());
        updateView();
    }

}
