/*
 * Lists the employees of one business and lets the player dismiss them or open the hiring screen.
 * onCreateView finds the business from the "Business" argument in the activity-scoped GameState,
 * attaches a ProductPickAdapter whose pick callback is onPick, and observes the game timer so
 * refresh reruns each tick. refresh pushes the employee list into the adapter, toggles the
 * empty-state text, and rewrites the staff count and total wages. onPick removes the picked
 * employee only when the business's available cash is at least that employee's rating; otherwise
 * it posts an insufficient-funds message to GameState.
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

import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Business;
import app.game.Employee;
import app.ids.ResourceIds;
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

public final class BusinessStaffFragment extends Fragment implements ProductPickAdapter.PickListener {
    /**
     * Holds no state and no methods; only its constructors are declared.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG = BusinessStaffFragment.class.getSimpleName();

    // I/O
    private ProductPickAdapter adapter;
    private TextView emptyText;
    private TextView countText;
    private TextView wageText;

    // data variables
    private GameState viewModel;
    private Business business;

    /**
     * Static, with the fragment passed in. The timer value is ignored and each tick leads to
     * refresh.
     */
    private static final void onDataChanged(BusinessStaffFragment fragment, Long unused) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refresh();
    }

    private static final void onHireClick(BusinessStaffFragment fragment, View v) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        AnalyticsTracker.getInstance().logEvent("business_staff_hire_tap");
        HapticFeedback.performHapticIfEnabled(v);

        Bundle args = new Bundle();
        Business currentBusiness = fragment.business;
        // With no business a null id goes into the bundle and navigation still happens, so the
        // hire screen receives a null id.
        args.putString("Business", currentBusiness != null ? currentBusiness.businessId : null);
        FragmentActivity requiredActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity(...)");
        FragmentActivity activity = requiredActivity;

        Navigation.findNavController(activity, ResourceIds2.nav_host_fragment)
                .navigate(ResourceIds2.action_business_staff_hire, args);
    }

    /**
     * Needs adapter, emptyText, countText and wageText to be set by onCreateView first; reading
     * any of them unset throws UninitializedPropertyAccessException.
     */
    public final void refresh() {
        Logger.debug(TAG, "refresh");

        ProductPickAdapter currentAdapter = this.adapter;
        TextView textView;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            currentAdapter = null;
        }

        Business currentBusiness = this.business;
        // Hands over the business's own employees list, or null when there is no business.
        currentAdapter.setItems(currentBusiness != null ? currentBusiness.employees : null);

        currentAdapter = this.adapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            currentAdapter = null;
        }

        // The count is read back from the adapter after setItems, so the empty message follows
        // what the list will show. 0 is View.VISIBLE and 8 is View.GONE.
        if (currentAdapter.getItemCount() == 0) {
            textView = this.emptyText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyText");
                textView = null;
            }

            textView.setVisibility(0);
        } else {
            textView = this.emptyText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("emptyText");
                textView = null;
            }

            textView.setVisibility(8);
        }

        textView = this.countText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countText");
            textView = null;
        }

        TextView target = textView;
        int format = ResourceIds.count_value;
        Object[] formatArgs = new Object[1];
        currentBusiness = this.business;
        ArrayList employees;
        Integer employeeCount;
        // With no business or no employees list, the count_value string is formatted with a null
        // argument.
        if (currentBusiness != null && (employees = currentBusiness.employees) != null) {
            employeeCount = employees.size();
        } else {
            employeeCount = null;
        }
        formatArgs[0] = employeeCount;
        target.setText(this.getString(format, formatArgs));
        textView = this.wageText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wageText");
            textView = null;
        }

        target = textView;
        format = ResourceIds.money_value;
        formatArgs = new Object[1];
        currentBusiness = this.business;
        // Unlike the count, the wage line requires a business: checkNotNull throws
        // NullPointerException when business is null.
        Intrinsics.checkNotNull(currentBusiness);
        formatArgs[0] = Formatter.formatCurrency(currentBusiness.totalSalaries());

        target.setText(this.getString(format, formatArgs));
    }

    @Override
    public void onPick(Employee employee) {
        AnalyticsTracker.getInstance().logEvent("business_staff_dismiss");

        Business currentBusiness = this.business;
        // The cash is boxed so that a missing business gives null, which the next check turns into
        // a NullPointerException.
        Integer cash = currentBusiness != null ? currentBusiness.availableCash() : null;
        Intrinsics.checkNotNull(cash);

        int availableCash = cash;
        Intrinsics.checkNotNull(employee);
        // For example, with availableCash 500 and rating 300 the check passes, so the employee is
        // removed and the dismissal counted; with rating 600 nothing is removed and the message is
        // posted instead.
        if (availableCash >= employee.rating) {
            currentBusiness = this.business;
            if (currentBusiness != null) {
                ArrayList employees = currentBusiness.employees;
                if (employees != null) {
                    // ArrayList.remove(Object) drops the first element equal to employee and does
                    // nothing if none matches.
                    employees.remove(employee);
                }
            }

            // Counted whenever the cash check passes, even if there was no list to remove from.
            StatsTracker.getInstance().incrementFireEmployee(getContext());
        } else {
            GameState model = this.viewModel;
            Intrinsics.checkNotNull(model);

            // Sets GameState's message value, so any observer of that LiveData can show the text.
            model.getMessage().setValue(this.getString(ResourceIds.insufficient_funds));
        }

        // Runs in both branches so the list, count and wages update at once instead of on the next
        // timer tick.
        this.refresh();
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

        // Activity-scoped, so the GameState instance is shared with the other business screens of
        // this activity.
        this.viewModel = new ViewModelProvider(owner, factory).get(GameState.class);

        // get bundled business id
        String businessId = requireArguments().getString("Business");
        // requireArguments above throws IllegalStateException when no arguments were set, and a
        // missing key gives findBusiness a null id.
        this.business = BusinessEngine.getInstance().findBusiness(this.viewModel, businessId);

        View view = inflater.inflate(ResourceIdsSecondary.fragment_business_staff, container, false);

        RecyclerView list = view.findViewById(ResourceIds2.business_staff_list);

        this.adapter = new ProductPickAdapter();
        // Registers this fragment, so picks from the list arrive in onPick.
        this.adapter.setOnPickListener(this);
        RecyclerView recyclerView = list;
        ProductPickAdapter currentAdapter = this.adapter;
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

        // Registered before the text views are assigned. LiveData delivers only to observers that
        // are at least started, and the view lifecycle reaches that only after onCreateView
        // returns.
        model.getTimer().observe(this.getViewLifecycleOwner(), (l) -> onDataChanged(this, l));

        View found = view.findViewById(ResourceIds2.empty_text);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        TextView textView = (TextView) found;
        this.emptyText = textView;
        found = view.findViewById(ResourceIds2.business_staff_count);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        textView = (TextView) found;
        this.countText = textView;
        found = view.findViewById(ResourceIds2.business_wages);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        textView = (TextView) found;
        this.wageText = textView;
        ((MaterialButton) view.findViewById(ResourceIds2.business_hire_button)).setOnClickListener((v) -> onHireClick(this, v));

        // The first refresh runs only after all three text views are assigned, as refresh
        // requires.
        this.refresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs the page view; the list is refreshed in onCreateView and on each timer tick.
        AnalyticsTracker.getInstance().logEvent("page_business_staff");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
