/*
 * Robolectric tests that drive the main menu and the screens it opens through a Driver, which taps
 * views by id name, answers dialogs and keeps the foreground activity in its current field. Saves,
 * settings and preferences written by one Driver are read by the next Driver in the same test.
 * That is how savedLife and endedLife set up history before the menu under test is built. The
 * assertions read view visibility, the visible texts in screen order, helper-class settings, and
 * Robolectric shadows of web views, intents and the package manager.
 */
package com.briredex.lifesim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import app.core.PlaytimeHelper;
import app.game.Gender;
import app.sim.BillingManager;
import app.sim.GameState;
import app.sim.SaveStorage;

/** The main menu (J01) and the screens it opens (J02-J17). */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** A life started from the menu, then saved as the player leaves it (Home's back dialog: save and quit). */
    static void savedLife(String name) {
        // The positive answer on the back dialog is save-and-quit, so a save exists for the menu
        // checks that follow.
        new Driver().newLife(name).back().dialog("positive");
    }

    /** A life started from the menu, then ended from the game's options (Dashboard, options, end). */
    static void endedLife(String name) {
        // The positive answer confirms ending the life, leaving a past life for the memorial and
        // hall of fame tests to find.
        new Driver().newLife(name).tap("navigation_dashboard").tap("dashboard_button_options").tap("end_button").dialog("positive");
    }

    /**
     * Only View.VISIBLE counts as shown. INVISIBLE and GONE both read as hidden, and only the
     * view's own flag is checked, not its parents'.
     */
    static boolean shown(Driver d, String id) {
        return d.find(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void j01_menuOffersTutorialWithoutSaveAndLoadAndContinueWithOne() {
        Driver d = new Driver();
        assertTrue(shown(d, "tutorial"));
        assertFalse(shown(d, "load") || shown(d, "loadRecent"));
        assertTrue(d.texts().contains("© " + Calendar.getInstance().get(Calendar.YEAR) + " Briredex"));
        d.tap("newUser");
        assertEquals("NewUserActivity", d.current.getClass().getSimpleName());

        savedLife("Alex");
        d = new Driver();
        assertTrue(shown(d, "load") && shown(d, "loadRecent"));
        assertFalse(shown(d, "tutorial"));

        // Ticking the clock three times before saving makes this save newer than the first, so
        // continue must pick it and not the first life.
        new Driver().newLife("Bea").ticks(3).back().dialog("positive");   // saved later than Alex
        d = new Driver().tap("loadRecent");                               // continue: the newest save
        assertEquals("Bea", d.game().getPlayer().name);
    }

    @Test
    public void j02_deleteAsksFirstThenEmptiesTheList() {
        savedLife("Alex");
        Driver d = new Driver().tap("load").tap("candidate_secondary_button");
        assertTrue(d.texts().contains("Delete this life?"));
        d.dialog("negative");
        assertEquals(1, SaveStorage.countSaves(app));
        d.tap("candidate_secondary_button").dialog("positive");
        assertEquals(0, SaveStorage.countSaves(app));
        assertTrue(d.texts().contains("No saved lives yet."));
    }

    @Test
    public void j03_tutorialLoadsItsPageAndTogglesMusic() {
        Driver d = new Driver().tap("tutorial");
        WebView web = (WebView) d.find("tutorial_web_view");
        assertEquals("file:///android_asset/tutorial/intro.html", shadowOf(web).getLastLoadedUrl());
        assertFalse(PlaytimeHelper.shouldOpenMain(app)); // tutorial seen
        // The test taps whichever audio button matches the current setting, so it passes with
        // either default. After the tap the setting flips and the opposite button is shown.
        boolean audio = PlaytimeHelper.isAudioEnabled(app);
        d.tap(audio ? "audio_on_button" : "audio_off_button");
        assertEquals(!audio, PlaytimeHelper.isAudioEnabled(app));
        assertTrue(shown(d, audio ? "audio_off_button" : "audio_on_button"));
    }

    @Test
    public void j04_h09_buyingRemoveAdsWithNoStoreLeavesAdsOn() {
        Driver d = new Driver().tap("removeAds");
        // With no billing store under test the purchase cannot complete: the screen stays open,
        // the purchase button stays visible and the remove-ads item is not owned.
        d.tap("purchaseButton");
        assertEquals("RemoveAdsActivity", d.current.getClass().getSimpleName());
        assertTrue(shown(d, "purchaseButton"));
        assertFalse(BillingManager.hasSku("remove_ads"));
        d.back();
        assertTrue(shown(d, "removeAds"));
    }

    @Test
    public void j05_settingsKeepGameSpeedAndMusic() {
        Driver d = new Driver().tap("settings");
        // Seek bar progress 6 becomes a stored speed of 7 and the label reads "7 seconds", so here
        // the progress and the setting differ by one.
        d.seek("time_seek_bar", 6);
        assertEquals(7, PlaytimeHelper.getTimeSetting(app));
        assertEquals("7 seconds", ((TextView) d.find("time_label")).getText().toString());
        boolean audio = PlaytimeHelper.isAudioEnabled(app);
        d.tap("audio_switch");
        assertEquals(!audio, PlaytimeHelper.isAudioEnabled(app));
        d.back();
        assertEquals("MainActivity", d.current.getClass().getSimpleName());
    }

    @Test
    public void j06_adReviewIsHiddenWhenConsentIsNotRequired() {
        Driver d = new Driver().tap("settings");
        // The check is for GONE, not merely invisible: without a consent requirement the review
        // entry takes no space in settings.
        assertEquals(View.GONE, d.find("ad_review_container").getVisibility());
    }

    @Test
    public void j07_legalPagesOpenTheirAddresses() {
        Driver d = new Driver().tap("settings").tap("privacy_button");
        assertEquals("https://example.com/privacy", shadowOf((WebView) d.find("privacyPolicy")).getLastLoadedUrl());
        d.back().tap("terms_button");
        assertEquals("https://example.com/terms", shadowOf((WebView) d.find("terms_web_view")).getLastLoadedUrl());
        d.back().tap("acknowledgements_button");
        assertTrue(d.texts().get(0).startsWith("Life Sim is built with"));
        d.back().back().tap("removeAds").tap("openTermsButton");
        assertEquals("TermsActivity", d.current.getClass().getSimpleName());
    }

    @Test
    public void j08_signInWithoutPlayGamesFailsAndStaysSignedOut() throws InterruptedException {
        Driver d = new Driver().tap("signIn");
        // The test waits on the failure flag stored in the sign-in preferences before reading any
        // card's visibility.
        d.waitFor(() -> app.getSharedPreferences("googlesignprefs", 0).getBoolean("failed", false)); // Play services answer on their own thread
        assertTrue(shown(d, "signIn") && shown(d, "playGames"));
        assertFalse(shown(d, "signedIn"));
        d.tap("settings").tap("sign_in_button");
        assertEquals("Signed out", ((TextView) d.find("sign_in_status")).getText().toString());
        assertTrue(shown(d, "sign_in_button"));
    }

    /** Signed out, the achievements, leaderboard and cloud cards stay hidden; the Play Games card asks for sign-in. */
    @Test
    public void j09_j10_j11_playGamesCardsNeedSignIn() {
        Driver d = new Driver().tap("playGames");
        assertFalse(shown(d, "signedIn") || shown(d, "leaderboard") || shown(d, "cloud"));
        assertTrue(shown(d, "playGames"));
        assertEquals("MainActivity", d.current.getClass().getSimpleName());
    }

    @Test
    public void j12_statsCountLivesAndReset() {
        savedLife("Alex");
        Driver d = new Driver().tap("stats");
        java.util.List<String> t = d.texts();
        // texts() lists visible texts in screen order and each stat's value follows its label, so
        // the count sits one index after "Lives started": 1 after the saved life, 0 once reset is
        // confirmed.
        assertEquals("1", t.get(t.indexOf("Lives started") + 1));
        d.tap("stats_reset_button").dialog("positive");
        t = d.texts();
        assertEquals("0", t.get(t.indexOf("Lives started") + 1));
    }

    @Test
    public void j13_careerStatsListEveryCareer() throws Exception {
        Driver d = new Driver().tap("careerStats");
        RecyclerView list = (RecyclerView) d.find("career_list");
        int careers = list.getAdapter().getItemCount();
        assertTrue(careers > 0);
        // The career count comes from the adapter, so this check hard-codes no number, and the
        // summary is polled rather than read once.
        d.waitFor(() -> ((TextView) d.find("career_summary")).getText().toString().endsWith(" of " + careers + " careers completed"));
    }

    @Test
    public void j14_memorialReplaysAPastLifeWithItsParents() {
        endedLife("Alex");
        Driver d = new Driver().tap("memorial");
        // The ended life shows in the memorial by name and at age 17, the age a new life starts
        // at.
        assertTrue(d.texts().containsAll(java.util.Arrays.asList("Alex", "Age 17")));
        // Resurrect reopens the new-life steps prefilled from the past life, and the first next
        // moves from the face step to the name step.
        d.tap("memorial_resurrect_button").tap("nextButton");
        assertEquals("Alex", ((TextView) d.find("nameInput")).getText().toString()); // the name step shows the life's name
        d.tap("nextButton").tap("nextButton").tap("birthdateButton");
        GameState g = d.game();
        assertEquals("Alex", g.getPlayer().name);
        assertEquals(Gender.FEMALE, g.getPlayer().mother.gender);
        assertEquals(Gender.MALE, g.getPlayer().father.gender);
    }

    @Test
    public void j15_hallOfFameRanksByDaysLived() {
        endedLife("Alex");
        Driver d = new Driver();
        d.current = Robolectric.buildActivity(HallOfFameActivity.class).setup().get(); // declared, no caller in the menu
        java.util.List<String> t = d.texts();
        // Ranking is by days lived. The first three texts are the top entry's rank, name and days,
        // and the ended life lands at rank 5, with its name right after "#5".
        assertEquals(java.util.Arrays.asList("#1", "Rick", "14600 days"), t.subList(0, 3));
        assertEquals("Alex", t.get(t.indexOf("#5") + 1));
    }

    @Test
    public void j16_rateAndShareOpenTheStore() {
        Driver d = new Driver().tap("rate");
        Intent rate = shadowOf(d.current).getNextStartedActivity();
        assertEquals("market://details?id=com.briredex.lifesim", rate.getDataString());
        d.tap("share");
        // Share starts a chooser whose EXTRA_INTENT holds the send intent, and that intent's text
        // ends with the store page link.
        Intent send = shadowOf(d.current).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.briredex.lifesim"));
    }

    @Test
    public void j17_installCardOnlyForInstantApp() {
        assertFalse(shown(new Driver(), "installCard"));
        // This marks the package as an instant app in the shadow package manager. A new Driver is
        // built afterwards so the menu is set up with the flag in place.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.privateFlags |= ApplicationInfo.PRIVATE_FLAG_INSTANT;
        Driver d = new Driver();
        assertTrue(shown(d, "installCard"));
        d.tap("installCard");                                      // no Play Store here: no install prompt
        assertEquals("MainActivity", d.current.getClass().getSimpleName());
    }
}
