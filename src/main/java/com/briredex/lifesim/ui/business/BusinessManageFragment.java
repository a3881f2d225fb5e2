/*
 * Shows the management screen for one business: staff, contract and product counts, total wages
 * and bank balance, with buttons for products, staff, contracts, withdraw, invest and close.
 * onCreateView reads the business id from the "Business" argument (the key navigateTo writes) and
 * looks the business up in the activity-scoped GameState through BusinessEngine. It then wires the
 * buttons and observes the game timer, so updateTexts reruns on every tick and again in onResume.
 * The products, staff and contracts buttons forward the same id to their screens. Withdraw and
 * invest pause the game before showing a dialog, and close asks for confirmation before closing
 * the business and returning to the previous screen.
 */
package com.briredex.lifesim.ui.business;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import app.core.AnalyticsTracker;
import app.core.BadgeHelper;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.dialog.InvestDialog;
import app.dialog.WithdrawDialog;
import app.game.Business;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.BusinessEngine;
import app.sim.GamePauser;
import app.sim.GameState;
import app.sim.StatsTracker;

public class BusinessManageFragment extends Fragment {
    private final static String TAG = BusinessManageFragment.class.getSimpleName();

    // views
    private TextView staffCountText;
    private TextView contractCountText;
    private TextView productCountText;
    private TextView wageText;
    private TextView balanceText;
    private ImageView productBadge;

    // data variables
    private GameState viewModel;
    /**
     * Null when findBusiness finds no match for the bundled id; the three navigation handlers and
     * updateTexts then do nothing.
     */
    private Business business;

    private void onProductsClick(View v) {

        AnalyticsTracker.getInstance().logEvent("business_products_tap");
        HapticFeedback.performHapticIfEnabled(v);

        // The "businessprod" badge is hidden and marked seen before the null check, so it is
        // cleared even when there is no business to open.
        BadgeHelper.hideViewAndMarkSeen(getContext(), productBadge, "businessprod");

        if (business != null) {
            Bundle args = new Bundle();
            // Only the id travels, under the "Business" key. The staff screens here read it with
            // requireArguments and look the business up again in GameState.
            args.putString("Business", business.businessId);

            Logger.debug(TAG, "pass business id " + business.businessId);

            // The nav controller comes from the activity's nav host, so the action id is resolved
            // against that host's graph.
            Navigation.findNavController(getActivity(), ResourceIds2.nav_host_fragment)
                    .navigate(ResourceIds2.action_business_products, args);
        }
    }

    private void onStaffClick(View v) {

        AnalyticsTracker.getInstance().logEvent("business_staff_tap");
        HapticFeedback.performHapticIfEnabled(v);

        if (business != null) {
            Bundle args = new Bundle();
            args.putString("Business", business.businessId);

            Logger.debug(TAG, "pass business id " + business.businessId);

            // Same id hand-off as the products button, to the staff list screen.
            Navigation.findNavController(getActivity(), ResourceIds2.nav_host_fragment)
                    .navigate(ResourceIds2.action_business_staff, args);
        }
    }

    private void onContractsClick(View v) {

        AnalyticsTracker.getInstance().logEvent("business_contracts_tap");
        HapticFeedback.performHapticIfEnabled(v);

        if (business != null) {
            Bundle args = new Bundle();
            args.putString("Business", business.businessId);

            Logger.debug(TAG, "pass business id " + business.businessId);

            // Same id hand-off, to the contracts screen.
            Navigation.findNavController(getActivity(), ResourceIds2.nav_host_fragment)
                    .navigate(ResourceIds2.action_business_contracts, args);
        }
    }

    private void onWithdrawClick(View v) {

        AnalyticsTracker.getInstance().logEvent("business_withdraw_tap");
        HapticFeedback.performHapticIfEnabled(v);

        // The game is paused before the dialog is built. This method resumes it only when show()
        // fails; on success it leaves the game paused.
        GamePauser.getInstance().pause();
        DialogFragment frag = WithdrawDialog.newInstance(viewModel, business);
        // If show() throws, for example once the fragment manager has saved its state, the error
        // is logged, the timer resumes and no dialog appears.
        try {
            frag.setCancelable(true);
            frag.show(getParentFragmentManager(), "BusinessWithdraw");
        }
        catch (Exception ex) {
            Logger.errorWithException(TAG, "error in withdrawButton", ex);
            GamePauser.getInstance().resume();
            ex.printStackTrace();
        }
    }

    private void onInvestClick(View v) {

        AnalyticsTracker.getInstance().logEvent("business_invest_tap");
        HapticFeedback.performHapticIfEnabled(v);

        GamePauser.getInstance().pause();
        DialogFragment frag = InvestDialog.newInstance(viewModel, business);
        // Same pause-then-show pattern as withdraw, including the resume when show() throws.
        try {
            frag.setCancelable(true);
            frag.show(getParentFragmentManager(), "BusinessInvest");
        }
        catch (Exception ex) {
            Logger.errorWithException(TAG, "error in withdrawButton", ex);
            GamePauser.getInstance().resume();
            ex.printStackTrace();
        }
    }

    /**
     * Cancelling only records the tap; the business stays open.
     */
    private static void onCloseCancel(DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("business_close_cancel_tap");
    }

    /**
     * The business is closed in the game state and the closure counted before the screen pops,
     * since this screen has nothing left to show once the business is gone.
     */
    private void onCloseConfirm(DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("business_close_confirm_tap");
        BusinessEngine.getInstance().closeBusiness(viewModel, business);
        StatsTracker.getInstance().incrementCompanyClosed(getContext());

        // getActivity() is null if the fragment was detached while the dialog was open. The close
        // has already happened, but no navigation is done.
        if (getActivity() != null) {
            Navigation.findNavController(getActivity(), ResourceIds2.nav_host_fragment)
                    .navigateUp();
        }
    }

    private void onCloseClick(View v) {

        AnalyticsTracker.getInstance().logEvent("business_close_tap");
        HapticFeedback.performHapticIfEnabled(v);

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(ResourceIds.close_business_title);
        alert.setMessage(ResourceIds.close_business_message);
        // Not cancelable, so the back key or an outside tap cannot dismiss it; one of the two
        // buttons must be chosen.
        alert.setCancelable(false);
        alert.setNegativeButton(android.R.string.no, (dialog, which) -> onCloseCancel(dialog, which));
        alert.setPositiveButton(android.R.string.yes, (dialog, which) -> onCloseConfirm(dialog, which));
        alert.create().show();
    }

    /**
     * The timer's value is ignored; each tick only triggers a redraw.
     */
    private void onDataChanged(Long unused) {
        updateTexts();
    }

    /**
     * Static so other screens can open this one. It writes the id under the same "Business" key
     * that onCreateView reads, and a null business throws on businessId before any navigation.
     */
    public static void navigateTo(Activity activity, Business business) {
        Bundle args = new Bundle();
        args.putString("Business", business.businessId);
        Logger.debug(TAG, "pass business id " + business.businessId);

        Navigation.findNavController(activity, ResourceIds2.nav_host_fragment)
                .navigate(ResourceIds2.action_business_manage, args);
    }

    private void updateTexts() {
        // Without a business the texts keep whatever the layout or the last update left in them.
        if (business == null) {
            return;
        }

        staffCountText.setText(getString(ResourceIds.count_value, business.employees.size()));
        contractCountText.setText(getString(ResourceIds.count_value, business.contracts.size()));
        // The product count comes from totalOutput(), not from the size of a list.
        productCountText.setText(getString(ResourceIds.count_value, business.totalOutput()));
        // Wages go through formatCurrency while the balance below uses formatBalance.
        wageText.setText(getString(ResourceIds.money_value, Formatter.formatCurrency(business.totalSalaries())));
        balanceText.setText(getString(ResourceIds.money_value, Formatter.formatBalance(business.bankBalance)));
    }

    /// LIFECYCLE OVERRIDES ///

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // get bundled business id
        String businessId = getArguments().getString("Business");
        // Scoped to the activity, so this fragment gets the same GameState instance as the other
        // screens that ask for it the same way.
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        Logger.debug(TAG, "bundled business id = " + businessId);
        // findBusiness may return null for a missing or unknown id; the null checks in this class
        // cover that case.
        business = BusinessEngine.getInstance().findBusiness(viewModel, businessId);

        View view = inflater.inflate(ResourceIdsSecondary.fragment_business_manage, container, false);

        productBadge = view.findViewById(ResourceIds2.business_product_badge);
        // Visibility is set once here and checked again in onResume.
        BadgeHelper.updateVisibility(getActivity(), productBadge, "businessprod");

        staffCountText = view.findViewById(ResourceIds2.business_staff_count);
        contractCountText = view.findViewById(ResourceIds2.business_contract_count);
        productCountText = view.findViewById(ResourceIds2.business_product_count);
        wageText = view.findViewById(ResourceIds2.business_wages);
        balanceText = view.findViewById(ResourceIds2.business_balance);

        // title
        TextView title = view.findViewById(ResourceIds2.business_title);
        // Without a business the title keeps its layout text.
        if (business != null) {
            title.setText(business.businessName);
        }

        MaterialButton productButton = view.findViewById(ResourceIds2.business_product_button);
        productButton.setOnClickListener(v -> onProductsClick(v));

        MaterialButton staffButton = view.findViewById(ResourceIds2.business_staff_button);
        staffButton.setOnClickListener(v -> onStaffClick(v));

        MaterialButton contractButton = view.findViewById(ResourceIds2.business_contract_button);
        contractButton.setOnClickListener(v -> onContractsClick(v));

        MaterialButton withdrawButton = view.findViewById(ResourceIds2.business_withdraw_button);
        withdrawButton.setOnClickListener(v -> onWithdrawClick(v));

        MaterialButton investButton = view.findViewById(ResourceIds2.business_invest_button);
        investButton.setOnClickListener(v -> onInvestClick(v));

        MaterialButton closeButton = view.findViewById(ResourceIds2.business_close_button);
        closeButton.setOnClickListener(v -> onCloseClick(v));

        // Bound to the view's lifecycle, so the observer stops when the view is destroyed and is
        // not registered twice when the view is recreated from the back stack.
        viewModel.getTimer().observe(getViewLifecycleOwner(), (data) -> {
            onDataChanged(data);
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.getInstance().logEvent("page_business_manage");
        // Rechecked because the badge state can change while another screen is shown.
        BadgeHelper.updateVisibility(getActivity(), productBadge, "businessprod");

        // Redraws the texts on every resume, apart from the timer observer.
        updateTexts();
    }
}
