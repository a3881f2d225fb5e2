package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.briredex.lifesim.R;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.game.House;
import app.sim.EconomyManager;
import app.sim.GamePauser;
import app.sim.GameState;
import app.sim.HousingMarket;

/**
 * Offers a market house on a mortgage: a down payment of a tenth of the sale price now, the rest
 * paid monthly over MONTHS months (EconomyManager takes mortgageMonthly each month until
 * mortgageRemaining is 0). The caller pauses the day timer; it resumes on dismiss. The house's id
 * is kept in the arguments, so a dialog made anew (after a rotation) offers the same house.
 */
public class MortgageDialogs extends DialogFragment {

    private static final int MONTHS = 240;

    private GameState gameState;
    private House house;

    public static MortgageDialogs newInstance(House house) {
        MortgageDialogs dialog = new MortgageDialogs();
        Bundle args = new Bundle();
        args.putString("house", house.id);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        gameState = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(GameState.class);
        house = HousingMarket.getInstance().findMarketHouseByName(gameState, requireArguments().getString("house"));
        int downPayment = house.salePrice / 10;
        int remaining = house.salePrice - downPayment;
        int monthly = (remaining + MONTHS - 1) / MONTHS;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(house.address)
                .setMessage(getString(R.string.mortgage_dialog_message, Formatter.formatMoney(downPayment),
                        Formatter.formatMoney(monthly), Formatter.formatMoney(remaining)))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.mortgage_dialog_confirm,
                        (dialog, which) -> onMortgageConfirmed(downPayment, remaining, monthly));
        return builder.create();
    }

    private void onMortgageConfirmed(int downPayment, int remaining, int monthly) {
        if (!EconomyManager.getInstance().canAfford(gameState, downPayment)) {
            gameState.getMessage().setValue(getString(R.string.mortgage_dialog_no_cash));
            return;
        }
        AnalyticsTracker.getInstance().logEvent("house_mortgage_confirm_tap");
        house.downPaymentAmount = downPayment;
        house.mortgageRemaining = remaining;
        house.mortgageMonthly = monthly;
        HousingMarket.getInstance().buyHouseWithMortgage(requireContext(), gameState, house);
        gameState.bumpTimer();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        GamePauser.getInstance().resume();
    }
}
