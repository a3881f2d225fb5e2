/*
 * Tests the game core by playing it through a Driver: each test starts a new life, lets clock
 * ticks run on the main looper, and checks GameState, SaveStorage and the texts on screen. A due
 * event shows a dialog and halts the clock, so the helpers watch the latest dialog and tick until
 * one appears, then answer it. cal wraps dates in a Calendar so tests can compare days, months and
 * years. To reach a rule's edge quickly, some tests set player fields or call advanceTime and
 * spendCash directly instead of waiting through ticks.
 */
package com.briredex.lifesim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Application;
import android.app.Dialog;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.core.RemoteConfigValues;
import app.game.Decision;
import app.game.Notification;
import app.sim.GameState;
import app.sim.SaveStorage;

/** The game core: the life clock, the simulated days, due events, saving, quitting and the end of a life. */
@RunWith(RobolectricTestRunner.class)
public class EngineTest {
    /**
     * The same Application the game uses; tests read strings, shared preferences and SaveStorage
     * through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();



    /**
     * Builds a new Calendar on each call, so adding days to it never changes the game's own date.
     */
    private static Calendar cal(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    /**
     * Looks only at the most recently created dialog: it counts as shown until it is dismissed.
     */
    private static boolean dialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** Ticks until a dialog shows (the clock then stops), at most max ticks. */
    private static void untilDialog(Driver d, int max) {
        // Stops on the first shown dialog or after max ticks; if none appears, the caller's next
        // dialog step or assert is what fails.
        for (int i = 0; i < max && !dialogShown(); i++) d.ticks(1);
    }

    /**
     * Keeps inbox order; the tests only check that titles are present.
     */
    private static List<String> titles(GameState g) {
        List<String> out = new ArrayList<>();
        for (Notification n : g.getInbox()) out.add(n.title);
        return out;
    }

    @Test
    public void j19_pauseButtonHoldsTheClockAndPlayRestartsIt() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        // Two ticks first, so the date shown and the day count have both moved past the start
        // before the pause.
        d.ticks(2);
        int day = g.getDay().getValue();
        assertTrue(d.texts().contains(g.getFormattedDate()));
        // The first tap pauses, so five ticks leave the day unchanged; the second tap resumes, and
        // three ticks then advance at least two days.
        d.tap("pause_button").ticks(5);
        assertEquals(day, (int) g.getDay().getValue());
        d.tap("pause_button").ticks(3);
        assertTrue(g.getDay().getValue() >= day + 2);
        assertTrue(d.texts().contains(g.getFormattedDate()));
    }

    @Test
    public void j20_aYearOfTicksAgesTheLifeAndPaysTheBirthdayGift() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        Calendar expected = cal(g.getCurrentDate());
        expected.add(Calendar.DATE, 400);
        long gifts = 0;
        // Checks for a dialog after every tick and answers it, since an open dialog would stop the
        // clock and the loop would never reach day 400.
        while (g.getDay().getValue() < 400) {
            d.ticks(1);
            if (dialogShown()) {                                   // only the birthday gift falls due in a quiet life
                assertTrue(d.texts().contains(app.getString(R.string.birthdayTitle)));
                // The gift amount is read from the first ready event before the dialog is
                // answered, so the expected cash can be totalled up.
                gifts += ((Decision) g.getReadyFutures().getValue().get(0).getFutureEvent()).effectValue;
                d.dialog("positive");
            }
        }
        assertEquals(18, g.getAge());
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), cal(g.getCurrentDate()).get(Calendar.DAY_OF_YEAR));
        assertEquals(expected.get(Calendar.YEAR), cal(g.getCurrentDate()).get(Calendar.YEAR));
        assertTrue(gifts > 0);
        assertEquals(RemoteConfigValues.getStartCashBalance() + gifts, g.getCash());   // at the parents' home nothing costs
        assertTrue(titles(g).contains(app.getString(R.string.birthdayTitle)));
        assertTrue(titles(g).contains(app.getString(R.string.introFirstTitle)));
    }

    @Test
    public void j21_aDueEventHoldsTheClockUntilItsDialogIsAnswered() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        Calendar tomorrow = cal(g.getCurrentDate());
        tomorrow.add(Calendar.DATE, 1);
        // monthOfBirth is set to Calendar's zero-based month plus 1, which makes the birthday
        // tomorrow and brings the gift event within the five ticks.
        g.getPlayer().dayOfBirth = tomorrow.get(Calendar.DAY_OF_MONTH);
        g.getPlayer().monthOfBirth = tomorrow.get(Calendar.MONTH) + 1;
        untilDialog(d, 5);
        Decision gift = (Decision) g.getReadyFutures().getValue().get(0).getFutureEvent();
        int day = g.getDay().getValue();
        // While the gift dialog is open, five ticks leave the day unchanged, which shows the clock
        // is halted.
        d.ticks(5);
        assertEquals(day, (int) g.getDay().getValue());
        d.dialog("positive");
        // The positive answer pays the gift on top of the starting cash.
        assertEquals(RemoteConfigValues.getStartCashBalance() + gift.effectValue, g.getCash());
        d.ticks(2);
        assertTrue(g.getDay().getValue() > day);
    }

    @Test
    public void j22_autosaveOnTheFirstOfTheMonthAndTheDashboardSaveButton() throws Exception {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        int month = cal(g.getCurrentDate()).get(Calendar.MONTH);
        // The loop runs until the month changes, and no autosave may exist before that.
        while (cal(g.getCurrentDate()).get(Calendar.MONTH) == month) {
            assertEquals(0, SaveStorage.countSaves(app));          // save mode is monthly by default
            d.ticks(1);
        }
        // Crossing into the new month makes exactly one autosave.
        assertEquals(1, SaveStorage.countSaves(app));
        d.ticks(3).tap("navigation_dashboard").tap("dashboard_button_save");
        // The manual save is JSON stored in the "save" preferences under saveName; it must hold
        // the current day and the player's name.
        JSONObject saved = new JSONObject(app.getSharedPreferences("save", 0).getString(g.saveName, null));
        assertEquals((int) g.getDay().getValue(), saved.getInt("day"));
        assertEquals("Alex", saved.getJSONObject("user").getString("name"));
    }

    @Test
    public void j23_saveAndQuitThenLoadGivesBackTheSameLife() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        d.ticks(40);
        d.back().dialog("positive");                                // the quit prompt's save & quit
        assertTrue(d.current instanceof MainActivity);
        // Loading gives a new GameState instance whose day, date, age, cash, name and inbox titles
        // all equal those of the life that was quit.
        d.tap("load").tap("candidate_primary_button");
        GameState loaded = d.game();
        assertNotSame(g, loaded);
        assertEquals(g.saveName, loaded.saveName);
        assertEquals(g.getDay().getValue(), loaded.getDay().getValue());
        assertEquals(g.getFormattedDate(), loaded.getFormattedDate());
        assertEquals(g.getAge(), loaded.getAge());
        assertEquals(g.getCash(), loaded.getCash());
        assertEquals("Alex", loaded.getPlayer().name);
        assertTrue(titles(loaded).containsAll(titles(g)));
        d.ticks(2);
        // Shows that the clock runs again after the load.
        assertTrue(loaded.getDay().getValue() > g.getDay().getValue());
    }

    @Test
    public void h01_acceptedDeathGoesToTheGraveyardAndHallOfFame() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        g.getPlayer().health = 0;                                    // the weekly update then queues the end
        untilDialog(d, 20);
        assertTrue(d.texts().contains(app.getString(R.string.endGameMessage)));
        d.dialog("negative");                                        // accept the end of this life
        assertTrue(d.current instanceof MainActivity);
        // The hall-of-fame entry for this save must score exactly the number of days lived.
        assertTrue(SaveStorage.getHallOfFame(app).stream().anyMatch(e -> g.saveName.equals(e.saveId) && e.score == g.getDay().getValue()));
        assertTrue(SaveStorage.getGraveyard(app).stream().anyMatch(grave -> "Alex".equals(grave.getName())));
    }

    /** H01: a life that ends below its save's hall-of-fame score still goes to the graveyard. */
    @Test
    public void h01_aLifeBelowItsHallOfFameScoreStillGoesToTheGraveyard() {
        Driver d = new Driver().newLife("Sam");
        GameState g = d.game();
        // An entry with the same save id and a higher day count is written in first, so this
        // life's score is lower.
        app.getSharedPreferences("hof", 0).edit().putString("halloffame", "[{\"gameId\":\"" + g.saveName + "\",\"name\":\"Sam\",\"days\":99999}]").commit();
        g.getPlayer().health = 0;
        untilDialog(d, 20);
        d.dialog("negative");
        assertTrue(SaveStorage.getGraveyard(app).stream().anyMatch(grave -> "Sam".equals(grave.getName())));
    }

    /** H02: a signed-in player's save goes on to the cloud, opening the save's snapshot by its name. */
    @Test
    public void h02_signedInSaveOpensItsCloudSnapshot() {
        Driver d = new Driver().newLife("Alex");
        zbn signIn = zbn.zbc(app);                                   // play-services-auth's store of the signed-in account
        signIn.zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.fromAccount(new Account("alex@example.com", "com.google")));
        // Signing out sits in finally so that a failed assert cannot leave the account signed in
        // for later tests.
        try {
            d.tap("navigation_dashboard").tap("dashboard_button_save");
            // The save is checked only through its log line under tag "z", which must name this
            // game's saveName.
            assertTrue(ShadowLog.getLogsForTag("z").stream().anyMatch(l -> l.msg.equals("Opening snapshot using currentSaveName: " + d.game().saveName)));
        } finally {
            signIn.zbd();                                            // signed out again for the other tests
        }
    }

    @Test
    public void h03_lifetimeStatsCountTheLifeAndItsBankruptcy() {
        Driver d = new Driver().newLife("Alex");
        d.game().spendCash(3000);                                    // 1000 - 3000: past the -1500 limit
        untilDialog(d, 5);
        d.dialog("negative");                                        // declare bankruptcy: the life ends
        d.tap("stats");
        List<String> t = d.texts();
        // texts() lists each value right after its label, so indexOf(label) + 1 finds the count;
        // each count must be 1.
        assertEquals(app.getString(R.string.stat_value_format, 1), t.get(t.indexOf(app.getString(R.string.stat_births)) + 1));
        assertEquals(app.getString(R.string.stat_value_format, 1), t.get(t.indexOf(app.getString(R.string.stat_bankrupt)) + 1));
    }

    @Test
    public void rules_monthlyCostsAreChargedOncePerMonthAndALeapDayBirthdayFallsOnTheFirstOfMarch() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        g.getPlayer().food = "002";                                   // a diet of 90 a month; the parents' home is free
        Calendar c = cal(g.getCurrentDate());
        int months = 0;
        // Counts the firsts of a month that the next 40 days reach. Starting on the 25th of a
        // 30-day month followed by a 31-day month, steps 6 and 37 land on a 1st, so months is 2
        // and cash falls by 180.
        for (int i = 0; i < 40; i++) {
            c.add(Calendar.DATE, 1);
            if (c.get(Calendar.DAY_OF_MONTH) == 1) months++;
        }
        // advanceTime runs the days directly, with no ticks and no dialogs.
        g.advanceTime(40);
        assertEquals(RemoteConfigValues.getStartCashBalance() - 90L * months, g.getCash());
        g.getPlayer().dayOfBirth = 29;
        g.getPlayer().monthOfBirth = 2;
        int days = 0;
        // c goes on from where the first loop left it and counts the days up to the next 1 March.
        do { c.add(Calendar.DATE, 1); days++; } while (c.get(Calendar.MONTH) != Calendar.MARCH || c.get(Calendar.DAY_OF_MONTH) != 1);
        g.advanceTime(days);
        assertEquals(18, g.getAge());
    }

    @Test
    public void rules_bankruptcyComesOnlyBelowMinus1500() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        // Spends exactly enough to leave cash at -1500.
        g.spendCash(g.getCash() + 1500);                              // exactly -1500: still allowed
        d.ticks(4);
        // Three or more days in four ticks with no dialog show that -1500 itself does not block
        // the clock.
        assertTrue(g.getDay().getValue() >= 3);
        assertFalse(dialogShown());
        // One more unit below the limit makes the bankruptcy dialog appear within five ticks.
        g.spendCash(1);
        untilDialog(d, 5);
        assertTrue(d.texts().contains(app.getString(R.string.bankruptcyMessage)));
        d.dialog("positive");                                        // an ad instead: the debt is cleared to 500
        assertEquals(500, g.getCash());
    }
}
