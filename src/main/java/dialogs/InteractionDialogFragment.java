package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.catalog.AppRegistry;
import app.game.Friend;
import app.game.Partner;
import app.game.PersonTemplate;
import app.sim.GamePauser;
import app.sim.GameState;

import java.util.ArrayList;

/**
 * Phone app picker: lists the partners (married app) or the friends (other apps) the app can
 * reach. The chosen person goes back to the target fragment's onActivityResult with the app id
 * under "action" and the person id under "friend". Cancelling resumes the day timer the caller
 * paused. The flag and the app's name are kept in the arguments, so a dialog made anew (after a
 * rotation) lists the same people.
 */
public class InteractionDialogFragment extends DialogFragment {

    private boolean married;
    private PersonTemplate app;
    private final ArrayList<String> ids = new ArrayList<>();

    public static InteractionDialogFragment newInstance(boolean married, PersonTemplate app) {
        InteractionDialogFragment dialog = new InteractionDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("married", married);
        args.putString("app", app.name);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        married = requireArguments().getBoolean("married");
        app = AppRegistry.getInstance().getAppById(requireArguments().getString("app"));
        GameState gameState = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(GameState.class);
        ArrayList<String> names = new ArrayList<>();
        if (married) {
            for (Partner partner : gameState.getPartners()) {
                ids.add(partner.id);
                names.add(partner.name);
            }
        } else {
            for (Friend friend : gameState.getPlayer().friends) {
                ids.add(friend.id);
                names.add(friend.name);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(app.faceId)
                .setItems(names.toArray(new String[0]), (dialog, which) -> onPersonChosen(which))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> GamePauser.getInstance().resume());
        return builder.create();
    }

    private void onPersonChosen(int which) {
        Intent data = new Intent();
        data.putExtra("action", app.name);
        data.putExtra("friend", ids.get(which));
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        GamePauser.getInstance().resume();
    }
}
