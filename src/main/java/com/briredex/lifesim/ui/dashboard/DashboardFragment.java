/*
 * Drives the main menu screen. Each button logs a tap event to AnalyticsTracker, passes the tapped
 * view to HapticFeedback, and then either saves the game or navigates to another screen.
 * Navigation goes through the NavController hosted in the activity's events_root_nav_fragment
 * container, so destinations are ids in that graph rather than fragments started here. The
 * GameState is shared with other screens through the activity-scoped ViewModelProvider. Here it is
 * used only for the phone check, the save and the save confirmation message.
 */
package com.briredex.lifesim.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import ids.LayoutIds;
import ids.StringIds;
import ids.ViewIds;

import app.core.AnalyticsTracker;
import app.core.HapticFeedback;

import app.sim.SaveStorage;
import app.sim.StatsManager;
import app.sim.GameState;

public class DashboardFragment extends Fragment {



    /**
     * Set in onCreateView, which runs before any button can be clicked, so the handlers use it
     * without a null check.
     */
    private GameState viewModel;

    public DashboardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Activity scope returns the same GameState instance the other screens use, so the save
        // below receives the state they changed.
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View root = inflater.inflate(LayoutIds.f_dashboard, container, false);
        // Every button is wired the same way: it is looked up in the inflated root and given a
        // handler that receives the clicked view, which the handler passes on to the haptic call.
        MaterialButton saveButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_save);
        saveButton.setOnClickListener(view -> onSaveClicked(view));

        MaterialButton jobButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_job);
        jobButton.setOnClickListener(view -> onWorkClicked(view));

        MaterialButton educationButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_school);
        educationButton.setOnClickListener(view -> onEducationClicked(view));

        MaterialButton businessButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_business);
        businessButton.setOnClickListener(view -> onBusinessClicked(view));

        MaterialButton friendsButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_friends);
        friendsButton.setOnClickListener(view -> onFriendsClicked(view));

        MaterialButton shopButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_shop);
        shopButton.setOnClickListener(view -> onShopClicked(view));

        MaterialButton houseButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_house);
        houseButton.setOnClickListener(view -> onHouseClicked(view));

        MaterialButton petShopButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_pet_shop);
        petShopButton.setOnClickListener(view -> onPetShopClicked(view));

        MaterialButton datingButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_dating);
        datingButton.setOnClickListener(view -> onDatingClicked(view));

        MaterialButton healthButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_health);
        healthButton.setOnClickListener(view -> onHealthClicked(view));

        MaterialButton subscriptionButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_subscription);
        subscriptionButton.setOnClickListener(view -> onSubscriptionClicked(view));

        MaterialButton societiesButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_societies);
        societiesButton.setOnClickListener(view -> onSocietiesClicked(view));

        MaterialButton holidayButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_holiday);
        holidayButton.setOnClickListener(view -> onHolidayClicked(view));

        MaterialButton talentsButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_talents);
        talentsButton.setOnClickListener(view -> onTalentsClicked(view));

        MaterialButton phoneButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_phone);
        phoneButton.setOnClickListener(view -> onPhoneClicked(view));
        // Checked once, when the view is created; getting or losing a phone elsewhere only shows
        // here after the view is created again.
        if (StatsManager.getInstance().hasPhone(viewModel)) {
            phoneButton.setEnabled(true);
        } else {
            phoneButton.setEnabled(false);
        }

        MaterialButton socialButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_social);
        socialButton.setOnClickListener(view -> onSocialClicked(view));

        MaterialButton crimeButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_crime);
        crimeButton.setOnClickListener(view -> onCrimeClicked(view));

        MaterialButton prefButton = (MaterialButton) root.findViewById(ViewIds.dashboard_button_options);
        prefButton.setOnClickListener(view -> onPrefsClicked(view));

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, including each return to this screen, separately from the
        // per-button tap events.
        AnalyticsTracker.getInstance().logEvent("page_dashboard");
    }

    /**
     * Saves through SaveStorage with the activity as context, then posts the saved confirmation to
     * GameState's message LiveData. The message is posted once onSave returns, with no result
     * checked, and postValue delivers it on the main thread later.
     */
    private void onSaveClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_save_tap");
        HapticFeedback.performHapticIfEnabled(view);
        SaveStorage.onSave(getActivity(), viewModel);
        viewModel.getMessage().postValue(getString(StringIds.saved));
    }

    /**
     * Wired to dashboard_button_job; logs dash_work_tap and opens navigation_job.
     */
    private void onWorkClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_work_tap");
        HapticFeedback.performHapticIfEnabled(view);
        // findNavController throws if no NavController is found at events_root_nav_fragment in the
        // activity, so every navigation handler here depends on the activity layout containing
        // that host.
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_job);
    }


    /**
     * Like every menu handler, this logs before the haptic call and navigation, so the event is
     * recorded even if navigation then throws.
     */
    private void onSubscriptionClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_subscription_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_subscription);
    }

    /**
     * Event names follow the dash_<area>_tap pattern, here with societies as the area; keep the
     * pattern when adding a button.
     */
    private void onSocietiesClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_societies_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_societies);
    }

    private void onHolidayClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_holiday_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_holiday);
    }

    private void onTalentsClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_talents_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_talents);
    }

    /**
     * Only reachable when the button was enabled at view creation, that is, when hasPhone returned
     * true at that time.
     */
    private void onPhoneClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_phone_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_phone);
    }

    /**
     * The social destination is never gated; the phone button is the only one whose enabled state
     * depends on GameState.
     */
    private void onSocialClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_social_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_social);
    }

    private void onCrimeClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_crime_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_crime);
    }

    /**
     * The event and destination differ from the button id: dashboard_button_options logs
     * dash_prefs_tap and opens navigation_preference.
     */
    private void onPrefsClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_prefs_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_preference);
    }

    /**
     * Wired to dashboard_button_school; logs dash_education_tap and opens navigation_education.
     */
    private void onEducationClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_education_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_education);
    }

    private void onBusinessClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_business_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_business);
    }

    /**
     * Opens navigation_friends; dating and social have their own buttons and destinations.
     */
    private void onFriendsClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_friends_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_friends);
    }

    /**
     * Wired to dashboard_button_shop but opens navigation_store.
     */
    private void onShopClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_shop_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_store);
    }

    private void onHouseClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_house_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_house);
    }

    private void onPetShopClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_pet_shop_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_pet_shop);
    }

    private void onDatingClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_dating_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_dating);
    }

    /**
     * Like the other navigation handlers, this neither reads nor changes GameState; only
     * onSaveClicked touches it.
     */
    private void onHealthClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("dash_health_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Navigation.findNavController(getActivity(), ViewIds.events_root_nav_fragment)
                .navigate(ViewIds.navigation_health);
    }



}
