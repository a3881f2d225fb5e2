/*
 * Builds a monthly budget screen from the shared GameState. Each income or cost source is read
 * from a manager singleton or a GameState field and written to its own TextView, several paired
 * with a companion that always shows 0. The figures are summed into total in and total out, and
 * their difference is shown colored by sign. updateValues runs once on creation, again on every
 * resume, and on each emission of the GameState timer LiveData. Two buttons navigate to the shares
 * and loan-taking destinations, and the shares button also clears a badge.
 */
package com.briredex.lifesim.ui.finance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import res.R;

import app.sim.FollowerEngine;
import app.sim.CareerManager;
import app.sim.PurchaseManager;
import app.sim.EconomyManager;
import app.sim.EducationManager;
import app.sim.GameState;
import app.sim.HousingMarket;

import app.core.AnalyticsTracker;
import app.core.BadgeHelper;
import app.core.Formatter;
import app.core.HapticFeedback;

public class FinanceFragment extends Fragment {

    /**
     * Scoped to the activity in onCreateView, so this is the same GameState instance other screens
     * of that activity read and change.
     */
    GameState viewModel;

    TextView headerView;

    TextView incomeView;
    TextView incomeDetailView;
    TextView incomeZeroView;
    TextView incomeExtraView;

    TextView rateView;
    TextView rateZeroView;

    TextView expenseView;
    TextView expenseZeroView2;

    TextView savingsZeroView;

    TextView loanView;
    TextView loanDetailView;

    TextView investView;
    TextView investZeroView;

    TextView insuranceView;
    TextView insuranceZeroView;

    TextView pensionView;
    TextView pensionZeroView;

    TextView pensionExtraView;
    TextView pensionExtraZeroView;

    TextView taxView;
    TextView taxZeroView;

    TextView totalOutView;
    TextView netView;

    TextView balanceView;
    TextView balanceDetailView;
    TextView totalInView;

    TextView expenseZeroView;

    private ImageView stocksImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        View root = inflater.inflate(R.layout.fragment_finance, container, false);
        MaterialButton investButton = root.findViewById(R.id.investments_button);
        investButton.setOnClickListener(this::onInvestClick);
        MaterialButton loanButton = root.findViewById(R.id.loan_button);
        loanButton.setOnClickListener(this::onLoanClick);
        // The badge image's visibility is decided once here from the "stocksandshares" key;
        // onInvestClick hides it and marks that key seen.
        stocksImage = root.findViewById(R.id.appbar_shares_image);
        BadgeHelper.updateVisibility(getActivity(), stocksImage, "stocksandshares");
        headerView = root.findViewById(R.id.finance_header);
        incomeView = root.findViewById(R.id.finance_income_sub);
        incomeDetailView = root.findViewById(R.id.finance_income_detail);
        incomeZeroView = root.findViewById(R.id.finance_income_zero);
        incomeExtraView = root.findViewById(R.id.finance_extra_income);
        expenseView = root.findViewById(R.id.finance_expense_sub);
        expenseZeroView2 = root.findViewById(R.id.finance_expense_zero);
        balanceView = root.findViewById(R.id.finance_balance_sub);
        balanceDetailView = root.findViewById(R.id.finance_balance_detail);
        rateView = root.findViewById(R.id.finance_rate_sub);
        rateZeroView = root.findViewById(R.id.finance_rate_zero);
        expenseZeroView = root.findViewById(R.id.finance_expenses_zero);
        savingsZeroView = root.findViewById(R.id.finance_savings_zero);
        loanView = root.findViewById(R.id.finance_loan_sub);
        loanDetailView = root.findViewById(R.id.finance_loan_detail);
        investView = root.findViewById(R.id.finance_investment_sub);
        investZeroView = root.findViewById(R.id.finance_investment_zero);
        insuranceView = root.findViewById(R.id.finance_insurance_sub);
        insuranceZeroView = root.findViewById(R.id.finance_insurance_zero);
        pensionView = root.findViewById(R.id.finance_pension_sub);
        pensionZeroView = root.findViewById(R.id.finance_pension_zero);
        pensionExtraView = root.findViewById(R.id.finance_pension_extra);
        pensionExtraZeroView = root.findViewById(R.id.finance_pension_extra_zero);
        taxView = root.findViewById(R.id.finance_tax_sub);
        taxZeroView = root.findViewById(R.id.finance_tax_zero);
        totalOutView = root.findViewById(R.id.finance_total_expenses_sub);
        totalInView = root.findViewById(R.id.finance_total_income_sub);
        netView = root.findViewById(R.id.finance_total_sub);
        // Every TextView must be found before updateValues, which dereferences them all. The
        // explicit call is needed because the observer only delivers once the view lifecycle
        // reaches started.
        viewModel.getTimer().observe(getViewLifecycleOwner(), this::onDataChanged);
        updateValues();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes on each resume, so figures are current even before the next timer emission.
        updateValues();
        AnalyticsTracker.getInstance().logEvent("page_finance");
    }

    private void onInvestClick(View view) {
        AnalyticsTracker.getInstance().logEvent("finance_invest_tap");
        HapticFeedback.performHapticIfEnabled(view);
        // The badge is cleared before navigating, while this fragment's context is still
        // available.
        BadgeHelper.hideViewAndMarkSeen(this.getContext(), stocksImage, "stocksandshares");
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                .navigate(R.id.navigation_shares);
    }

    private void onLoanClick(View view) {
        AnalyticsTracker.getInstance().logEvent("finance_loan_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), R.id.nav_host_fragment)
                .navigate(R.id.navigation_loan_take);
    }

    /**
     * The emitted value is ignored; any tick triggers a full recompute of every figure.
     */
    private void onDataChanged(Long value) {
        updateValues();
    }

    private void updateValues() {
        // The header uses formatCash on the cash balance, while every row below uses formatAmount
        // inside the finance_amount string.
        headerView.setText(getString(R.string.finance_equity_label, Formatter.formatCash(viewModel.getCash())));

        // Rent charge plus food is shown on the first line and summed into totalOut below.
        // propertyIncome is what feeds financeIncome.
        int rentCharge = EconomyManager.getInstance().getCurrentRentCharge(viewModel);
        int propertyIncome = EconomyManager.getInstance().getMonthlyRentedPropertiesIncome(viewModel);
        int paymentTotal = rentCharge + EconomyManager.getInstance().getFoodCost(viewModel);
        // incomeView shows rent plus food, an outgoing, whereas incomeDetailView shows property
        // rental income.
        incomeView.setText(getString(R.string.finance_amount, Formatter.formatAmount(paymentTotal)));
        incomeDetailView.setText(getString(R.string.finance_amount, Formatter.formatAmount(propertyIncome)));

        int careerIncome = CareerManager.getInstance().getMonthlyPay(viewModel);
        // Zero companions such as this one are rewritten on every pass with a literal 0,
        // independent of any game value.
        incomeZeroView.setText(getString(R.string.finance_amount, Formatter.formatAmount(0)));
        incomeExtraView.setText(getString(R.string.finance_amount, Formatter.formatAmount(careerIncome)));
        int financeIncome = propertyIncome + careerIncome;

        // The installment is taken as a magnitude, so a negative stored value is shown and added
        // to outgoings as positive; for example, -250 becomes 250.
        int installment = Math.abs(EconomyManager.getInstance().getInstallment(viewModel));
        rateView.setText(getString(R.string.finance_amount, Formatter.formatAmount(installment)));
        rateZeroView.setText(getString(R.string.finance_amount, Formatter.formatAmount(0)));

        int purchaseCosts = PurchaseManager.getInstance().getTotalMonthlyCost(viewModel);
        // Purchase costs appear in expenseZeroView and count toward totalOut.
        expenseZeroView.setText(getString(R.string.finance_amount, Formatter.formatAmount(purchaseCosts)));
        savingsZeroView.setText(getString(R.string.finance_amount, Formatter.formatAmount(0)));

        int childCosts = EconomyManager.getInstance().getChildCosts(viewModel);
        int childIncome = EconomyManager.getInstance().getChildIncome(viewModel);
        // loanView shows child costs and loanDetailView child income, not loan data.
        loanView.setText(getString(R.string.finance_amount, Formatter.formatAmount(childCosts)));
        loanDetailView.setText(getString(R.string.finance_amount, Formatter.formatAmount(childIncome)));
        // childIncome counts toward income, while childCosts counts toward outgoings.
        financeIncome += childIncome;

        int mortgageCosts = EconomyManager.getInstance().getMonthlyOwnedPropertiesMortgages(viewModel);
        // Mortgage payments on owned properties are shown in investView.
        investView.setText(getString(R.string.finance_amount, Formatter.formatAmount(mortgageCosts)));
        investZeroView.setText(getString(R.string.finance_amount, Formatter.formatAmount(0)));

        int insurance = EconomyManager.getInstance().getPolicyCosts(viewModel);
        insuranceView.setText(getString(R.string.finance_amount, Formatter.formatAmount(insurance)));
        insuranceZeroView.setText(getString(R.string.finance_amount, Formatter.formatAmount(0)));

        int courseCost = EducationManager.getInstance().getCurrentCourseMonthlyCost(viewModel);
        // The current course's monthly cost goes in expenseView, a different view from
        // expenseZeroView above.
        expenseView.setText(getString(R.string.finance_amount, Formatter.formatAmount(courseCost)));
        expenseZeroView2.setText(getString(R.string.finance_amount, Formatter.formatAmount(0)));

        int rentUpkeep = HousingMarket.getInstance().getRentUpkeep(viewModel);
        // Rented-home upkeep is shown in pensionView and owned-home upkeep in pensionExtraView.
        pensionView.setText(getString(R.string.finance_amount, Formatter.formatAmount(rentUpkeep)));
        pensionZeroView.setText(getString(R.string.finance_amount, Formatter.formatAmount(0)));

        int ownUpkeep = HousingMarket.getInstance().getOwnUpkeep(viewModel);
        pensionExtraView.setText(getString(R.string.finance_amount, Formatter.formatAmount(ownUpkeep)));
        pensionExtraZeroView.setText(getString(R.string.finance_amount, Formatter.formatAmount(0)));

        // Sum of the monthly outgoings shown so far
        int totalOut = paymentTotal + installment + purchaseCosts + childCosts + mortgageCosts + insurance + courseCost + rentUpkeep + ownUpkeep;

        // Partner figures are read straight off GameState fields rather than through a manager.
        int partnerExpenses = viewModel.monthlyPartnerExpenses;
        int partnerIncome = viewModel.monthlyPartnerIncome;
        balanceView.setText(getString(R.string.finance_amount, Formatter.formatAmount(partnerExpenses)));
        balanceDetailView.setText(getString(R.string.finance_amount, Formatter.formatAmount(partnerIncome)));
        int totalIn = financeIncome + partnerIncome;

        int staffCost = FollowerEngine.getInstance().totalStaffCost(viewModel);
        // Follower staff cost is shown in taxView.
        taxView.setText(getString(R.string.finance_amount, Formatter.formatAmount(staffCost)));
        taxZeroView.setText(getString(R.string.finance_amount, Formatter.formatAmount(0)));
        // Partner expenses and staffCost join the outgoings after the first partial sum.
        totalOut += partnerExpenses + staffCost;

        // For example, income 1200 against outgoings 1500 shows 1200 and 1500 here and -300 on the
        // net line.
        totalOutView.setText(getString(R.string.finance_amount, Formatter.formatAmount(totalOut)));
        totalInView.setText(getString(R.string.finance_amount, Formatter.formatAmount(totalIn)));
        // totalIn is propertyIncome + careerIncome + childIncome + partnerIncome. For example, in
        // 1200 and out 1500 gives -300, shown in red. All sums are int and wrap on overflow.
        int total = totalIn - totalOut;
        netView.setText(getString(R.string.finance_amount, Formatter.formatAmount(total)));
        // A net of exactly 0 matches neither branch, so netView keeps whatever color it had, such
        // as red after an earlier negative month.
        if (total > 0) {
            netView.setTextColor(getContext().getColor(R.color.green));
        }
        else if (total < 0) {
            netView.setTextColor(getContext().getColor(R.color.red));
        }
    }
}
