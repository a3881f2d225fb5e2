/*
 * Builds a scrollable developer page at runtime by filling one LinearLayout with headings, text
 * lines, separators and buttons that read or change the shared GameState and several app-wide
 * singletons. Everything is built in refreshPage, which clears the layout and appends rows in a
 * fixed order; each foldable section shows its body only while its boolean flag is set. Fold
 * buttons flip a flag and call refreshPage again, and onReady rebuilds the page when remote config
 * reports in. Most other buttons call straight into game or service code without rebuilding, so
 * their effects show only on the next rebuild.
 */
package com.briredex.lifesim.ui.debug;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import com.briredex.lifesim.ui.dashboard.DashboardFragment;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import app.catalog.TalentCatalog;

import app.game.Adult;
import app.game.Business;
import app.game.Friend;
import app.game.Gender;
import app.game.Partner;

import app.sim.BillingManager;
import app.sim.CareerManager;
import app.sim.ChildManager;
import app.sim.DatingLogic;
import app.sim.GamePauser;
import app.sim.EducationManager;
import app.sim.GameState;
import app.sim.StatsManager;
import app.sim.TalentManager;

import app.core.AdManager;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;
import app.core.RemoteConfigManager;
import app.core.RemoteConfigValues;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Fragment that also acts as a remote config ready listener, so a completed fetch can redraw the
 * page it started.
 */
public class DebugFragment extends Fragment implements RemoteConfigManager.ReadyListener
{
    /**
     * Tag used for every log call in this class, including those from the static handlers.
     */
    private static final String TAG = DashboardFragment.class.getSimpleName();

    /**
     * GameState shared through the activity-scoped ViewModelProvider; all game-changing buttons
     * mutate this one instance.
     */
    private GameState viewModel;
    /**
     * Container that refreshPage empties and refills; every add helper appends to it in call
     * order.
     */
    private LinearLayout contentLayout;

    // ===== Folding state =====
    private boolean deviceInfoExpanded = false;
    private boolean remoteConfigExpanded = false;

    /**
     * Per-section fold flags are instance fields, so a new fragment instance starts with every
     * section collapsed.
     */
    private boolean gameActionsExpanded = false;
    private boolean moneyExpanded = false;
    private boolean timeExpanded = false;
    private boolean followersExpanded = false;
    private boolean userStatsExpanded = false;
    private boolean modelExpanded = false;
    private boolean talentsExpanded = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Scoping the provider to the activity returns the same GameState instance other fragments
        // of that activity get, rather than a copy owned by this fragment.
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        View view = inflater.inflate(ResourceIdsSecondary.fragment_debug, container, false);

        contentLayout = (LinearLayout) view.findViewById(ResourceIds2.debug_content);
        contentLayout.removeAllViews();

        // Passing false only clears the layout, so the view starts empty and is filled only when
        // refreshPage runs, such as through onReady.
        updateContent(false);

        return view;
    }

    /**
     * Chooses between building the full page and leaving it blank; false gives an empty layout.
     */
    private void updateContent(boolean active)
    {
        if (active)
        {
            refreshPage();
        } else
        {
            contentLayout.removeAllViews();
        }
    }

    /**
     * Called by RemoteConfigManager once config is available, and rebuilds the page so the Remote
     * Config section shows the fresh values.
     */
    @Override
    public void onReady()
    {
        Logger.debug(TAG, "onRemoteConfigReady");
        refreshPage();
    }

    /**
     * Rebuilds the whole page from scratch each call, so the fold flags and current GameState
     * fully decide what is shown.
     */
    private void refreshPage()
    {
        // getString, the window manager lookup and the intents below all need an attached
        // activity; a detached fragment returns before touching the layout.
        if (getActivity() == null)
        {
            return;
        }

        // Logged on every rebuild, including each fold toggle and each time speed change.
        AnalyticsTracker.getInstance().logEvent("debug_page_shown");

        // Clearing first keeps repeated rebuilds from stacking duplicate rows.
        contentLayout.removeAllViews();

        addTextView("App", true);
        addText("Name: " + getString(ResourceIds.app_name));
        addText("AppId: com.briredex.lifesim");
        addText("Type: release");
        addText("Version: 1.8.9");
        addText("Code: 139");
        addSeparator();

        addTextView("Firebase", true);
        addText("Firebase Project: " + FirebaseApp.getInstance().getOptions().getProjectId());
        addText("Firebase ID: " + FirebaseApp.getInstance().getOptions().getApplicationId());
        addText("Firebase DB: " + FirebaseApp.getInstance().getOptions().getDatabaseUrl());
        addText("Firebase GCM: " + FirebaseApp.getInstance().getOptions().getGcmSenderId());
        // The token arrives asynchronously, so the button only starts the request and the result
        // is logged later by logFcmToken.
        addButton("Send GCM Token", DebugFragment::requestFcmToken);
        addButton("Sub To Debug Messages", DebugFragment::subscribeDebugMessages);
        addSeparator();

        addButton("Query Purchases", DebugFragment::queryPurchases);
        addButton("Consume Remove Ads", DebugFragment::consumeRemoveAds);
        addButton("Interstitial", this::showInterstitial);

        addTextView("Device Info", true);
        // The label reflects the current flag; tapping flips it and the rebuild swaps the label
        // and shows or hides the section body.
        addButton(deviceInfoExpanded ? "Hide" : "Show", this::toggleDeviceInfo);
        if (deviceInfoExpanded)
        {
            // Add phone details
            addText("manufacturer: " + Build.MANUFACTURER);
            addText("model: " + Build.MODEL);
            addText("codename: " + Build.DEVICE);
            addText("board: " + Build.BOARD);

            // Add version details
            addTextView("OS:", true);
            int currentApiVersion = Build.VERSION.SDK_INT;
            Class clazz = Build.VERSION_CODES.class;
            Field[] fieldArray = clazz.getFields();
            // Looks up the release name by finding the public field of VERSION_CODES whose value
            // equals SDK_INT.
            String versionName = "unknown";
            // A later match overwrites an earlier one, so the last matching field in getFields
            // order wins; with no match the name stays "unknown".
            for (Field field : fieldArray)
            {
                try
                {
                    // getInt(null) reads a static field; a non-int field throws
                    // IllegalArgumentException and is skipped by the catch below.
                    if (field.getInt(null) == currentApiVersion)
                    {
                        versionName = field.getName();
                    }
                } catch (IllegalAccessException | IllegalArgumentException e)
                {
                    // Not an accessible int field; skip it.
                }
            }
            addText("name: " + versionName);
            addText("release: " + Build.VERSION.RELEASE);
            addText("version: " + currentApiVersion);
            addText("base os: " + Build.VERSION.BASE_OS);
            addText("patch: " + Build.VERSION.SECURITY_PATCH);
            addText("preview: " + Build.VERSION.PREVIEW_SDK_INT);
            addText("codename: " + Build.VERSION.CODENAME);
            addText("increment: " + Build.VERSION.INCREMENTAL);

            // Add screen details
            addTextView("Display:", true);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Fills displayMetrics with the default display's pixel size; width and height are
            // shown in pixels, not dp.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels;
            int screenWidth = displayMetrics.widthPixels;
            addText("screen size: " + screenWidth + "w " + screenHeight + "h");

            // Add timezone details
            addTextView("Time:", true);
            // Calendar.getInstance uses the device's default time zone and the current moment, so
            // both lines reflect the device at rebuild time.
            Calendar mcurrentTime = Calendar.getInstance();
            addText("Time zone: " + mcurrentTime.getTimeZone().getDisplayName());
            addText("Time: " + mcurrentTime.getTime().toString());
        }
        addSeparator();

        addTextView("Remote Config", true);
        addButton(remoteConfigExpanded ? "Hide" : "Show", this::toggleRemoteConfig);
        if (remoteConfigExpanded)
        {
            addText("remote value: " + RemoteConfigValues.getRemoteReportValue());
            addText("instagram: " + RemoteConfigValues.getInstagramUrl());
            addText("twitter: " + RemoteConfigValues.getTwitterUrl());
            addText("welcome: " + RemoteConfigValues.getWelcomeMessage());
            addText("policy address: " + RemoteConfigValues.getPrivacyPolicy());
            addText("terms address: " + RemoteConfigValues.getTerms());
            addText("support email: " + RemoteConfigValues.getSupportEmail());
            addText("birthday base: " + RemoteConfigValues.getBirthdayCashBase());
            addText("intial balance: " + RemoteConfigValues.getStartCashBalance());
            addText("max phones: " + RemoteConfigValues.getMaxPhonesPerMonth());
            addText("random event: " + RemoteConfigValues.getRandomEventProbability());
            addText("2nd hand %: " + RemoteConfigValues.getItemSecondHandValuePercent());
            addText("start day: " + RemoteConfigValues.getStartDaysAfterBirthday());
            // Starts a fetch whose completion calls onReady, which redraws this section with the
            // new values.
            addButton("Refresh Remote Config", this::refreshRemoteConfig);
            addButton("Remote Config Logs Toggle", DebugFragment::toggleRemoteConfigLogs);
            addText("last fetch time: " + RemoteConfigManager.getInstance().getLastFetchTime());
        }
        addSeparator();

        addTextView("Game Actions", true);
        addButton(gameActionsExpanded ? "Hide" : "Show", this::toggleGameActions);
        if (gameActionsExpanded)
        {
            addButton("clear futures", this::clearFutures);
            addButton("Age++", this::incrementAge);
            addButton("Baby", this::addBaby);
            addButton("Partner", this::addPartner);
            addButton("Marriage", this::addSpouse);
            addButton("Friend", this::addFriend);
            addButton("Unlock Jobs", DebugFragment::unlockJobs);
            addButton("Unlock Courses", DebugFragment::unlockCourses);
        }
        addSeparator();

        addTextView("Money", true);
        addButton(moneyExpanded ? "Hide" : "Show", this::toggleMoney);
        if (moneyExpanded)
        {
            addButton("+1 coin", this::addOneCoin);
            addButton("+5 coins", this::addFiveCoins);
            addButton("+10 coins", this::addTenCoins);

            addButton("+\u00a31,000", this::addThousandMoney);
            addButton("+\u00a310,000", this::addTenThousandMoney);
            addButton("+\u00a3100,000", this::addHundredThousandMoney);
            addButton("+\u00a31,000,000", this::addMillionMoney);

            addButton("+\u00a31,000 business", this::addBusinessMoney);
        }
        addSeparator();

        addTextView("Time", true);
        addButton(timeExpanded ? "Hide" : "Show", this::toggleTime);
        if (timeExpanded)
        {
            addButton("Pause time", DebugFragment::pauseTime);
            addButton("Resume time", DebugFragment::resumeTime);

            addButton("add 1 week", this::addWeek);
            addButton("add 2 weeks", this::addTwoWeeks);
            addButton("add 20 days", this::addTwentyDays);
            addButton("add 30 days", this::addThirtyDays);
            addButton("add 365 days", this::addYear);
            addButton("add (year - 5)", this::addDays360);
            // Both time speed labels embed the current static tick interval, which is why
            // speedUpTime and slowDownTime rebuild the page after changing it.
            addButton("Speed up time [" + GamePauser.tickIntervalMs + "]", this::speedUpTime);
            addButton("Slow down time " + " [" + GamePauser.tickIntervalMs + "]", this::slowDownTime);
        }
        addSeparator();

        addTextView("Followers", true);
        addButton(followersExpanded ? "Hide" : "Show", this::toggleFollowers);
        if (followersExpanded)
        {
            addButton("add 1,000 followers", this::addThousandFollowers);
            addButton("add 10,000 followers", this::addTenThousandFollowers);
            addButton("add 100,000 followers", this::addHundredThousandFollowers);
            addButton("add 400,000 followers", this::addFourHundredThousandFollowers);
        }
        addSeparator();

        addTextView("User Stats", true);
        addButton(userStatsExpanded ? "Hide" : "Show", this::toggleUserStats);
        if (userStatsExpanded)
        {
            addButton("+10 health", this::addHealth);
            addButton("-10 health", this::removeHealth);

            addButton("+10 social", this::addSocial);
            addButton("-10 social", this::removeSocial);

            addButton("+10 happiness", this::addHappiness);
            addButton("-10 happiness", this::removeHappiness);

            addButton("+10 fitness", this::addFitness);
            addButton("-10 fitness", this::removeFitness);

            addButton("+10 moral", this::addMoral);
            addButton("-10 moral", this::removeMoral);

            addButton("+10 logic", this::addLogic);
            addButton("-10 logic", this::removeLogic);

            addButton("+10 work", this::addWork);
            addButton("-10 work", this::removeWork);
        }
        addSeparator();

        addTextView("Talents", true);
        addButton(talentsExpanded ? "Hide" : "Show", this::toggleTalents);
        if (talentsExpanded)
        {
            // One name line per entry in viewModel.talents, followed by one button per skill of
            // that entry; an empty list adds nothing between heading and separator.
            for (Adult talent : viewModel.talents)
            {
                addText(TalentCatalog.getInstance().findTalent(talent.adultId).name);
                for (Adult.Skill skill : talent.skills)
                {
                    // The lambda captures this loop's skill, so each button improves its own skill
                    // rather than the last one iterated.
                    addButton(TalentManager.getInstance().getSkillName(skill.skillId), (view) -> improveTalent(skill, view));
                }
            }
        }
        addSeparator();

        addTextView("Model", true);
        addButton(modelExpanded ? "Hide" : "Show", this::toggleModel);
        if (modelExpanded)
        {
            addButton("Share", this::shareModel);
            addTextView("Model", true);
            // Shows the same JSON text that shareModel sends, built fresh on each rebuild.
            addText(viewModel.toSaveJson());
        }
        addSeparator();

        addButton("Logcat On", DebugFragment::toggleLogcat);
        addButton("Crash App", DebugFragment::crashApp);
        addSeparator();

        // Errors are read from Logger.history at rebuild time; new entries appear only after the
        // next rebuild.
        addText("Errors: ");
        // Every entry in Logger.history is printed indented, and "none" is shown when the list is
        // empty.
        ArrayList<String> errors = Logger.history;
        if (errors.size() > 0)
        {
            for (String line : errors)
            {
                addText("  " + line);
            }
        } else
        {
            addText("  none");
        }
        addSeparator();
    }

    /**
     * Appends a MaterialButton with the given label and click handler at the end of the layout.
     */
    private void addButton(String text, View.OnClickListener listener)
    {
        MaterialButton button = new MaterialButton(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        contentLayout.addView(button);
    }

    private void addText(String text)
    {
        addTextView(text, false);
    }

    private void addSeparator()
    {
        // separator
        View v = new View(getContext());
        // Full-width rule 2dp tall with 16dp above and below; the int casts drop any fractional
        // pixels returned by dpToPx.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) Formatter.dpToPx(2));
        params.topMargin = (int) Formatter.dpToPx(16);
        params.bottomMargin = (int) Formatter.dpToPx(16);
        v.setLayoutParams(params);
        v.setBackgroundColor(Color.parseColor("#B3B3B3"));

        contentLayout.addView(v);
    }

    private void addTextView(String text, boolean emphasise)
    {
        TextView myTextView = new TextView(getContext());
        myTextView.setText(text);
        // Selectable text lets values such as the save JSON or Firebase IDs be copied from the
        // page.
        myTextView.setTextIsSelectable(true);

        // Headings get bold medium text and 8dp vertical margins; plain lines keep the TextView
        // defaults.
        if (emphasise)
        {
            myTextView.setTypeface(null, Typeface.BOLD);
            myTextView.setTextAppearance(android.R.style.TextAppearance_Medium);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) Formatter.dpToPx(8);
            params.bottomMargin = (int) Formatter.dpToPx(8);
            myTextView.setLayoutParams(params);
        }

        contentLayout.addView(myTextView);
    }

    //=================================================================
    // Folding handlers
    //=================================================================
    private void toggleDeviceInfo(View view)
    {
        // Each fold handler flips its own flag and rebuilds, so only that section changes state
        // while the others keep theirs.
        deviceInfoExpanded = !deviceInfoExpanded;
        refreshPage();
    }

    private void toggleRemoteConfig(View view)
    {
        remoteConfigExpanded = !remoteConfigExpanded;
        refreshPage();
    }

    private void toggleGameActions(View view)
    {
        gameActionsExpanded = !gameActionsExpanded;
        refreshPage();
    }

    private void toggleMoney(View view)
    {
        moneyExpanded = !moneyExpanded;
        refreshPage();
    }

    private void toggleTime(View view)
    {
        timeExpanded = !timeExpanded;
        refreshPage();
    }

    private void toggleFollowers(View view)
    {
        followersExpanded = !followersExpanded;
        refreshPage();
    }

    private void toggleUserStats(View view)
    {
        userStatsExpanded = !userStatsExpanded;
        refreshPage();
    }

    private void toggleModel(View view)
    {
        modelExpanded = !modelExpanded;
        refreshPage();
    }

    private void toggleTalents(View view)
    {
        talentsExpanded = !talentsExpanded;
        refreshPage();
    }

    //=================================================================
    // Firebase
    //=================================================================
    private static void requestFcmToken(View button)
    {
        // The listener runs when the token task completes, whether it succeeded or failed.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> logFcmToken(task));
    }

    private static void logFcmToken(Task<String> task)
    {
        // On failure the task's exception is logged as a warning and no token is read, since
        // getResult is reached only for a successful task.
        if (!task.isSuccessful())
        {
            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
            return;
        }

        // Get new FCM registration token
        String token = task.getResult();

        Logger.debug(TAG, "FCM token = " + token);
    }

    private static void subscribeDebugMessages(View button)
    {
        // Subscribes this device to the "TEST_USERS" messaging topic; the returned task is not
        // observed here.
        FirebaseMessaging.getInstance().subscribeToTopic("TEST_USERS");
    }

    //=================================================================
    // Game Actions
    //=================================================================
    private void clearFutures(View button)
    {
        // Empties the list returned by getFutures in place on the shared GameState.
        viewModel.getFutures().clear();
    }

    private void incrementAge(View button)
    {
        // Reads and writes age through GameState's accessors, so each tap adds exactly one year.
        viewModel.setAge(viewModel.getAge() + 1);
    }

    private void addBaby(View button)
    {
        ChildManager.getInstance().scheduleAdoption(getContext(), viewModel);
    }

    private void addPartner(View button)
    {
        // The timestamp makes each test partner id distinct across taps made in different
        // milliseconds, e.g. "test1700000000000".
        long now = System.currentTimeMillis();
        Partner partner = new Partner(
                "test" + now,
                "001",
                "test partner",
                Partner.RelationshipStage.BOYFRIENDGIRLFRIEND,
                100,
                99,
                viewModel.getDay().getValue(),
                Gender.FEMALE);

        // The partner is added to the list before becomePartner runs, so DatingLogic sees it among
        // the current partners.
        viewModel.getPartners().add(partner);
        DatingLogic.getInstance().becomePartner(getContext(), viewModel, partner);
    }

    private void addSpouse(View button)
    {
        long now = System.currentTimeMillis();
        Partner partner = new Partner(
                "test" + now,
                "002",
                "test spouse",
                Partner.RelationshipStage.BOYFRIENDGIRLFRIEND,
                100,
                99,
                viewModel.getDay().getValue(),
                Gender.FEMALE);

        viewModel.getPartners().add(partner);
        DatingLogic.getInstance().becomePartner(getContext(), viewModel, partner);
        // Created at the boyfriend/girlfriend stage, then passed through becomePartner before
        // marry, so marriage follows the same partner step as the Partner button.
        DatingLogic.getInstance().marry(getContext(), viewModel, partner);
    }

    private void shareModel(View button)
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Game Model");
        sendIntent.putExtra(Intent.EXTRA_TEXT, viewModel.toSaveJson());
        // Sends the save JSON as plain text through the system chooser, letting the tester pick
        // any app that accepts ACTION_SEND.
        startActivity(Intent.createChooser(sendIntent, "Share With"));
    }

    private void addFriend(View button)
    {
        Friend friend = new Friend();
        friend.dayStarted = viewModel.getDay().getValue();
        friend.relationshipHealth = 60;
        friend.daysSinceInteraction = 0;
        friend.faceId = "025";

        // Uses the same "test" plus millisecond scheme as the test partners for a distinct id.
        friend.id = "test" + System.currentTimeMillis();
        friend.name = "test friend";
        friend.gender = Gender.FEMALE;

        // Fields are filled before addFriend is called, so the player receives a fully set friend
        // object.
        viewModel.getPlayer().addFriend(getContext(), viewModel, friend);
    }

    private void improveTalent(Adult.Skill skill, View button)
    {
        // Each tap passes 50 for the given skill id to TalentManager.improveSkill.
        TalentManager.getInstance().improveSkill(viewModel, skill.skillId, 50);
    }

    private static void unlockJobs(View button)
    {
        // Sets the flag on the CareerManager singleton; nothing on this page sets it back to
        // false.
        CareerManager.getInstance().bypassRequirements = true;
    }

    private static void unlockCourses(View button)
    {
        // Sets the flag on the EducationManager singleton; nothing on this page sets it back to
        // false.
        EducationManager.getInstance().skipChecks = true;
    }

    private static void toggleLogcat(View button)
    {
        // Calls Logger.enableLogging on every tap; this handler never disables logging.
        Logger.enableLogging();
    }

    private static void crashApp(View button)
    {
        // The exception is thrown out of the click handler and is not caught here.
        throw new RuntimeException("Test Crash");
    }

    //=================================================================
    // Remote Config
    //=================================================================
    private void refreshRemoteConfig(View button)
    {
        // The listener is registered before the fetch starts, so a fetch that completes quickly
        // still reaches onReady.
        RemoteConfigManager.getInstance().addReadyListener(this);
        RemoteConfigManager.getInstance().fetchNow();
    }

    private static void toggleRemoteConfigLogs(View button)
    {
        // Flips a static flag on RemoteConfigManager, so it affects that class for the whole
        // process and not just this page.
        RemoteConfigManager.debugEnabled = !RemoteConfigManager.debugEnabled;
    }

    private static void queryPurchases(View button)
    {
        BillingManager.refreshPurchases();
    }

    private static void consumeRemoveAds(View button)
    {
        // Asks BillingManager to consume the "remove_ads" purchase by its product id.
        BillingManager.consumeSku("remove_ads");
    }

    private void showInterstitial(View button)
    {
        // Passes the current activity, which can be null if the fragment is detached.
        AdManager.showInterstitial(getActivity());
    }

    //=================================================================
    // Money
    //=================================================================
    private void addOneCoin(View button)
    {
        // Coins are a plain counter on GameState, changed directly without going through any
        // GameState method.
        viewModel.adPoints += 1;
    }

    private void addFiveCoins(View button)
    {
        viewModel.adPoints += 5;
    }

    private void addTenCoins(View button)
    {
        viewModel.adPoints += 10;
    }

    private void addThousandMoney(View button)
    {
        // Cash goes through addCash with long amounts, unlike coins and followers, which are
        // changed directly.
        viewModel.addCash(1000L);
    }

    private void addTenThousandMoney(View button)
    {
        viewModel.addCash(10000L);
    }

    private void addHundredThousandMoney(View button)
    {
        viewModel.addCash(100000L);
    }

    private void addMillionMoney(View button)
    {
        viewModel.addCash(1000000L);
    }

    private void addBusinessMoney(View button)
    {
        // Adds 1000 to every business's bank balance; with no businesses the loop does nothing.
        for (Business business : viewModel.businesses)
        {
            business.bankBalance += 1000;
        }
    }

    //=================================================================
    // Time Controls
    //=================================================================
    private void addWeek(View button)
    {
        // Each time button passes a fixed day count to advanceTime, from 7 days here up to 365 for
        // a full year.
        viewModel.advanceTime(7);
    }

    private void addTwoWeeks(View button)
    {
        viewModel.advanceTime(14);
    }

    private void addTwentyDays(View button)
    {
        viewModel.advanceTime(20);
    }

    private void addThirtyDays(View button)
    {
        viewModel.advanceTime(30);
    }

    private void addYear(View button)
    {
        viewModel.advanceTime(365);
    }

    private void addDays360(View button)
    {
        // Backs the "add (year - 5)" button: 365 minus 5 gives the 360 days passed here.
        viewModel.advanceTime(360);
    }

    private void speedUpTime(View button)
    {
        // Subtracts 100 from the shared static interval, e.g. 1000 becomes 900, then rebuilds so
        // both time speed labels show the new value.
        GamePauser.tickIntervalMs -= 100;
        refreshPage();
    }

    private void slowDownTime(View button)
    {
        // Adds 100 to the shared static interval, e.g. 900 becomes 1000, then rebuilds for the
        // same label update.
        GamePauser.tickIntervalMs += 100;
        refreshPage();
    }

    private static void pauseTime(View button)
    {
        // Pause and resume act on the GamePauser singleton and leave the tick interval unchanged.
        GamePauser.getInstance().pause();
    }

    private static void resumeTime(View button)
    {
        GamePauser.getInstance().resume();
    }

    //=================================================================
    // Followers
    //=================================================================
    private void addThousandFollowers(View button)
    {
        // Followers are a plain counter on GameState, so each button adds its fixed amount
        // directly.
        viewModel.followers += 1000;
    }

    private void addTenThousandFollowers(View button)
    {
        viewModel.followers += 10000;
    }

    private void addHundredThousandFollowers(View button)
    {
        viewModel.followers += 100000;
    }

    private void addFourHundredThousandFollowers(View button)
    {
        viewModel.followers += 400000;
    }

    //=================================================================
    // User Stats
    //=================================================================
    private void addHealth(View button)
    {
        // Each stat button applies a fixed step of plus or minus 10 through a StatsManager adjust
        // method.
        StatsManager.getInstance().adjustWealth(viewModel, +10);
    }

    private void removeHealth(View button)
    {
        StatsManager.getInstance().adjustWealth(viewModel, -10);
    }

    private void addSocial(View button)
    {
        StatsManager.getInstance().adjustFatigue(viewModel, +10);
    }

    private void removeSocial(View button)
    {
        StatsManager.getInstance().adjustFatigue(viewModel, -10);
    }

    private void addHappiness(View button)
    {
        StatsManager.getInstance().adjustHealth(viewModel, +10);
    }

    private void removeHappiness(View button)
    {
        StatsManager.getInstance().adjustHealth(viewModel, -10);
    }

    private void addFitness(View button)
    {
        StatsManager.getInstance().adjustMood(viewModel, +10);
    }

    private void removeFitness(View button)
    {
        StatsManager.getInstance().adjustMood(viewModel, -10);
    }

    private void addMoral(View button)
    {
        StatsManager.getInstance().adjustReputation(viewModel, +10);
    }

    private void removeMoral(View button)
    {
        StatsManager.getInstance().adjustReputation(viewModel, -10);
    }

    private void addLogic(View button)
    {
        StatsManager.getInstance().adjustFame(viewModel, +10);
    }

    private void removeLogic(View button)
    {
        StatsManager.getInstance().adjustFame(viewModel, -10);
    }

    private void addWork(View button)
    {
        // The work pair uses CareerManager.adjustWellbeing instead of StatsManager, with the same
        // plus or minus 10 step.
        CareerManager.getInstance().adjustWellbeing(viewModel, +10);
    }

    private void removeWork(View button)
    {
        CareerManager.getInstance().adjustWellbeing(viewModel, -10);
    }
}
