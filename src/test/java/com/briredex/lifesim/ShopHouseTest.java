/*
 * Robolectric tests of the shop, house market, owned homes and pet shop, each reached by tapping
 * through a new life's dashboard. start() fills the two fields and ticks the clock until the
 * market lists a house, so openMarket and buyFirst may only run after it. Tests set cash directly
 * on the GameState to put a purchase just within or out of reach, then assert on both the model
 * and the screen.
 */
package com.briredex.lifesim;

import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.House;
import app.sim.GameState;

/** Shop, homes and pet shop (J50-J54), driven from the main menu through a new life. */
@RunWith(RobolectricTestRunner.class)
public class ShopHouseTest {
    private Driver d;
    private GameState g;

    /** A new life; the clock runs until the house market has a listing. */
    private void start(long extraCash) {
        d = new Driver().newLife("Alex");
        g = d.game();
        // Extra cash is added before any ticks, so tests that buy outright pass 10,000,000 and
        // market-only tests pass 0.
        g.addCash(extraCash);
        while (g.houseMarket.isEmpty()) d.ticks(7);
    }

    private House openMarket() {
        // The returned house is the first listing, the one the first row's buttons act on, as the
        // assertSame checks below rely on.
        d.tap("navigation_dashboard").tap("dashboard_button_house").tap("house_market_button");
        return g.houseMarket.get(0);
    }

    @Test
    public void j50_buyShopItem() {
        start(0);
        long cash = g.getCash();
        d.tap("navigation_dashboard").tap("dashboard_button_shop");
        // The first shop cell costs 5, and once it is bought the item is owned and its buy button
        // is disabled.
        d.tap("shop_cell_buy_button");
        assertTrue(g.getPlayer().ownedItems.contains("SHOP-FIDGET"));
        assertEquals(cash - 5, g.getCash());
        assertFalse(d.view("shop_cell_buy_button").isEnabled());
    }

    @Test
    public void j52_rentFromMarketSwitchesDiet() {
        start(0);
        House h = openMarket();
        // The tertiary button rents the house: it leaves the market and becomes the rented home.
        d.tap("house_tertiary_button");
        assertSame(h, g.rentedHouse);
        assertFalse(g.houseMarket.contains(h));
        assertEquals("001", g.getPlayer().food); // leaving the parents' home ends their free meals
        d.back();
        assertTrue(d.texts().contains(h.address));
    }

    @Test
    public void j52_mortgageBuysForADownPayment() {
        start(0);
        House h = g.houseMarket.get(0);
        // Cash is set to the down payment plus one. With a sale price of 200000 the down payment
        // is 20000 and cash becomes 20001; after the mortgage 1 remains and 180000 is owed.
        g.addCash(h.salePrice / 10 + 1 - g.getCash());
        openMarket();
        d.tap("house_secondary_button");
        d.dialog("positive");
        assertTrue(g.houses.contains(h));
        assertEquals(1, g.getCash());
        assertEquals(h.salePrice - h.salePrice / 10, h.mortgageRemaining);
        assertTrue(h.mortgageMonthly > 0);
        assertFalse(d.texts().contains(h.address)); // gone from the market at once
    }

    @Test
    public void j52_buyAndMortgageNeedTheCash() {
        start(0);
        House h = g.houseMarket.get(0);
        g.addCash(h.monthlyRent + 1 - g.getCash()); // a month's rent is enough to ask
        openMarket();
        // With only a month's rent plus one, outright buying is disabled. The mortgage can still
        // be asked for, but confirming it buys nothing and the house stays listed.
        assertFalse(d.view("house_primary_button").isEnabled());
        d.tap("house_secondary_button");
        d.dialog("positive");
        assertTrue(g.houses.isEmpty());
        assertTrue(g.houseMarket.contains(h));
    }

    /** Buys the first market house outright and returns to the owned-homes screen. */
    private House buyFirst() {
        House h = openMarket();
        d.tap("house_primary_button");
        d.back();
        return h;
    }

    @Test
    public void j51_manageOwnedHomes() {
        start(10_000_000);
        House h = buyFirst();
        d.tap("house_item_rent_button");
        d.dialog("positive");
        assertTrue(h.forRent);
        // Listing for rent hides selling and listing for sale hides renting; each is undone by
        // tapping its own button again.
        assertFalse(d.find("house_item_sell_button").isShown()); // no sale while for rent
        d.tap("house_item_rent_button"); // stop renting
        assertFalse(h.forRent);
        d.tap("house_item_sell_button");
        d.dialog("positive");
        assertTrue(h.forSale);
        assertFalse(d.find("house_item_rent_button").isShown()); // no renting while for sale
        assertEquals((int) h.valuePrice, h.salePrice);
        d.tap("house_item_sell_button"); // unlist
        d.tap("house_item_move_in_button");
        assertEquals(h.id, g.livedHouse);
        assertNull(g.rentedHouse);
    }

    @Test
    public void j51_j52_houseDialogsAskTheSameAfterARotation() {
        start(10_000_000);
        House h = openMarket();
        // Each dialog is confirmed only after a rotation, so the recreated screen must still act
        // on the same house. Renting is stopped before selling because sale is hidden while the
        // home is for rent.
        d.tap("house_secondary_button").rotate().dialog("positive");   // mortgage
        assertTrue(g.houses.contains(h));
        d.back();
        d.tap("house_item_rent_button").rotate().dialog("positive");
        assertTrue(h.forRent);
        d.tap("house_item_rent_button");
        d.tap("house_item_sell_button").rotate().dialog("positive");
        assertTrue(h.forSale);
    }

    @Test
    public void j53_addRoom() {
        start(10_000_000);
        House h = buyFirst();
        d.tap("house_item_manage_button");
        int beds = h.bedrooms;
        long cash = g.getCash();
        d.tap("room_item_add_button");
        assertEquals(beds + 1, h.bedrooms);
        assertTrue(g.getCash() < cash);
        // Rent and value are read after the bedroom was added, so the comparison measures only the
        // steam room.
        int rent = h.rentValue;
        long value = h.valuePrice;
        d.tap("room_item_add_button#15");        // a steam room
        assertEquals(1, h.steamRooms);
        assertTrue(h.rentValue > rent && h.valuePrice > value);
    }

    @Test
    public void j54_adoptPet() {
        start(0);
        d.tap("navigation_dashboard").tap("dashboard_button_pet_shop");
        // Adoption is disabled at first and works once the player rents a home from the market.
        assertFalse(d.view("adopt_button").isEnabled()); // not while living with parents
        d.back();
        openMarket();
        d.tap("house_tertiary_button");
        d.back().back().tap("dashboard_button_pet_shop");
        d.tap("adopt_button");
        d.dialog("negative"); // pick a name for me
        d.dialog("positive");
        assertEquals(1, g.getPets().size());
        assertFalse(g.getPets().get(0).name.isEmpty());
    }
}
