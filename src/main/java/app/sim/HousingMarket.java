/*
 * Runs the housing side of a game session: houses listed for sale on a shared market, the houses
 * the player owns or rents, and five regional price multipliers, all kept on the GameState passed
 * into each call. One lazily created instance holds no session data of its own. resetLocations
 * must fill houseEconomies before any listing is generated, because addToMarket picks a region
 * from that list. Each day runDailyEconomy prunes listings, drifts the multipliers, may roll a
 * crash or surge, lets tenants leave, sells listed houses and recalculates owned ones, while
 * refreshMarketArrivals adds listings and finds tenants. The buy, rent, move and listing methods
 * move House objects between houseMarket and houses and keep livedHouse and rentedHouse pointing
 * at the current home.
 */
package app.sim;

import android.content.Context;

import app.catalog.AddressGenerator;
import app.catalog.HouseCatalog;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;
import app.game.Food;
import app.game.House;
import app.game.LifeEvent;
import app.game.Market;
import app.game.Notification;
import app.ids.ResourceIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class HousingMarket {

    // region Fields
    private static HousingMarket instance;
    private static final String TAG = "q";
    // endregion

    // region Constructors
    public static HousingMarket getInstance() {
        if (HousingMarket.instance == null) {
            HousingMarket.instance = new HousingMarket();
        }
        return HousingMarket.instance;
    }
    // endregion

    // region Private Methods
    private void sellHouse(Context context, GameState sessionState, House house) {
        String message = "sellHouse " + house.address;
        Logger.debug(TAG, message);
        Logger.logNonFatal("sellHouse");
        message = "sellHouse addcash [" + house.salePrice + "]";
        Logger.debug(TAG, message);
        message = "sellHouse minus mortgage [" + house.mortgageRemaining;
        Logger.debug(TAG, message);
        // total is only logged; the credit on the next lines recomputes the same difference.
        int total = house.salePrice - house.mortgageRemaining;
        message = "sellHouse total [" + total;
        Logger.debug(TAG, message);
        sessionState.addCash(house.salePrice - house.mortgageRemaining);
        sessionState.houses.remove(house);

        // The notification gets the current day value plus 30.
        int daysFromNow = sessionState.getDay().getValue() + 30;
        Notification inbox = new Notification(
                context.getString(ResourceIds.houseSoldTitle),
                context.getString(ResourceIds.houseSoldMessage,
                        Formatter.formatMoney(house.salePrice),
                        house.address),
                daysFromNow);
        sessionState.postInboxMessage(inbox);

        sessionState.bumpTimer();
        Logger.logNonFatal("sellHouse done");
    }

    /**
     * Builds one random listing and appends it to houseMarket. houseEconomies must not be empty,
     * since pickRandomLocationId calls nextInt with its size and nextInt(0) throws
     * IllegalArgumentException. Bedrooms range from 1 to 10 and bathrooms from 1 to 7 before the
     * cap below.
     */
    private void addToMarket(GameState sessionState) {
        Logger.debug(TAG, "addToMarket");
        House newHouse = new House();
        Random random = new Random();
        newHouse.bedrooms = random.nextInt(10) + 1;
        newHouse.bathrooms = random.nextInt(7) + 1;

        // Caps bathrooms at one more than bedrooms, so 2 bedrooms with a rolled 6 bathrooms ends
        // up with 3.
        if (newHouse.bathrooms > newHouse.bedrooms + 1)
            newHouse.bathrooms = newHouse.bedrooms + 1;

        // Only houses with 1 or 2 bedrooms can lack a garden, with a 40% chance; houses with 3 or
        // more always get one.
        if ((random.nextDouble() < 0.4) && (newHouse.bedrooms < 3))
            newHouse.hasGarden = false;
        else
            newHouse.hasGarden = true;

        newHouse.occupied = false;
        newHouse.forSale = false;
        newHouse.purchasePrice = 0;
        newHouse.location = pickRandomLocationId(sessionState);
        // Ids come from the clock in milliseconds, so two listings made in the same millisecond
        // share an id, and the id lookups in this class return the first match.
        newHouse.id = "House" + System.currentTimeMillis();
        newHouse.address = AddressGenerator.getInstance().randomAddress();
        // valuePrice and rentValue are read right after recalculate, so the asking price and rent
        // take the values it has just computed for this session.
        newHouse.recalculate(sessionState);
        // The cast truncates toward zero, so a value of 123456.9 lists at 123456.
        newHouse.salePrice = (int)newHouse.valuePrice;
        newHouse.monthlyRent = newHouse.rentValue;
        sessionState.houseMarket.add(newHouse);
    }

    /**
     * Switches the player's diet (food) between "000" and "001" when moving to or from the house
     * whose id is "000"; any other diet is left as it is.
     */
    private void updateResidencyState(GameState sessionState, House house) {
        if ("000".equals(sessionState.getPlayer().food) && !"000".equals(house.id)) {
            sessionState.getPlayer().food = "001";
        }

        // After the first check switches the diet to "001", this check can only fire for house
        // "000", which the first check excluded, so one call changes the diet at most once.
        if (!"000".equals(sessionState.getPlayer().food) && "000".equals(house.id)) {
            sessionState.getPlayer().food = "000";
        }
    }

    /**
     * Sets the odds from the player's cash: more cash gives a smaller range and a larger seed,
     * which makes a crash likelier and a surge rarer. With cash 2,000,000 the range is 100 and the
     * seed 200, so the crash chance is 1/100, and a surge, rolled only when no crash happened, has
     * 1/200.
     */
    private void rollMarketEvent(GameState sessionState, Context context) {
        long cash = sessionState.getCash();
        int size = sessionState.stocks.size();
        int range;
        int seed;

        // cash is a long, so it can pass Integer.MAX_VALUE. The tiers fall from about 2.1 billion
        // to about 1.07 billion, about 537 million, 10 million, 1 million, and then everything
        // else.
        if (cash > Integer.MAX_VALUE) {
            range = 15; seed = 10000;
        }
        else if (cash > (Integer.MAX_VALUE / 2)) {
            range = 20; seed = 5000;
        }
        else if (cash > (Integer.MAX_VALUE / 4)) {
            range = 40; seed = 500;
        }
        else if (cash > 10000000) {
            range = 80; seed = 300;
        }
        else if (cash > 1000000)
        {
            range = 100; seed = 200;
        }
        else {
            range = 150; seed = 200;
        }

        // nextInt(0, range) excludes range, and 10 lies inside every range, so each roll hits with
        // probability exactly 1/range.
        if (ThreadLocalRandom.current().nextInt(0, range) == 10) {
            String message = "determineMarketSurgeOrCrash housing market crash event";
            Logger.debug(TAG, message);

            for (Market economy : sessionState.houseEconomies) {
                // A crash replaces each region's multiplier with its own uniform draw in [0.4,
                // 0.75) instead of scaling the old value. This runs after the daily clamp in
                // runDailyEconomy, so a draw such as 0.42 stays in place until the next day's
                // drift.
                economy.multiplier = ThreadLocalRandom.current().nextDouble(0.4, 0.75);
                message = "economy crash location " + economy.region + " newmultiplier [" + economy.multiplier + "]";
                Logger.debug(TAG, message);
            }

            AnalyticsTracker.getInstance().logEvent("house_market_crash");

            // Market event notices get the current day value plus 14.
            int daysFromNow = sessionState.getDay().getValue() + 14;
            Notification inbox = new Notification(
                    context.getString(ResourceIds.marketCrashTitle),
                    context.getString(ResourceIds.marketCrashMessage),
                    daysFromNow);
            sessionState.postInboxMessage(inbox);

        } else if (ThreadLocalRandom.current().nextInt(0, seed) == 10) {
            String message = "checkStockValues stock market surge event";
            Logger.debug(TAG, message);

            for (Market economy : sessionState.houseEconomies) {
                // A surge likewise replaces each multiplier with an independent draw in [1.2,
                // 1.7).
                economy.multiplier = ThreadLocalRandom.current().nextDouble(1.2, 1.7);
                message = "economy crash location " + economy.region + " newmultiplier [" + economy.multiplier + "]";
                Logger.debug(TAG, message);
            }

            AnalyticsTracker.getInstance().logEvent("house_market_surge");

            int daysFromNow = sessionState.getDay().getValue() + 14;
            Notification inbox = new Notification(
                    context.getString(ResourceIds.marketSurgeTitle),
                    context.getString(ResourceIds.marketSurgeMessage),
                    daysFromNow);
            sessionState.postInboxMessage(inbox);
        }
    }
    // endregion

    // region Public Methods
    public void setDiet(GameState sessionState, Food food) {
        // Stores the food's locationId with no checks; canChooseDiet is the check callers run
        // before this.
        sessionState.getPlayer().food = food.locationId;
    }

    /**
     * Returns the region code of an economy chosen uniformly. It throws when houseEconomies is
     * empty.
     */
    private int pickRandomLocationId(GameState sessionState) {
        Random random = new Random();
        int index = random.nextInt(sessionState.houseEconomies.size());
        return sessionState.houseEconomies.get(index).region.code;
    }

    /**
     * Rebuilds the five regions and shuffles them, then sets prices by their shuffled position:
     * position 0 gets basePrice 50000, baseRent 100 and multiplier 0.9, and position 4 gets 90000,
     * 300 and 1.1. Which region is cheapest therefore changes with each reset.
     */
    public void resetLocations(GameState sessionState) {
        sessionState.houseEconomies.clear();
        sessionState.houseEconomies.add(new Market(Market.Region.NORTH));
        sessionState.houseEconomies.add(new Market(Market.Region.SOUTH));
        sessionState.houseEconomies.add(new Market(Market.Region.EAST));
        sessionState.houseEconomies.add(new Market(Market.Region.WEST));
        sessionState.houseEconomies.add(new Market(Market.Region.CENTRAL));

        Collections.shuffle(sessionState.houseEconomies);

        for (int i = 0; i < sessionState.houseEconomies.size(); i++) {
            sessionState.houseEconomies.get(i).basePrice = (50000 + (i * 10000));
            sessionState.houseEconomies.get(i).baseRent = (100 + (i * 50));
            sessionState.houseEconomies.get(i).multiplier = .9 + (i*.05);
        }
    }

    /**
     * Outright purchase: clears every mortgage field and the down payment, moves the house from
     * the market to the owned list, and spends the full salePrice. It does not check affordability
     * (canAffordHouse is separate) and does not move the player in.
     */
    public void buyHouse(Context context, GameState sessionState, House house) {
        Logger.debug(TAG, "buyHouse " + house.address);
        house.purchasePrice = house.salePrice;
        house.mortgageMonthly = 0;
        house.mortgageRemaining = 0;
        house.downPaymentAmount = 0;

        sessionState.houses.add(house);
        sessionState.houseMarket.remove(house);
        sessionState.spendCash(house.salePrice);

        sessionState.getPlayer().addLifeEvent(
                new LifeEvent().setHouseBought(context, house, sessionState.getDay().getValue()));
    }

    /**
     * Keeps whatever mortgage fields the caller already set and spends only downPaymentAmount, so
     * those fields must be filled beforehand. mortgageRemaining is later subtracted from the
     * proceeds in sellHouse.
     */
    public void buyHouseWithMortgage(Context context, GameState sessionState, House house) {
        Logger.debug(TAG, "buyHouseWithMortgage " + house.address);
        house.purchasePrice = house.salePrice;
        sessionState.houses.add(house);
        sessionState.houseMarket.remove(house);
        sessionState.spendCash(house.downPaymentAmount);

        sessionState.getPlayer().addLifeEvent(
                new LifeEvent().setHouseBoughtWithMortgage(context, house, sessionState.getDay().getValue()));
    }

    public boolean canAffordHouse(GameState sessionState, House house) {
        // The comparison is strict, so cash exactly equal to the price counts as not affordable.
        return sessionState.getCash() > house.salePrice;
    }

    public boolean canAffordRent(GameState sessionState, House house) {
        return sessionState.getCash() > house.monthlyRent;
    }

    public boolean canChooseDiet(GameState sessionState, Food food) {
        // getInstance() returns this same shared instance, so the check runs on the same state as
        // a direct call.
        if (getInstance().isHomeless(sessionState)) return false;
        // Diet "000" can never be chosen here; only updateResidencyState sets it, when the player
        // moves into house "000".
        if (food.locationId.equals("000")) return false;
        if (food.locationId.equals(sessionState.getPlayer().food)) return false;
        return true;
    }

    public void evictResidents(Context context, GameState sessionState, House house) {
        int index = 0;
        // index follows the loop position, so houses.get(index) is the matched target itself. If
        // ids repeat, every match is marked vacant and the last one sets the message.
        for (House target : sessionState.houses) {
            if (target.id.equals(house.id)) {
                Logger.debug(TAG, "evictResidents " + house.address);
                target.occupied = false;
                sessionState.getMessage().setValue(
                        context.getString(ResourceIds.residentsEvictedMessage,
                                sessionState.houses.get(index).address));
            }
            index++;
        }
    }

    /**
     * Rent upkeep is 10 per bedroom of the current home, so 3 bedrooms cost 30, and it is 0 when
     * isHomeless is true.
     */
    public int getRentUpkeep(GameState sessionState) {
        if (isHomeless(sessionState)) return 0;
        return getCurrentHouse(sessionState).bedrooms * 10;
    }

    public House findHouseByName(GameState sessionState, String houseId) {
        for (House house : sessionState.houses) {
            if (house.id.equals(houseId))
                return house;
        }
        return null;
    }

    /**
     * Looks up the home in priority order: the rented house, then the owned house whose id equals
     * livedHouse. Failing both, it builds a new house from catalog entry "000" on every call, so
     * changes made to that returned object are not kept.
     */
    public House getCurrentHouse(GameState sessionState) {
        if (sessionState.rentedHouse != null) {
            return sessionState.rentedHouse;
        }
        if (sessionState.livedHouse != null) {
            for (House house : sessionState.houses) {
                if (house.id.equals(sessionState.livedHouse)) {
                    return house;
                }
            }
        }
        return new House().initialize(HouseCatalog.getInstance().getHouseById("000"), sessionState);
    }

    public House findMarketHouseByName(GameState sessionState, String houseId) {
        for (House house : sessionState.houseMarket) {
            if (house.id.equals(houseId))
                return house;
        }
        return null;
    }

    /**
     * Ownership upkeep is 10 per bathroom of the current home, and 0 when isHomeless is true.
     */
    public int getOwnUpkeep(GameState sessionState) {
        if (isHomeless(sessionState))  return 0;
        return getCurrentHouse(sessionState).bathrooms * 10;
    }

    public boolean isCurrentDiet(GameState sessionState, Food food) {
        return food.locationId.equals(sessionState.getPlayer().food);
    }

    public boolean hasRentedHouse(GameState sessionState) {
        return sessionState.rentedHouse != null;
    }

    /**
     * Either form of home can mark the player homeless: a rented house object with id "000", or a
     * livedHouse id of "000".
     */
    public boolean isHomeless(GameState sessionState) {
        if (sessionState.rentedHouse != null && sessionState.rentedHouse.id.equals("000"))
            return true;
        if (sessionState.livedHouse != null && sessionState.livedHouse.equals("000"))
            return true;
        return false;
    }

    public void moveInToOwnedHouse(Context context, GameState sessionState, House house) {
        Logger.debug(TAG, "moveInToOwnedHouse " + house.address);
        sessionState.livedHouse = house.id;
        // Clearing rentedHouse makes getCurrentHouse fall through to the owned-house lookup by
        // livedHouse. This method does not set the house's occupied flag.
        sessionState.rentedHouse = null;
        updateResidencyState(sessionState, house);
        sessionState.getPlayer().addLifeEvent(
                new LifeEvent().setHouseGained(context, house, sessionState.getDay().getValue()));
    }

    public void moveOut(Context context, GameState sessionState) {
        Logger.debug(TAG, "moveOut");
        // Frees the owned house being left, then points both livedHouse and rentedHouse at
        // placeholder "000", which makes isHomeless return true.
        for (House i : sessionState.houses) {
            if (i.id.equals(sessionState.livedHouse)) {
                i.occupied = false;
            }
        }
        sessionState.livedHouse = "000";
        sessionState.rentedHouse = new House().initialize(HouseCatalog.getInstance().getHouseById("000"), sessionState);
        updateResidencyState(sessionState, sessionState.rentedHouse);
        sessionState.getPlayer().addLifeEvent(
                new LifeEvent().setHouseAssigned(context, sessionState.rentedHouse, sessionState.getDay().getValue()));
    }

    public void togglePutForSale(Context context, GameState sessionState, House house) {
        int index = 0;

        for (House target : sessionState.houses) {
            if (target.id.equals(house.id)) {
                // Listing a house sets its salePrice from the truncated valuePrice and marks it
                // vacant. Unlisting only changes the message and leaves salePrice as it was.
                target.forSale = !target.forSale;

                if (target.forSale) {
                    Logger.debug(TAG, "putForSale " + house.address);
                    sessionState.houses.get(index).salePrice = (int)target.valuePrice;
                    sessionState.houses.get(index).occupied = false;
                    sessionState.getMessage().setValue(
                            context.getString(ResourceIds.putForSaleMessage,
                                    sessionState.houses.get(index).address));
                }
                else {
                    sessionState.getMessage().setValue(
                            context.getString(ResourceIds.removedFromSaleMessage,
                                    sessionState.houses.get(index).address));
                }
            }
            index++;
        }
    }

    public void refreshMarketArrivals(Context context, GameState sessionState) {
        Random random = new Random();
        Logger.debug(TAG, "refreshMarketArrivals");

        // Adds at most one listing per call, with odds that fall as the market fills: 92% below 3
        // listings, 60% for 3 to 9, and 20% for 10 or more.
        if (sessionState.houseMarket.size() < 3) {
            if (random.nextDouble() < 0.92) {
                addToMarket(sessionState);
            }
        }
        else if (sessionState.houseMarket.size() < 10) {
            if (random.nextDouble() < 0.60) {
                addToMarket(sessionState);
            }
        }
        else if (random.nextDouble() < 0.2) {
            addToMarket(sessionState);
        }

        // Every owned house that is vacant and offered for rent gets its own 40% chance of a
        // tenant. The tenant notice carries the house address and monthly rent.
        for (House target : sessionState.houses) {
            if (!target.occupied && target.forRent) {
                if (new Random().nextDouble() < 0.40) {
                    Logger.debug(TAG, "rent agreed for " + target.address);
                    target.occupied = true;

                    int month = sessionState.getDay().getValue() + 30;
                    Notification inbox = new Notification(
                            context.getString(ResourceIds.tenantFoundTitle),
                            context.getString(ResourceIds.tenantFoundMessage,
                                    target.address,
                                    target.monthlyRent),
                            month);
                    sessionState.postInboxMessage(inbox);
                }
                else {
                    Logger.debug(TAG, "nobody wanted to move in to " + target.address);
                }
            }
        }
    }

    /**
     * Runs one day in a fixed order: prune listings, drift the multipliers, roll a market event,
     * then tenant departures and sales, and finally recalculate owned houses. The last step runs
     * after the sales, so the houses that remain are valued with that day's multipliers.
     */
    public void runDailyEconomy(Context context, GameState sessionState) {
        Logger.debug(TAG, "refreshMarketRemovals");
        ArrayList<House> houses = new ArrayList<>();
        Random random = new Random();
        // Each listing becomes a removal candidate with probability 0.5 when more than 8 are
        // listed, and 0.2 otherwise.
        double factor = sessionState.houseMarket.size() > 8 ? 0.50 : 0.20;

        for (House target : sessionState.houseMarket) {
            if (random.nextDouble() < factor) {
                houses.add(target);
            }
        }

        for (House house : houses) {
            // Candidates are gathered first and removed only while more than 3 remain, so pruning
            // never takes the market below 3. With 4 listings and 3 candidates, only the first
            // candidate is removed.
            if (sessionState.houseMarket.size() > 3) {
                sessionState.houseMarket.remove(house);
            }
        }

        String message;
        message = "economy calculations day [" + sessionState.getDay().getValue() + "]";
        Logger.debug(TAG, message);

        for (Market economy : sessionState.houseEconomies) {
            Random seed = new Random();
            double change;

            // Drift is biased toward the middle: below 0.75 the change lies in [-0.02, 0.05),
            // above 1.7 in [-0.04, 0.02), and otherwise in [-0.04, 0.042).
            if (economy.multiplier < 0.75) {
                change = -0.02 + (seed.nextDouble() * 0.07);
            }
            else if (economy.multiplier > 1.7) {
                change = -0.04 + (seed.nextDouble() * 0.06);
            }
            else {
                change = -0.04 + (seed.nextDouble() * 0.082);
            }

            economy.multiplier += change;

            // The clamps overshoot back inward: a value below 0.5 jumps to 0.55, and one above 2
            // drops to 1.8.
            if (economy.multiplier  < 0.5) economy.multiplier  = .55;
            if (economy.multiplier > 2) economy.multiplier = 1.8;

            message = "economy location " + economy.region + " current [" + economy.multiplier + "] change [" + change + "]";
            Logger.debug(TAG, message);
        }

        rollMarketEvent(sessionState, context);

        ArrayList<House> sold = new ArrayList<>();

        for (House target : sessionState.houses) {
            // The house the player lives in is skipped, so it never loses a tenant or gets sold
            // here.
            if (!target.id.equals(sessionState.livedHouse)) {
                if (target.occupied && target.forRent) {
                    Random seed = new Random();
                    // An occupied rental loses its tenant with a 5% chance each day.
                    if (seed.nextDouble() < 0.05) {
                        target.occupied = false;

                        int month = sessionState.getDay().getValue() + 30;
                        Notification inbox = new Notification(
                                context.getString(ResourceIds.tenantLeftTitle),
                                context.getString(ResourceIds.tenantLeftMessage,
                                        target.address),
                                month);
                        sessionState.postInboxMessage(inbox);
                    }
                }
                if (target.forSale) {
                    Random seed = new Random();
                    // A listed house sells with a 65% chance each day. Sold houses are only
                    // collected here and are removed from houses after the loop.
                    if (seed.nextDouble() < 0.65) {
                        Logger.debug(TAG, "sold " + target.address);
                        sold.add(target);
                    }
                    else {
                        Logger.debug(TAG, "nobody wanted to buy " + target.address);
                    }
                }
            }
        }

        message = "sold houses size = " + sold.size();
        Logger.debug(TAG, message);

        for (House s : sold) {
            sellHouse(context, sessionState, s);
        }

        for (House house : sessionState.houses) {
            house.recalculate(sessionState);
        }
    }

    public void rentHouse(Context context, GameState sessionState, House house) {
        Logger.debug(TAG, "rentHouse " + house.address);
        // The House object is stored as rentedHouse and its id as livedHouse. It leaves the market
        // but is not added to houses. No rent is charged here; canAffordRent is a separate check.
        sessionState.rentedHouse = house;
        sessionState.livedHouse = house.id;
        sessionState.houseMarket.remove(house);
        updateResidencyState(sessionState, house);
        sessionState.getPlayer().addLifeEvent(
                new LifeEvent().setHouseAssigned(context, house, sessionState.getDay().getValue()));
    }

    public void toggleRentOut(Context context, GameState sessionState, House house) {
        int index = 0;

        for (House target : sessionState.houses) {
            if (target.id.equals(house.id)) {
                // Switching rental on copies the current rentValue into monthlyRent, and that is
                // the rent shown when a tenant is found. Switching it off leaves monthlyRent
                // unchanged.
                target.forRent = !target.forRent;

                if (target.forRent) {
                    Logger.debug(TAG, "rentOut " + house.address);
                    sessionState.houses.get(index).monthlyRent = target.rentValue;
                    sessionState.getMessage().setValue(
                            context.getString(ResourceIds.rentOutMessage,
                                    sessionState.houses.get(index).address));
                }
                else {
                    Logger.debug(TAG, "rentOut stop " + house.address);
                    sessionState.getMessage().setValue(
                            context.getString(ResourceIds.rentOutStoppedMessage,
                                    sessionState.houses.get(index).address));
                }
            }
            index++;
        }
    }
    // endregion
}
