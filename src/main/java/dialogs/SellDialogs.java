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
import app.sim.GamePauser;
import app.sim.GameState;
import app.sim.HousingMarket;

/**
 * Asks whether to put one of the player's houses up for sale at its current value. Yes lists it
 * through HousingMarket.togglePutForSale. The caller pauses the day timer; it resumes on dismiss.
 * The house's id is kept in the arguments and the game is the activity's, so a dialog made anew
 * (after a rotation) asks about the same house.
 */
public class SellDialogs extends DialogFragment {

    private GameState gameState;
    private House house;

    public static SellDialogs newInstance(GameState gameState, House house) {
        SellDialogs dialog = new SellDialogs();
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
        house = HousingMarket.getInstance().findHouseByName(gameState, requireArguments().getString("house"));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(house.address)
                .setMessage(getString(R.string.sell_dialog_message, Formatter.formatMoney(house.valuePrice)))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.sell_label, (dialog, which) -> onSellConfirmed());
        return builder.create();
    }

    private void onSellConfirmed() {
        AnalyticsTracker.getInstance().logEvent("house_sell_confirm_tap");
        HousingMarket.getInstance().togglePutForSale(requireContext(), gameState, house);
        gameState.bumpTimer();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        GamePauser.getInstance().resume();
    }
}
