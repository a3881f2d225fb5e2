/*
 * Holds the answers gathered across the new-user steps, along with the step signal the activity
 * observes. Fragments write fields directly and then post the next step number.
 */
package com.briredex.lifesim.ui.newuser;

import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.game.Gender;

public class NewUserViewModel extends ViewModel {

    String name;
    /**
     * A month of -1 and a day of 0 mark the date as unset. The birthdate screen then uses today's
     * month and day in their place.
     */
    public int month = -1;
    public int day = 0;
    String face;
    Gender genderFilter;
    int faceIndex = 0;
    int gender = 0;
    int parentOneGender = Gender.FEMALE.code;
    int parentTwoGender = Gender.MALE.code;
    String parentOneName = "";
    String parentTwoName = "";
    ImageView faceView;

    private MutableLiveData stepSignal;

    public MutableLiveData getStepSignal() {
        if (stepSignal == null)
            stepSignal = new MutableLiveData<Integer>(0);
        return stepSignal;
    }
}
