/*
 * Builds the player's main screen from the activity-scoped GameState: name, title, age, gender
 * icon, cash, and bars for six stats. Stat taps post an info string to the view model's message
 * LiveData, and button taps navigate to other destinations, each also logging analytics and giving
 * haptic feedback. The display is refreshed once when the view is created and again on each cash
 * LiveData update. The Back key is intercepted while the view exists and asks whether to save
 * before finishing the activity.
 */
package com.briredex.lifesim.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.Navigation;

import com.briredex.lifesim.ui.view.StatBarView;
import com.google.android.material.button.MaterialButton;

import res.Drawables;
import res.Ids;
import res.Layouts;
import res.Strings;

import app.sim.GameState;
import app.sim.SaveStorage;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;

public class HomeFragment extends Fragment {

    /**
     * Shared with the other screens through the activity's ViewModelProvider, so what they change
     * is what this screen reads.
     */
    private GameState viewModel;
    private StatBarView healthBar;
    private StatBarView fitnessBar;
    private StatBarView happinessBar;
    private StatBarView socialBar;
    private TextView moneyText;
    private StatBarView moralsBar;
    private StatBarView logicBar;
    private TextView nameText;
    private TextView titleText;
    private TextView ageText;
    private ImageView genderIcon;

    private static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * The stat handlers follow one pattern: log a tap event, give haptic feedback, then set the
     * message LiveData to the matching info string. setValue runs on the main thread here, since
     * click callbacks run there.
     */
    private void onHealthClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_health_tap");
        HapticFeedback.performHapticIfEnabled(v);
        viewModel.getMessage().setValue(getString(Strings.health_info));
    }

    private void onFitnessClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_fitness_tap");
        HapticFeedback.performHapticIfEnabled(v);
        viewModel.getMessage().setValue(getString(Strings.fitness_info));
    }

    private void onInventoryClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_inventory_tap");
        HapticFeedback.performHapticIfEnabled(v);
        // Resolves the nav controller from the activity's host view, so navigation works no matter
        // which view was tapped.
        Navigation.findNavController(getActivity(), Ids.mobile_navigation).navigate(Ids.nav_inventory);
    }

    private void onRewardClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_reward_tap");
        HapticFeedback.performHapticIfEnabled(v);
        Navigation.findNavController(getActivity(), Ids.mobile_navigation).navigate(Ids.nav_tasks);
    }

    private void onBoostClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_boost_tap");
        HapticFeedback.performHapticIfEnabled(v);
        Navigation.findNavController(getActivity(), Ids.mobile_navigation).navigate(Ids.nav_bonus);
    }

    private void onHappinessClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_happiness_tap");
        HapticFeedback.performHapticIfEnabled(v);
        viewModel.getMessage().setValue(getString(Strings.happiness_info));
    }

    private void onSocialClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_social_tap");
        HapticFeedback.performHapticIfEnabled(v);
        viewModel.getMessage().setValue(getString(Strings.social_info));
    }

    private void onMoralsClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_morals_tap");
        HapticFeedback.performHapticIfEnabled(v);
        viewModel.getMessage().setValue(getString(Strings.morals_info));
    }

    private void onLogicClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_logic_tap");
        HapticFeedback.performHapticIfEnabled(v);
        viewModel.getMessage().setValue(getString(Strings.logic_info));
    }

    private void onFamilyClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_family_tap");
        HapticFeedback.performHapticIfEnabled(v);
        Navigation.findNavController(getActivity(), Ids.mobile_navigation).navigate(Ids.nav_family);
    }

    private void onFinanceClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_finance_tap");
        HapticFeedback.performHapticIfEnabled(v);
        Navigation.findNavController(getActivity(), Ids.mobile_navigation).navigate(Ids.nav_finances);
    }

    /**
     * The new cash value is ignored; any cash change triggers a full redraw of every field,
     * reading everything again from the view model.
     */
    private void onCashChanged(Long newCash) { refreshStats(); }

    private void onStoryClick(View v) {
        AnalyticsTracker.getInstance().logEvent("me_story_tap");
        HapticFeedback.performHapticIfEnabled(v);
        Navigation.findNavController(getActivity(), Ids.mobile_navigation).navigate(Ids.nav_story);
    }

    /**
     * Does nothing while there is no player yet, so the fields keep their layout defaults instead
     * of failing on a null player.
     */
    private void refreshStats() {
        if (viewModel.getPlayer() != null) {
            nameText.setText(viewModel.getPlayer().name);
            titleText.setText(viewModel.getPlayer().getTitle());
            ageText.setText(getString(Strings.number_format, viewModel.getAge()));
            healthBar.setStatValue(viewModel.getPlayer().health);
            fitnessBar.setStatValue(viewModel.getPlayer().fitness);
            happinessBar.setStatValue(viewModel.getPlayer().happiness);
            socialBar.setStatValue(viewModel.getPlayer().socialScore);
            moralsBar.setStatValue(viewModel.getPlayer().morality);
            logicBar.setStatValue(viewModel.getPlayer().logic);
            moneyText.setText(getString(Strings.money_format, Formatter.formatLongCurrency(viewModel.getCash())));

            // There is no default branch, so any gender other than these three leaves the icon and
            // description as they were.
            switch (viewModel.getPlayer().gender) {

                case ANY:
                    genderIcon.setImageResource(Drawables.gender_any);
                    genderIcon.setContentDescription(getString(Strings.gender_any_description));
                    break;

                case MALE:
                    genderIcon.setImageResource(Drawables.gender_male);
                    genderIcon.setContentDescription(getString(Strings.gender_male_description));
                    break;

                case FEMALE:
                    genderIcon.setImageResource(Drawables.gender_female);
                    genderIcon.setContentDescription(getString(Strings.gender_female_description));
                    break;
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Must run before anything that reads viewModel, including the observer set up below and
        // refreshStats.
        viewModel = new ViewModelProvider(getActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View root = inflater.inflate(Layouts.fragment_home, container, false);

        nameText = root.findViewById(Ids.home_name);
        titleText = root.findViewById(Ids.home_title);
        ageText = root.findViewById(Ids.home_age);
        healthBar = root.findViewById(Ids.home_health);
        fitnessBar = root.findViewById(Ids.home_fitness);
        happinessBar = root.findViewById(Ids.home_happiness);
        socialBar = root.findViewById(Ids.home_social);
        moneyText = root.findViewById(Ids.home_money);
        moralsBar = root.findViewById(Ids.home_morals);
        // The morals bar is switched to its signed mode before its first value is set, so negative
        // morality is drawn in that mode from the start.
        moralsBar.setMode(StatBarView.StatBarMode.NEG_HUNDRED_TO_POS_HUNDRED);
        logicBar = root.findViewById(Ids.home_logic);
        genderIcon = root.findViewById(Ids.home_gender);

        healthBar.setOnClickListener(v -> onHealthClick(v));
        fitnessBar.setOnClickListener(v -> onFitnessClick(v));
        happinessBar.setOnClickListener(v -> onHappinessClick(v));
        socialBar.setOnClickListener(v -> onSocialClick(v));
        moralsBar.setOnClickListener(v -> onMoralsClick(v));
        logicBar.setOnClickListener(v -> onLogicClick(v));

        MaterialButton familyButton = root.findViewById(Ids.family_button);
        familyButton.setOnClickListener(v -> onFamilyClick(v));
        MaterialButton financeButton = root.findViewById(Ids.finance_button);
        financeButton.setOnClickListener(v -> onFinanceClick(v));

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // never writes to views that are gone. LiveData also delivers the current value when the
        // observer becomes active, if one is set.
        viewModel.getCashLiveData().observe(getViewLifecycleOwner(), newCash -> onCashChanged(newCash));

        MaterialButton storyButton = root.findViewById(Ids.story_button);
        storyButton.setOnClickListener(v -> onStoryClick(v));

        MaterialButton inventoryButton = root.findViewById(Ids.inventory_button);
        inventoryButton.setOnClickListener(v -> onInventoryClick(v));

        MaterialButton rewardButton = root.findViewById(Ids.reward_button);
        rewardButton.setOnClickListener(v -> onRewardClick(v));

        MaterialButton boostButton = root.findViewById(Ids.boost_button);
        boostButton.setOnClickListener(v -> onBoostClick(v));

        // Registered with the view lifecycle owner and enabled from the start, so the default back
        // behaviour is replaced only while this screen's view exists.
        requireActivity().getOnBackPressedDispatcher().addCallback(
                getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {

                    // Closes the activity without saving. getActivity can be null if the fragment
                    // has already detached by the time the dialog button is pressed.
                    private void onQuitWithoutSave(DialogInterface dialog, int which) {
                        AnalyticsTracker.getInstance().logEvent("me_quit_no_save");
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    // Saves the shared game state before finishing, so the save happens first.
                    private void onQuitWithSave(DialogInterface dialog, int which) {
                        AnalyticsTracker.getInstance().logEvent("me_quit_save");
                        SaveStorage.onSave(getActivity(), viewModel);
                        getActivity().finish();
                    }


                    @Override
                    public void handleOnBackPressed() {
                        AnalyticsTracker.getInstance().logEvent("me_quit_onback");
                        Logger.debug(TAG, "handleOnBackPressed");

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(Strings.quit_title)
                                .setMessage(Strings.quit_message)
                                .setCancelable(true);

                        builder.setNegativeButton(android.R.string.cancel, null);

                        // The neutral button quits without saving and the positive button saves
                        // and quits. Both finish the whole activity, not just this fragment.
                        builder.setNeutralButton(Strings.quit_without_saving, (dialog, which) -> onQuitWithoutSave(dialog, which));
                        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> onQuitWithSave(dialog, which));

                        builder.show();
                    }
                });

        // The first fill happens here, after every view field is assigned, because refreshStats
        // touches all of them.
        refreshStats();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen counts as another page view.
        AnalyticsTracker.getInstance().logEvent("page_me");
    }
}
