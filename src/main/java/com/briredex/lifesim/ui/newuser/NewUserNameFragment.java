/*
 * Handles the name step. It fills the text field from the shared ViewModel, shows the chosen face
 * and raises the soft keyboard on resume. On confirm it either stores the typed name and posts
 * step 2, which moves to the gender screen, or shows a dialog when the field is empty.
 */
package com.briredex.lifesim.ui.newuser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.catalog.FaceCatalog;
import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.game.Face;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

public class NewUserNameFragment extends Fragment {

    private NewUserViewModel viewModel;
    private EditText nameInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(ResourceIdsSecondary.fragmentNewUserName, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(NewUserViewModel.class);

        nameInput = (EditText) view.findViewById(ResourceIds2.nameInput);
        // Restores a name that came from intent extras or was stored on an earlier visit to this
        // step.
        nameInput.setText(viewModel.name);
        
        ImageView faceImage = (ImageView)view.findViewById(ResourceIds2.faceImage);
        FaceCatalog.getInstance().loadFaces(getActivity());
        Face face = FaceCatalog.getInstance().getFaceById(viewModel.face);
        if (face != null) {
            faceImage.setImageResource(face.imageId);
        }

        Button nameButton = (Button)view.findViewById(ResourceIds2.nextButton);
        nameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNameConfirmed(view);
            }
        });
        
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested first because showSoftInput acts on the focused view. SHOW_IMPLICIT
        // is only a request, and the system may decline it.
        nameInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(nameInput, InputMethodManager.SHOW_IMPLICIT);
    }

    private void onNameConfirmed(View view) {
        HapticFeedback.performHapticIfEnabled(view);
        AnalyticsTracker.getInstance().logEvent("new_game_name_select");

        // Only emptiness is checked, so a name made only of spaces is accepted. The keyboard is
        // hidden before the step change leaves this screen.
        if (nameInput.getText().length() > 0) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
            viewModel.name = nameInput.getText().toString();
            viewModel.getStepSignal().setValue(2);
        }
        else {
            // The dialog can be dismissed, and its single OK button has no listener, so the user
            // stays on this step to enter a name.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(ResourceIds.nameMissingTitle).setMessage(ResourceIds.nameMissingMessage).setCancelable(true);
            builder.setNegativeButton(android.R.string.ok, null);
            builder.show();
        }

    }
}
