/*
 * Shows the player's health figures and offers three buttons: two navigate to the exercise and
 * food screens, and one applies a doctor visit. The figures come from the activity-scoped
 * GameState and from StatsCalculator. refreshViews rewrites them on each timer change and after a
 * doctor visit. refreshViews also decides whether the doctor button is enabled, so the button's
 * state follows the latest day and health.
 */
package com.briredex.lifesim.ui.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.GameState;
import app.sim.StatsCalculator;
import app.sim.StatsTracker;

public class HealthFragment extends Fragment {

    private TextView ageText, healthText,
            fitnessText, moodText, daysSinceDoctorText, bonusText, penaltyText;
    private MaterialButton doctorButton;
    private GameState viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(
                getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                .get(GameState.class);

        View root = inflater.inflate(ResourceIdsSecondary.s0, container, false);

        ageText = root.findViewById(ResourceIds2.gb);
        healthText = root.findViewById(ResourceIds2.Hb);
        fitnessText = root.findViewById(ResourceIds2.vb);
        moodText = root.findViewById(ResourceIds2.Ib);
        daysSinceDoctorText = root.findViewById(ResourceIds2.Mb);
        bonusText = root.findViewById(ResourceIds2.Fb);
        penaltyText = root.findViewById(ResourceIds2.yb);
        doctorButton = root.findViewById(ResourceIds2.qc);
        MaterialButton exerciseButton = root.findViewById(ResourceIds2.P1);
        MaterialButton foodButton = root.findViewById(ResourceIds2.J2);
        doctorButton.setOnClickListener(this::onDoctorClicked);
        exerciseButton.setOnClickListener(this::onExerciseClicked);
        foodButton.setOnClickListener(this::onFoodClicked);
        refreshViews();
        viewModel.getTimer().observe(getViewLifecycleOwner(),
                this::onDataChanged);
        return root;
    }

    private void onDataChanged(Long t) {
        refreshViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_health");
    }

    private void onExerciseClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("health_exercise_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ResourceIds2.nav_host_fragment).navigate(ResourceIds2.d6);
    }

    private void onFoodClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("health_food_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ResourceIds2.nav_host_fragment).navigate(ResourceIds2.g6);
    }

    private void onDoctorClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("health_doctor_tap");
        HapticFeedback.performHapticIfEnabled(view);
        // A doctor visit calls applySleep on the game state and counts the visit. refreshViews is
        // then called directly to show the new values and to work out the button's state again.
        StatsCalculator.getInstance().applySleep(viewModel);
        StatsTracker.getInstance().incrementDoctorVisit(getContext());
        refreshViews();
    }

    private void refreshViews() {
        ageText.setText(getString(ResourceIds.cn,
                viewModel.getAge()));
        healthText.setText(getString(ResourceIds.cn,
                viewModel.getPlayer().health));
        fitnessText.setText(getString(ResourceIds.cn,
                viewModel.getPlayer().fitness));
        moodText.setText(StatsCalculator.getInstance().getHealthDescription(viewModel, getActivity()));
        // Days since the last doctor visit are the current day value less getLastDoctorDay. For
        // day 120 and a last visit on day 75, this shows 45.
        daysSinceDoctorText.setText(getString(ResourceIds.M7,
                viewModel.getDay().getValue()-viewModel.getLastDoctorDay()));
        int bonus = StatsCalculator.getInstance().getCookbookBonus(viewModel);
        // Positive bonus and penalty values use the ResourceIds.Aq format string; zero or negative
        // ones use the plain cn format.
        if (bonus>0)
            bonusText.setText(getString(ResourceIds.Aq, bonus));
        else
            bonusText.setText(getString(ResourceIds.cn, bonus));
        int penalty = StatsCalculator.getInstance().getTotalDecay(viewModel);
        if (penalty>0)
            penaltyText.setText(getString(ResourceIds.Aq, penalty));
        else
            penaltyText.setText(getString(ResourceIds.cn, penalty));
        // The doctor button is enabled only when more than 40 days have passed and health is under
        // 80. For example, day 100 with a last visit on day 59 gives 41 days, so health 79 enables
        // the button. Health 80 disables it, and so does a last visit on day 60, which gives
        // exactly 40 days.
        if (viewModel.getDay().getValue()- viewModel.getLastDoctorDay()>40&&
                viewModel.getPlayer().health<80)
            doctorButton.setEnabled(true);
        else
            doctorButton.setEnabled(false);
    }
}
