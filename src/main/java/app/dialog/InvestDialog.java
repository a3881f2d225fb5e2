/*
 * Shows a dialog that moves money from a GameState's cash into a Business's bankBalance, one
 * chosen power-of-ten amount per tap. newInstance stores both objects in fields, onViewCreated
 * binds the buttons, and each amount tap transfers at once and refreshes the labels. GamePauser is
 * paused from onAttach to onDismiss, and show and dismiss are forwarded to a host activity that
 * implements the matching listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.ids.StyleRes;

import app.sim.GamePauser;
import app.sim.GameState;

import app.game.Business;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;

public class InvestDialog extends DialogFragment {
    private static final String TAG = "q";

    private TextView accountBalanceView;
    private TextView walletBalanceView;
    private MaterialButton amountButton;


    private Business account = null;
    private GameState wallet;

    /**
     * Always a power of ten from 1 to 1,000,000: it starts at 100 and only changes by the exact
     * ×10 and ÷10 steps below.
     */
    private int amount = 100;

    /**
     * Dismisses 200 ms later through a Handler on the calling thread's looper; used when the
     * dialog was opened without a wallet or account.
     */
    private void scheduleDismiss() {
        new Handler().postDelayed(this::dismissDialog, 200);
    }

    /**
     * An exception, such as getDialog() returning null once detached, is printed and swallowed.
     */
    private void dismissDialog() {
        try {
            this.getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Transfers only when cash covers the whole amount, otherwise nothing moves but the labels
     * still refresh; with 250 cash and amount 100, a tap leaves 150 cash and adds 100 to
     * bankBalance.
     */
    private void investAmount(final View view) {
        AnalyticsTracker.getInstance().logEvent("invest_100_tap");

        HapticFeedback.performHapticIfEnabled(view);
        if (wallet.getCash() >= amount) {
            wallet.spendCash(amount);
            account.bankBalance += amount;
        }

        refreshLabels();
    }

    /**
     * From 100, taps give 1000, 10,000, 100,000 and 1,000,000, after which the value stays at the
     * cap.
     */
    private void increaseAmount(final View view) {
        AnalyticsTracker.getInstance().logEvent("invest_1000_tap");

        HapticFeedback.performHapticIfEnabled(view);
        if (amount < 1000000) {
            amount = amount * 10;
        }
        refreshLabels();
    }

    /**
     * Division is exact since amount is a power of ten: 100 becomes 10, then 1, where it stays.
     */
    private void decreaseAmount(final View view) {
        AnalyticsTracker.getInstance().logEvent("invest_1000_tap");

        HapticFeedback.performHapticIfEnabled(view);
        if (amount > 1) {
            amount = amount / 10;
        }
        refreshLabels();
    }

    /**
     * Money already moved on each amount tap, so this only closes the dialog.
     */
    private void confirmInvest(final View view) {
        AnalyticsTracker.getInstance().logEvent("invest_done_tap");
        HapticFeedback.performHapticIfEnabled(view);
        // Dismissal leads to onDismiss, which resumes the GamePauser paused in onAttach.
        wallet.bumpTimer();
        try {
            this.getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fields are used instead of fragment arguments, so an instance not built here, such as one
     * the framework recreates, has a null wallet and account, which onViewCreated handles by
     * dismissing.
     */
    public static InvestDialog newInstance(GameState wallet, Business account) {
        InvestDialog dialog = new InvestDialog();
        dialog.wallet = wallet;
        dialog.account = account;
        return dialog;
    }

    private void refreshLabels() {
        amountButton.setText(getString(ResourceIds.investAmountFormat, amount));
        accountBalanceView.setText(getString(ResourceIds.balanceFormat, Formatter.formatMoney(account.bankBalance)));
        walletBalanceView.setText(getString(ResourceIds.balanceFormat, Formatter.formatMoney(wallet.getCash())));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), StyleRes.dialogTheme);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger.debug(TAG, "onAttach");
        // Paired with resume in onDismiss, so GamePauser stays paused while this dialog is attached.
        GamePauser.getInstance().pause();
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnShowListener) {
            ((DialogInterface.OnShowListener) activity).onShow(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIdsSecondary.dialogInvest, container);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.debug(TAG, "onDismiss");
        GamePauser.getInstance().resume();
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_business_invest");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {

            // Width is the screen width minus dpToPx(64f); e.g. with 1080 pixels and a result of
            // 168, the window is 912 pixels wide and wraps its content in height.
            int width = (int) (getResources().getDisplayMetrics().widthPixels - Formatter.dpToPx(64f));
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning before binding means refreshLabels and the click handlers never run with a
        // null wallet or account, since only this method wires them.
        if (wallet == null || account == null) {
            scheduleDismiss();
            return;
        }
        accountBalanceView = view.findViewById(ResourceIds2.investAccountBalance);
        walletBalanceView = view.findViewById(ResourceIds2.investWalletBalance);
        amountButton = view.findViewById(ResourceIds2.investAmountButton);
        amountButton.setOnClickListener(this::investAmount);

        MaterialButton increaseAmountButton = view.findViewById(ResourceIds2.investIncreaseButton);
        increaseAmountButton.setOnClickListener(this::increaseAmount);

        MaterialButton decreaseAmountButton = view.findViewById(ResourceIds2.investDecreaseButton);
        decreaseAmountButton.setOnClickListener(this::decreaseAmount);
        MaterialButton confirmButton = view.findViewById(ResourceIds2.investDoneButton);
        confirmButton.setOnClickListener(this::confirmInvest);
        refreshLabels();
    }
}
