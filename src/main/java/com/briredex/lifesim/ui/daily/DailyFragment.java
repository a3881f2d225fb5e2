/*
 * Runs the daily reward screen. Once per calendar day the player can share a fixed text message,
 * which adds one ad point and records today as the last reward day in the shared GameState.
 * refreshView shows the point count and enables or disables the redeem button by comparing today's
 * day of year with the stored one. It runs after view creation and after every redeem attempt. A
 * second button navigates to the spend screen.
 */
package com.briredex.lifesim.ui.daily;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import ids.LayoutIds;
import ids.StringIds;
import ids.ViewIds;

import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;

import java.util.Calendar;

import app.sim.GameState;

public class DailyFragment extends Fragment {
    private static final String TAG = DailyFragment.class.getSimpleName();

    private GameState viewModel;

    private TextView streakText;
    private MaterialButton redeemButton;

    public DailyFragment() {
        // Required empty public constructor
    }

    /**
     * Returns 1 to 366 from the device's current date; only this number is stored and compared, so
     * the year plays no part.
     */
    private int getDayOfYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    private void onRedeemClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("daily_redeem");
        HapticFeedback.performHapticIfEnabled(view);
        redeemToday();
    }

    private void onSpendClicked(View view) {
        AnalyticsTracker.getInstance().logEvent("daily_spend");
        HapticFeedback.performHapticIfEnabled(view);
        openSpendScreen();
    }



    private void redeemToday() {
        // A stored day different from today means today's reward is still open.
        if (getDayOfYear() != viewModel.getLastRewardDay()) {
            Logger.debug(TAG, "redeemAction redeem today");

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String message =
                    "I'm playing Life Sim. You can download Life Sim from the App Store or Google Play. Download now: https://www.games.example";
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            // The chooser is only started here; the point below is granted without waiting for or
            // checking whether the user completes the share.
            startActivity(Intent.createChooser(sendIntent, "Share using..."));

            viewModel.adPoints++;
            // Storing today's day makes later calls and refreshView treat the reward as taken.
            viewModel.setLastRewardDay(getDayOfYear());
            // postValue hands the message to the main thread to deliver later, not at once.
            viewModel .getMessage().postValue(getString(StringIds.ad_points_shared));
        } else {
            Logger.debug(TAG, "redeemAction already redeemed today");
            viewModel .getMessage().postValue(getString(StringIds.ad_points_already_redeemed));

        }
        // Runs on both branches so the count and button always match the stored day.
        refreshView();
    }

    private void refreshView() {
        streakText.setText(getString(StringIds.ad_points_streak, viewModel.adPoints));
        if (getDayOfYear() == viewModel.getLastRewardDay()) {
            redeemButton.setEnabled(false);
            redeemButton.setText(StringIds.ad_points_button_come_back);
        } else {
            redeemButton.setEnabled(true);
            redeemButton.setText(StringIds.ad_points_button_get_reward);
        }
    }

    private void openSpendScreen() {
        // Looks up the NavController hosted in the activity's events_root_nav_fragment container,
        // not one owned by this fragment.
        Navigation.findNavController(this.getActivity(),
                ViewIds.events_root_nav_fragment).navigate(ViewIds.navigation_daily_spendads);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View root = inflater.inflate(LayoutIds.f_daily, container, false);
        AnalyticsTracker.getInstance().logEvent("daily_screen_open");

        streakText = root.findViewById(ViewIds.ad_points_streak_text);

        // Kept as a field because refreshView changes its text and enabled state; the spend button
        // is never updated later, so it stays local.
        redeemButton = (MaterialButton) root.findViewById(ViewIds.ad_points_button_get_reward);
        redeemButton.setOnClickListener(view -> onRedeemClicked(view));
        MaterialButton spendButton = (MaterialButton) root.findViewById(ViewIds.start_spend_app_points);
        spendButton.setOnClickListener(view -> onSpendClicked(view));

        refreshView();

        return root;
    }


}
