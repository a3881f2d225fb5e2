/*
 * Shows the pool of available employees from GameState and hires the one the player chooses into
 * the business named by the "Business" argument. onCreateView resolves the business, attaches a
 * ProductChoiceAdapter whose choice callback is onChoose, and observes the game timer so refresh
 * reruns each tick. onChoose appends the employee to the business's employees list, removes it
 * from GameState.availableEmployees and counts the hire. refresh then reloads the pool and shows
 * the empty-state text when the pool is empty.
 */
package com.briredex.lifesim.ui.business;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.game.Business;
import app.game.Employee;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.BusinessEngine;
import app.sim.GameState;
import app.sim.StatsTracker;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BusinessStaffHireFragment extends Fragment implements ProductChoiceAdapter.ChoiceListener {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = BusinessStaffHireFragment.class.getSimpleName();

    // I/O
    private ProductChoiceAdapter adapter;
    private TextView emptyText;

    // data variables
    private GameState viewModel;
    private Business business;

    /**
     * Static, with the fragment passed in; the timer value is ignored and each tick only calls
     * refresh.
     */
    private static final void onDataChanged(BusinessStaffHireFragment fragment, Long unused) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refresh();
    }

    @Override
    public void onChoose(Employee employee) {
        AnalyticsTracker.getInstance().logEvent("business_staff_hire");

        Business currentBusiness = this.business;
        if (currentBusiness != null) {
            // hire this employee
            ArrayList employees = currentBusiness.employees;
            if (employees != null) {
                // Appended at the end of the business's list, so the staff screen shows it after
                // the existing employees.
                employees.add(employee);
            }
        }

        GameState model = this.viewModel;
        Intrinsics.checkNotNull(model);
        // remove employees from pool
        model.availableEmployees.remove(employee);

        // Counted once per choice.
        StatsTracker.getInstance().incrementHireEmployee(this.getContext());

        // refresh options
        this.refresh();
    }

    /**
     * Needs adapter, viewModel and emptyText set by onCreateView; an unset adapter or emptyText
     * throws UninitializedPropertyAccessException, and a null viewModel throws
     * NullPointerException.
     */
    public final void refresh() {
        Logger.debug(TAG, "refresh");
        ProductChoiceAdapter currentAdapter = this.adapter;
        TextView textView = null;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            currentAdapter = null;
        }

        GameState model = this.viewModel;
        Intrinsics.checkNotNull(model);
        // Gives the adapter the GameState pool list itself.
        currentAdapter.setItems(model.availableEmployees);

        currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            currentAdapter = null;
        }

        // 0 is View.VISIBLE and 8 is View.GONE, so the empty text shows exactly when the pool
        // yields no rows.
        if (currentAdapter.getItemCount() == 0) {
            textView = this.emptyText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyText");
                textView = null;
            }

            textView.setVisibility(0);
        } else {
            TextView empty = this.emptyText;
            if (empty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyText");
            } else {
                textView = empty;
            }

            textView.setVisibility(8);
        }

    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity requiredActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity(...)");
        FragmentActivity owner = requiredActivity;
        ViewModelProvider.AndroidViewModelFactory.Companion factoryCompanion = ViewModelProvider.AndroidViewModelFactory.Companion;
        Application application = this.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        ViewModelProvider.AndroidViewModelFactory factory = factoryCompanion.getInstance(application);
        // Activity-scoped, so removing an employee from availableEmployees is seen by every screen
        // that reads the pool from this GameState.
        this.viewModel = new ViewModelProvider(owner, factory).get(GameState.class);

        // get bundled business id
        String businessId = requireArguments().getString("Business");
        // Null when no business matches the id, in which case onChoose adds the employee to no
        // business.
        this.business = BusinessEngine.getInstance().findBusiness(this.viewModel, businessId);

        View view = inflater.inflate(ResourceIdsSecondary.fragment_business_staff_hire, container, false);
        RecyclerView list = view.findViewById(ResourceIds2.business_hire_list);

        this.adapter = new ProductChoiceAdapter();
        this.adapter.setOnChoiceListener(this);
        RecyclerView recyclerView = list;
        ProductChoiceAdapter currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            currentAdapter = null;
        }

        recyclerView.setAdapter(currentAdapter);

        FragmentActivity ctx = this.getActivity();
        RecyclerView layoutTarget = list;
        layoutTarget.setLayoutManager(new LinearLayoutManager(ctx));

        GameState model = this.viewModel;
        Intrinsics.checkNotNull(model);

        // Registered before emptyText is assigned. LiveData only delivers once the view lifecycle
        // is started, which comes after onCreateView returns.
        model.getTimer().observe(this.getViewLifecycleOwner(), (l) -> onDataChanged(this, l));

        View found = view.findViewById(ResourceIds2.empty_text);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        TextView textView = (TextView) found;
        this.emptyText = textView;

        // The first fill runs after emptyText is set, as refresh requires.
        this.refresh();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs the page view; refreshing is left to onCreateView, the timer and onChoose.
        AnalyticsTracker.getInstance().logEvent("page_business_staff_hire");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
