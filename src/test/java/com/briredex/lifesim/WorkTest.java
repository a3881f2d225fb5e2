package com.briredex.lifesim;

import static org.junit.Assert.*;

import android.view.View;

import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.catalog.EducationCatalog;
import app.game.Friend;
import app.sim.GameState;
import app.sim.StatsManager;

/** J37 the dashboard hub, J38 career job, J39 gig, J40 colleagues, J41 education. */
@RunWith(RobolectricTestRunner.class)
public class WorkTest {
    private Driver d;
    private GameState g;

    private void start() {
        d = new Driver().newLife("Alex");
        g = d.game();
    }

    private int destination() {
        return Navigation.findNavController(d.current, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** Turns 18 as the day clock's birthday does; school (EDU-000) completes on the next day. */
    private void finishSchool() {
        StatsManager.getInstance().celebrateBirthday(d.current, g, g.getDay().getValue());
        d.ticks(1);
    }

    @Test
    public void j37_eachDashboardRouteOpensItsScreen() {
        start();
        d.tap("navigation_dashboard");
        String[] buttons = {"job", "school", "business", "friends", "shop", "house", "pet_shop", "dating", "health",
                "subscription", "societies", "holiday", "talents", "social", "crime", "options"};
        int[] screens = {R.id.navigation_job, R.id.navigation_education, R.id.navigation_business, R.id.navigation_friends,
                R.id.navigation_store, R.id.navigation_house, R.id.navigation_pet_shop, R.id.navigation_dating,
                R.id.navigation_health, R.id.navigation_subscription, R.id.navigation_societies, R.id.navigation_holiday,
                R.id.navigation_talents, R.id.navigation_social, R.id.navigation_crime, R.id.navigation_preference};
        for (int i = 0; i < buttons.length; i++) {
            d.tap("dashboard_button_" + buttons[i]);
            assertEquals(buttons[i], screens[i], destination());
            d.back();
        }
        assertFalse(d.find("dashboard_button_phone").isEnabled()); // no phone owned yet
        d.tap("dashboard_button_save");
        assertTrue(app.sim.SaveStorage.countSaves(d.current) > 0);
    }

    @Test
    public void j38_joinTrainAndQuitAJob() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_job");
        d.tap("action_btn");                        // join job 001
        assertEquals("001", g.getPlayer().jobId);
        assertEquals(5, g.workFriends.size());      // new colleagues
        assertFalse(d.find("train_free_button").isEnabled());
        d.ticks(22);                                // review due after 20 days (screens redraw a day late)
        assertTrue(d.find("train_free_button").isEnabled());
        int motivation = g.getPlayer().workMotivation;
        d.tap("train_free_button");
        assertEquals(motivation + 2, g.getPlayer().workMotivation);
        d.tap("cancel_btn");                        // quit, confirmed
        d.dialog("positive");
        assertNull(g.getPlayer().jobId);
        assertTrue(g.workFriends.isEmpty());
    }

    /** A job whose first level needs a course stays closed until that course is completed. */
    @Test
    public void jobNeedingSchoolOpensOnceSchoolIsDone() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_job");
        assertFalse(d.view("action_btn#3").isEnabled()); // job 003 needs EDU-000
        finishSchool();
        d.back().tap("dashboard_button_job");                // the open list keeps its rows: open it anew
        assertTrue(d.view("action_btn#3").isEnabled());
    }

    @Test
    public void j39_doAGig() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_job").tap("gig_button");
        long cash = g.getCash();
        long day = g.getDay().getValue();
        for (int i = 0; i < 10 && g.getCash() == cash; i++) { // a gig can be turned down (about 1 in 6)
            d.tap("gig_item_button");
            d.tap("v3");                                     // search at the fewest hours
            d.ticks(2);                                      // the staged search, about 5 s
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        assertEquals(cash + 10 * 2, g.getCash());            // WG01: 10 an hour, 2 hours
        assertEquals(day, (long) g.getDay().getValue());            // the clock stood still meanwhile
        cash = g.getCash();
        for (int i = 0; i < 10; i++) {                       // a search cancelled midway pays nothing
            d.tap("gig_item_button").tap("v3");
            ShadowDialog.getLatestDialog().cancel();
            d.ticks(2);
        }
        assertEquals(cash, g.getCash());
    }

    @Test
    public void j40_befriendAndTalkToColleagues() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_job");
        d.tap("action_btn").tap("colleagues_button");
        Friend first = g.workFriends.get(0), second = g.workFriends.get(1);
        d.tap("select_btn");                                  // befriend
        assertTrue(g.getPlayer().friends.contains(first));
        assertEquals(View.GONE, d.find("select_btn").getVisibility());
        d.tap("course_cancel_btn").text("Simple action001"); // talk to the second (the first's buttons went): +2
        assertEquals(32, second.relationshipHealth);
        assertNotNull(g.getMessage().getValue());
    }

    @Test
    public void j41_finishSchoolEnrolAndQuitACourse() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_school");
        int cust = EducationCatalog.getInstance().getQualifications().indexOf(EducationCatalog.getInstance().getById("EDU-CUST-01"));
        assertFalse(d.view("course_enrol_button#" + (cust + 1)).isEnabled()); // still at school
        finishSchool();
        assertNull(g.getPlayer().currentCourse);
        d.tap("course_enrol_button#" + (cust + 1));
        assertEquals("EDU-CUST-01", g.getPlayer().currentCourse);
        assertEquals(6, g.getPlayer().educationDuration);
        d.tap("quit_button").dialog("positive");
        assertNull(g.getPlayer().currentCourse);
    }
}
