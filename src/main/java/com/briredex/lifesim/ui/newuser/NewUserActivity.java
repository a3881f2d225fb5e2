/*
 * Runs the new-user flow. Each step fragment writes its answers into a shared NewUserViewModel and
 * then posts a step number to its step signal. This activity reacts by navigating to the next
 * screen or, at step 4, by starting the game. Intent extras are copied into the ViewModel before
 * the observer is attached, so a step can open already filled in. When the game starts, the
 * answers are packed into a JSON string for GameActivity, and this screen finishes itself after a
 * delay.
 */
package com.briredex.lifesim.ui.newuser;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.core.AnalyticsTracker;
import app.core.GoogleSignInHelper;
import app.core.Logger;
import app.game.Gender;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import androidx.navigation.Navigation;

import com.briredex.lifesim.GameActivity;
import com.briredex.lifesim.MainActivity;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class NewUserActivity extends AppCompatActivity {

    private static final String TAG = NewUserActivity.class.getSimpleName();
    private NewUserViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(ResourceIdsSecondary.activityNewUser);
        // Scoping the ViewModel to the activity gives every step fragment the same instance, since
        // each one asks for it through getActivity().
        viewModel = new ViewModelProvider(this).get(NewUserViewModel.class);

        AnalyticsTracker.getInstance().logEvent("page_new");
        // This must run after the ViewModel exists, because it writes extras straight into the
        // ViewModel's fields.
        readIntentExtras();

        // The signal starts at 0, which LiveData delivers when the observer attaches. The switch
        // in trackStep ignores 0, so nothing navigates until a fragment posts a value from 1 to 4.
        viewModel.getStepSignal().observe(this, step -> trackStep((Integer) step));
    }

    private void finishSafely() {
        try {
            finish();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each step number to a navigation action on the nav host: 1 goes to the name screen, 2
     * to gender, 3 to birthdate, and 4 starts the game. Any other value falls through the switch
     * and does nothing.
     */
    private void trackStep(Integer step) {
        switch (step) {
            case 1:
                Navigation.findNavController(this, ResourceIds2.navHostFragment).navigate(ResourceIds2.navigateToName);
                break;

            case 2:
                Navigation.findNavController(this, ResourceIds2.navHostFragment).navigate(ResourceIds2.navigateToGender);
                break;

            case 3:
                Navigation.findNavController(this, ResourceIds2.navHostFragment).navigate(ResourceIds2.navigateToBirthdate);
                break;

            case 4:
                startGame();
                break;
        }
    }

    private void startGame() {

        // If any put throws, the exception is only printed, and the partly filled object is still
        // sent on below.
        JSONObject user = new JSONObject();
        try {
            user.put("name", viewModel.name);
            user.put("month", viewModel.month);
            user.put("day", viewModel.day);
            // Stores the current calendar year, not a chosen one, because the birthdate step hides
            // the picker's year field.
            user.put("year", Calendar.getInstance().get(Calendar.YEAR));
            user.put("gender", viewModel.gender);
            user.put("face", viewModel.face);
            user.put("mother", viewModel.parentOneName);
            user.put("motherGender", viewModel.parentOneGender);
            user.put("father", viewModel.parentTwoName);
            user.put("fatherGender", viewModel.parentTwoGender);
            Logger.debug(TAG, "user json is ["+user.toString()+"]");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Bundle bundle = new Bundle();
        bundle.putInt("new_gender", viewModel.gender);
        AnalyticsTracker.getInstance().logEventWithBundle("new_start_tap", bundle);
        Intent intent = new Intent(this, GameActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("user", user.toString());
        final NewUserActivity instance = this;
        // The face ImageView is the shared element, named "face", for the scene transition.
        // onBirthdateConfirmed sets viewModel.faceView before it posts step 4, so the view is in
        // place when this runs.
        startActivity(intent, androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this, viewModel.faceView, "face").toBundle());
        // The no-argument Handler posts to the current thread's looper, so the delayed finish runs
        // on the UI thread 2500 ms after startActivity.
        Handler handler = new Handler();
        // close this screen once the transition to the game has had time to run
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                instance.finishSafely();
            }
        }, 2500);
    }

    /**
     * Copies each extra that is present into the ViewModel, and absent keys leave the ViewModel
     * defaults in place. Each fallback value passed to a getter matches the field's default, for
     * example -1 for month, meaning no month chosen, and FEMALE and MALE for the two parent
     * genders.
     */
    private void readIntentExtras() {
        if (getIntent().hasExtra("loadPlay")) {
            // Only a true loadPlay flag sets up services and tries a silent sign-in. The sign-in
            // is tried only when GoogleSignInHelper reports that sign-in is allowed; otherwise the
            // missing consent is just logged.
            if (getIntent().getBooleanExtra("loadPlay", false) == true) {
                AnalyticsTracker.getInstance().logEvent("load_from_shortcut");
                MainActivity.initServices(this);
                if (GoogleSignInHelper.isSignInAllowed(this)) {
                    Logger.debug(TAG, "sign in silent attempt");
                    GoogleSignInHelper.signInSilently(this, true, null);
                } else {
                    Logger.debug(TAG, "sign in failed, no consent");
                }
            }
        }

        if (getIntent().hasExtra("name")) {
            Logger.debug(TAG, "set name from intent");
            viewModel.name = getIntent().getStringExtra("name");
        }

        if (getIntent().hasExtra("gender")) {
            Logger.debug(TAG, "set gender from intent");
            viewModel.gender = getIntent().getIntExtra("gender", 0);
        }

        if (getIntent().hasExtra("month")) {
            Logger.debug(TAG, "set month from intent");
            viewModel.month = getIntent().getIntExtra("month", -1);
        }

        if (getIntent().hasExtra("daybirth")) {
            Logger.debug(TAG, "set day from intent");
            viewModel.day = getIntent().getIntExtra("daybirth", 0);
        }

        if (getIntent().hasExtra("face")) {
            Logger.debug(TAG, "set face from intent");
            viewModel.face = getIntent().getStringExtra("face");
        }

        if (getIntent().hasExtra("parentOneName")) {
            viewModel.parentOneName = getIntent().getStringExtra("parentOneName");
        }

        if (getIntent().hasExtra("parentTwoName")) {
            viewModel.parentTwoName = getIntent().getStringExtra("parentTwoName");
        }

        if (getIntent().hasExtra("parentOneGender")) {
            viewModel.parentOneGender = getIntent().getIntExtra("parentOneGender", Gender.FEMALE.code);
        }

        if (getIntent().hasExtra("parentTwoGender")) {
            viewModel.parentTwoGender = getIntent().getIntExtra("parentTwoGender", Gender.MALE.code);
        }

    }

}
