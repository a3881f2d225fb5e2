/*
 * Shows one hall-of-fame entry in an alert dialog. newInstance stores the entry as JSON text in
 * the fragment arguments, and onCreateDialog parses it back into a fresh entry and builds the
 * title and detail lines from it. Keeping the data in the arguments lets the framework recreate
 * the dialog with the same entry.
 */
package a3;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.briredex.lifesim.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Formatter;
import app.game.HallOfFameEntry;

/**
 * The details of one hall-of-fame entry (HallOfFameActivity): name, score, age, cash, children,
 * items, pets and happiness.
 */
public class HallOfFameDialogs extends DialogFragment {
    private static final String ARG_ENTRY = "entry";

    public static HallOfFameDialogs newInstance(HallOfFameEntry entry) {
        HallOfFameDialogs dialog = new HallOfFameDialogs();
        Bundle args = new Bundle();
        // toJson writes each field under the key that fromJson reads back, for example score as
        // "days".
        args.putString(ARG_ENTRY, entry.toJson().toString());
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        HallOfFameEntry entry = new HallOfFameEntry();
        try {
            // If the JSON text cannot be parsed, the error is only printed and the dialog still
            // opens, with a null title and zero counts.
            entry.fromJson(new JSONObject(requireArguments().getString(ARG_ENTRY)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only score and cash go through Formatter for grouping and the dollar sign, while the
        // other counts reach their format strings as plain ints.
        String details = getString(R.string.hof_detail_score, Formatter.format(entry.score)) + "\n"
                + getString(R.string.hof_detail_age, entry.age) + "\n"
                + getString(R.string.hof_detail_cash, Formatter.formatMoney(entry.cash)) + "\n"
                + getString(R.string.hof_detail_children, entry.children) + "\n"
                + getString(R.string.hof_detail_items, entry.items) + "\n"
                + getString(R.string.hof_detail_pets, entry.pets) + "\n"
                + getString(R.string.hof_detail_happiness, entry.happiness);
        // The OK button has no listener, so pressing it only dismisses the dialog.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(entry.name)
                .setMessage(details)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
