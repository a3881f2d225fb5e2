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
 * Asks whether to rent one of the player's houses out at its current rent value. Yes offers it
 * through HousingMarket.toggleRentOut. The caller pauses the day timer; it resumes on dismiss.
 * The house's id is kept in the arguments and the game is the activity's, so a dialog made anew
 * (after a rotation) asks about the same house.
 */
public class RentOutDialogs extends DialogFragment {

    private GameState gameState;
    private House house;

    public static RentOutDialogs newInstance(GameState gameState, House house) {
        RentOutDialogs dialog = new RentOutDialogs();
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
                .setMessage(getString(R.string.rent_out_dialog_message, Formatter.formatMoney(house.rentValue)))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.rent_out_label, (dialog, which) -> onRentOutConfirmed());
        return builder.create();
    }

    private void onRentOutConfirmed() {
        AnalyticsTracker.getInstance().logEvent("house_rentout_confirm_tap");
        HousingMarket.getInstance().toggleRentOut(requireContext(), gameState, house);
        gameState.bumpTimer();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        GamePauser.getInstance().resume();
    }
}
