/*
 * Hosts the running life simulation screen: it loads every content catalog, restores a named save
 * or starts a new game in the retained GameState view model, then wires bottom navigation, banner
 * and interstitial ads and the pause button. After setup it reacts through LiveData observers on
 * GameState: day and timer changes redraw the age, date and face, and a day change may also show
 * an interstitial. Ready events pause the GamePauser singleton and open event dialogs, unread
 * counts drive the inbox badge, messages become snackbars and each week tick autosaves. The
 * timer's tick length comes from PlaytimeHelper, and the timer is started in onCreate and again
 * when the onboarding sheet is hidden; onDestroy schedules a notification and destroys the timer.
 */
package com.briredex.lifesim;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.Navigation;

import com.briredex.lifesim.util.NotificationWorker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.navigation.ui.NavigationUI;

import app.ids.Notifier;
import app.ids.RawIds;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsPrimary;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.catalog.ActionCache;
import app.catalog.ActionCatalog;
import app.catalog.ActionDefaults;
import app.catalog.AddressGenerator;
import app.catalog.AdvertCatalog;
import app.catalog.AppRegistry;
import app.catalog.BusinessProductCatalog;
import app.catalog.CategoryRegistry;
import app.catalog.CrimeDefaults;
import app.catalog.EducationCatalog;
import app.catalog.EventCatalog;
import app.catalog.EventManager;
import app.catalog.FaceCatalog;
import app.catalog.FoodCatalog;
import app.catalog.HouseCatalog;
import app.catalog.JobCatalog;
import app.catalog.NameList;
import app.catalog.PerkCatalog;
import app.catalog.PetCatalog;
import app.catalog.PetNameList;
import app.catalog.ShopCatalog;
import app.catalog.HolidayCatalog;
import app.catalog.ShopCatalog3;
import app.catalog.SimpleActionDefaults;
import app.catalog.SocialBrandCatalog;
import app.catalog.SocialDefaults;
import app.catalog.SpecialServiceCatalog;
import app.catalog.SubDefaults;
import app.catalog.TalentCatalog;
import app.catalog.TierCatalog;
import app.catalog.WorkCatalog;
import app.catalog.WorkDefaults;
import app.catalog.YouTuberCatalog;

import app.sim.BillingManager;
import app.sim.GamePauser;
import app.sim.GameState;
import app.sim.SaveStorage;

import com.google.android.gms.ads.BaseAdView;

import app.game.Face;

import app.game.dialogs.EventDialogs;

import app.core.AdManager;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.GoogleSignInHelper;
import app.core.HapticFeedback;
import app.core.Logger;
import app.core.PlaytimeHelper;
import app.core.RemoteConfigValues;

public class GameActivity extends AppCompatActivity {
    private static final String TAG = GameActivity.class.getSimpleName();
    private final ArrayList items = new ArrayList<>();

    /**
     * Onboarding music, created lazily when the bottom sheet expands, paused and resumed with the
     * activity and released once the sheet is hidden, so it is null outside that window.
     */
    private MediaPlayer mediaPlayer;

    private ImageView faceImage;
    private View rootView;
    private TextView titleView;
    private TextView subtitleView;

    private ImageView pauseButton;

    /**
     * Obtained through ViewModelProvider, so the same instance survives activity recreation; its
     * loaded flag tells onCreate whether a save or new game still has to be set up.
     */
    private GameState viewModel;

    /**
     * Interstitials are skipped while the day count is 120 or less, or when remote config turns
     * them off.
     */
    private void showPeriodicPrompt(int dayCount) {
        if (dayCount<=120) {
            return;
        }
        if (!RemoteConfigValues.isInterstitialsEnabled()) {
            return;
        }

        // step in days between interstitials, derived from the configured interval and tick length
        int interstitialIntervalSec =  RemoteConfigValues.getInterstitialsEveryXMin()*60;
        int tickSeconds=PlaytimeHelper.getTickSeconds(this.getApplicationContext());
        // Integer division throughout: with a 10-minute interval (600 s) and 2 s ticks, 2*360/600
        // is 1 and the step is 360, so only day 5 qualifies; with 5 s ticks and 5 minutes (300 s),
        // 5*360/300 is 6 and the step is 60, giving days 5, 65, 125, 185, 245 and 305. Math.max
        // turns a quotient of 0 (tick*360 below the interval) into a step of 360 instead of
        // dividing by zero.
        int step = 360 / Math.max(1, tickSeconds * 360 / interstitialIntervalSec);

        Date date = viewModel.getCurrentDate();
        Calendar cal= Calendar.getInstance();
        cal.setTime(date);
        int day=cal.get(Calendar.DAY_OF_YEAR);
        // The current date's day of year can equal at most one offset of the form 5 plus a
        // multiple of step, so one day change shows at most one interstitial.
        for(int offset=5; offset<365;offset=offset+step) {
            if (day==offset) {
                AdManager.showInterstitialIfNoAds(this);
            }
        }
    }
    /**
     * Runs on each change of the GameState day LiveData; the same value is checked against the
     * 120-day threshold in showPeriodicPrompt.
     */
    private void onDayChanged(Integer day) {
        updateViews();

        // trigger ads
        showPeriodicPrompt(day);
    }

    /**
     * Timer ticks only refresh the header; ads are tied to day changes alone.
     */
    private void onTimeChanged(Long time) {
        updateViews();
    }

    /**
     * The shared timer is paused before the first event (index 0) is shown, so the game does not
     * advance behind the dialog; an empty list does nothing and leaves the pause state as it is.
     */
    private void showEvents(GamePauser dayTimer, ArrayList pendingEvents) {
        if (pendingEvents.size()>0) {
            dayTimer.pause();
            EventDialogs.showEvent(viewModel ,this,pendingEvents, 0);
        }
    }

    /**
     * The badge number is set on each call and the badge is hidden at 0 and shown otherwise; any
     * exception, including unboxing a null count, is logged rather than propagated.
     */
    private static void updateInboxBadge(BottomNavigationView navigation,Integer unreadCount) {
        // Set number of notifications
        try {
            navigation.getOrCreateBadge(ResourceIds2.inbox_item).setNumber(unreadCount);
            if (unreadCount==0) {
                navigation.getOrCreateBadge(ResourceIds2.inbox_item).setVisible(false);
            } else {
                navigation.getOrCreateBadge(ResourceIds2.inbox_item).setVisible(true);
            }
        } catch(Exception e){
            e.printStackTrace();
            Logger.errorWithException(TAG,"error in getUnreadInbox",e);
        }
    }

    /**
     * Non-empty messages become a short snackbar and the LiveData is then cleared to an empty
     * string, which this check ignores; clearing keeps a newly attached observer from being handed
     * the same message again after recreation.
     */
    private void showMessage(String message) {
        if (message!=null && message.length()>0 && rootView!=null) {
            Snackbar.make(rootView,message, Snackbar.LENGTH_SHORT)
                    .show();
            viewModel.getMessage().setValue("");
        }
    }

    /**
     * The status text goes through the message LiveData so it appears via showMessage, and the
     * button shows the pause icon while running and the play icon while paused.
     */
    private void togglePause(View v) {
        if (GamePauser.getInstance().isPaused()) {
            // resume
            AnalyticsTracker.getInstance().logEvent("game_resume_tap");
            viewModel.getMessage().setValue(getString(ResourceIds.game_resumed));
            GamePauser.getInstance().resumeByUser();
            pauseButton.setImageResource(ResourceIdsPrimary.pause_icon);
        } else {
            AnalyticsTracker.getInstance().logEvent("game_pause_tap");
            viewModel.getMessage().setValue(getString(ResourceIds.game_paused));
            GamePauser.getInstance().pauseByUser();
            pauseButton.setImageResource(ResourceIdsPrimary.play_icon);
        }
        HapticFeedback.performHapticIfEnabled(v);
    }

        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsTracker.getInstance().logEvent("page_game");
        // Catalogs are populated before the view model is obtained, so they are filled by the time
        // a save is restored or a new game is created below.
        registerProviders();

        viewModel = new ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(GameState.class);


        // A recreated activity, for example after rotation, gets the same GameState back with
        // loaded set, so the save is not read again.
        if (!viewModel.loaded) {
            // The "game" extra names a save to restore; without it a "user" extra is required to
            // start a new game.
            if (getIntent().hasExtra("game")) {
                Logger.debug(TAG, "save game called ["+getIntent().getStringExtra("game")+"]");
                Logger.logNonFatal("save game called ["+getIntent().getStringExtra("game")+"]");
                SaveStorage.onLoad(this,getIntent().getStringExtra("game"),viewModel);
            } else {
                String user=getIntent().getStringExtra("user");
                if (user == null) {
                    Logger.logNonFatal("Abort new game, invalid game data");
                    try {
                        // The exception exists only to give the error log a stack trace; the
                        // activity then finishes and returns before any view or observer is set
                        // up.
                        throw new Exception("Invalid game data");
                    } catch (Exception e) {
                        Logger.errorWithException(TAG,"invalid new game data", e);
                        e.printStackTrace();
                        this.finish();
                        return;
                    }
                }
                viewModel.initNewGame(this, user);
            }
            // The "loadPlay" extra marks a launch from a shortcut, so services are initialised
            // here via MainActivity.initServices and a silent sign-in is tried only when sign-in
            // is allowed.
            if (getIntent().hasExtra("loadPlay") && getIntent().getBooleanExtra("loadPlay", false)) {
                // check if startup already done
                MainActivity.initServices(this);
                AnalyticsTracker.getInstance().logEvent("load_from_shortcut");
                if (GoogleSignInHelper.isSignInAllowed(GameActivity.this)) {
                    // google sign in
                    Logger.debug(TAG, "sign in silent attempt");
                    GoogleSignInHelper.signInSilently(GameActivity.this, true, null);
                } else {
                        Logger.debug(TAG, "sign in failed, no consent");
                }
            }
        } else {
            AnalyticsTracker.getInstance().logEvent("game_reload_oncreate");
        }

        setContentView(ResourceIdsSecondary.activity_game);
        rootView=findViewById(ResourceIds2.main_content);
        Notifier.attach(this,findViewById(android.R.id.content));


        FloatingActionButton fab=(FloatingActionButton) findViewById(ResourceIds2.fab);
        fab.setVisibility(View.GONE);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(ResourceIds2.nav_view);
        NavigationUI.setupWithNavController(navigation, Navigation.findNavController(this,ResourceIds2.nav_host_fragment));

        LinearLayout adContainerView = findViewById(ResourceIds2.ad_container);
        // Owners of the remove_ads SKU get neither the banner nor the interstitial preload below;
        // the rewarded ad is loaded in both cases.
        if (BillingManager.hasSku("remove_ads")) {
            adContainerView.setVisibility(View.GONE);
        } else {
            BaseAdView adView = AdManager.createBannerAdView(this);
            adView.loadAd(AdManager.createAdRequest());
            adContainerView.addView(adView);
        }
        AdManager.loadNextRewardedAd(this);
        if (BillingManager.hasSku("remove_ads")) {
            // no interstitial ads
        } else {
            AdManager.loadInterstitial(this);
        }

        Formatter.init(this);

        faceImage = findViewById(ResourceIds2.face_image);
        titleView = findViewById(ResourceIds2.age_text);
        subtitleView = findViewById(ResourceIds2.date_text);

        // These observers are bound to this activity's lifecycle, so they run only while it is
        // started and are removed when it is destroyed.
        viewModel.getDay().observe(this, day -> onDayChanged(day));
        viewModel.getTimer().observe(this, time -> onTimeChanged(time));
        GamePauser dayTimer=GamePauser.getInstance();

        // The tick length is set before setGame and before resetTimer starts the timer; it is the
        // same PlaytimeHelper value showPeriodicPrompt uses, converted to milliseconds.
        GamePauser.tickIntervalMs=PlaytimeHelper.getTickSeconds(this) *1000;
        dayTimer.setGame(viewModel);

        viewModel.getReadyFutures().observe(this, pendingEvents -> showEvents(dayTimer, pendingEvents));

        viewModel.getInboxUnread().observe(this, unreadCount -> {
                updateInboxBadge(navigation, unreadCount);
        });
        viewModel.getMessage().observe(this, message -> {
            showMessage(message);
        });

        // The timer starts before pauseButton is looked up; togglePause runs only from the click
        // listener, so the field is assigned by then.
        resetTimer();
        pauseButton = findViewById(ResourceIds2.pause_button);
        pauseButton.setImageResource(ResourceIdsPrimary.pause_icon);
        pauseButton.setOnClickListener(v -> {
            togglePause(v);
        });

        // subscribe to auto save event
        viewModel.getWeekTick().observe(this, weekNum -> onSaveTick(weekNum));

        updateViews();
    }

    /**
     * Autosaves on every week tick, passing the view model's repeatMode through to SaveStorage.
     */
    private void onSaveTick(Long weekNum) {
        if (viewModel!=null) {
            Logger.debug(TAG, "getSaveTicker called");
            SaveStorage.autoSave(this,viewModel,viewModel.repeatMode);
        }
    }

    /**
     * Tapping the face only logs, vibrates and posts a message; no game state changes in either
     * handler.
     */
    private void onSickFaceClick(View v) {
        AnalyticsTracker.getInstance().logEvent("game_face_sick_tap");
        HapticFeedback.performHapticIfEnabled(v);
        viewModel.getMessage().setValue(getString(ResourceIds.sick_face_message));
    }
    private void onFaceClick(View v) {
        AnalyticsTracker.getInstance().logEvent("game_face_tap");
        HapticFeedback.performHapticIfEnabled(v);
        viewModel.getMessage().setValue(getString(ResourceIds.face_message));
    }

    /**
     * Loads each singleton catalog from this context in a fixed order; an exception in one loader
     * skips all loaders after it and is only printed.
     */
    private void registerProviders() {
        if (getApplicationContext()!=null) {
            // ensure these are populated on startup
            try {
                WorkCatalog.getInstance().loadEntries(this);
                EducationCatalog.getInstance().populate(this);
                ActionCatalog.getInstance().loadActions(this);

                ShopCatalog3.getInstance().loadItems(this);
                HouseCatalog.getInstance().loadHouses(this);

                SubDefaults.getInstance().load(this);

                SocialDefaults.getInstance().load(this);
                PetCatalog.getInstance().loadPets(this);
                PetNameList.getInstance().loadPetNames(this);
                NameList.getInstance().loadNames(this);
                ShopCatalog.getInstance().populate(this);
                FoodCatalog.getInstance().loadFoods(this);
                JobCatalog.getInstance().loadJobs(this);
                CategoryRegistry.getInstance().loadCategories(this);
                AppRegistry.getInstance().loadApps(this);
                FaceCatalog.getInstance().loadFaces(this);
                HolidayCatalog.getInstance().loadItems(this);

                EventManager.getInstance().loadEvents(this);


                PerkCatalog.getInstance().loadPerks(this);
                ActionCache.getInstance().loadActions(this);
                ActionDefaults.getInstance().load(this);
                WorkDefaults.getInstance().load(this);
                YouTuberCatalog.getInstance().loadYouTubers(this);
                SpecialServiceCatalog.getInstance().loadSpecialServices(this);
                SocialBrandCatalog.getInstance().loadBrands(this);
                TierCatalog.getInstance().loadLevels(this);
                AdvertCatalog.getInstance().loadAdverts(this);
                AddressGenerator.getInstance().loadAddresses(this);
                TalentCatalog.getInstance().load(this);
                EventCatalog.getInstance().loadEvents(this);
                SimpleActionDefaults.getInstance().load(this);
                BusinessProductCatalog.getInstance().loadProducts(this);
                CrimeDefaults.getInstance().load(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs at the end of onCreate and on every day and timer change, so the face click listener is
     * reassigned each time to match the current age.
     */
    private void updateViews() {

        titleView.setText(getString(ResourceIds.age_format, viewModel.getAge()));
        subtitleView.setText(viewModel.getFormattedDate());
        // Below age 10 the sick face and its handler are used; from 10 on the player's catalog
        // face is shown.
        if (viewModel.getAge()<10) {
            faceImage.setImageResource(ResourceIdsPrimary.sick_face);
            faceImage.setOnClickListener(v -> {onSickFaceClick(v); });
        } else {
            String faceId = viewModel.getPlayer().faceId;
            Logger.debug(TAG,"user face = "+faceId);
            Face face = FaceCatalog.getInstance().getFaceById(faceId);
            // The face's imageId field is used as the drawable resource id. If no face matches
            // faceId, the previous image stays.
            if (face!=null) {
                int resId=face.imageId;
                faceImage.setImageResource(resId);
            }
            faceImage.setOnClickListener(v -> {
                    onFaceClick(v);
            });
        }

    }

    /**
     * Called at creation and again when the onboarding sheet is hidden.
     */
    private void resetTimer() {
        GamePauser timer=GamePauser.getInstance();
        timer.start();
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home button goes through onSupportNavigateUp; every other item falls
            // back to the superclass.
            case android.R.id.home:
                onSupportNavigateUp();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Music exists only while onboarding is showing, so pausing here and starting in onResume do
     * nothing otherwise; MediaPlayer state errors are caught and printed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (mediaPlayer!=null) {
                mediaPlayer.pause();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (mediaPlayer!=null) {
                mediaPlayer.start();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        // Errors from back navigation are printed and recorded in Crashlytics rather than crashing
        // the activity.
        try {
            super.onBackPressed();
            Logger.debug(TAG, "onBackPressed");
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    @Override
    protected void onDestroy() {
        // The notification is scheduled for the current player before teardown. The GamePauser
        // singleton outlives this activity, so it is destroyed here explicitly.
        if (viewModel.getPlayer()!=null) {
            NotificationWorker.scheduleOneTimeTasks(this,viewModel.getPlayer().name);
        }

        super.onDestroy();
        GamePauser.getInstance().destroy();
    }



    /**
     * Hiding the onboarding sheet ends the music, records onboarding as done and restarts the
     * timer; expanding it starts the music.
     */
    private final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            Logger.debug(TAG,"onslide ["+slideOffset+"]");
        }

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            Logger.debug(TAG,"onStateChanged ["+newState+"]");
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                Logger.debug(TAG,"onStateChanged hidden");
                AnalyticsTracker.getInstance().logEvent("onboarding_hide");

                try {
                    if (mediaPlayer!=null) {
                        mediaPlayer.stop();
                        // The player is released and the field nulled so a later expansion creates
                        // a fresh one.
                        mediaPlayer.release();
                        mediaPlayer=null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                PlaytimeHelper.setOnboardingDone(GameActivity.this,true);
                // reset the timer when the onboarding completes
                resetTimer();
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                // play music when it pops up
                try {
                    if (mediaPlayer == null) {
                        mediaPlayer = MediaPlayer.create(GameActivity.this, RawIds.onboarding_music); // on below line we are creating a new media player class.
                    }
                    // MediaPlayer.create returns null when the player cannot be created, so this
                    // second check skips start in that case.
                    if (mediaPlayer != null) {
                        mediaPlayer.start(); // starting our media player.
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
