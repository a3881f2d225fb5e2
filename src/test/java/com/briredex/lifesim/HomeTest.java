package com.briredex.lifesim;

import static org.junit.Assert.*;

import android.view.ViewGroup;


import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.catalog.SocialBrandCatalog;
import app.catalog.ShopCatalog3;
import app.core.AdManager;
import app.core.Formatter;
import app.core.RemoteConfigValues;
import app.game.ShopItem;
import app.game.Stock;
import app.sim.BillingManager;
import app.sim.GameState;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {


    /** Lets the main looper run until the condition holds (list diffs are computed on a background thread). */
    /** J24: with nothing bought the banner sits in the ad container; the stock tip's rewarded ad runs to its reward. */
    @Test
    public void j24_bannerShownAndRewardedTipArrives() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        assertFalse(BillingManager.hasSku("remove_ads"));
        ViewGroup ads = (ViewGroup) d.find("ad_container");
        assertTrue(ads.isShown());
        assertTrue(ads.getChildAt(0) instanceof AdView);
        d.tap("finance_button").tap("investments_button").tap("tip_button").ticks(1);
        String company = SocialBrandCatalog.getInstance().findById(g.pendingEvent).name;
        assertTrue(d.texts().contains(d.current.getString(R.string.stock_tip, company)));
        AdManager.recordCacheHit(null);         // no rewarded ad ready: no tip, and the clock runs on
        long day = g.getTimer().getValue();
        d.tap("tip_button").ticks(2);
        assertTrue(g.getTimer().getValue() > day);
    }

    /** J25: the player overview shows name, age and cash; a stat ring tap tells what it means. */
    @Test
    public void j25_overviewShowsNameAgeCashAndRingInfo() {
        Driver d = new Driver().newLife("Alex");
        List<String> texts = d.texts();
        assertTrue(texts.contains("Alex"));
        assertTrue(texts.contains(d.current.getString(R.string.number_format, 17)));
        assertTrue(texts.contains(d.current.getString(R.string.money_format, Formatter.formatLongCurrency(RemoteConfigValues.getStartCashBalance()))));
        d.tap("home_health");
        assertTrue(d.texts().contains(d.current.getString(R.string.health_info)));
    }

    /** J26: an item bought in the shop is listed in the inventory and sold back for its second-hand value. */
    @Test
    public void j26_inventorySellsBoughtItemForSecondHandValue() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        d.tap("navigation_dashboard").tap("dashboard_button_shop").tap("shop_cell_buy_button");
        assertEquals(1, g.getPlayer().ownedItems.size());
        ShopItem item = ShopCatalog3.getInstance().getDefaultFromId(g.getPlayer().ownedItems.get(0));
        long afterBuy = g.getCash();
        d.tap("navigation_home").tap("inventory_button");
        assertTrue(d.texts().contains(item.name));
        d.tap("inventory_sell_button");
        assertTrue(g.getPlayer().ownedItems.isEmpty());
        assertEquals(afterBuy + item.computeCost(), g.getCash());
        assertTrue(d.find("inventory_empty_text").isShown());
    }

    /** J27: the life story lists the birth event with the starting age. */
    @Test
    public void j27_timelineShowsBirth() {
        Driver d = new Driver().newLife("Alex").tap("story_button");
        assertTrue(d.texts().contains(d.current.getString(R.string.birth_title)));
        assertTrue(d.texts().contains(d.current.getString(R.string.birth_detail, 17)));
    }

    /** J28: the daily share reward gives one boost coin once a day; then the button waits for the next day. */
    @Test
    public void j28_dailyRewardOncePerDay() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        int before = g.adPoints;
        d.tap("reward_button").tap("ad_points_button_get_reward");
        assertEquals(before + 1, g.adPoints);
        assertFalse(d.find("ad_points_button_get_reward").isEnabled());
        assertTrue(d.texts().contains(d.current.getString(R.string.ad_points_button_come_back)));
    }

    /** J29: watching rewarded ads earns boost coins, coin packs stay unbought, coins buy a cash reward. */
    @Test
    public void j29_boostCoinsEarnedByAdsAndSpent() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        int before = g.adPoints;
        d.tap("boost_button");
        assertFalse(d.find("buy_layout").isShown());
        d.tap("watch_ad_button");
        assertEquals(before + 1, g.adPoints);
        d.tap("watch_ad_button");
        assertEquals(before + 2, g.adPoints);
        long cash = g.getCash();
        d.tap("reward_button");
        assertEquals(before + 2 - 4, g.adPoints);
        assertEquals(cash + 100, g.getCash());
    }

    /** J31: a payment plan is refused under 18; at 18 taking one credits cash, shows the instalment, and a month later one instalment is paid. */
    @Test
    public void j31_paymentPlanAtEighteen() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        d.tap("finance_button").tap("loan_button");
        assertFalse(d.find("finance_action").isEnabled());
        d.tap("navigation_home").ticks(370);
        assertEquals(18, g.getAge());
        long cash = g.getCash();
        d.tap("navigation_home").tap("finance_button").tap("loan_button").tap("finance_action");
        assertEquals(cash + 500, g.getCash());
        assertEquals(750, g.outstandingLoanAmount);
        assertTrue(d.texts().contains(d.current.getString(R.string.loan_amount, 250)));
        assertFalse(d.find("finance_action").isEnabled());
        d.dialog("positive");
        for (int i = 0; i < 32 && g.outstandingLoanAmount == 750; i++) d.ticks(1);
        assertEquals(500, g.outstandingLoanAmount);
        assertEquals("2", ((android.widget.TextView) d.find("loan_balance_amount")).getText().toString());
    }

    /** J32: buying a lot of 100 shares costs 100 times the price; selling it pays back. */
    @Test
    public void j32_buyAndSellShares() throws InterruptedException {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        d.tap("finance_button").tap("investments_button").tap("stock_buy");
        Stock held = null;
        for (Stock s : g.stocks) if (s.shares > 0) held = s;
        assertEquals(100, held.shares);
        long cost = (long) (held.price * 100.0);
        assertEquals(RemoteConfigValues.getStartCashBalance() - cost, g.getCash());
        d.waitFor(() -> d.find("stock_sell_all").isShown());
        d.tap("stock_sell");
        assertEquals(0, held.shares);
        assertEquals(RemoteConfigValues.getStartCashBalance(), g.getCash());
        d.waitFor(() -> !d.find("stock_sell_all").isShown()); // the row rebinds to the emptied holding
        d.tap("stock_sell");                                  // none left: the message names the company
        assertTrue(d.texts().contains(d.current.getString(R.string.no_shares_to_sell, held.getTitle())));
    }

    /** J32: "Sell all" sells after the rewarded ad, names the company, and the day clock goes on. */
    @Test
    public void j32_sellAllAfterTheAdKeepsTheClockRunning() throws InterruptedException {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        d.tap("finance_button").tap("investments_button").tap("stock_buy");
        d.waitFor(() -> d.find("stock_sell_all").isShown());
        Stock held = null;
        for (Stock s : g.stocks) if (s.shares > 0) held = s;
        d.tap("stock_sell_all");
        assertEquals(0, held.shares);
        assertTrue(d.texts().contains(d.current.getString(R.string.sold_all_shares, held.getTitle())));
        long day = g.getTimer().getValue();
        d.ticks(2);
        assertTrue(g.getTimer().getValue() > day);
    }

    /** J30: a subscription's monthly cost shows in the finance breakdown and makes the month's total negative. */
    @Test
    public void j30_financeShowsMonthlyCosts() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        d.tap("navigation_dashboard").tap("dashboard_button_subscription").tap("subscription_button");
        int monthly = app.sim.PurchaseManager.getInstance().getTotalMonthlyCost(g);
        assertTrue(monthly > 0);
        d.tap("navigation_home").tap("finance_button");
        List<String> texts = d.texts();
        assertTrue(texts.contains(d.current.getString(R.string.finance_equity_label, Formatter.formatCash(g.getCash()))));
        assertEquals(d.current.getString(R.string.finance_amount, Formatter.formatAmount(monthly)), ((android.widget.TextView) d.find("finance_expenses_zero")).getText().toString());
        assertEquals(d.current.getString(R.string.finance_amount, Formatter.formatAmount(-monthly)), ((android.widget.TextView) d.find("finance_total_sub")).getText().toString());
    }

    /** J26 rule: each spin of the fidget spinner adds one point (StatsManager.adjustHealth, which moves happiness); the sixth spin breaks it. */
    @Test
    public void j26_fidgetSpinnerBreaksOnSixthSpin() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        d.tap("navigation_dashboard").tap("dashboard_button_shop").tap("shop_cell_buy_button");
        d.tap("navigation_home").tap("inventory_button");
        int happiness = g.getPlayer().happiness;
        for (int i = 0; i < 5; i++) d.tap("inventory_item_icon");
        assertTrue(g.getPlayer().ownedItems.contains("SHOP-FIDGET"));
        d.tap("inventory_item_icon");
        assertFalse(g.getPlayer().ownedItems.contains("SHOP-FIDGET"));
        assertEquals(happiness + 6, g.getPlayer().happiness);
        assertTrue(d.texts().contains(d.current.getString(R.string.fidget_removed_message)));
    }

    /** J32 error path: a lot the player cannot afford is refused with a dialog and costs nothing. */
    @Test
    public void j32_unaffordableLotRefused() {
        Driver d = new Driver().newLife("Alex");
        GameState g = d.game();
        d.tap("finance_button").tap("investments_button");
        long cash = -1;
        for (int i = 0; i < 30 && !d.texts().contains(d.current.getString(R.string.insufficient_funds)); i++) {
            cash = g.getCash();
            d.tap("stock_buy");
        }
        assertTrue(d.texts().contains(d.current.getString(R.string.insufficient_funds)));
        assertEquals(cash, g.getCash());
        assertTrue(cash < (long) (g.stocks.get(0).price * 100.0));
    }
}
