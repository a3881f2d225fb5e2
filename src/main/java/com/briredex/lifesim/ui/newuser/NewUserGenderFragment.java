/*
 * Shows the name and face picked earlier and offers genders in a spinner whose positions serve
 * directly as gender codes. On confirm it turns the stored code into a Gender filter for the
 * birthdate screen and posts step 3, which makes the activity navigate there.
 */
package com.briredex.lifesim.ui.newuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.catalog.FaceCatalog;
import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Face;
import app.game.Gender;
import app.ids.ArrayRes;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

public class NewUserGenderFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    private static final String TAG = NewUserGenderFragment.class.getSimpleName();
    private NewUserViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(ResourceIdsSecondary.fragmentNewUserGender, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(NewUserViewModel.class);

        TextView name = (TextView)view.findViewById(ResourceIds2.nameText);
        name.setText(viewModel.name);

        FaceCatalog.getInstance().loadFaces(getActivity());
		Face face = FaceCatalog.getInstance().getFaceById(viewModel.face);
        ImageView faceImage = (ImageView)view.findViewById(ResourceIds2.faceImage);
        // face.imageId is passed as an image resource id, as in the other steps.
        faceImage.setImageResource(face.imageId);

        Spinner spinner = (Spinner) view.findViewById(ResourceIds2.genderSpinner);
        // The spinner's entries come from the genders array resource, in the order the array gives
        // them.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                ArrayRes.genders, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setOnItemSelectedListener(this);
        spinner.setSelection(0);
        spinner.setAdapter(adapter);
        // Selecting the stored code after the adapter is attached restores the earlier choice when
        // the user returns to this step, or position 0 on the first visit.
        spinner.setSelection(viewModel.gender);

        Button nextButton = (Button)view.findViewById(ResourceIds2.nextButton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGenderConfirmed(view);
            }
        });
        
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		// Only the gender spinner updates the ViewModel. The position itself becomes the gender
		// code, so the order of the genders array must match the codes that Gender.fromCode maps.
		if (ResourceIds2.genderSpinner == parent.getId()) {
			AnalyticsTracker.getInstance().logEvent("new_gender_select");
			Logger.debug(TAG, "selected Gender [" + Gender.fromCode(position) + "]");
            viewModel.gender = position;
		}
		// Haptic feedback runs for every selection callback, not only for those from the gender
		// spinner.
		HapticFeedback.performHapticIfEnabled(view);
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
	}

    private void onGenderConfirmed(View view) {
        HapticFeedback.performHapticIfEnabled(view);
        AnalyticsTracker.getInstance().logEvent("new_game_gender_select");
        // The filter is derived here, at confirm time, so the birthdate screen shows the last code
        // chosen in the spinner.
        viewModel.genderFilter = Gender.fromCode(viewModel.gender);
        viewModel.getStepSignal().setValue(3);
    }

}
