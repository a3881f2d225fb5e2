/*
 * Runs the app's home screen. onCreate starts the play session, services, billing and notification
 * permission, then wires every card to a handler that logs an analytics event, gives haptic
 * feedback and opens a screen, Play Games view or sign-in attempt. Card visibility depends on two
 * kinds of state: saved games and the "remove_ads" purchase drive refreshSaveUi, which runs on
 * every resume and purchase refresh, while Play Games sign-in drives updateSignInUi. Screens
 * started for a result come back to onActivityResult and are told apart by request code.
 * onLoadCloudSave writes a cloud save to local storage and then opens the load screen with that
 * save highlighted.
 */
package com.briredex.lifesim;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.Purchase;
import com.briredex.lifesim.ui.memorial.MemorialActivity;
import com.briredex.lifesim.ui.newuser.NewUserActivity;
import com.briredex.lifesim.ui.stats.CareerStatActivity;
import com.briredex.lifesim.ui.stats.StatsActivity;
import com.briredex.lifesim.util.NotificationWorker;
import com.briredex.lifesim.widget.ContinueWidgetProvider;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.instantapps.InstantApps;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import app.callback.Callback;
import app.ids.MainActivityCallback;
import app.ids.PlayGamesUi;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.sim.BillingManager;
import app.sim.CloudSave;
import app.sim.SaveStorage;

import app.game.SaveData;
import app.game.SaveSummary;

import app.core.AdManager;
import app.core.AnalyticsTracker;
import app.core.ConsentManager;
import app.core.ExternalLinks;
import app.core.GoogleSignInHelper;
import app.core.HapticFeedback;
import app.core.Logger;
import app.core.NotificationHelper;
import app.core.PlaytimeHelper;
import app.core.RemoteConfigValues;
import app.core.ShortcutHelper;

import app.catalog.FaceCatalog;

public class MainActivity extends AppCompatActivity implements BillingManager.PurchaseListener {

    private static final String logTag = MainActivity.class.getSimpleName();
    /**
     * These cards and the sign-in button are kept as fields, unlike the other cards, because
     * refreshSaveUi and updateSignInUi change their visibility after onCreate. Both methods
     * therefore depend on onCreate having assigned them first.
     */
    private MaterialCardView tutorialCard;
    private MaterialCardView loadCard;
    private MaterialCardView continueCard;
    private MaterialCardView removeAdsCard;
    private SignInButton signInButton;
    private MaterialCardView signedInCard;
    private MaterialCardView playGamesCard;
    private MaterialCardView leaderboardCard;
    private MaterialCardView cloudCard;
    private MaterialCardView instantInstallCard;
    /**
     * Values for the "app_type" analytics user property, chosen in onCreate by whether the app
     * runs as an instant app.
     */
    final String installedValue = "installed";
    final String instantValue = "instant";
    final String appTypeKey = "app_type";
    Callback delegate = new MainActivityCallback(this);

    private void openTutorial(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_tutorial_tap");
        HapticFeedback.performHapticIfEnabled(view);
        startActivity(new Intent(this, TutorialActivity.class));
    }

    private void openRemoveAds(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_remove_ads_tap");
        HapticFeedback.performHapticIfEnabled(view);
        startActivity(new Intent(this, RemoveAdsActivity.class));
    }

    private void openSettings(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_settings_tap");
        HapticFeedback.performHapticIfEnabled(view);
        // Request code 2617 makes onActivityResult rerun updateSignInUi when the user comes back
        // from settings.
        startActivityForResult(new Intent(this, SettingsActivity.class), 2617);
    }

    /**
     * With a signed-in account, opens the Play Games achievements screen under request code 920,
     * which onActivityResult ignores. With no account, it instead attempts sign-in and refreshes
     * the sign-in cards through the callback.
     */
    private void showAchievements(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_achievements_tap");
        HapticFeedback.performHapticIfEnabled(view);
        Logger.debug(logTag, "tapped achievements");
        final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            final AchievementsClient achievementsClient = Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(MainActivity.this));
            achievementsClient.getAchievementsIntent().addOnSuccessListener((intent) -> startActivityForResult(intent, 920));
        } else {
            GoogleSignInHelper.signInSilently(this, false, this::updateSignInUi);
        }
    }

    /**
     * Handles the result of the permission request. A missing key falls back to false, and
     * Boolean.TRUE.equals also treats a null value as denied, so only an explicit true counts as
     * granted.
     */
    private static void logNotificationPermission(final Map<String, Boolean> permissionResults) {
        final Boolean granted = permissionResults.getOrDefault(
                Manifest.permission.POST_NOTIFICATIONS,
                false
        );
        if (Boolean.TRUE.equals(granted)) { // Permission is granted
            Logger.debug(logTag, "user granted the notification permission");
        } else { // Permission is denied
            Logger.debug(logTag, "user did not grant the notification permission");
        }
    }

    /**
     * The extra is added only for a non-null name, so a plain open from the Load card sends no
     * "saveToHighlight" key. onLoadCloudSave passes the file it has just written.
     */
    private void openLoadScreen(@Nullable final String saveToHighlight) {
        final Intent loadIntent = new Intent(this, LoadActivity.class);
        if (saveToHighlight != null) {
            loadIntent.putExtra("saveToHighlight", saveToHighlight);
        }
        startActivity(loadIntent);
    }

    private void openNewUser() {
        startActivity(new Intent(this, NewUserActivity.class));
    }

    /**
     * An owned "remove_ads" SKU hides the remove-ads card. One or more saves shows Load and
     * Continue and hides the tutorial, and zero saves does the reverse. onContinueTapped relies on
     * this, because it reads the first save without checking that the list is empty.
     */
    private void refreshSaveUi() {
        if (BillingManager.hasSku("remove_ads")) {
            removeAdsCard.setVisibility(View.GONE);
        } else {
            removeAdsCard.setVisibility(View.VISIBLE);
        }

        if (SaveStorage.countSaves(this.getApplicationContext()) > 0) {
            Logger.debug(logTag, "refresh user has saved a game");
            tutorialCard.setVisibility(View.GONE);
            loadCard.setVisibility(View.VISIBLE);
            continueCard.setVisibility(View.VISIBLE);
        } else {
            Logger.debug(logTag, "refresh user has not saved a game");
            tutorialCard.setVisibility(View.VISIBLE);
            loadCard.setVisibility(View.GONE);
            continueCard.setVisibility(View.GONE);
        }

    }

    /**
     * Returns at once if the permission is already granted. Otherwise it asks only on API 33
     * (TIRAMISU) and above, the levels where this permission is requested at runtime; on older
     * devices nothing happens. AndroidX requires result launchers to be registered before the
     * activity starts, which is why this runs from onCreate.
     */
    private void requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED) {
            return;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final ActivityResultLauncher<String[]> requestPermissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    MainActivity::logNotificationPermission
            );
            requestPermissionLauncher.launch(new String[]{
                    Manifest.permission.POST_NOTIFICATIONS
            });
        }
    }

    /**
     * Static and public so that any Activity can set up the shared services. It does nothing for a
     * null or destroyed activity. Ads are initialised only after the consent check: with the
     * consent information when it is ready, or with null when consent fails. In both cases
     * AdManager still gets initialised.
     */
    static public void initServices(final Activity activity) {
        if ((activity != null) && (!activity.isDestroyed())) {
            ShortcutHelper.publishShortcuts(activity);
            NotificationWorker.cancelOneTimeTasks(activity);
            SaveStorage.ensureDefaultHallOfFame(activity);
            FaceCatalog.getInstance().loadFaces(activity);
            NotificationHelper.createNotificationChannel(activity);
            HapticFeedback.setHapticsEnabled(PlaytimeHelper.loadHapticsEnabled(activity));
            // The new consent session is recorded before checkConsent is called.
            ConsentManager.companion.getInstance().onNewSession(activity);

            ConsentManager.companion.getInstance().checkConsent(activity, new ConsentManager.ConsentListener() {
                @Override
                public void onConsentReady(final ConsentInformation consent) {
                    AdManager.initialize(activity, consent);
                }

                @Override
                public void onConsentError(final Exception exception) {
                    AdManager.initialize(activity, null);
                }

                @Override
                public void onConsentLoaded(final ConsentInformation consent) {
                    // The consent form is shown only when it is available, the status equals 2 and
                    // the form has already loaded. The same listener is passed on, so the form's
                    // outcome reports through these callbacks.
                    if (consent.isConsentFormAvailable() && consent.getConsentStatus() == 2) {
                        if (ConsentManager.companion.getInstance().isFormLoaded()) {
                            ConsentManager.companion.getInstance().showForm(activity, this);
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads any dynamic link from the launching intent. Because the listeners are bound to this
     * activity, the Tasks API removes them when the activity stops. Success is logged even when no
     * link data arrives.
     */
    private void handleDynamicLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(final PendingDynamicLinkData linkData) {
                        if (linkData != null) {
                            linkData.getLink();
                        }
                        AnalyticsTracker.getInstance().logEvent("main_dynamic_link_success");
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(final Exception e) {
                        Log.w(logTag, "getDynamicLink:onFailure", e);
                        AnalyticsTracker.getInstance().logEvent("main_dynamic_link_failed");
                    }
                });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before any findViewById below.
        setContentView(R.layout.activity_main);

        PlaytimeHelper.startSession(this);
        handleDynamicLink();
        initServices(this);
        // The activity itself is passed as the Context for the billing client.
        initAdsAndBilling(this);

        requestNotificationPermission();

        final ImageView icon = findViewById(R.id.icon);
        icon.setOnClickListener((view) -> onIconTapped(icon, view));

        final String welcomeMessage = RemoteConfigValues.getWelcomeMessage();
        final MaterialCardView newsCard = findViewById(R.id.newsCard);
        final TextView newsText = findViewById(R.id.newsText);

        // A null or empty remote welcome message hides the news card completely.
        if ((welcomeMessage != null) && (welcomeMessage.length() != 0)) {
            newsCard.setVisibility(View.VISIBLE);
            newsText.setText(welcomeMessage);
        } else {
            newsCard.setVisibility(View.GONE);
        }

        final MaterialCardView newUser = findViewById(R.id.newUser);
        newUser.setOnClickListener((view) -> onNewTapped(view));

        loadCard = findViewById(R.id.load);
        loadCard.setOnClickListener((view) -> onLoadTapped(view));

        continueCard = findViewById(R.id.loadRecent);
        continueCard.setOnClickListener((view) -> onContinueTapped(view));

        tutorialCard = findViewById(R.id.tutorial);
        tutorialCard.setOnClickListener((view) -> openTutorial(view));

        removeAdsCard = findViewById(R.id.removeAds);
        removeAdsCard.setOnClickListener((view) -> openRemoveAds(view));

        final MaterialCardView settings = findViewById(R.id.settings);
        settings.setOnClickListener((view) -> openSettings(view));

        signedInCard = findViewById(R.id.signedIn);
        signedInCard.setOnClickListener((view) -> showAchievements(view));

        playGamesCard = findViewById(R.id.playGames);
        playGamesCard.setCardBackgroundColor(this.getResources().getColor(R.color.appGold, null));
        playGamesCard.setOnClickListener((view) -> onPlayGamesTapped(view));

        instantInstallCard = findViewById(R.id.installCard);
        instantInstallCard.setOnClickListener((view) -> onInstallTapped(view));

        // Instant-app runs show the install card, and the analytics property records which kind of
        // run this is.
        if (InstantApps.getPackageManagerCompat(this).isInstantApp()) {
            Logger.debug(logTag, "Instant App");
            instantInstallCard.setVisibility(View.VISIBLE);
            AnalyticsTracker.getInstance().setUserProperty(appTypeKey, instantValue);
        } else {
            Logger.debug(logTag, "Installed App");
            instantInstallCard.setVisibility(View.GONE);
            AnalyticsTracker.getInstance().setUserProperty(appTypeKey, installedValue);
        }

        final MaterialCardView careerStats = findViewById(R.id.careerStats);
        careerStats.setOnClickListener((view) -> openCareerStats(view));

        final MaterialCardView memorial = findViewById(R.id.memorial);
        memorial.setOnClickListener((view) -> openMemorial(view));

        final MaterialCardView stats = findViewById(R.id.stats);
        stats.setOnClickListener((view) -> openStats(view));

        final MaterialCardView rate = findViewById(R.id.rate);
        rate.setOnClickListener((view) -> openRateApp(view));

        final MaterialCardView share = findViewById(R.id.share);
        share.setOnClickListener((view) -> shareApp(view));

        final MaterialCardView instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener((view) -> openInstagram(view));
        // The Instagram and Twitter cards keep their click handlers but are hidden here, whatever
        // the remote URLs are.
        instagram.setVisibility(View.GONE);

        final MaterialCardView oldTwitter = findViewById(R.id.oldTwitter);
        oldTwitter.setOnClickListener((view) -> openTwitter(view));
        oldTwitter.setVisibility(View.GONE);

        leaderboardCard = findViewById(R.id.leaderboard);
        leaderboardCard.setOnClickListener((view) -> onLeaderboardTapped(view));

        cloudCard = findViewById(R.id.cloud);
        cloudCard.setOnClickListener((view) -> onCloudTapped(view));

        signInButton = findViewById(R.id.signIn);
        signInButton.setOnClickListener((view) -> onLoginTapped(view));

        // Silent sign-in is attempted only when GoogleSignInHelper allows it. Otherwise the
        // sign-in cards stay as updateSignInUi sets them at the end of onCreate.
        if (GoogleSignInHelper.isSignInAllowed(this)) {
            Logger.debug(logTag, "sign in silent attempt");
            GoogleSignInHelper.signInSilently(this, true, this::updateSignInUi);
        } else {
            Logger.debug(logTag, "sign in failed, no consent");
        }

        // Builds the version label from the package info. For example, versionName "1.2" with
        // versionCode 34 gives "v1.2(34)". On any exception the error is logged and the label
        // keeps its layout text.
        try {
            final PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            final String version = pInfo.versionName;
            final long versionCode = pInfo.versionCode;
            final TextView versionText = findViewById(R.id.version);
            versionText.setText("v" + version + "(" + versionCode + ")");
        } catch (final Exception e) {
            e.printStackTrace();
            Logger.errorWithException(logTag, "error in getPackageManager", e);
        }

        AnalyticsTracker.getInstance().logEventWithString("remote_init_main", "value", RemoteConfigValues.getRemoteReportValue());
        // Runs only after every sign-in related card field above has been assigned.
        updateSignInUi();

        final TextView rights = findViewById(R.id.rights);
        // The current year fills the placeholder in the rights text.
        final int year = Calendar.getInstance().get(Calendar.YEAR);
        rights.setText(getString(R.string.b_text, year));

    }

    private void onNewTapped(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_new_tap");
        HapticFeedback.performHapticIfEnabled(view);
        openNewUser();
    }

    /**
     * Opens the hall-of-fame leaderboard under request code 9004, which onActivityResult ignores.
     * Having no account and failing to get the intent both show the same createCloudSave toast.
     */
    private void onLeaderboardTapped(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_leaderboard_tap");
        HapticFeedback.performHapticIfEnabled(view);
        final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            final LeaderboardsClient leaderboardsClient = Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(MainActivity.this));
            leaderboardsClient.getLeaderboardIntent(getString(R.string.leaderboard_hall_of_fame_total))
                    .addOnSuccessListener((intent) -> startActivityForResult(intent, 9004))
                    .addOnFailureListener(this::onLeaderboardFailed);

        } else {
            Toast.makeText(this, R.string.createCloudSave, Toast.LENGTH_SHORT).show();
        }
    }

    private void onLeaderboardFailed(final Exception e) {
        Logger.error(logTag, "leaderboard show failed");
        Toast.makeText(this, R.string.createCloudSave, Toast.LENGTH_SHORT).show();
    }

    private void onCloudTapped(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_cloud_tap");
        HapticFeedback.performHapticIfEnabled(view);
        final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            // Asks for the Play Games saved-game picker with a title, an add button and delete
            // allowed, listing at most 5 snapshots. The picker's result returns under request code
            // 9009.
            final SnapshotsClient snapshotsClient = Games.getSnapshotsClient(this, GoogleSignIn.getLastSignedInAccount(MainActivity.this));

            final Task<Intent> task = snapshotsClient
                    .getSelectSnapshotIntent("See My Saves", true, true, 5);

            task.addOnSuccessListener((intent) -> {
                Logger.debug(logTag, "onResult cloud sync");
                startActivityForResult(intent, 9009);
            });

            task.addOnFailureListener((e) -> {
                Logger.debug(logTag, "onFailed cloud sync [" + e.getMessage() + "]");
                e.printStackTrace();
            });
        } else {
            Toast.makeText(this, R.string.cloud_sync_explain, Toast.LENGTH_SHORT).show();
        }
    }

    private void onLoginTapped(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_login_tap");
        HapticFeedback.performHapticIfEnabled(view);
        GoogleSignInHelper.signInSilently(this, false, this::updateSignInUi);
    }

    private void onLoadTapped(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_load_tap");
        HapticFeedback.performHapticIfEnabled(view);
        openLoadScreen(null);
    }

    /**
     * Starts GameActivity with the first save after sorting by the widget's comparator. This
     * assumes the list is non-empty, which holds only while refreshSaveUi shows this card just
     * when the save count is above zero.
     */
    private void onContinueTapped(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_tutorial_tap");
        HapticFeedback.performHapticIfEnabled(view);
        // The newest save is continued, as the continue widget does.
        final List<SaveSummary> saves = SaveStorage.getListOfSaves(this);
        saves.sort(ContinueWidgetProvider::compareGames);
        startActivity(new Intent(this, GameActivity.class).putExtra("game", saves.get(0).name));
    }

    /**
     * Registering as a PurchaseListener makes onPurchasesRefreshed refresh the remove-ads card.
     * onDestroy undoes the registration.
     */
    private void initAdsAndBilling(final Context applicationContext) {
        BillingManager.initClient(applicationContext);
        BillingManager.addListener(this);
    }

    /**
     * Swaps the two sets of cards by sign-in state. Signed in shows the signed-in, leaderboard and
     * cloud cards plus unlocked progress. Signed out shows the sign-in button and the Play Games
     * card. The unlocked view is updated only in the signed-in branch.
     */
    private void updateSignInUi() {
        if (PlayGamesUi.isSignedIn(this)) {
            Logger.debug(logTag, "user already signed in");
            signInButton.setVisibility(View.GONE);

            signedInCard.setVisibility(View.VISIBLE);

            playGamesCard.setVisibility(View.GONE);

            leaderboardCard.setVisibility(View.VISIBLE);
            cloudCard.setVisibility(View.VISIBLE);
            PlayGamesUi.showUnlocked(this, findViewById(R.id.unlocked));
        } else {
            signInButton.setVisibility(View.VISIBLE);
            playGamesCard.setVisibility(View.VISIBLE);

            signedInCard.setVisibility(View.GONE);
            leaderboardCard.setVisibility(View.GONE);
            cloudCard.setVisibility(View.GONE);
        }
    }

    private void onInstallTapped(final View view) {
        Logger.debug(logTag, "Install button pressed");
        AnalyticsTracker.getInstance().logEvent("main_instant_install_full");
        HapticFeedback.performHapticIfEnabled(view);
        // After installation the system is asked to relaunch this package through its main entry.
        // Request code 3866 is only logged by onActivityResult.
        final Intent postInstallIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_DEFAULT).setPackage(getApplicationContext().getPackageName());
        InstantApps.showInstallPrompt(this, postInstallIntent, 3866, null);
    }

    private void openCareerStats(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_career_tap");
        HapticFeedback.performHapticIfEnabled(view);
        startActivity(new Intent(this, CareerStatActivity.class));
    }

    private void openMemorial(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_memorial_tap");
        HapticFeedback.performHapticIfEnabled(view);
        startActivity(new Intent(this, MemorialActivity.class));
    }

    private void openStats(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_stats_tap");
        HapticFeedback.performHapticIfEnabled(view);
        startActivity(new Intent(this, StatsActivity.class));
    }

    private void openRateApp(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_rate_tap");
        HapticFeedback.performHapticIfEnabled(view);
        ExternalLinks.rateApp(this);
    }

    private void shareApp(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_share_tap");
        HapticFeedback.performHapticIfEnabled(view);
        ExternalLinks.shareApp(this);
    }

    private void openInstagram(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_instagram_tap");
        HapticFeedback.performHapticIfEnabled(view);
        ExternalLinks.openUrl(this, RemoteConfigValues.getInstagramUrl());
    }

    private void openTwitter(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_twitter_tap");
        HapticFeedback.performHapticIfEnabled(view);
        ExternalLinks.openUrl(this, RemoteConfigValues.getTwitterUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops BillingManager from calling this activity after it has been destroyed.
        BillingManager.removeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Saves and purchases can change on other screens, so the cards are recomputed every time
        // the screen comes back.
        refreshSaveUi();
    }

    private void onIconTapped(final ImageView icon, final View view) {
        AnalyticsTracker.getInstance().logEvent("main_icon_tap");
        final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // The shake animation starts 100 ms later, posted on the icon itself. Any exception from
        // starting it is logged instead of being thrown.
        icon.postDelayed(() -> {
            try {
                icon.startAnimation(shake);
            } catch (final Exception e) {
                e.printStackTrace();
                Logger.errorWithException(logTag, "error in startAnimation shake", e);
            }
        }, 100);
    }

    private void onPlayGamesTapped(final View view) {
        AnalyticsTracker.getInstance().logEvent("main_play_games_tap");
        HapticFeedback.performHapticIfEnabled(view);
        GoogleSignInHelper.signInSilently(this, false, this::updateSignInUi);
    }

    @Override
    public void onPurchasesRefreshed() {
        refreshSaveUi();
    }

    /**
     * Routes results by request code. Any code not listed here, such as a sign-in flow's, goes to
     * GoogleSignInHelper, and the sign-in cards are refreshed afterwards.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 9009) {
            if (data != null) {
                // An existing snapshot is loaded through CloudSave using its unique name as the
                // key. Choosing the picker's new-save option instead starts the new-user flow.
                if (data.hasExtra(SnapshotsClient.EXTRA_SNAPSHOT_METADATA)) {
                    // Load a snapshot.
                    final SnapshotMetadata snapshotMetadata = data.getParcelableExtra(SnapshotsClient.EXTRA_SNAPSHOT_METADATA);
                    final String playSaveKey = snapshotMetadata.getUniqueName();

                    Logger.debug(logTag, "PlaySave existing snapshot requested [" + playSaveKey + "]");

                    Toast.makeText(this, R.string.loadingCloudSave, Toast.LENGTH_SHORT).show();
                    CloudSave.loadFromSnapshot(MainActivity.this, snapshotMetadata, playSaveKey);
                } else if (data.hasExtra(SnapshotsClient.EXTRA_SNAPSHOT_NEW)) {
                    final String playSaveKey = new BigInteger(281, new Random()).toString(13);

                    Logger.debug(logTag, "PlaySave new snapshot requested");

                    Toast.makeText(this, R.string.openingNewSave, Toast.LENGTH_SHORT).show();
                    openNewUser();
                }
            }
        } else if (requestCode == 9004 || requestCode == 920) {
            // nothing here, just bail
        } else if (requestCode == 2617) {
            // back from settings
            updateSignInUi();
        } else if (requestCode == 3866) {
            Logger.debug(logTag, "Install full callback");
            AnalyticsTracker.getInstance().logEvent("instant_install_full");
        } else {
            GoogleSignInHelper.onActivityResult(MainActivity.this, requestCode, data);
            updateSignInUi();
        }

    }

    /**
     * Billing errors and purchases cause no change on this screen. Card updates come only through
     * onPurchasesRefreshed.
     */
    @Override
    public void onBillingError() {
    }

    @Override
    public void onPurchaseMade(final ArrayList purchases) {
    }

    /**
     * Writes the cloud save under nearestFilename. If writing fails, it shows an error toast and
     * returns before the load screen opens. On success, the load screen opens with that file
     * highlighted.
     */
    public void onLoadCloudSave(final String nearestFilename, final SaveData saveData) {
        Logger.debug(logTag, "PlaySave onLoadCloudSave");
        try {
            SaveStorage.saveCloudToFile(this, nearestFilename, saveData);
            Toast.makeText(this, R.string.cloudSaveLoaded, Toast.LENGTH_SHORT).show();
        } catch (final Exception e) {
            e.printStackTrace();
            Logger.errorWithException(logTag, "error in saveCloudToFile", e);
            Toast.makeText(this, R.string.error_opening_metadata, Toast.LENGTH_SHORT).show();
            return;
        }
        openLoadScreen(nearestFilename);

    }
}
