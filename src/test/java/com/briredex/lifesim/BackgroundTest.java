/*
 * Robolectric tests of the app's work outside its screens: reminder jobs queued when a game is
 * left, a push message that marks remote config stale, home-screen widgets and their targets,
 * dynamic launcher shortcuts, and purging of old ad consent. Each test drives the app through the
 * Driver and MainMenuTest helpers. It then reads the outcome back from the system side:
 * WorkManager, shared preferences, and the shadowed notification, widget and shortcut services.
 */
package com.briredex.lifesim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.briredex.lifesim.notifications.LocalFirebaseMessagingService;
import com.briredex.lifesim.ui.newuser.NewUserActivity;
import com.briredex.lifesim.widget.ContinueWidgetProvider;
import com.briredex.lifesim.widget.LoadWidgetProvider;
import com.briredex.lifesim.widget.NewWidgetProvider;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The background jobs H04-H08: work, push, widgets, shortcuts, consent and ads. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Blocks on the future for all work carrying the tag. Callers read index 0, so after pruning
     * the first entry must be the current life's request.
     */
    private List<WorkInfo> work(String tag) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag(tag).get();
    }

    @Test
    public void h04_leavingTheGameSchedulesRemindersThatPostANotification() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Driver d = new Driver().newLife("Alex");
        d.back().dialog("positive");                       // the finished game is destroyed
        WorkManager.getInstance(app).pruneWork().getResult().get(); // earlier tests' lives left cancelled reminders
        // Five reminder tags, from four hours up to a week (168 hours); leaving the game must have
        // enqueued each one.
        for (String tag : new String[]{"4hour", "12hour", "24hour", "48hour", "168hour"}) {
            assertEquals(WorkInfo.State.ENQUEUED, work(tag).get(0).getState());
        }
        // the job scheduler's turn after 4 hours: WorkManager runs the request
        WorkManagerImpl.getInstance(app).startWork(work("4hour").get(0).getId().toString());
        // Polls at most 100 times with 50 ms sleeps, about five seconds. Idling the main looper
        // each round lets completion callbacks posted there run, and the loop stops as soon as the
        // state reads SUCCEEDED.
        for (int i = 0; i < 100 && work("4hour").get(0).getState() != WorkInfo.State.SUCCEEDED; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work("4hour").get(0).getState());
        // 392 is the id the reminder notification is posted under. getNotification returns null
        // for any other id, so a different id makes the next line fail.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(392);
        assertEquals("Alex is waiting for you. Come back and carry on!", shadowOf(n).getContentText());
        // The 12-hour reminder is checked because it was still enqueued, unlike the 4-hour one,
        // which already ran.
        new Driver(); // the next start cancels the reminders still waiting
        assertEquals(WorkInfo.State.CANCELLED, work("12hour").get(0).getState());
    }

    @Test
    public void h05_configPushMarksRemoteConfigStaleUntilTheNextStart() {
        Driver.freshProcess();                  // the process starts: Firebase's provider reads the options
        LocalFirebaseMessagingService push = Robolectric.setupService(LocalFirebaseMessagingService.class);
        push.onNewToken("t");                   // a new token subscribes to the config topic, with no network here
        // A data message without the CONFIG_STATE key must leave the flag unset. The key read from
        // the message is CONFIG_STATE, while the preference written is CONFIG_STALE.
        push.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("other", "1").build());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("CONFIG_STALE", false));
        push.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").addData("CONFIG_STATE", "1").build());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("CONFIG_STALE", false));
        app.onCreate(); // next start: HomeApplication fetches now and clears the mark
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("CONFIG_STALE", false));
    }

    private Intent click(View widget) {
        // Clicking the widget's container triggers its click action. Idling the main looper lets
        // the resulting activity start be recorded before getNextStartedActivity reads it.
        widget.findViewById(R.id.widget_container).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void h06_widgetsOpenMainUntilTheTutorialIsSeenThenTheirScreens() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View load = widgets.getViewFor(widgets.createWidget(LoadWidgetProvider.class, R.layout.widget_load));
        View fresh = widgets.getViewFor(widgets.createWidget(NewWidgetProvider.class, R.layout.widget_new));
        // Before the tutorial is seen, the load widget opens MainActivity rather than
        // LoadActivity.
        assertEquals(MainActivity.class.getName(), click(load).getComponent().getClassName());
        new Driver().tap("tutorial");                      // the menu shows the tutorial card until a life is saved
        // Stores a life named Alex, which the continue widget then shows and resumes.
        MainMenuTest.savedLife("Alex");
        View cont = widgets.getViewFor(widgets.createWidget(ContinueWidgetProvider.class, R.layout.widget_continue));
        assertEquals("Alex", ((TextView) cont.findViewById(R.id.continue_text)).getText().toString());
        Intent resume = click(cont);
        assertEquals(GameActivity.class.getName(), resume.getComponent().getClassName());
        // Checked with startsWith, so anything may follow the name in the game extra.
        assertTrue(resume.getStringExtra("game").startsWith("Alex"));
        // The same load widget view now opens LoadActivity, so its target is not fixed when the
        // widget is created.
        assertEquals(LoadActivity.class.getName(), click(load).getComponent().getClassName());
        assertEquals(NewUserActivity.class.getName(), click(fresh).getComponent().getClassName());
    }

    @Test
    public void h07_startPublishesNewAndLoadShortcuts() {
        new Driver();
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Exactly two dynamic shortcuts in this order, new game then load game; the indices below
        // depend on that order.
        assertEquals(2, shortcuts.size());
        assertEquals("New game", shortcuts.get(0).getShortLabel().toString());
        assertEquals(NewUserActivity.class.getName(), shortcuts.get(0).getIntent().getComponent().getClassName());
        Intent load = shortcuts.get(1).getIntent();
        assertEquals("Load game", shortcuts.get(1).getShortLabel().toString());
        assertTrue(load.getBooleanExtra("loadPlay", false));
        // Opens LoadActivity for real from the shortcut's intent, and its empty_text view must be
        // visible.
        assertEquals(View.VISIBLE, Robolectric.buildActivity(LoadActivity.class, load).setup().get().findViewById(R.id.empty_text).getVisibility());
    }

    /** The consent string's creation time sits in its characters 1..6, in base-64 deciseconds. */
    private static String tcString(long millis) {
        // The base-64 alphabet: A stands for 0 and / for 63.
        String digits = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder date = new StringBuilder();
        // Divides millis by 100 to get deciseconds, then takes six base-64 digits from the lowest
        // up, inserting each at the front so the result reads most significant first. Six digits
        // hold 64^6 = 68,719,476,736 deciseconds, about 218 years, so present-day times fit.
        for (long t = millis / 100, i = 0; i < 6; i++, t /= 64) date.insert(0, digits.charAt((int) (t % 64)));
        // The C in front and the AAAA behind place the six date characters at indexes 1..6.
        return "C" + date + "AAAA";
    }

    @Test
    public void h08_startPurgesConsentOlderThanAYear() {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 86400000L;
        // A string 300 days old is under a year, so the start that follows must keep it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", tcString(System.currentTimeMillis() - 300 * day)).apply();
        new Driver();
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(app).getString("IABTCF_TCString", null));
        // A string 400 days old is past a year, so the next start removes the key and getString
        // falls back to null.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", tcString(System.currentTimeMillis() - 400 * day)).apply();
        new Driver();
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("IABTCF_TCString", null));
    }
}
