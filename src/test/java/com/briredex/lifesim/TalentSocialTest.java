/*
 * Robolectric tests play a fresh life from the dashboard into the talents and social media
 * screens, tapping views by id through Driver and then checking the GameState and the
 * TalentManager and FollowerEngine singletons. Every test calls start first, which builds the
 * life, keeps its state in g and opens one dashboard screen. Days pass only through ticks, and the
 * tests run on a screen 2000dp tall.
 */
package com.briredex.lifesim;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.catalog.TalentCatalog;
import app.game.Talent;
import app.sim.FollowerEngine;
import app.sim.GameState;
import app.sim.TalentManager;

/** Talents (J61) and social media (J62-J65), driven from the main menu through a new life. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TalentSocialTest {
    /**
     * start sets this again in every test, and JUnit builds a new instance for each test, so no
     * state carries from one test to the next.
     */
    private Driver d;
    private GameState g;

    private void start(String dashboardButton) {
        d = new Driver().newLife("Alex");
        g = d.game();
        // The dashboard tab is opened first because the screen's button is tapped from that tab.
        d.tap("navigation_dashboard").tap(dashboardButton);
    }

    @Test
    public void j61_startTalentJobBoostItAndFinish() {
        start("dashboard_button_talents");
        // The test later asserts that this talent is the one the first action_button left busy.
        Talent acting = (Talent) TalentCatalog.getInstance().getTalents().get(0);
        d.tap("action_button").tap("boostAction");          // start acting, open its first category
        d.tap("talent_action#2");                            // a 5-day job that raises the third skill by 6
        assertTrue(TalentManager.getInstance().isTalentBusy(g, acting));
        d.back().tap("boostButton");                         // rewarded ad marks the job as boosted
        // Once boosted, the job already counts as finished but it stays busy until days pass, as
        // the check after eight ticks shows.
        assertTrue(TalentManager.getInstance().isTalentFinished(g, acting));
        // Cash is read after the boost so the final check measures only the job's payout.
        long cash = g.getCash();
        d.ticks(8);
        assertFalse(TalentManager.getInstance().isTalentBusy(g, acting));
        // Of the 0.09, 6 raised by 1.5 gives 9 points, and 9 of 100 is 0.09; the 0.0001 tolerance
        // absorbs floating-point error.
        assertEquals(0.09, TalentManager.getInstance().getSkillLevel(g, acting.roles.get(2)), 0.0001);  // 6 x 1.5 points of 100
        assertEquals(cash + 50, g.getCash());                // boosted unpaid job pays 50
    }

    /** J61 rule: "Practise in the mirror" is offered only with a mirror; until then its row names the mirror. */
    @Test
    public void j61_jobNeedsItsShopItem() {
        start("dashboard_button_talents");
        d.tap("action_button").tap("boostAction");
        assertFalse(d.view("talent_action").isEnabled());
        // The check uses the same format string as the screen, so a change of wording in the
        // resource does not break the test.
        assertTrue(d.texts().contains(d.current.getString(R.string.talent_requirement, "Mirror")));
        // assertSame requires the very catalog object, not an equal copy, so findJobById must
        // return catalog entries.
        for (Talent talent : (java.util.ArrayList<Talent>) TalentCatalog.getInstance().getTalents()) // each job is found by its own id
            for (app.game.Template category : talent.templates)
                for (app.game.TalentJob job : category.options)
                    assertSame(job, TalentManager.getInstance().findJobById(job.id));
    }

    @Test
    public void j61_jobsAreLockedWhileTalentIsBusy() {
        start("dashboard_button_talents");
        d.tap("action_button").tap("boostAction");
        d.tap("talent_action#2");
        // While the talent is busy on job #2, another job of the same talent is disabled, and it
        // opens again once eight days have passed.
        assertFalse(d.view("talent_action#3").isEnabled());
        d.ticks(8);
        assertTrue(d.view("talent_action#3").isEnabled());
    }

    @Test
    public void j62_boostFollowersReachTierOneAndClaimItsRewardOnce() {
        start("dashboard_button_social");
        assertFalse(d.view("offer_apply_button").isEnabled()); // tier 1's: tier 0 has none
        d.ticks(2).tap("social_boost_button");               // rewarded ad: 2 followers a day at tier 0
        assertTrue(FollowerEngine.getInstance().isBoosting(g));
        // At 2 followers a day, eight days add about 16, which is enough for the 10 checked next
        // and for tier 1.
        d.ticks(8);
        assertTrue(g.followers >= 10);
        assertEquals(1, g.socialLevel);
        long cash = g.getCash();
        assertTrue(d.view("offer_apply_button").isEnabled());
        // At tier 1 only the first offer opens, and the second stays disabled.
        assertFalse(d.view("offer_apply_button#2").isEnabled());
        d.tap("offer_apply_button");
        assertEquals(cash + 100, g.getCash());
        // Claiming pays 100 and then disables the button, so the reward cannot be taken twice.
        assertFalse(d.view("offer_apply_button").isEnabled());
    }

    @Test
    public void j63_postThenTakeABrandDeal() {
        start("dashboard_button_social");
        d.tap("goto_manage_button");
        // Each pass opens the post screen and confirms a post, and ten posts bring followers to at
        // least 10.
        for (int i = 0; i < 10; i++) d.tap("social_post_button").tap("post_button");
        assertTrue(g.followers >= 10);
        d.ticks(2);
        while (g.socialBrands.isEmpty()) FollowerEngine.getInstance().advanceWeek(d.current, g);  // weekly offers
        d.tap("social_opportunities_button").tap("contact_primary_button");
        // Contacting the brand removes its offer from the list.
        assertTrue(g.socialBrands.isEmpty());
        long cash = g.getCash(), followers = g.followers;
        // The offered payment is read before posting so it can be matched with the cash gained.
        String pay = ((TextView) d.find("payment_text")).getText().toString();
        d.tap("post_button");
        assertTrue(g.getCash() > cash);
        // The amount earned must appear in that text; for example, a gain of 120 needs "120" in
        // the payment text.
        assertTrue(pay.contains(String.valueOf(g.getCash() - cash)));
        assertTrue(g.followers > followers);
    }

    @Test
    public void j64_hireAndFireSocialStaff() {
        start("dashboard_button_social");
        // Followers are set directly to reach the tiers that the staff rows check.
        g.followers = 1000;                                  // a life that has grown to 1,000 followers
        d.ticks(2).tap("goto_manage_button");
        assertTrue(d.view("staff_action_button").isEnabled());
        assertFalse(d.view("staff_action_button#3").isEnabled());  // needs tier 3
        d.tap("staff_action_button");
        assertEquals(1, g.socialStaff.size());
        // With one staff member hired, the engine counts 50 followers a day.
        assertEquals(50, FollowerEngine.getInstance().calculateDailyFollowers(g));
        long cash = g.getCash();
        // Tapping the same row again fires the staff member just hired.
        d.tap("staff_action_button");
        assertTrue(g.socialStaff.isEmpty());
        assertEquals(cash - 200, g.getCash());               // firing pays the monthly cost once
    }

    @Test
    public void j65_leaderboardListsThePlayerAmongInfluencersByFollowers() {
        start("dashboard_button_social");
        d.tap("goto_influencers_button");
        RecyclerView rv = (RecyclerView) d.find("influencer_recycler_view");
        int n = rv.getAdapter().getItemCount();
        // The list holds every influencer plus one row for the player.
        assertEquals(g.getInfluencers().size() + 1, n);
        // With a new life's small following the player sorts to the end, so the last row must show
        // the player's name.
        assertEquals(d.current.getString(R.string.influencer_list_player_name),
                ((TextView) d.item("influencer_recycler_view", n - 1).findViewById(R.id.name_text)).getText().toString());
    }
}
