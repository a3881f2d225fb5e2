/*
 * Shows the chosen name, face and gender icon above a month-and-day picker. On confirm it saves
 * the picked date into the shared ViewModel and posts step 4, which makes the activity start the
 * game. The picker's year field is hidden. Its month and day are seeded from the ViewModel or,
 * when those are unset, from today's date.
 */
package com.briredex.lifesim.ui.newuser;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.catalog.FaceCatalog;
import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.game.Face;
import app.game.Gender;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsPrimary;
import app.ids.ResourceIdsSecondary;

import java.util.Calendar;

public class NewUserBirthdateFragment extends Fragment {

    private NewUserViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(ResourceIdsSecondary.fragmentNewUserBirthdate, container, false);
        viewModel = new ViewModelProvider(getActivity()).get(NewUserViewModel.class);

        TextView name = (TextView)view.findViewById(ResourceIds2.nameText);
        name.setText(viewModel.name);

        ImageView faceImage = (ImageView) view.findViewById(ResourceIds2.faceImage);
        // The catalog is loaded before the lookup. If the stored face id is not found, the image
        // keeps whatever the layout gives it.
        FaceCatalog.getInstance().loadFaces(getActivity());
        Face face = FaceCatalog.getInstance().getFaceById(viewModel.face);
        if (face != null) {
            faceImage.setImageResource(face.imageId);
        }

        ImageView genderImage = (ImageView) view.findViewById(ResourceIds2.genderImage);
        // Falls back to ANY when no filter has been set, for example when extras skip the gender
        // step, so the switch never receives null.
        if (viewModel.genderFilter == null)
            viewModel.genderFilter = Gender.ANY;

        switch (viewModel.genderFilter) {
            case ANY:
                genderImage.setImageResource(ResourceIdsPrimary.genderAnyIcon);
                genderImage.setContentDescription(getString(ResourceIds.genderAnyDescription));
                break;

            case MALE:
                genderImage.setImageResource(ResourceIdsPrimary.genderMaleIcon);
                genderImage.setContentDescription(getString(ResourceIds.genderMaleDescription));
                break;

            case FEMALE:
                genderImage.setImageResource(ResourceIdsPrimary.genderFemaleIcon);
                genderImage.setContentDescription(getString(ResourceIds.genderFemaleDescription));
                break;
        }

        final DatePicker picker = (DatePicker) view.findViewById(ResourceIds2.birthdatePicker);
        // Looks up the platform's internal id for the DatePicker year field by name and hides that
        // field, which leaves only month and day to choose.
        int resId = Resources.getSystem().getIdentifier("year", "id", "android");
        View yearField = picker.findViewById(resId);
        yearField.setVisibility(View.GONE);
        Button confirmButton = (Button)view.findViewById(ResourceIds2.birthdateButton);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBirthdateConfirmed(picker, faceImage, view);
            }
        });

        // put the current month and day
        if (viewModel.month != -1) {
            // The month is applied first and the day second, and each updateDate call keeps the
            // picker's other fields, so the day is set within the month already applied.
            picker.updateDate(picker.getYear(), (viewModel.month), picker.getDayOfMonth());
        }
        else {
            picker.updateDate(picker.getYear(), Calendar.getInstance().get(Calendar.MONTH), picker.getDayOfMonth());
        }
        // A stored day of 0 means unset, so today's day of the month is used instead.
        if (viewModel.day != 0) {
            picker.updateDate(picker.getYear(), (picker.getMonth()), viewModel.day);
        }
        else {
            picker.updateDate(picker.getYear(), picker.getMonth(), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        }

        return view;
    }

    /**
     * DatePicker months are 0-based, so picking March reads as 2 and stores month 3. The face view
     * is saved so that the activity can use it as the shared element of its transition.
     */
    private void onBirthdateConfirmed(DatePicker picker, ImageView faceImage, View view) {
        HapticFeedback.performHapticIfEnabled(view);
        AnalyticsTracker.getInstance().logEvent("new_game_name_select");

        viewModel.month = picker.getMonth() + 1;
        viewModel.day = picker.getDayOfMonth();
        viewModel.faceView = faceImage;

        if (viewModel.month != -1 && viewModel.day != 0)
            viewModel.getStepSignal().setValue(4);
    }
}
