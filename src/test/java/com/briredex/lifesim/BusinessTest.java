/*
 * Tests that drive the business screens the way a player would, through a Driver, and then check
 * the Business objects held in GameState. Each test starts a new life and founds one business
 * through found(), which sets the shared fields d and g that every later step uses. Employee,
 * contract and market pools are random, so some tests call BusinessEngine directly and keep
 * refilling a pool until it holds a usable entry. The payroll test bypasses the UI completely and
 * calls the engine until the business's balance falls far enough to trigger its failure.
 */
package com.briredex.lifesim;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.game.Business;
import app.game.Contract;
import app.sim.BusinessEngine;
import app.sim.GameState;

/** Business jobs J42-J46 driven from the main menu, and the business rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    /**
     * Stays null until found() runs, so every test must call found() before using d or g.
     */
    private Driver d;
    private GameState g;

    /** New life, Dashboard > business, found one named `name` through the name dialog. */
    private Business found(String name) {
        d = new Driver().newLife("Alex");
        g = d.game();
        // type("", name) has no id, so it writes into the open dialog's first text field; pressing
        // positive then submits the name, and a refused name leaves the dialog open with no
        // business added.
        d.tap("navigation_dashboard").tap("dashboard_button_business").tap("add_business_button").type("", name).dialog("positive");
        // Returns null when the name was refused, which the quote test checks; otherwise the first
        // business, which is the only one because the life is new.
        return g.businesses.isEmpty() ? null : g.businesses.get(0);
    }

    @Test
    public void j42_foundBusinessAndListIt() {
        Business b = found("Acme");
        assertEquals("Acme", b.businessName);
        assertEquals(0, b.bankBalance);
        assertTrue(d.texts().contains("Acme"));
    }

    @Test
    public void j43_investWithdrawAndCloseBusiness() {
        Business b = found("Acme");
        long cash = g.getCash();
        // A single tap of the amount button moves 100 from the player's cash into the business's
        // bank balance, as the two asserts below confirm.
        d.tap("business_item_button").tap("business_invest_button").tap("investAmountButton").tap("investDoneButton");
        assertEquals(100, b.bankBalance);
        assertEquals(cash - 100, g.getCash());
        // After the decrease tap, one amount tap withdraws 10, so the balance goes from 100 to 90
        // and the player is down only 90 overall.
        d.tap("business_withdraw_button").tap("withdrawDecreaseButton").tap("withdrawAmountButton").tap("withdrawDoneButton");
        assertEquals(90, b.bankBalance);
        assertEquals(cash - 90, g.getCash());
        d.tap("business_withdraw_button").tap("withdrawDecreaseButton");
        for (int i = 0; i < 9; i++) d.tap("withdrawAmountButton"); // down to the last 10
        d.tap("withdrawDoneButton");
        // Taking out everything leaves the player's cash exactly where it was before the
        // investment, so the money round trip is lossless.
        assertEquals(0, b.bankBalance);
        assertEquals(cash, g.getCash());
        // A close needs confirmation in the dialog; afterwards the business list is empty and the
        // screen offers founding a new one again.
        d.tap("business_close_button").dialog("positive");
        assertTrue(g.businesses.isEmpty());
        assertNotNull(d.find("add_business_button"));
    }

    @Test
    public void j44_hireAndDismissStaff() {
        Business b = found("Acme");
        while (g.availableEmployees.isEmpty()) BusinessEngine.getInstance().refreshEmployees(g);
        // The pool's size is recorded so the assert can show that hiring removes the person from
        // the shared pool rather than copying them.
        int pool = g.availableEmployees.size();
        d.tap("business_item_button").tap("business_staff_button").tap("business_hire_button");
        d.tap("D1");
        assertEquals(1, b.employees.size());
        assertEquals(pool - 1, g.availableEmployees.size());
        d.back();
        d.tap("C1");
        assertTrue(b.employees.isEmpty());
    }

    @Test
    public void j45_takeContractAndGetPaidWhenItEnds() {
        Business b = found("Acme");
        BusinessEngine.getInstance().refreshContracts(g);
        d.tap("business_item_button").tap("business_contract_button").tap("new_contract_button");
        // Contract buttons are numbered from 1 in list order, so pos is the index of the first
        // contract whose ratingRequired does not exceed availableCash; the loop assumes such a
        // contract exists.
        int pos = 0;
        while (g.availableContracts.get(pos).ratingRequired > b.availableCash()) pos++;
        Contract c = g.availableContracts.get(pos);
        d.tap("contract_button#" + (pos + 1));
        assertTrue(b.contracts.contains(c));
        // Waiting duration + 1 days lets the contract run out, with event dialogs answered
        // positively along the way; the whole payment then lands in a balance that started at 0.
        d.days(c.duration + 1);
        assertTrue(b.contracts.isEmpty());
        assertEquals(c.payment, b.bankBalance);
    }

    @Test
    public void j46_buildProductAdvertiseAndSellIt() {
        Business b = found("Acme");
        d.tap("business_item_button").tap("business_product_button").tap("create_button");
        // Lets delayed main-looper work run before the spinner entry is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        d.choose("K0", 2); // BPR01: a raw product, needs no inputs
        assertEquals("BPR01", b.buildingProductId);
        // Twelve days are enough for the build to finish and leave 10 units in stock.
        d.days(12);
        assertEquals(10, b.getInventoryQuantity("BPR01"));
        d.back().tap("advertise_button"); // rewarded ad watched: prices x1.4 for 60 days
        // The boost ends 60 days after the day the ad was watched.
        assertEquals(g.getDay().getValue() + 60, b.boostProductsDay);
        d.tap("product_sell_button");
        assertEquals(0, b.getInventoryQuantity("BPR01"));
        assertEquals(40, b.bankBalance); // 10 units at round(3 x 1.4)
    }

    @Test
    public void nameWithQuoteIsRefusedAndDialogStaysOpen() {
        // found() returns null here because no business was added.
        assertNull(found("Ac\"me"));
        assertEquals(d.current.getString(R.string.invalid_business_name), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void boostAdRaisesOutputOnceAndContractAboveOutputIsRefused() {
        Business b = found("Acme");
        d.tap("business_item_button").tap("business_contract_button");
        int day = g.getDay().getValue();
        d.tap("boost_button").ticks(1); // the rewarded ad is watched: output +25%, clock runs on
        // The button turning disabled shows the boost can be used only once.
        assertEquals(5, b.totalOutput());
        assertFalse(d.find("boost_button").isEnabled());
        assertTrue(g.getDay().getValue() > day);
        while (g.availableContracts.stream().noneMatch(c -> c.ratingRequired > b.availableCash()))
            BusinessEngine.getInstance().refreshContracts(g);
        // The refill loop above guarantees at least one contract requires more than availableCash,
        // and pos below picks the first such one.
        d.tap("new_contract_button");
        int pos = 0;
        while (g.availableContracts.get(pos).ratingRequired <= b.availableCash()) pos++;
        d.tap("contract_button#" + (pos + 1));
        // Tapping a contract that requires too much adds nothing and shows the requirement message
        // instead.
        assertTrue(b.contracts.isEmpty());
        assertTrue(d.texts().contains(d.current.getString(R.string.contract_requirement_not_met)));
    }

    @Test
    public void marketBuyWithoutMoneyIsRefused() {
        Business b = found("Acme");
        // The market is refilled until some entry holds at least 10 units, because only such an
        // entry can be bought.
        do BusinessEngine.getInstance().refreshMarket(g); while (g.businessMarket.stream().noneMatch(i -> i.quantity >= 10));
        int pos = 0;
        while (g.businessMarket.get(pos).quantity < 10) pos++; // fewer than 10 units cannot be bought
        // The business's balance is 0, so the purchase is refused and neither the balance nor the
        // inventory changes.
        d.tap("business_item_button").tap("business_product_button").tap("buy_button").tap("market_buy_button#" + (pos + 1));
        assertTrue(d.texts().contains(d.current.getString(R.string.cannot_afford_title)));
        assertEquals(0, b.bankBalance);
        assertTrue(b.inventory.isEmpty());
    }

    @Test
    public void payrollDrainsBalanceAndABrokeBusinessLosesStaffAndContracts() {
        Business b = found("Acme");
        BusinessEngine e = BusinessEngine.getInstance();
        while (g.availableEmployees.isEmpty()) e.refreshEmployees(g);
        // The employee and the contract are added straight to the lists, skipping the UI, so that
        // payroll has someone to pay.
        b.employees.add(g.availableEmployees.get(0));
        e.refreshContracts(g);
        b.contracts.add(g.availableContracts.get(0));
        while (b.bankBalance >= -1000) e.payEmployees(d.current, g);
        assertTrue(b.employees.isEmpty());
        assertTrue(b.contracts.isEmpty());
        assertEquals(d.current.getString(R.string.inbox_business_failed_title), g.getInbox().get(g.getInbox().size() - 1).title);
    }
}
