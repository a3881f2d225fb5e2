package com.briredex.lifesim;

import static org.junit.Assert.*;

import android.view.View;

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
        d.tap("chatButton");
        assertEquals(1, p.chatsBeforeDating);
        d.tap("startDatingButton");
        assertEquals(Partner.RelationshipStage.DATING, p.stage);
        assertTrue(g.getPartners().contains(p));
        return p;
    }

    @Test
    public void j47_makeFriendInteractAndEndFriendship() {
        Friend f = makeFriend();
        d.days(3); // a friend left alone for 3 days feels the next interaction
        int health = f.relationshipHealth;
        d.tap("friend_interact_button");
        d.text("Action 1"); // first action: +2 friendship
        assertEquals(health + 2, f.relationshipHealth);
        d.tap("friend_end_button");
        d.dialog("positive");
        assertTrue(g.getPlayer().friends.isEmpty());
    }

    @Test
    public void j48_dateThenGoOfficialIsRefusedEarlyAndBreakUpMakesAnEx() {
        Partner p = datePartner();
        assertTrue(d.texts().contains(p.name));
        d.tap("relationshipFourthButton"); // go official: too early, health 50
        assertTrue(d.texts().contains(d.current.getString(R.string.officialRefused, p.name)));
        d.dialog("positive");
        d.tap("relationshipFirstButton"); // break up, confirmed
        d.dialog("positive");
        assertFalse(g.getPartners().contains(p));
        assertTrue(g.getExes().contains(p));
    }

    @Test
    public void j49_messageThenReigniteAnEx() {
        Partner p = datePartner();
        d.tap("relationshipFirstButton");
        d.dialog("positive");
        d.tap("exButton");
        d.tap("suitorFirstButton"); // message
        assertEquals(1, p.exMessages);
        d.tap("suitorSecondButton"); // reignite: a rewarded ad is watched
        assertFalse(g.getExes().contains(p));
        assertEquals(Partner.RelationshipStage.DATING, p.stage);
        assertEquals(30, p.relationshipHealth);
        assertFalse(d.texts().contains(p.name)); // gone from the Exes screen at once
    }

    @Test
    public void searchWaitsForAnswerAndAGoodFriendCanBeAskedOut() {
        Friend f = makeFriend();
        int futures = g.getFutures().size();
        d.tap("friend_search_button").tap("friend_search_button");
        assertEquals(futures + 1, g.getFutures().size()); // one search at a time
        assertFalse(d.view("friend_gift_button").isEnabled()); // needs friendship above 70
        f.relationshipHealth = 71;
        d.days(1);
        d.tap("friend_gift_button");
        assertFalse(g.getPlayer().friends.contains(f));
        assertEquals(Partner.RelationshipStage.DATING, g.getPartners().get(0).stage);
    }

    @Test
    public void partnerButtonsFollowTheStageAndGiftsNeedAnItem() {
        Partner p = datePartner();
        View row = d.item("partnerList", 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.relationshipFourthButton).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.relationshipFifthButton).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.relationshipThirdButton).getVisibility());
        p.relationshipHealth = 80; // early, but going well: they say yes
        d.tap("relationshipFourthButton");
        assertEquals(Partner.RelationshipStage.BOYFRIENDGIRLFRIEND, p.stage);
        d.days(1);
        d.tap("relationshipFifthButton"); // propose without the engagement item
        assertTrue(d.texts().contains(d.current.getString(R.string.engagementUnavailable)));
        d.dialog("positive");
        g.getPlayer().ownedItems.add("SHOP-ROSE");
        d.days(3);
        d.tap("relationshipThirdButton"); // give the rose
        assertFalse(g.getPlayer().ownedItems.contains("SHOP-ROSE"));
    }

    @Test
    public void exStaysAfterFailedAdOrCancelledBlockAndCanBecomeAFriend() {
        Partner p = datePartner();
        d.tap("relationshipFirstButton");
        d.dialog("positive").tap("exButton");
        AdManager.recordCacheHit(null); // no rewarded ad ready
        int day = g.getDay().getValue();
        d.tap("suitorSecondButton"); // reignite fails
        d.ticks(1);
        assertEquals(d.current.getString(R.string.adFailedMessage), ShadowToast.getTextOfLatestToast());
        assertTrue(g.getDay().getValue() > day); // the clock runs on
        d.tap("suitorFourthButton"); // block, then cancel
        d.dialog("negative");
        assertTrue(g.getExes().contains(p));
        d.tap("suitorThirdButton"); // stay friends
        assertTrue(g.getExes().isEmpty());
        assertEquals(p.name, g.getPlayer().friends.get(0).name);
    }
}
