/*
 * Robolectric tests on a 2000dp-tall screen for the crime, options, phone, inbox and debug
 * screens, each starting from newLife() and checking GameState after Driver taps. Inbox tests call
 * the event, monthly-ad or dilemma generator directly until the inbox holds six entries, then act
 * on the one at index 5, which the inbox lists first. swipeLeft builds a real touch sequence, and
 * idle advances the main looper's clock so delayed UI work, such as the 400 ms seen-marking, runs.
 * The phone tests buy the phone first through openPhone() and count apps through the recycler's
 * adapter.
 */
package com.briredex.lifesim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.catalog.ShopCatalog3;
import app.game.Friend;
import app.game.Gender;
import app.game.Notification;
import app.game.ValueCategory;
import app.sim.EventManager;
import app.sim.GameState;
import app.sim.SaveStorage;
import app.sim.StatsManager;

/** Crime, options, phone (J66-J72), inbox (J73-J75) and the debug page (J76), from the main menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InboxPhoneTest {
    /**
     * Set by newLife(); every helper below uses it.
     */
    private Driver d;
    private GameState g;

    private void newLife() {
        d = new Driver().newLife("Alex");
        g = d.game();
    }

    /**
     * Assumes the found view is a TextView; a different view type throws ClassCastException.
     */
    private String text(String idName) {
        return ((TextView) d.find(idName)).getText().toString();
    }

    // ---- J66 crime --------------------------------------------------------------------------

    @Test
    public void j66_communityServiceLocksCrimesForFourDays() {
        newLife();
        d.ticks(2).tap("navigation_dashboard").tap("dashboard_button_crime");  // crimes open after the first day
        assertTrue(d.find("crime_item_commit_button").isEnabled());
        int morals = g.getPlayer().morality;
        // Morality rising shows the row did its good deed; the status text and the disabled button
        // show the lock.
        d.tap("crime_item_commit_button");                   // the first row: community service
        assertTrue(g.getPlayer().morality > morals);
        assertEquals(View.VISIBLE, d.find("crime_status_text").getVisibility());
        assertFalse(d.find("crime_item_commit_button").isEnabled());
        // Seven days is more than the four-day lock, so by then the button is enabled and the
        // status hidden.
        d.ticks(7);
        assertTrue(d.find("crime_item_commit_button").isEnabled());
        assertEquals(View.GONE, d.find("crime_status_text").getVisibility());
    }

    // ---- J67-J69 options ------------------------------------------------------------------------

    @Test
    public void j67_changeOrientation() {
        newLife();
        d.tap("navigation_dashboard").tap("dashboard_button_options").ticks(1);   // listener set after 200 ms
        Gender own = g.getPlayer().gender;
        // Position 3 sets the preferred gender to male; the player's own gender is left as it was.
        d.choose("orientation_spinner", 3);
        assertEquals(Gender.MALE, g.getPlayer().preferredGender); // who the dating pool offers
        assertEquals(own, g.getPlayer().gender);
    }

    @Test
    public void j68_endThisLife() {
        newLife();
        // Declining the confirmation keeps the player in GameActivity; only the positive answer
        // ends the life.
        d.tap("navigation_dashboard").tap("dashboard_button_options").tap("end_button").dialog("negative");
        assertTrue(d.current instanceof GameActivity);
        // Read before ending, to find this life in the hall of fame afterwards.
        String save = g.saveName;
        d.tap("end_button").dialog("positive");
        assertFalse(d.current instanceof GameActivity);
        boolean listed = false;
        // Scans every entry; the OR keeps listed true once any saveId matches.
        for (Object e : SaveStorage.getHallOfFame(d.current)) listed |= save.equals(((app.game.HallOfFameEntry) e).saveId);
        assertTrue(listed);
    }

    @Test
    public void j69_redeemACodeOnlyOnce() {
        newLife();
        d.tap("navigation_dashboard").tap("dashboard_button_options");
        long cash = g.getCash();
        d.type("redeem_code_input", "gram500").tap("redeem_button");
        assertEquals(cash + 500, g.getCash());
        assertEquals(View.VISIBLE, d.find("redeem_success").getVisibility());
        // The code is still in the input, so this second redeem is refused: cash stays at +500 and
        // the message changes.
        d.tap("redeem_button");
        assertEquals(cash + 500, g.getCash());
        assertEquals(d.current.getString(R.string.code_already_redeemed), text("redeem_message"));
        d.type("redeem_code_input", "nocode").tap("redeem_button");
        assertEquals(d.current.getString(R.string.code_invalid), text("redeem_message"));
        // An unknown code also hides the success view left over from the earlier redeem.
        assertEquals(View.GONE, d.find("redeem_success").getVisibility());
    }

    // ---- J70-J72 phone --------------------------------------------------------------------------

    /** Buys the phone in the shop, then opens the phone from the dashboard. */
    private void openPhone() {
        d.tap("navigation_dashboard").tap("dashboard_button_shop");
        // The buy button's suffix is the catalog index of the phone plus one, found by its id, so
        // catalog order does not matter.
        d.tap("shop_cell_buy_button#" + (ShopCatalog3.getInstance().getItems().indexOf(ShopCatalog3.getInstance().getDefaultFromId("SHOP-PHONE")) + 1));
        d.back();
        // The phone entry is enabled only once the phone is owned.
        assertTrue(d.find("dashboard_button_phone").isEnabled());
        d.tap("dashboard_button_phone");
    }

    private int appCount() {
        // Counts adapter items, not laid-out rows, so rows off screen still count.
        return ((RecyclerView) d.find("apps_recycler")).getAdapter().getItemCount();
    }

    @Test
    public void j70_phoneAFriend() {
        newLife();
        // A new Friend's default relationship is 60, which the call below raises by 4.
        Friend friend = new Friend();                        // a life with one friend at 60
        friend.id = "f1"; friend.name = "Sam";
        g.getPlayer().friends.add(friend);
        openPhone();
        assertEquals(5, appCount());                         // the two friend apps join the three solo apps
        // The first app, PHONE, opens a picker; choosing "Sam" takes the friend from 60 to 64 and
        // uses one monthly action.
        d.tap("label_text").text("Sam");                     // PHONE: pick whom to call
        assertEquals(64, friend.relationshipHealth);
        assertEquals(1, g.monthlyActionCount);
        // rotate() recreates the activity; the picker still lists the friend, and the count rises
        // to 2.
        d.tap("label_text").rotate().text("Sam");            // the picker lists the same after a rotation
        assertEquals(2, g.monthlyActionCount);
    }

    @Test
    public void j71_phoneThePartner() {
        newLife();
        // Health 50 on the DATING stage; the video call adds 5, giving 55.
        app.game.Partner p = new app.game.Partner("p1", "001", "Kim", app.game.Partner.RelationshipStage.DATING, 50, 50, 0, Gender.FEMALE);
        g.getPartners().add(p);                              // a life with a partner at 50
        openPhone();
        d.tap("label_text").text("Kim");                     // VIDEO call
        assertEquals(55, p.relationshipHealth);
        assertEquals(1, g.monthlyActionCount);
    }

    @Test
    public void j72_soloAppsUpToTheMonthlyCap() {
        newLife();
        openPhone();
        // Without friends or a partner only the three solo apps are listed.
        assertEquals(3, appCount());
        int happiness = g.getPlayer().happiness;
        d.tap("label_text");                                 // INSTA: no dialog
        assertEquals(1, g.monthlyActionCount);
        // min mirrors the 100 ceiling: happiness 98 would end at 100, not 102.
        assertEquals(Math.min(100, happiness + 4), g.getPlayer().happiness);
        // Ten actions a month, one used, so the count line shows 9 left.
        assertTrue(text("action_count").contains("9"));
        // Nine more taps on the second app bring the month's total to exactly the cap of 10.
        for (int i = 1; i < 10; i++) d.tap("label_text#2");
        assertEquals(10, g.monthlyActionCount);
        // An eleventh action opens a dialog instead, leaving the count at 10.
        d.tap("label_text#3");                               // over the cap: a dialog, no action
        assertEquals(10, g.monthlyActionCount);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- J73-J75 inbox --------------------------------------------------------------------------

    @Test
    public void j73_readAndSwipeAwayAMessage() {
        newLife();
        d.tap("inbox_item");
        RecyclerView list = (RecyclerView) d.find("inbox_list");
        int n = g.getInbox().size();
        assertTrue(n > 0);
        assertEquals(n, list.getAdapter().getItemCount());
        // The first row shows the last inbox entry, so the list runs newest first.
        assertEquals(((Notification) g.getInbox().get(n - 1)).title, ((TextView) d.view("inbox_item_title")).getText().toString());
        swipeLeft(list, 0);
        assertEquals(n - 1, g.getInbox().size());
        assertEquals(n - 1, list.getAdapter().getItemCount());
    }

    /** A finger swipe to the left across the row, after the list has marked its rows seen (400 ms). */
    private void swipeLeft(RecyclerView list, int pos) {
        // One second passes the 400 ms seen-marking before the touches start.
        idle(1);
        View item = list.findViewHolderForAdapterPosition(pos).itemView;
        long t = SystemClock.uptimeMillis();
        // y is the row's vertical centre; x starts 10 px inside the list's right edge.
        float y = item.getTop() + item.getHeight() / 2f, x = list.getWidth() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 10 ms apart, each a tenth of the width further left; with width 1000: 890,
        // 790 … -10.
        for (int i = 1; i <= 10; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * list.getWidth() / 10f, y, 0));
        // UP at 120 ms, a full list width left of the start, completes the swipe gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - list.getWidth(), y, 0));
        // Lets the swipe's removal and rebinding finish before the counts are checked.
        idle(1);
    }

    private void idle(int seconds) {
        // idleFor moves the paused main looper's clock forward and runs every task due by then.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }

    @Test
    public void j74_acceptARandomEvent() {
        newLife();
        while (g.getInbox().size() < 6) EventManager.getInstance().checkForEvent(g);   // the weekly roll
        Notification event = (Notification) g.getInbox().get(5);
        d.tap("inbox_item").tap("inbox_item_action").dialog("positive");
        assertFalse(g.getInbox().contains(event));
        // The dialog text after accepting includes the event's effect value.
        assertTrue(d.texts().toString().contains(String.valueOf(event.randomEvent.effectValue)));
    }

    @Test
    public void j74_aCashPenaltyLowersCash() {
        newLife();
        // Each pass drops the previous sixth entry, so index 5 holds only the latest roll; the
        // loop stops on a negative cash effect, within 5000 rolls.
        for (int i = 0; i < 5000; i++) {            // the weekly roll, until it draws a cash penalty
            if (g.getInbox().size() > 5) g.getInbox().remove(5);
            EventManager.getInstance().checkForEvent(g);
            Notification n = g.getInbox().size() > 5 ? (Notification) g.getInbox().get(5) : null;
            if (n != null && n.randomEvent.effect == ValueCategory.CASH && n.randomEvent.effectValue < 0) break;
        }
        Notification penalty = (Notification) g.getInbox().get(5);
        assertTrue(penalty.randomEvent.effectValue < 0);
        long cash = g.getCash();
        d.tap("inbox_item").tap("inbox_item_action").dialog("positive");
        // effectValue is negative, so adding it lowers cash by that amount.
        assertEquals(cash + penalty.randomEvent.effectValue, g.getCash());
    }

    @Test
    public void j74_adMoneyNeedsTheRewardAdAndDeclineLeavesCash() {
        newLife();
        while (g.getInbox().size() < 6) EventManager.getInstance().showMonthlyAd(g, d.current);
        Notification offer = (Notification) g.getInbox().get(5);
        long cash = g.getCash();
        // Declining leaves cash unchanged and shows the declined message.
        d.tap("inbox_item").tap("inbox_item_action").dialog("negative");
        assertEquals(cash, g.getCash());
        assertTrue(d.texts().contains(d.current.getString(R.string.event_declined)));
        while (g.getInbox().size() < 6) EventManager.getInstance().showMonthlyAd(g, d.current);
        offer = (Notification) g.getInbox().get(5);
        d.tap("navigation_home").tap("inbox_item").tap("inbox_item_action"); // the inbox opened anew lists it first
        // Accepting this offer credits its effect value and removes it from the inbox.
        d.dialog("positive");                                // the stand-in rewarded ad pays out
        assertEquals(cash + offer.randomEvent.effectValue, g.getCash());
        assertFalse(g.getInbox().contains(offer));
    }

    @Test
    public void j75_resolveADilemma() {
        newLife();
        while (g.getInbox().size() < 6) StatsManager.getInstance().postDilemma(g, d.current, g.getDay().getValue());
        // Opening the dilemma takes it out of the inbox, leaving five entries.
        d.tap("inbox_item").tap("inbox_item_action");
        assertEquals(5, g.getInbox().size());
        assertEquals(View.VISIBLE, d.find("dilemma_action_1").getVisibility());
        // Choosing an action hides its button and shows its effect text.
        d.tap("dilemma_action_1");
        assertEquals(View.GONE, d.find("dilemma_action_1").getVisibility());
        assertEquals(View.VISIBLE, d.find("dilemma_effect_1").getVisibility());
        // Two ticks later the dilemma dialog is no longer showing.
        d.ticks(2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- J76 debug ------------------------------------------------------------------------------

    @Test
    public void j76_debugPageIsEmptyInTheReleaseBuild() {
        newLife();
        // Navigates through the nav host's controller rather than by tapping a button.
        Navigation.findNavController(d.current, R.id.nav_host_fragment).navigate(R.id.navigation_debug);
        // ticks(0) runs the pending main-thread work so the page is laid out before it is
        // searched.
        d.ticks(0);
        // In this build the debug content holds no child views.
        assertEquals(0, ((android.view.ViewGroup) d.find("debug_content")).getChildCount());
    }
}
