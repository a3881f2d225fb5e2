/*
 * Runs the money and stock market rules of the simulation on the GameState passed into each call.
 * initStocks seeds one Stock per catalog brand. updateStockValues moves every price by a
 * trend-biased random factor, counts prices above 10 and passes that count to a random market-wide
 * crash or surge check. fluctuateStockPrices is a smaller drift that also applies a one-off boost
 * to the stock that pickRandomStockName marked in pendingEvent. The monthly figures (rent, food,
 * upkeep, mortgages, subscriptions, pets, children, loans) are read from state and other managers;
 * payMonthlyOwnedMortgages and payOngoingInstallment also reduce the remaining debt, while the
 * matching getters only read it.
 */
package app.sim;

import android.content.Context;

import app.ids.ResourceIds;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import app.catalog.FoodCatalog;
import app.catalog.PetCatalog;
import app.catalog.SocialBrandCatalog;
import app.catalog.SocialDefaults;
import app.catalog.SubDefaults;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;

import app.game.BrandContract;
import app.game.Child;
import app.game.ContactRecord;
import app.game.EventType;
import app.game.FinanceEntry;
import app.game.Food;
import app.game.FriendRecord;
import app.game.House;
import app.game.Pet;
import app.game.Notification;
import app.game.Period;
import app.game.Product;
import app.game.SavedEvent;
import app.game.ShopItem;
import app.game.Stock;

/**
 * Holds no game data of its own: one shared instance, reached through getInstance, works on
 * whatever GameState it is given.
 */
public class EconomyManager
{
    private final static String TAG = "h";
    private static EconomyManager instance;
    /**
     * Drift step with no rounding: the factor lies in [0.997, 1.005), so a price of 10.00 ends
     * between 9.97 and 10.05 before any pending boost.
     */
    public void fluctuateStockPrices(GameState gameState) {
        // Loop through stocks and randomly increase or decrease price to no more than 1% per tick
        for (Stock stock : gameState.stocks) {
            // Clamps trend to -1..1, so a -2 or 2 left by a crash or surge is softened; trend does
            // not change the price in this method.
            if ( stock.trend < 0 ) {
                stock.trend = -1;
            }
            if ( stock.trend > 0 ) {
                stock.trend = 1;
            }
            stock.price = stock.price * ThreadLocalRandom.current().nextDouble(0.997, 1.005);
            // pendingEvent is set by pickRandomStockName; clearing it here means the extra
            // 1.01–1.07 boost hits that stock only once.
            if ( stock.name.equals(gameState.pendingEvent) ) {
                gameState.pendingEvent = null;
                stock.price = stock.price * ThreadLocalRandom.current().nextDouble(1.01, 1.07);
            }
        }
        gameState.bumpYearTick();
    }

    public static EconomyManager getInstance() {
        if (instance == null) {
            instance = new EconomyManager();
        }
        return instance;
    }
    /**
     * Example for a player with no home, a monthly job of tier 2000 and 1000 of rental income:
     * 2000 * 0.25 = 500, plus 1000 * 0.4 = 400, giving 900. With no job only the 40% share is
     * charged. A player with a home pays the rented house's monthlyRent, or nothing if they own
     * it.
     */
    public int getCurrentRentCharge(GameState gameState) {
        // a player without a rented home pays a share of their wage plus part of their rental income
        int charge = 0;
        if ( HousingMarket.getInstance().isHomeless(gameState) ) {
            if ( CareerManager.getInstance().hasJob(gameState) ) {
                Product.Task currentLevel = CareerManager.getInstance().getCurrentLevel(gameState);
                if ( currentLevel.period == Period.MONTH ) {
                    Logger.debug(TAG, "getCurrentRentCharge 25% [" + (currentLevel.tier * 0.25) + "]");
                    charge = (int)(currentLevel.tier * 0.25);
                }
                else if ( currentLevel.period == Period.WEEK ) {
                    Logger.debug(TAG, "getCurrentRentCharge weekswage [" + currentLevel.tier + "]");
                    // charge equals weekly wage instead
                    charge = currentLevel.tier;
                }
            }
            // Rental income here comes from getMonthlyRentedPropertiesIncome, which counts
            // occupied houses whether or not they are flagged forRent; the int cast drops any
            // fraction.
            charge = (int)(charge + getMonthlyRentedPropertiesIncome(gameState) * 0.4);
            Logger.debug(TAG, "getCurrentRentCharge total charge [" + charge + "]");
        } else {
            // must pay rent of house rented
            if ( gameState.rentedHouse != null ) {
                Logger.debug(TAG, "getCurrentRentCharge getCurrentRentCharge [" + gameState.rentedHouse.monthlyRent + "]");
                charge = gameState.rentedHouse.monthlyRent;
            }
            else {
                charge = 0;
            }
        }
        return charge;
    }
    /**
     * Prices above 10.0 count toward the high-value total that sets crash and surge odds.
     */
    private boolean isHighValue(GameState gameState, Stock stock) {
        return stock.price > 10.0;
    }
    /**
     * The more stocks priced above 10, the shorter the crash range and the longer the surge range.
     * Thresholds use integer division of the stock count: with 20 stocks a count above 10 picks
     * 30/4000 and a count above 5 picks 100/2000.
     */
    private void checkStockMarketEvents(GameState gameState, Context context, int counter) {
        AnalyticsTracker.getInstance().logEventWithInt("stock_market_high_count", "count", counter);
        int crashTicks;
        int surgeTicks;
        if ( counter > (gameState.stocks.size() / 2) ) {
            crashTicks = 30;
            surgeTicks = 4000;
        }
        else if ( counter > (gameState.stocks.size() / 4) ) {
            crashTicks = 100;
            surgeTicks = 2000;
        }
        else if ( counter > (gameState.stocks.size() / 8) ) {
            crashTicks = 150;
            surgeTicks = 1000;
        }
        else if ( counter > (2) ) {
            crashTicks = 200;
            surgeTicks = 700;
        }
        else {
            crashTicks = 300;
            surgeTicks = 500;
        }
        // Each range is above 10, so hitting exactly 10 is a 1-in-crashTicks chance, e.g. 1 in 30.
        // The surge is rolled only when no crash happened.
        if ( ThreadLocalRandom.current().nextInt(0, crashTicks) == 10 ) {
            Logger.debug(TAG, "checkStockValues stock market crash event");
            for (Stock stock : gameState.stocks) {
                double price = stock.price;
                // A factor below 0.7 also sets trend to -2. Prices rounded below 0.1 get 0.07
                // added, so 0.05 becomes 0.12.
                double factor = ThreadLocalRandom.current().nextDouble(0.4, 0.9);
                stock.price = Formatter.round(price * factor, 2);
                if ( stock.price < 0.1 ) {
                    stock.price = stock.price + 0.07;
                }
                if ( factor < 0.7 ) {
                    stock.trend = -2;
                }
                else {
                    stock.trend = -1;
                }
            }
            AnalyticsTracker.getInstance().logEvent("stock_market_crash");
            // The notification carries the current day value plus 14.
            gameState.postInboxMessage(new Notification(context.getString(ResourceIds.stockMarketCrashTitle), context.getString(ResourceIds.stockMarketCrashText), gameState.getDay().getValue() + 14));
        }
        else if ( ThreadLocalRandom.current().nextInt(0, surgeTicks) == 10 ) {
            Logger.debug(TAG, "checkStockValues stock market surge event");
            for (Stock stock : gameState.stocks) {
                double price = stock.price;
                // Factor in [1.05, 1.2); above 1.1 the trend is set to 2, otherwise to 1.
                double factor = ThreadLocalRandom.current().nextDouble(1.05, 1.2);
                stock.price = Formatter.round(price * factor, 2);
                if ( factor > 1.1 ) {
                    // increase the trend massively
                    stock.trend = 2;
                }
                else {
                    stock.trend = 1;
                }
            }
            AnalyticsTracker.getInstance().logEvent("stock_market_surge");
            gameState.postInboxMessage(new Notification(context.getString(ResourceIds.stockMarketSurgeTitle), context.getString(ResourceIds.stockMarketSurgeText), gameState.getDay().getValue() + 14));
        }
    }

    /**
     * Bounds move against the trend, which pulls prices back. For tier below 3 and trend 2: lower
     * 0.97 - 0.022 = 0.948, upper 1.04 - 0.022 = 1.018, so a fall is more likely. With trend -2
     * the range is 0.992..1.062. Tier 3 and above shift by 0.008 per trend step.
     */
    public void updateStockValues(GameState gameState, Context context) {
        int counter = 0;
        for (Stock stock : gameState.stocks) {
            double oldPrice = stock.price;
            double lower = 0.0;
            double upper = 0.0;
            // The brand lookup result is dereferenced, so every stock name must exist in
            // SocialBrandCatalog.
            BrandContract brand = SocialBrandCatalog.getInstance().findById(stock.name);
            Logger.debug(TAG, "checkStockValues [" + stock.name + "]");
            // range shifts with the current trend; low tier brands are more volatile
            if ( brand.tier < 3 ) {
                lower = 0.97 - (stock.trend * 0.011);
                upper = 1.04 - (stock.trend * 0.011);
            } else {
                lower = 0.98 - (stock.trend * 0.008);
                upper = 1.05 - (stock.trend * 0.008);
            }
            double valuechange = ThreadLocalRandom.current().nextDouble(lower, upper);
            Logger.debug(TAG, "checkStockValues [" + brand.brandId + "] up[" + upper + "] low[" + lower + "] change[" + valuechange + "]");
            // Rounds to two decimals, so a tiny change can leave the price equal to oldPrice.
            stock.price = Formatter.round(oldPrice * valuechange, 2);
            if ( stock.price < 0.1 ) {
                stock.price = stock.price + 0.07;
            }
            if ( isHighValue(gameState, stock) ) {
                counter++;
            }
            // Trend grows by one per rise and shrinks by one per fall with no limit here; an
            // unchanged price leaves it as is.
            if ( stock.price > oldPrice ) {
                stock.trend = stock.trend + 1;
            }
            else if ( stock.price < oldPrice ) {
                stock.trend = stock.trend - 1;
            }

            Logger.debug(TAG, "checkStockValues [" + brand.brandId + "] value[" + stock.price + "] was[" + oldPrice + "] trend[" + stock.trend + "]");
            Logger.debug(TAG, "checkStockValues [" + brand.brandId + "] shares[" + stock.shares + "] investment[" + (stock.shares * stock.price) + "]");
        }
        // Market events use the count taken after this tick's price changes.
        checkStockMarketEvents(gameState, context, counter);
        gameState.bumpYearTick();
    }
    /**
     * Only schedules a BANKRUPTCY SavedEvent for the given day; cash is not touched here.
     */
    public void declareBankruptcy(GameState gameState, int day) {
        Logger.debug(TAG, "declareBankrupcy");
        AnalyticsTracker.getInstance().logEvent("event_bankrupt");
        gameState.addFuture(new SavedEvent(day, "Run out of money", EventType.BANKRUPTCY, null));
    }
    /**
     * Replaces any current loan. The amount owed is periods * monthlyPayment, so 12 periods of 150
     * means 1800 owed, while the cash added is bankEntry.amount.
     */
    public void applyPaymentPlan(GameState gameState, FinanceEntry bankEntry) {
        gameState.outstandingLoanAmount = bankEntry.periods * bankEntry.monthlyPayment;
        gameState.loanMonthlyPayment = bankEntry.monthlyPayment;
        gameState.addCash(bankEntry.amount);
    }
    public boolean hasOngoingPayment(GameState gameState) {
        if ( gameState.outstandingLoanAmount > 0 ) {
            return true;
        }
        return false;
    }
    /**
     * Only updates the loan fields; charging the returned amount is left to the caller. The full
     * monthly payment is returned even on the last period: 100 outstanding with 150 monthly
     * returns 150 and resets both fields to 0.
     */
    public int payOngoingInstallment(GameState gameState) {
        int instalment = 0;
        if ( gameState.outstandingLoanAmount > 0 ) {
            instalment = gameState.loanMonthlyPayment;
            gameState.outstandingLoanAmount -= gameState.loanMonthlyPayment;
            if ( gameState.outstandingLoanAmount <= 0 ) {
                // paid off
                gameState.outstandingLoanAmount = 0;
                gameState.loanMonthlyPayment = 0;
            }
        } else {
            gameState.loanMonthlyPayment = 0;
        }
        return instalment;
    }
    /**
     * Changes the houses as it pays. With 500 remaining and 300 monthly, 300 is paid, 200 remains
     * and the monthly figure drops to 200. With 250 remaining, 250 is paid and the mortgage is
     * cleared.
     */
    public int payMonthlyOwnedMortgages(GameState gameState) {
        int mortgage = 0;
        for (House house : gameState.houses) {
            if ( house.mortgageRemaining > 0 ) {
                if ( house.mortgageRemaining > house.mortgageMonthly ) {
                    mortgage += house.mortgageMonthly;
                    house.mortgageRemaining = house.mortgageRemaining - house.mortgageMonthly;
                    // never ask more than what is still owed
                    if ( house.mortgageMonthly > house.mortgageRemaining ) {
                        house.mortgageMonthly = house.mortgageRemaining;
                    }
                } else {
                    mortgage += house.mortgageRemaining;
                    house.mortgageRemaining = 0;
                }
            }
        }
        Logger.debug(TAG, "payMonthlyOwnedMortgages after [" + mortgage + "]");
        return mortgage;
    }
    /**
     * Each subscription id is looked up in SubDefaults and each society id in SocialDefaults, and
     * their monthlyCost values are added. An id listed twice is charged twice.
     */
    public int getMonthlySubscriptionCosts(GameState gameState) {
        int monthlySubscriptionCost = 0;
        ArrayList<FriendRecord> subFriends = new ArrayList<>();
        for (String id : gameState.getSubscriptions()) {
             subFriends.add(SubDefaults.getInstance().getById(id));
        }
        for (FriendRecord f : subFriends) {
            monthlySubscriptionCost = monthlySubscriptionCost + f.monthlyCost;
        }
        ArrayList<ContactRecord> societies = new ArrayList<>();
        for (String id : gameState.getSocieties()) {
            societies.add(SocialDefaults.getInstance().getById(id));
        }
        for (ContactRecord f : societies) {
            monthlySubscriptionCost = monthlySubscriptionCost + f.monthlyCost;
        }
        Logger.debug(TAG, "getMonthlySubscriptionCosts after [" + monthlySubscriptionCost + "]");
        return monthlySubscriptionCost;
    }
    /**
     * Sums the catalog minValue of each owned pet's petId; no pets gives 0.
     */
    public int getMonthlyPolicyCosts(GameState gameState) {
        int petCost = 0;
        if ( gameState.getPets().size() > 0 ) {
            for (Pet s : gameState.getPets()) {
                petCost = petCost + PetCatalog.getInstance().getPetById(s.petId).minValue;
            }
        }
        return petCost;
    }
    /**
     * Returns the first stock whose name matches, or null when none does; the trading methods
     * dereference the result straight away.
     */
    public Stock findStock(GameState gameState, String id) {
        for (Stock stock : gameState.stocks) {
            if ( stock.name.equals(id) ) {
                return stock;
            }
        }
        return null;
    }
    public int getChildCosts(GameState gameState) {
        int cost = 0;
        // children cost 80 a month before 18
        // anyone over 18 and below 25 get bonus income of 200 a month
        for (Child s : gameState.getPlayer().children) {
            int childAge = ChildManager.getInstance().getChildAgeYears(gameState, s);
            if ( childAge < 18 ) {
                cost = cost + 80;
            }
        }
        Logger.debug(TAG, "getChildCosts [" + cost + "]");
        return cost;
    }
    public int getChildIncome(GameState gameState) {
        int income = 0;
        // children cost 80 a month before 18
        // anyone over 18 and below 25 get bonus income of 200 a month
        for (Child s : gameState.getPlayer().children) {
            int childAge = ChildManager.getInstance().getChildAgeYears(gameState, s);
            if ( childAge >= 18 && childAge < 25 ) {
                income = income + 200;
            }
        }
        Logger.debug(TAG, "getChildIncome [" + income + "]");
        return income;
    }
    /**
     * Example with children aged 10 and 20: 80 cost and 200 income give a balance of +120.
     */
    public int getChildrenBalance(GameState gameState) {
        int balance = 0;
        balance = balance - getChildCosts(gameState);
        balance = balance + getChildIncome(gameState);
        Logger.debug(TAG, "checkChildren after [" + balance + "]");
        return balance;
    }
    /**
     * Only the current course's monthly cost counts as living cost.
     */
    public int getLivingCosts(GameState gameState) {
        int cost = 0;
        cost += EducationManager.getInstance().getCurrentCourseMonthlyCost(gameState);
        return cost;
    }
    /**
     * Gives the same total as payMonthlyOwnedMortgages would pay this month, without changing any
     * house.
     */
    public int getMonthlyOwnedPropertiesMortgages(GameState gameState) {
        int mortgage = 0;
        for (House house : gameState.houses) {
            if ( house.mortgageRemaining > 0 ) {
                if ( house.mortgageRemaining > house.mortgageMonthly ) {
                    mortgage += house.mortgageMonthly;
                } else {
                    mortgage += house.mortgageRemaining;
                }
            }
        }
        Logger.debug(TAG, "getMonthlyOwnedPropertiesMortgages after [" + mortgage + "]");
        return mortgage;
    }
    /**
     * Reports totalShopSpend as the savings figure.
     */
    public long getSavings(GameState gameState) {
        return gameState.totalShopSpend;
    }
    public int getPolicyCosts(GameState gameState) {
        int cost = 0;
        cost += getMonthlyPolicyCosts(gameState);
        return cost;
    }
    /**
     * Adds the rent charge, the food cost and both the rented and owned upkeep from HousingMarket.
     */
    public int getMonthlyRentCost(GameState gameState) {
        int mortgage = 0;
        // rent, food and upkeep costs
        mortgage += getCurrentRentCharge(gameState) + getFoodCost(gameState);
        mortgage += HousingMarket.getInstance().getRentUpkeep(gameState);
        mortgage += HousingMarket.getInstance().getOwnUpkeep(gameState);
        Logger.debug(TAG, "getMonthlyRentCost  [" + mortgage + "]");
        return mortgage;
    }

    /**
     * Counts only houses flagged forRent that are occupied and are not the house the player lives
     * in.
     */
    public int getMonthlyLeasedOutIncome(GameState gameState) {
        int rental = 0;
        for (House house : gameState.houses) {
            if ( house.forRent ) {
                if ( house.occupied ) {
                    if ( !house.id.equals(gameState.livedHouse) ) {
                        rental += house.monthlyRent;
                    }
                }
            }
        }
        return rental;
    }
    /**
     * Unlike getMonthlyLeasedOutIncome, this ignores forRent and counts any occupied house other
     * than the lived one.
     */
    public int getMonthlyRentedPropertiesIncome(GameState gameState) {
        int rental = 0;
        for (House house : gameState.houses) {
            if ( house.occupied ) {
                if ( !house.id.equals(gameState.livedHouse) ) {
                    rental += house.monthlyRent;
                }
            }
        }
        Logger.debug(TAG, "getMonthlyRentedPropertiesIncome after [" + rental + "]");
        return rental;
    }
    /**
     * With no food chosen the cost is 0; otherwise the food id must exist in FoodCatalog.
     */
    public int getFoodCost(GameState gameState) {
        int foodcost = 0;
        if (gameState.getPlayer().food != null) {
            Food food = FoodCatalog.getInstance().getFoodById(gameState.getPlayer().food);
            foodcost += food.cost;
            Logger.debug(TAG, "getFoodCost [" + food.cost + "]");
        }
        return foodcost;
    }
    /**
     * Works on the state's own Stock found by name. boughtPrice is reset to the current price for
     * the whole holding, and the cash spent is truncated, e.g. 3.47 * 100 = 347. Affordability is
     * not checked here.
     */
    public void buyStocks(GameState gameState, Stock stock) {
        Stock found = findStock(gameState, stock.name);
        found.boughtPrice = found.price; // current price
        found.shares = found.shares + 100; // only buy 100 share increments
        gameState.spendCash((int)(found.boughtPrice * 100.0));
        gameState.bumpYearTick();
    }
    /**
     * Removes a single entry equal to purchase; other copies stay.
     */
    public void removeEntry(GameState gameState, String purchase) {
        String found = null;
        for (String entry : gameState.getPlayer().ownedItems) {
            if (entry.equals(purchase)) {
                found = entry;
            }
        }
        if (found != null) {
            gameState.getPlayer().ownedItems.remove(found);
        }
    }
    /**
     * Only balances above 400 are charged: 45% of the cash, so 1000 loses 450.
     */
    public void applyDivorceCost(GameState globals) {
        long cash = globals.getCash();
        Logger.debug(TAG, "divorce cash [" + cash + "]");
        if ( cash > 400 ) {
            double divorceCost = cash * .45;
            Logger.debug(TAG, "divorce cost [" + divorceCost + "]");
            Logger.logNonFatal("divorce cost [" + divorceCost + "]");
            globals.spendCash((int) divorceCost);
        }
    }
    /**
     * Refunds the item's full computeCost.
     */
    public void removeAndRefund(GameState simState, ShopItem item) {
        simState.getPlayer().ownedItems.remove(item.id);
        long refund = item.computeCost();
        simState.addCash(refund);
    }
    /**
     * Pays 100 times the current price, truncated to int.
     */
    public void sellShare(GameState gameState, Stock stock) {
        Stock found = findStock(gameState, stock.name);
        found.shares = found.shares - 100; // only sell 100 share increments
        gameState.addCash((int)(100 * found.price));
        gameState.bumpYearTick();
    }
    /**
     * Pays shares times the current price, with the fraction dropped by the long cast.
     */
    public void sellAllShares(GameState gameState, Stock stock) {
        Stock found = findStock(gameState, stock.name);
        double valueNow = found.shares * found.price;
        found.shares = 0;
        gameState.addCash((long)valueNow);
        gameState.bumpYearTick();
    }
    /**
     * Cash in (-1000, 0] gets 1000, e.g. -300 becomes 700. Cash below -1000 is lifted to exactly
     * 500, e.g. -2500 becomes 500. Exactly -1000 matches neither branch and stays.
     */
    public void handleNegativeCash(GameState gameState) {
        if ( gameState.getCash() > -1000 && gameState.getCash() <= 0 ) {
            gameState.addCash(1000);
        } else if ( gameState.getCash() < -1000 ) {
            gameState.addCash(Math.abs(gameState.getCash()) + 500);
        }
    }
    /**
     * Requires both adulthood and no outstanding loan.
     */
    public boolean isDebtFree(GameState gameState) {
        if ( StatsManager.getInstance().isAdult(gameState) && gameState.outstandingLoanAmount <= 0 ) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * An amount of 0 is affordable even with negative cash.
     */
    public boolean canAfford(GameState gameState, int amount) {
        if ( gameState.getCash() >= amount ) {
            return true;
        } else if ( amount == 0 ) {
            return true;
        } else {
            return false;
        }
    }
    public int getInstallment(GameState gameState) {
        return gameState.loanMonthlyPayment;
    }
    /**
     * Integer division rounds down: 1000 owed at 300 a month gives 3, although a smaller fourth
     * payment is still due.
     */
    public int getRemainingPeriods(GameState gameState) {
        int nearest = 0;
        if ( gameState.outstandingLoanAmount > 0 && gameState.loanMonthlyPayment > 0 ) {
            nearest = gameState.outstandingLoanAmount / gameState.loanMonthlyPayment;
        }
        return nearest;
    }
    /**
     * Picks a uniform index, marks that stock in pendingEvent so the next fluctuateStockPrices
     * boosts it, and returns the brand's display name rather than its id. With no stocks
     * nextInt(0) throws IllegalArgumentException.
     */
    public String pickRandomStockName(GameState gameState) {
        Random r = new Random();
        int low = 0;
        int high = gameState.stocks.size();
        int result = r.nextInt(high - low) + low;
        int id = 0;
        for (int count = 0 ; count < gameState.stocks.size() ; count++) {
            if ( count == result ) {
                id = count;
                break;
            }
        }
        Stock stock = gameState.stocks.get(id);
        gameState.pendingEvent = stock.name;
        gameState.bumpYearTick();
        BrandContract brand = SocialBrandCatalog.getInstance().findById(stock.name);
        return brand.name;
    }
    /**
     * Seeds prices only when no stocks exist yet, so existing prices and holdings are kept.
     */
    public void initStocks(GameState gameState) {
        if ( gameState.stocks.size() == 0 ) {
            for (BrandContract brand : (ArrayList<BrandContract>) SocialBrandCatalog.getInstance().getBrands()) {
                Stock choice = new Stock();
                choice.name = brand.brandId;
                choice.shares = 0;
                choice.price = randomPrice(brand.tier);
                gameState.stocks.add(choice);
            }
        }
    }
    /**
     * Uniform in [0.5, tier + 0.5), e.g. tier 3 gives 0.5 up to 3.5.
     */
    private double randomPrice(int tier) {
        return Math.random() * tier + 0.5;
    }
}
