/*
 * Settings screen that loads each stored preference into its control in onCreate, then attaches
 * listeners that write changes straight back through PlaytimeHelper or AnalyticsTracker. Sign-in
 * state comes from Notifier.isSignedIn and is redrawn by checkSignInState at creation, on every
 * resume, after sign-in and sign-out clicks, and when GoogleSignInHelper calls onSignInDone.
 * Sign-out goes through a Google Sign-In client whose completion callback marks the sign-in as
 * failed and refreshes the buttons. The remaining buttons open the privacy, terms and
 * acknowledgements screens, the system notification settings or the consent flow, and each tap is
 * logged as an analytics event.
 */
package com.briredex.lifesim;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;

import app.ids.ArrayRes;
import ids.Layouts;
import app.ids.Notifier;
import ids.Strings;
import ids.ViewIds;

import app.core.AnalyticsTracker;
import app.core.ConsentManager;
import app.core.GoogleSignInHelper;
import app.core.HapticFeedback;
import app.core.Logger;
import app.core.PlaytimeHelper;

public class SettingsActivity extends AppCompatActivity implements GoogleSignInHelper.SignInCallback {
    private static final String TAG = SettingsActivity.class.getSimpleName();

    /**
     * These views are kept as fields because checkSignInState, the seek bar listener and the
     * sign-out callback use them after onCreate returns.
     */
    private MaterialButton signOutButton;
    private TextView statusText;
    private SignInButton signInButton;
    private SeekBar timeSeekBar;
    private TextView timeLabel;

    /**
     * GoogleSignInHelper calls this because onSignInClick passes this activity as the
     * SignInCallback.
     */
    @Override
    public void onSignInDone() {
        checkSignInState();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GoogleSignInHelper.onActivityResult(this, requestCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_settings);
        AnalyticsTracker.getInstance().logEvent("page_settings");
        Notifier.setupEdgeToEdge(this, findViewById(android.R.id.content));

        signOutButton = (MaterialButton) findViewById(ViewIds.sign_out_button);
        signOutButton.setOnClickListener(this::onSignOutClick);

        statusText = (TextView) findViewById(ViewIds.sign_in_status);

        signInButton = (SignInButton) findViewById(ViewIds.sign_in_button);
        signInButton.setOnClickListener(this::onSignInClick);

        Spinner spinner = (Spinner) this.findViewById(ViewIds.language_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this,
                ArrayRes.languages,
                android.R.layout.simple_spinner_item
        );

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The stored language's index selects the entry before the listener is attached. Because
        // Language.fromIndex maps the chosen position back to a language, the order of the
        // languages array must match the Language indexes.
        spinner.setSelection(PlaytimeHelper.getLanguage(this).index);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
                PlaytimeHelper.setLanguage(SettingsActivity.this, PlaytimeHelper.Language.fromIndex(index));
                HapticFeedback.performHapticIfEnabled(view);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Personalized Ads switch
        com.google.android.material.switchmaterial.SwitchMaterial personalizedAdsSwitch =
                (com.google.android.material.switchmaterial.SwitchMaterial) this.findViewById(ViewIds.personalised_ads_switch);
        // As with the other switches, the stored value is set before the change listener is
        // attached, so opening the screen does not fire the handler or write anything back.
        personalizedAdsSwitch.setChecked(PlaytimeHelper.isPersonalisedAdsEnabled(this));
        personalizedAdsSwitch.setOnCheckedChangeListener(this::onPersonalisedAdsChanged);

        com.google.android.material.switchmaterial.SwitchMaterial audioSwitch =
                (com.google.android.material.switchmaterial.SwitchMaterial) this.findViewById(ViewIds.audio_switch);
        audioSwitch.setChecked(PlaytimeHelper.isAudioEnabled(this));
        audioSwitch.setOnCheckedChangeListener(this::onAudioSwitchChanged);

        Switch crashlyticsSwitch = (Switch) this.findViewById(ViewIds.crashlytics_switch);
        crashlyticsSwitch.setChecked(AnalyticsTracker.getInstance().isCrashReportingEnabled(this));
        crashlyticsSwitch.setOnCheckedChangeListener(this::onCrashlyticsToggled);

        Switch analyticsSwitch = (Switch) this.findViewById(ViewIds.analytics_switch);
        analyticsSwitch.setChecked(AnalyticsTracker.getInstance().isAnalyticsEnabled(this));
        analyticsSwitch.setOnCheckedChangeListener(this::onAnalyticsToggled);

        Button notificationButton = (Button) this.findViewById(ViewIds.notification_settings_button);
        notificationButton.setOnClickListener(this::onNotificationSettingsClick);

        Button adReviewButton = (Button) this.findViewById(ViewIds.ad_review_button);
        adReviewButton.setOnClickListener(this::onAdReviewClick);

        // hide the ad settings option depending on the consent state
        if (ConsentManager.companion.getInstance() == null || ConsentManager.companion.getInstance().getConsentInfo() == null || ConsentManager.companion.getInstance().getConsentInfo().getConsentStatus() == 1) {
            // The null checks run left to right, so a missing ConsentManager instance or missing
            // consent info stops the chain before anything is called on it. With the container
            // hidden in those cases, onAdReviewClick can only be reached when an instance existed
            // at creation.
            this.findViewById(ViewIds.ad_review_container).setVisibility(View.GONE);
        }

        Button ackButton = (Button) this.findViewById(ViewIds.acknowledgements_button);
        ackButton.setOnClickListener(this::onAcknowledgementsClick);

        Button privacyButton = (Button) this.findViewById(ViewIds.privacy_button);
        privacyButton.setOnClickListener(this::onPrivacyClick);

        Button termsButton = (Button) this.findViewById(ViewIds.terms_button);
        termsButton.setOnClickListener(this::onTermsClick);

        Logger.debug(TAG, "get time [" + PlaytimeHelper.getTimeSetting(this) + "]");
        timeSeekBar = (SeekBar) this.findViewById(ViewIds.time_seek_bar);
        // Progress runs 0..9 and is stored as progress + 1, so the saved setting is 1..10:
        // progress 0 saves 1 and progress 9 saves 10; the stored setting shows at setting - 1.
        timeSeekBar.setMax(9);
        timeSeekBar.setProgress(PlaytimeHelper.getTimeSetting(this) - 1);
        timeLabel = (TextView) this.findViewById(ViewIds.time_label);
        timeLabel.setText(getString(Strings.time_setting_value, PlaytimeHelper.getTimeSetting(this)));

        // The listener is attached after setProgress, so the initial position is neither saved nor
        // logged. fromUser is ignored, so every progress change saves the setting, updates the
        // label and logs an event. Dragging from progress 2 to 6 may therefore write 4, 5, 6 and 7
        // in turn.
        timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger.debug(TAG, "time changed to [" + progress + "]");
                PlaytimeHelper.setTimeSetting(SettingsActivity.this, (progress + 1));
                timeLabel.setText(getString(Strings.time_setting_value, (progress + 1)));
                AnalyticsTracker.getInstance().logEventWithInt("setting_time_change", "value", (progress + 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Draws the sign-in buttons as soon as the views exist; onResume, which follows, draws
        // them again.
        checkSignInState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug(TAG, "onResume");
        checkSignInState();
    }

    /**
     * Shows exactly one of the sign-in and sign-out buttons plus a matching status text, decided
     * only by Notifier.isSignedIn.
     */
    private void checkSignInState() {
        Logger.debug(TAG, "checkSignInState");
        if (Notifier.isSignedIn(this)) {
            Logger.debug(TAG, "user already signed in");
            signOutButton.setVisibility(View.VISIBLE);
            signInButton.setVisibility(View.GONE);
            statusText.setText(Strings.signed_in_status);
        } else {
            signOutButton.setVisibility(View.GONE);
            signInButton.setVisibility(View.VISIBLE);
            statusText.setText(Strings.signed_out_status);
        }
    }

    /**
     * Enabling happens before the "on" event is logged, and disabling happens after the "off"
     * event. Both tap events are therefore logged while analytics is enabled.
     */
    private void onAnalyticsToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            AnalyticsTracker.getInstance().enableAnalytics(this);
            AnalyticsTracker.getInstance().logEvent("setting_analytics_on_tap");
        } else {
            AnalyticsTracker.getInstance().logEvent("setting_analytics_off_tap");
            AnalyticsTracker.getInstance().disableAnalytics(this);
        }
        HapticFeedback.performHapticIfEnabled(buttonView);
    }

    /**
     * Unlike the analytics switch, both tap events here are logged before crash reporting changes.
     */
    private void onCrashlyticsToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            AnalyticsTracker.getInstance().logEvent("setting_crashlytics_on_tap");
            AnalyticsTracker.getInstance().enableCrashReporting(this);
        } else {
            AnalyticsTracker.getInstance().logEvent("setting_crashlytics_off_tap");
            AnalyticsTracker.getInstance().disableCrashReporting(this);
        }
        HapticFeedback.performHapticIfEnabled(buttonView);
    }

    private void onAudioSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        PlaytimeHelper.setAudioEnabled(this, isChecked);
    }

    private void onPersonalisedAdsChanged(CompoundButton button, boolean isChecked) {
        HapticFeedback.performHapticIfEnabled(button);
        PlaytimeHelper.setPersonalisedAds(this, isChecked);
    }

    /**
     * signOut only starts the asynchronous sign-out, so this checkSignInState still sees the old
     * state. onSignOutSuccess redraws once the task completes.
     */
    private void onSignOutClick(View view) {
        AnalyticsTracker.getInstance().logEvent("setting_play_out_tap");
        Logger.debug(TAG, "on click sign out");
        HapticFeedback.performHapticIfEnabled(view);
        signOut();
        checkSignInState();
    }

    /**
     * Any recorded sign-in failure is cleared before signInSilently runs. The immediate
     * checkSignInState shows the state at that moment, and onSignInDone redraws when the helper
     * reports back.
     */
    private void onSignInClick(View view) {
        AnalyticsTracker.getInstance().logEvent("setting_play_in_tap");
        HapticFeedback.performHapticIfEnabled(view);
        GoogleSignInHelper.clearSignInFailure(this);
        GoogleSignInHelper.signInSilently(this, false, this);
        checkSignInState();
    }

    private void onTermsClick(View view) {
        AnalyticsTracker.getInstance().logEvent("setting_terms_tap");
        HapticFeedback.performHapticIfEnabled(view);
        openTerms();
    }

    private void onNotificationSettingsClick(View view) {
        AnalyticsTracker.getInstance().logEvent("setting_notification_tap");
        HapticFeedback.performHapticIfEnabled(view);
        // Opens the system notification page for this app's package. FLAG_ACTIVITY_NEW_TASK starts
        // it in its own task.
        startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()));
    }

    private void onAdReviewClick(View view) {
        AnalyticsTracker.getInstance().logEvent("setting_ad_review_tap");
        HapticFeedback.performHapticIfEnabled(view);
        // The consent outcome arrives in SignInCallbacks. That class initialises ads, and it shows
        // the consent form when one is both available and loaded.
        ConsentManager.companion.getInstance().checkConsent(SettingsActivity.this, new SignInCallbacks(SettingsActivity.this));
    }

    private void onAcknowledgementsClick(View view) {
        AnalyticsTracker.getInstance().logEvent("setting_acknowledgement_tap");
        HapticFeedback.performHapticIfEnabled(view);
        openAcknowledgements();
    }

    private void onPrivacyClick(View view) {
        AnalyticsTracker.getInstance().logEvent("setting_privacy_tap");
        HapticFeedback.performHapticIfEnabled(view);
        openPrivacy();
    }

    private void openAcknowledgements() {
        Intent intent = new Intent(this, AcknowledgementsActivity.class);
        startActivity(intent);
    }

    private void openPrivacy() {
        Intent intent = new Intent(this, PrivacyActivity.class);
        startActivity(intent);
    }

    private void openTerms() {
        Intent intent = new Intent(this, TermsActivity.class);
        startActivity(intent);
    }

    /**
     * Builds a client from the games sign-in defaults plus the Drive app-folder scope. Registering
     * the listener with this activity ties it to the activity's lifecycle, so it is removed if the
     * activity stops first.
     */
    private void signOut() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestScopes(new Scope(Scopes.DRIVE_APPFOLDER)).build();
        GoogleSignInClient client = GoogleSignIn.getClient(this, options);
        client.signOut().addOnCompleteListener(this, this::onSignOutSuccess);
    }

    /**
     * Runs whenever the sign-out task completes; the task's result is not inspected. The button
     * visibility set here is then settled by checkSignInState. The failure mark is the counterpart
     * of the clearSignInFailure call in onSignInClick.
     */
    private void onSignOutSuccess(Task<Void> task) {
        Logger.debug(TAG, "sign out success");
        signOutButton.setVisibility(View.GONE);
        GoogleSignInHelper.markSignInFailed(this);
        checkSignInState();
    }
}
