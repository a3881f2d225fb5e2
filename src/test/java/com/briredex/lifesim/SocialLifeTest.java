package com.briredex.lifesim;

import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.core.AdManager;
import app.game.Friend;
import app.game.Partner;
import app.sim.GameState;

/** Friends, dating and exes (J47-J49) driven from the main menu, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class SocialLifeTest {
    private Driver d;
    private GameState g;

    private void start() {
        d = new Driver().newLife("Alex");
        g = d.game();
    }

    /** Row `pos` of a list, laid out. */
    private View row(String list, int pos) {
        RecyclerView rv = (RecyclerView) d.find(list);
        rv.scrollToPosition(pos);
        d.ticks(0);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps row `pos` of a list, or the button `button` inside it. */
    private void tapRow(String list, int pos, String button) {
        View row = row(list, pos);
        if (button != null) row = row.findViewById(d.current.getResources().getIdentifier(button, "id", d.current.getPackageName()));
        row.performClick();
        d.ticks(0);
    }

    /** New life, Dashboard > friends, searching until someone new becomes a friend. */
    private Friend makeFriend() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_friends");
        for (int i = 0; i < 300 && g.getPlayer().friends.isEmpty(); i++) {
            if (d.find("friend_search_button").isEnabled()) d.tap("friend_search_button");
            d.days(1);
        }
        return g.getPlayer().friends.get(0);
    }

    /** New life, grown up to 18, dating turned on, then dating the first person in the pool. */
    private Partner datePartner() {
        start();
        for (int i = 0; i < 400 && g.getAge() < 18; i++) d.days(1);
        d.tap("navigation_dashboard").tap("dashboard_button_dating").tap("datingToggleButton");
        for (int i = 0; i < 40 && g.getDatingPool().isEmpty(); i++) d.days(7);
        Partner p = g.getDatingPool().get(0);
        tapRow("candidateList", 0, "chatButton");
        assertEquals(1, p.chatsBeforeDating);
        tapRow("candidateList", 0, "startDatingButton");
        assertEquals(Partner.RelationshipStage.DATING, p.stage);
        assertTrue(g.getPartners().contains(p));
        return p;
    }

    @Test
    public void j47_makeFriendInteractAndEndFriendship() {
        Friend f = makeFriend();
        d.days(3); // a friend left alone for 3 days feels the next interaction
        int health = f.relationshipHealth;
        tapRow("friend_list", 0, "friend_interact_button");
        tapRow("U2", 0, null); // first action: +2 friendship
        assertEquals(health + 2, f.relationshipHealth);
        tapRow("friend_list", 0, "friend_end_button");
        d.dialog("positive");
        assertTrue(g.getPlayer().friends.isEmpty());
    }

    @Test
    public void j48_dateThenGoOfficialIsRefusedEarlyAndBreakUpMakesAnEx() {
        Partner p = datePartner();
        assertTrue(d.texts().contains(p.name));
        tapRow("partnerList", 0, "relationshipFourthButton"); // go official: too early, health 50
        assertTrue(d.texts().contains(d.current.getString(R.string.officialRefused, p.name)));
        d.dialog("positive");
        tapRow("partnerList", 0, "relationshipFirstButton"); // break up, confirmed
        d.dialog("positive");
        assertFalse(g.getPartners().contains(p));
        assertTrue(g.getExes().contains(p));
    }

    @Test
    public void j49_messageThenReigniteAnEx() {
        Partner p = datePartner();
        tapRow("partnerList", 0, "relationshipFirstButton");
        d.dialog("positive");
        d.tap("exButton");
        tapRow("exList", 0, "suitorFirstButton"); // message
        assertEquals(1, p.exMessages);
        tapRow("exList", 0, "suitorSecondButton"); // reignite: a rewarded ad is watched
        assertFalse(g.getExes().contains(p));
        assertEquals(Partner.RelationshipStage.DATING, p.stage);
        assertEquals(30, p.relationshipHealth);
    }

    @Test
    public void searchWaitsForAnswerAndAGoodFriendCanBeAskedOut() {
        Friend f = makeFriend();
        int futures = g.getFutures().size();
        d.tap("friend_search_button").tap("friend_search_button");
        assertEquals(futures + 1, g.getFutures().size()); // one search at a time
        assertFalse(row("friend_list", 0).findViewById(R.id.friend_gift_button).isEnabled()); // needs friendship above 70
        f.relationshipHealth = 71;
        d.days(1);
        tapRow("friend_list", 0, "friend_gift_button");
        assertFalse(g.getPlayer().friends.contains(f));
        assertEquals(Partner.RelationshipStage.DATING, g.getPartners().get(0).stage);
    }

    @Test
    public void partnerButtonsFollowTheStageAndGiftsNeedAnItem() {
        Partner p = datePartner();
        View row = row("partnerList", 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.relationshipFourthButton).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.relationshipFifthButton).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.relationshipThirdButton).getVisibility());
        p.relationshipHealth = 80; // early, but going well: they say yes
        tapRow("partnerList", 0, "relationshipFourthButton");
        assertEquals(Partner.RelationshipStage.BOYFRIENDGIRLFRIEND, p.stage);
        d.days(1);
        tapRow("partnerList", 0, "relationshipFifthButton"); // propose without the engagement item
        assertTrue(d.texts().contains(d.current.getString(R.string.engagementUnavailable)));
        d.dialog("positive");
        g.getPlayer().ownedItems.add("SHOP-ROSE");
        d.days(3);
        tapRow("partnerList", 0, "relationshipThirdButton"); // give the rose
        assertFalse(g.getPlayer().ownedItems.contains("SHOP-ROSE"));
    }

    @Test
    public void exStaysAfterFailedAdOrCancelledBlockAndCanBecomeAFriend() {
        Partner p = datePartner();
        tapRow("partnerList", 0, "relationshipFirstButton");
        d.dialog("positive").tap("exButton");
        AdManager.recordCacheHit(null); // no rewarded ad ready
        int day = g.getDay().getValue();
        tapRow("exList", 0, "suitorSecondButton"); // reignite fails
        d.ticks(1);
        assertEquals(d.current.getString(R.string.adFailedMessage), ShadowToast.getTextOfLatestToast());
        assertTrue(g.getDay().getValue() > day); // the clock runs on
        tapRow("exList", 0, "suitorFourthButton"); // block, then cancel
        d.dialog("negative");
        assertTrue(g.getExes().contains(p));
        tapRow("exList", 0, "suitorThirdButton"); // stay friends
        assertTrue(g.getExes().isEmpty());
        assertEquals(p.name, g.getPlayer().friends.get(0).name);
    }
}
