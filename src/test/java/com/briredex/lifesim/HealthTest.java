/*
 * Robolectric tests that drive the health, diet, subscription, society and holiday screens through
 * Driver taps, then check the GameState those screens change. Each test calls start() first for a
 * fresh seventeen-year-old life, so no state carries over between tests. Cooldowns are checked by
 * comparing a stored last-action day with the current day value. The diet test ticks whole weeks
 * until the house market lists a home, because diets need a home of one's own.
 */
package com.briredex.lifesim;

import static org.junit.Assert.*;

import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.catalog.ShopCatalog3;
import app.sim.EconomyManager;
import app.sim.GameState;

/** Health, exercise, diet, subscriptions, societies and holidays (J55-J60), from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {
    /**
     * Set by start(); the tests and their assertions share this one driver.
     */
    private Driver d;
    private GameState g;

    /**
     * Must run before any tap, because d and g stay null until it does.
     */
    private void start() {
        d = new Driver().newLife("Alex");
        // Same GameState the screens change, so the assertions see what each tap did.
        g = d.game();
    }

    @Test
    public void j55_doctorRestoresHealth() {
        start();
        d.ticks(42); // no visit in the first 40 days of a life
        // Lowered only after the ticks, so the days that pass cannot move it before the visit,
        // which should restore it to 100.
        g.getPlayer().health = 50;
        d.tap("navigation_dashboard").tap("dashboard_button_health");
        assertTrue(d.find("qc").isEnabled());
        d.tap("qc");
        assertEquals(100, g.getPlayer().health);
        // intValue unboxes the day so assertEquals compares two ints rather than an Integer object
        // with an int.
        assertEquals(g.getDay().getValue().intValue(), g.getLastDoctorDay());
        assertFalse(d.find("qc").isEnabled()); // the next visit waits 40 days
    }

    @Test
    public void j56_exercise() {
        start();
        d.ticks(6); // rested since the life began
        int fitness = g.getPlayer().fitness;
        d.tap("navigation_dashboard").tap("dashboard_button_health").tap("P1").tap("P1#2");
        assertEquals(fitness + 1, g.getPlayer().fitness);
        assertEquals(g.getDay().getValue().intValue(), g.getLastExerciseDay());
        assertFalse(d.view("P1#2").isEnabled()); // rest a few days before the next one
    }

    @Test
    public void j57_chooseDiet() {
        start();
        while (g.houseMarket.isEmpty()) d.ticks(7);
        d.tap("navigation_dashboard").tap("dashboard_button_health").tap("J2");
        // Index 2 is the third row, the first one with an action (see the comment at the tap
        // below); it stays hidden before renting.
        assertFalse(d.item("S2", 2).findViewById(R.id.health_action).isShown()); // none while living with parents
        // Two backs return to the dashboard; the market's tertiary button rents the listed home,
        // as in the pet test.
        d.back().back().tap("dashboard_button_house").tap("house_market_button");
        d.tap("house_tertiary_button");
        d.back().back().tap("dashboard_button_health").tap("J2");
        d.tap("health_action");                  // the third row: the first two have none
        assertEquals("002", g.getPlayer().food);
        assertEquals(90, EconomyManager.getInstance().getFoodCost(g)); // charged monthly
        // Once chosen, the row shows its badge and hides its action, so the same diet cannot be
        // picked again.
        assertTrue(d.item("S2", 2).findViewById(R.id.health_badge).isShown());
        assertFalse(d.item("S2", 2).findViewById(R.id.health_action).isShown());
    }

    @Test
    public void j58_subscribeAndCancel() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_subscription");
        // The same button toggles: the first tap subscribes to "001", the second cancels it.
        d.tap("subscription_button");
        assertTrue(g.getSubscriptions().contains("001"));
        d.tap("subscription_button");
        assertFalse(g.getSubscriptions().contains("001"));
        String title = ((TextView) d.view("subscription_title")).getText().toString();
        // Some other on-screen text contains the title but is longer: a message naming the
        // cancelled subscription.
        assertTrue(d.texts().stream().anyMatch(t -> t.contains(title) && !t.equals(title)));
    }

    @Test
    public void subscribingCancelsIncompatibleOnes() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_subscription");
        d.tap("subscription_button#3"); // "003"
        d.tap("subscription_button#4"); // "004" replaces it
        // asList gives exact equality, so "003" must be gone, not just "004" present.
        assertEquals(java.util.Arrays.asList("004"), g.getSubscriptions());
    }

    @Test
    public void j59_joinAndLeaveSociety() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_societies");
        d.tap("society_button");
        assertTrue(g.getSocieties().contains("S001"));
        d.tap("society_button");
        assertTrue(g.getSocieties().isEmpty());
    }

    @Test
    public void j60_goOnHoliday() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_holiday");
        // At the starting age without the backpack the button is disabled, and the reason names
        // both missing requirements.
        assertFalse(d.view("holiday_go").isEnabled());
        String reason = ((TextView) d.view("holiday_block_reason")).getText().toString();
        String backpack = ShopCatalog3.getInstance().getDefaultFromId("SHOP-BACKPACK").name;
        assertTrue(reason, reason.contains(backpack) && reason.contains("18"));
        g.setAge(18);
        g.addCash(1000);
        d.back().tap("dashboard_button_shop");
        d.tap("shop_cell_buy_button#" + (ShopCatalog3.getInstance().getItems().indexOf(ShopCatalog3.getInstance().getDefaultFromId("SHOP-BACKPACK")) + 1));
        long cash = g.getCash();
        d.back().tap("dashboard_button_holiday");
        // Tops cash up to exactly 1000 whatever the backpack cost: at 1200 it adds -200.
        g.addCash(1000 - cash);                  // enough for one holiday, not two
        d.tap("holiday_go");
        // The holiday took 600 of the 1000, and the 400 left cannot pay for a second, so the
        // button turns off.
        assertEquals(400, g.getCash());
        assertFalse(d.view("holiday_go").isEnabled());
    }
}
