package com.briredex.lifesim;

import static com.briredex.lifesim.ShopHouseTest.row;
import static com.briredex.lifesim.ShopHouseTest.tapRow;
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
    private Driver d;
    private GameState g;

    private void start() {
        d = new Driver().newLife("Alex");
        g = d.game();
    }

    @Test
    public void j55_doctorRestoresHealth() {
        start();
        d.ticks(42); // no visit in the first 40 days of a life
        g.getPlayer().health = 50;
        d.tap("navigation_dashboard").tap("dashboard_button_health");
        assertTrue(d.find("qc").isEnabled());
        d.tap("qc");
        assertEquals(100, g.getPlayer().health);
        assertEquals(g.getDay().getValue().intValue(), g.getLastDoctorDay());
        assertFalse(d.find("qc").isEnabled()); // the next visit waits 40 days
    }

    @Test
    public void j56_exercise() {
        start();
        d.ticks(6); // rested since the life began
        int fitness = g.getPlayer().fitness;
        d.tap("navigation_dashboard").tap("dashboard_button_health").tap("P1");
        tapRow(d, "U1", 1, "P1");
        assertEquals(fitness + 1, g.getPlayer().fitness);
        assertEquals(g.getDay().getValue().intValue(), g.getLastExerciseDay());
        assertFalse(row(d, "U1", 1, "P1").isEnabled()); // rest a few days before the next one
    }

    @Test
    public void j57_chooseDiet() {
        start();
        while (g.houseMarket.isEmpty()) d.ticks(7);
        d.tap("navigation_dashboard").tap("dashboard_button_health").tap("J2");
        assertFalse(row(d, "S2", 2, "health_action").isShown()); // none while living with parents
        d.back().back().tap("dashboard_button_house").tap("house_market_button");
        tapRow(d, "house_market_list", 0, "house_tertiary_button");
        d.back().back().tap("dashboard_button_health").tap("J2");
        tapRow(d, "S2", 2, "health_action");
        assertEquals("002", g.getPlayer().food);
        assertEquals(90, EconomyManager.getInstance().getFoodCost(g)); // charged monthly
        assertTrue(row(d, "S2", 2, "health_badge").isShown());
        assertFalse(row(d, "S2", 2, "health_action").isShown());
    }

    @Test
    public void j58_subscribeAndCancel() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_subscription");
        tapRow(d, "subscription_list", 0, "subscription_button");
        assertTrue(g.getSubscriptions().contains("001"));
        tapRow(d, "subscription_list", 0, "subscription_button");
        assertFalse(g.getSubscriptions().contains("001"));
        String title = ((TextView) row(d, "subscription_list", 0, "subscription_title")).getText().toString();
        assertTrue(d.texts().stream().anyMatch(t -> t.contains(title) && !t.equals(title)));
    }

    @Test
    public void subscribingCancelsIncompatibleOnes() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_subscription");
        tapRow(d, "subscription_list", 2, "subscription_button"); // "003"
        tapRow(d, "subscription_list", 3, "subscription_button"); // "004" replaces it
        assertEquals(java.util.Arrays.asList("004"), g.getSubscriptions());
    }

    @Test
    public void j59_joinAndLeaveSociety() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_societies");
        tapRow(d, "society_list", 0, "society_button");
        assertTrue(g.getSocieties().contains("S001"));
        tapRow(d, "society_list", 0, "society_button");
        assertTrue(g.getSocieties().isEmpty());
    }

    @Test
    public void j60_goOnHoliday() {
        start();
        d.tap("navigation_dashboard").tap("dashboard_button_holiday");
        assertFalse(row(d, "holiday_list", 0, "holiday_go").isEnabled());
        String reason = ((TextView) row(d, "holiday_list", 0, "holiday_block_reason")).getText().toString();
        String backpack = ShopCatalog3.getInstance().getDefaultFromId("SHOP-BACKPACK").name;
        assertTrue(reason, reason.contains(backpack) && reason.contains("18"));
        g.setAge(18);
        g.addCash(1000);
        d.back().tap("dashboard_button_shop");
        tapRow(d, "shop_recycler_view", ShopCatalog3.getInstance().getItems().indexOf(ShopCatalog3.getInstance().getDefaultFromId("SHOP-BACKPACK")), "shop_cell_buy_button");
        long cash = g.getCash();
        d.back().tap("dashboard_button_holiday");
        tapRow(d, "holiday_list", 0, "holiday_go");
        assertEquals(cash - 600, g.getCash());
    }
}
