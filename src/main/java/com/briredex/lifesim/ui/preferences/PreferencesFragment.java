/*
 * Builds the preferences screen over the activity-scoped GameState. It has three parts: an
 * end-game button behind a confirmation dialog, an orientation spinner bound to the player's
 * preferredGender, and a redeem-code form. The spinner's listener is attached only by a delayed
 * task, so onItemSelected sees changes only after restoreOrientation has run. Redeeming asks
 * RedeemManager whether the code is valid, then whether it was already redeemed, and only then
 * redeems it. The outcome is shown in one of two text views and logged as one analytics bundle.
 */
package com.briredex.lifesim.ui.preferences;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Gender;
import app.ids.ArrayRes;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.GameState;
import app.sim.RedeemManager;
import app.sim.SaveStorage;

import java.util.Locale;

public class PreferencesFragment extends Fragment implements AdapterView.OnItemSelectedListener
{
    private final static String TAG = PreferencesFragment.class.getSimpleName();
    /**
     * Set in onCreateView; every handler below reads it, and the handlers are themselves attached
     * there.
     */
    private GameState viewModel;
    private TextView messageText;
    private TextInputEditText codeInput;
    private TextView successText;

    /**
     * Runs only from the dialog's positive button. The state is handed to SaveStorage.onEndGame
     * before finish(), so that call still gets a live activity.
     */
    private void onEndConfirmed(DialogInterface dialog, int n)
    {
        SaveStorage.onEndGame(getActivity(), viewModel);
        getActivity().finish();
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. "No" has a null listener and only
     * closes it, so only "yes" reaches onEndConfirmed.
     */
    private void onEndClick(View view)
    {
        AnalyticsTracker.getInstance().logEvent("dpref_end_tap");
        HapticFeedback.performHapticIfEnabled(view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(ResourceIds.end_game_title).setMessage(ResourceIds.end_game_message).setCancelable(false).setNegativeButton(android.R.string.no, null).setPositiveButton(android.R.string.yes, (dialog, which) -> onEndConfirmed(dialog, which));
        builder.create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Keyed on the activity rather than this fragment, so every fragment of the same activity
        // gets the same GameState instance; the factory built from the Application creates it on
        // first request.
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        View view = inflater.inflate(ResourceIdsSecondary.fragment_preferences, container, false);
        MaterialButton endButton = (MaterialButton) view.findViewById(ResourceIds2.end_button);
        endButton.setOnClickListener(v -> onEndClick(v));

        Spinner spinner = (Spinner) view.findViewById(ResourceIds2.orientation_spinner);
        // The order of the orientations array defines the positions that onItemSelected later
        // passes to Gender.fromCode.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), ArrayRes.orientations, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Logger.debug(TAG, "preselected Orientation [" + viewModel.getPlayer().preferredGender.code + "]");

        spinner.setAdapter(adapter);
        // The spinner index is preferredGender.code, so codes must match the order of the
        // orientations array, and Gender.fromCode must map each index back.
        spinner.setSelection(viewModel.getPlayer().preferredGender.code, false);
        // Re-apply the saved selection shortly after layout, then start listening for changes
        Handler handler = new Handler();
        // The listener is attached only after this delay. A Spinner reports its selection to any
        // listener during layout, which here would log an analytics event and reassign the dating
        // preference.
        handler.postDelayed(() -> restoreOrientation(spinner), 200);

        messageText = (TextView) view.findViewById(ResourceIds2.redeem_message);
        codeInput = (TextInputEditText) view.findViewById(ResourceIds2.redeem_code_input);
        successText = (TextView) view.findViewById(ResourceIds2.redeem_success);
        // Both result views start hidden; each onRedeemClick shows exactly one of them and hides
        // the other.
        messageText.setVisibility(View.GONE);
        successText.setVisibility(View.GONE);

        MaterialButton run = (MaterialButton) view.findViewById(ResourceIds2.redeem_button);
        run.setOnClickListener(v -> onRedeemClick(v));
        return view;
    }

    /**
     * Runs from the Handler 200 ms after onCreateView: it reselects the saved code without
     * animation, and only then registers this fragment as listener. Any exception is printed and
     * the listener then stays unset.
     */
    private void restoreOrientation(Spinner spinnerOrientation)
    {
        try
        {
            spinnerOrientation.setSelection(viewModel.getPlayer().preferredGender.code, false);
            spinnerOrientation.setOnItemSelectedListener(this);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        // The id check limits the preference change to the orientation spinner, while the haptic
        // below runs for any parent. For example, picking position 1 stores Gender.fromCode(1) as
        // preferredGender.
        if(ResourceIds2.orientation_spinner == parent.getId())
        {
            AnalyticsTracker.getInstance().logEventWithInt("new_orientation_select", "new_orientation", position);
            Logger.debug(TAG, "selected Orientation [" + position + "]");
            viewModel.getPlayer().preferredGender = Gender.fromCode(position);
        }

        HapticFeedback.performHapticIfEnabled(view);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {

    }

    @Override
    public void onResume()
    {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_prefs");
    }

    /**
     * Upper-casing with Locale.ROOT keeps matching independent of the device language. The
     * already-redeemed check comes before redeemCode, so a repeated valid code shows the
     * already-redeemed message instead. The logged bundle holds the code plus "succeeded" as
     * "already", "success" or "fail".
     */
    private void onRedeemClick(View view)
    {
        String code = codeInput.getText().toString().toUpperCase(Locale.ROOT);

        Logger.debug(TAG, "try to redeem code [" + code + "]");

        Bundle bundle = new Bundle();
        bundle.putString("code", code);

        HapticFeedback.performHapticIfEnabled(view);

        if(RedeemManager.getInstance().isValidCode(code))
        {
            if(RedeemManager.getInstance().isAlreadyRedeemed(viewModel, code))
            {
                messageText.setText(ResourceIds.code_already_redeemed);
                messageText.setVisibility(View.VISIBLE);
                successText.setVisibility(View.GONE);

                bundle.putString("succeeded", "already");
            }
            else
            {
                successText.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
                RedeemManager.getInstance().redeemCode(getContext(), viewModel, code);
                bundle.putString("succeeded", "success");
            }
        }
        else
        {
            successText.setVisibility(View.GONE);
            messageText.setText(ResourceIds.code_invalid);
            messageText.setVisibility(View.VISIBLE);
            bundle.putString("succeeded", "fail");
        }

        AnalyticsTracker.getInstance().logEventWithBundle("pref_redeem", bundle);
    }
}
