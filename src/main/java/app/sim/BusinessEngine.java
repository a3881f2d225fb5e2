/*
 * Simulates player-run businesses held in a GameState: timed product building, contract expiry and
 * payout, monthly payroll with failure notices, random turnover of the contract, employee and
 * market pools, and trading of 10-unit lots. getInstance hands out one shared engine, and its
 * methods read and change GameState, Business and catalog objects rather than fields of their own.
 * A build starts in startBuilding once every input has at least 10 units. Once
 * getDaysRemainingOnProductCreation reaches -1, finishBuilding turns 10 of each input into 10 of
 * the product. Money moves through bankBalance in checkContracts, payEmployees and the sale
 * methods.
 */
package app.sim;

import android.content.Context;

import app.ids.ResourceIds;

import app.catalog.BusinessProductCatalog;
import app.catalog.NameList;
import app.catalog.SocialBrandCatalog;

import app.core.Logger;

import app.game.Business;
import app.game.Contract;
import app.game.Employee;
import app.game.Gender;
import app.game.Goal;
import app.game.InventoryItem;
import app.game.Notification;

import java.util.ArrayList;
import java.util.Random;

public class BusinessEngine {

    private static final String TAG = "f";

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static BusinessEngine instance = null;

    public boolean enabled = false;

    public static BusinessEngine getInstance() {

        if (instance == null) {
            instance = new BusinessEngine();
        }

        return instance;

    }

    /**
     * Advances every business by one tick. finishBuilding runs first because it resets
     * buildingStartDay to 0, which is the condition startBuilding needs, so the next batch can
     * start in the same call.
     */
    public void updateBusinesses(GameState gs) {

        // loop iterate through all businesses
        for (Business business : gs.businesses) {

            // if a building was finished, place the finished products in the business inventory
            finishBuilding(gs, business);

            // each business that can build and will start building
            startBuilding(gs, business);

            // Once the current day is past boostProductsDay, the value is reset to 0; on the day
            // itself it is kept. Example: stored 12 and day 13 gives 0.
            if( business.boostProductsDay < gs.getDay().getValue().intValue() ) business.boostProductsDay = 0;


        }

    }

    public void closeBusiness(GameState gs, Business business) {

        Logger.debug(TAG, "closeBusiness");

        // Only drops the business from the list; nothing is paid out, notified or counted.
        gs.businesses.remove(business);

    }

    /**
     * Completes a build only when a product is chosen, a start day is recorded and the
     * remaining-days count has reached its floor of -1.
     */
    public void finishBuilding(GameState gs, Business business) {

        Logger.debug(TAG, "finishBuilding");

        // building time is over, move the product into the inventory if the inputs are still there
        if (business.buildingProductId != null && business.buildingProductId.length() > 0
                && getDaysRemainingOnProductCreation(gs, business) == -1 && business.buildingStartDay > 0) {

            // The start day is cleared before the input check. If inputs fell below 10 units
            // during the build, the batch ends without output, and startBuilding waits until
            // inputs are restocked.
            business.buildingStartDay = 0;

            if (canBuild(business)) {

                Logger.debug(TAG, "finishBuilding canBuild");

                addFinishedProducts(business);

            }

        }

    }

    /**
     * Days left in the current build: start day plus the product's weight, used as build time,
     * minus today and minus the employee count, floored at -1. Returns 0 when no product is set.
     * Example: weight 5, start 10, 2 employees and day 12 give 10+5-12-2 = 1; day 14 gives -1, and
     * day 16 gives -3, which is reported as -1.
     */
    public int getDaysRemainingOnProductCreation(GameState gs, Business business) {

        if( business.buildingProductId == null ) return 0;

        // business is already building something, check if it is ready to be added to inventory
        Goal product = BusinessProductCatalog.getInstance().findById(business.buildingProductId);

        int buildTime = product.weight;

        int employeeCount = business.employees.size();

        // Each employee saves one day, but the saving is capped at weight-1, so the earliest
        // finish is two days after the start. Example: weight 5 with 7 employees counts as 4, so
        // start 10 gives 11 minus today, reaching -1 on day 12.
        if( employeeCount >= buildTime ) employeeCount = product.weight - 1;

        int time = business.buildingStartDay + buildTime - gs.getDay().getValue().intValue() - employeeCount;

        Logger.debug(TAG, "getDaysRemainingOnProductCreation time[" + time + "] day[" + gs.getDay().getValue() + "] started[" + business.buildingStartDay + "] buildTime[" + product.weight + "] employeeCount[" + employeeCount + "]");

        // The floor lets finishBuilding test for exactly -1 even when it runs several days late.
        if( time < -1 ) return -1;

        return time;

    }

    /**
     * Records today as the start day only when inputs suffice and no build is running. A
     * buildingStartDay of 0 is the not-building marker that finishBuilding and this check share.
     */
    public void startBuilding(GameState gs, Business business) {

        Logger.debug(TAG, "startBuilding");

        // only start if it can build and has not started yet
        if (canBuild(business) && business.buildingStartDay == 0) {

            Logger.debug(TAG, "startBuilding canBuild");

            business.buildingStartDay = gs.getDay().getValue();

        }


    }

    /**
     * Pays out each contract whose remainingDays is 0 or less. For each one it posts a completion
     * notice, credits the payment, clears boostOutput, removes the contract and counts the finish
     * in StatsTracker.
     */
    public void checkContracts(Context context, GameState gs) {

        Logger.debug(TAG, "checkContracts");

        // iterates through businesses
        for (Business business : gs.businesses) {

            Logger.debug(TAG, "checkContracts business [" + business.businessName + "]");

            ArrayList<Contract> toRemove = new ArrayList<>();

            // iterates through contracts
            for (Contract contract : business.contracts) {

                int days = contract.remainingDays(gs);

                // if contract expired
                if (days <= 0) {

                    toRemove.add(contract);// remove later to avoid ConcurrentModificationException

                }

            }

            for (Contract contract : toRemove) {// second loop to remove

                Logger.debug(TAG, "checkContracts contract ["+contract.contractName+"] complete, paid ["+contract.payment+"]");

                // notification
                gs.postInboxMessage(new Notification(

                        context.getString(ResourceIds.inbox_business_complete_contract_title),
                        context.getString(ResourceIds.inbox_business_complete_contract_body, business.businessName),

                        gs.getDay().getValue() + 21

                ));

                business.bankBalance += contract.payment;// money to business

                // Completing any contract switches the output boost off, even if other contracts
                // remain; setBusinessActive is what turns it on.
                business.boostOutput = false;

                business.contracts.remove(contract);

                StatsTracker.getInstance().incrementFinishContract(context);

            }

        }

    }

    /**
     * A build is possible only if a product is chosen and every input listed in the product's tags
     * has at least 10 units in the inventory. A product with no tags is always buildable.
     */
    public boolean canBuild(Business business) {

        if (business.buildingProductId == null || business.buildingProductId.length() == 0) return false;

        Goal product = BusinessProductCatalog.getInstance().findById(business.buildingProductId);

        for (String productId : product.tags) {

            int quantity = business.getInventoryQuantity(productId);

            if (quantity < 10) return false;// one of the required quantities not met

        }

        return true;

    }

    /**
     * Returns one fresh InventoryItem per input tag, carrying the business's current quantity of
     * that input. The items are new objects, so changing them leaves the inventory untouched. A
     * null or empty id gives an empty list.
     */
    public ArrayList getInputsForProduct(Business business, String productId) {

        Logger.debug(TAG, "getInputsForProduct ["+productId+"]");

        if (productId == null || productId.length() == 0) return new ArrayList<InventoryItem>();

        Logger.debug(TAG, "getInputsForProduct");

        ArrayList<InventoryItem> items = new ArrayList<>();

        Goal product = BusinessProductCatalog.getInstance().findById(productId);

        for (String id : product.tags) {

            InventoryItem item = new InventoryItem();

            item.productId = id;// productId of item

            item.quantity = business.getInventoryQuantity(id);

            Logger.debug(TAG, "getInputsForProduct add ["+id+"] quantity ["+item.quantity+"]");

            items.add(item);

        }

        return items;

    }

    /**
     * For each business, deducts the summed employee monthlyCost from bankBalance, then posts at
     * most one warning.
     */
    public void payEmployees(Context context, GameState gs) {

        Logger.debug(TAG, "payEmployees");

        // iterate through business
        for (Business business : gs.businesses) {

            Logger.debug(TAG, "payEmployees business ["+business.businessName+"]");

            int totalPayment = 0;

            for (Employee employee : business.employees) {

                totalPayment += employee.monthlyCost;

            }

            business.bankBalance -= totalPayment;// paying employees

            Logger.debug(TAG, "paid [" + totalPayment + "] to employees of ["+business.businessName+"]");

            // The failing notice fires only on the call where the balance crosses from above 0 to
            // below 0. Example: balance 500 and payroll 800 leave -300 and post a warning. The
            // next call leaves -1100; since -300 was not above 0, it falls through to the failed
            // branch.
            if( business.bankBalance < 0 && business.bankBalance + totalPayment > 0) {

                Logger.debug(TAG, "post business failing info");

                gs.postInboxMessage(new Notification(

                        context.getString(ResourceIds.inbox_business_failing_title),
                        context.getString(ResourceIds.inbox_business_failing_body, business.businessName),

                        gs.getDay().getValue() + 40

                ));

            } else if( business.bankBalance < -1000 && totalPayment > 0 ) {

                // With employees cleared the payroll is 0, so this branch, its notice and the stat
                // count do not repeat on later calls while the balance stays below -1000.
                Logger.debug(TAG, "post business failed info");

                // The branches are exclusive, so a payroll that takes a positive balance straight
                // below -1000 posts only the failing notice. Example: 100 minus 2000 gives -1900
                // and a failing notice; failure is declared on the next call if payroll is still
                // above 0.
                StatsTracker.getInstance().incrementCompanyFailed(context);

                gs.postInboxMessage(new Notification(

                        context.getString(ResourceIds.inbox_business_failed_title),
                        context.getString(ResourceIds.inbox_business_failed_body, business.businessName),

                        gs.getDay().getValue() + 40

                ));

                business.employees.clear();// employees quit
                // With contracts cleared, checkContracts has nothing left to pay this business.
                business.contracts.clear();// contracts cancelled

            }

        }

    }

    /**
     * Randomly trims and grows the shared list of available contracts, then makes sure a contract
     * below the best business's output exists. Example with one business: a 10% chance to drop
     * one, and a 30% chance to add one while fewer than 8 are listed.
     */
    public void refreshContracts(GameState gs) {// add new stuff, remove old stuff, add a reachable contract if needed

        Logger.debug(TAG, "refreshContracts");

        Random random = new Random();

        // Tiers by business count (0, 1, 2, more than 2): remove chances of 5%, 10%, 10% and 10%;
        // add chances of 20%, 30%, 50% and 70%, each only while fewer than 3, 8, 10 or 14 are
        // listed.
        if (gs.businesses.size() == 0) {

            if (random.nextDouble() > 0.95)
                removeRandomContract(gs);

            if (random.nextDouble() > 0.80)
                if (gs.availableContracts.size() < 3)
                    addNewContract(gs);

        } else if (gs.businesses.size() == 1) {

            if (random.nextDouble() > 0.9)
                removeRandomContract(gs);

            if (random.nextDouble() > 0.70)
                if (gs.availableContracts.size() < 8)
                    addNewContract(gs);

        } else if (gs.businesses.size() == 2) {

            if (random.nextDouble() > 0.9)
                removeRandomContract(gs);

            if (random.nextDouble() > 0.5)
                if (gs.availableContracts.size() < 10)
                    addNewContract(gs);

        } else if (gs.businesses.size() > 2) {

            if (random.nextDouble() > 0.9)
                removeRandomContract(gs);

            if (random.nextDouble() > 0.3)
                if (gs.availableContracts.size() < 14)
                    addNewContract(gs);

        }

        // find the highest output of all businesses; if no available contract
        // has a rating below it, add one that can be taken

        int highestOutput = 0;
        for (Business business : gs.businesses) {

            if (business.totalOutput() > highestOutput) highestOutput = business.totalOutput();

        }

        // Checked only while fewer than 7 contracts are listed and some business has output above
        // 0. If the list is empty, the minimum stays Integer.MAX_VALUE, so a contract is always
        // created in that case.
        if (gs.availableContracts.size() < 7 && highestOutput > 0) {

            int compareRating = Integer.MAX_VALUE;

            for (Contract contract : gs.availableContracts) {

                if( contract.ratingRequired < compareRating ) {

                    compareRating = contract.ratingRequired;

                }

            }

            // If the lowest available rating is still out of reach
            if( highestOutput < compareRating ) {

                // createContract draws a rating from 1 to highestOutput-1, strictly below the best
                // output. Example: highest output 8 gives a rating between 1 and 7.
                createContract(gs, highestOutput);

            }

        }

    }

    /**
     * Same tiering as refreshContracts, applied to the employee list: remove chances of 5%, 25%,
     * 20% and 15%; add chances of 20%, 40%, 60% and 80% while fewer than 3, 7, 9 or 12 candidates
     * are listed.
     */
    public void refreshEmployees(GameState gs) {

        Logger.debug(TAG, "refreshEmployees");

        Random random = new Random();

        if (gs.businesses.size() == 0) {

            if (random.nextDouble() > 0.95)
                removeRandomEmployee(gs);

            if (random.nextDouble() > 0.80)
                if (gs.availableEmployees.size() < 3)
                    addNewEmployee(gs);

        } else if (gs.businesses.size() == 1) {

            if (random.nextDouble() > 0.75)
                removeRandomEmployee(gs);

            if (random.nextDouble() > 0.60)
                if (gs.availableEmployees.size() < 7)
                    addNewEmployee(gs);

        } else if (gs.businesses.size() == 2) {

            if (random.nextDouble() > 0.8)
                removeRandomEmployee(gs);

            if (random.nextDouble() > 0.4)
                if (gs.availableEmployees.size() < 9)
                    addNewEmployee(gs);

        } else if (gs.businesses.size() > 2) {

            if (random.nextDouble() > 0.85)
                removeRandomEmployee(gs);

            if (random.nextDouble() > 0.2)
                if (gs.availableEmployees.size() < 12)
                    addNewEmployee(gs);

        }

    }

    /**
     * Runs in two passes. First, each scheduled catalog product missing from gs.businessMarket is
     * added as an entry keyed by its label. Then each market entry gets a random restock driven by
     * its product's frequency.
     */
    public void refreshMarket(GameState gs) {

        Logger.debug(TAG, "refreshMarket");

        // loops through all products
        for (Goal product : (ArrayList<Goal>) BusinessProductCatalog.getInstance().getProducts()) {

            // if product is scheduled to show up in the marketplace
            if (product.isScheduled()) {

                InventoryItem item = new InventoryItem();
                // The label becomes the entry's productId; the second pass and sellProduct look
                // the product up with this same string.
                item.productId = product.label;// productId of item

                // if not already in market, add the item
                boolean alreadyInMarket = false;
                for (InventoryItem marketItem : gs.businessMarket) {

                    if (marketItem.productId.equals(product.label)) {

                        alreadyInMarket = true;

                    }

                }

                // Existing entries keep their quantity; only absent products get a new entry.
                if (!alreadyInMarket) {

                    Logger.debug(TAG, "refreshMarket add ["+product.description+"] to market");
                    gs.businessMarket.add(item);

                } else {

                    Logger.debug(TAG, "refreshMarket ["+product.description+"] already in market");

                }

            }

        }

        for (InventoryItem item : gs.businessMarket) {// loops through market items

            Goal product = BusinessProductCatalog.getInstance().findById(item.productId);

            Logger.debug(TAG, "refreshMarket item ["+item.productId+"] refresh");

            Random random = new Random();

            double rand = random.nextDouble();

            // num is 0 to 4, so a draw can add nothing. rand decides whether the non-ALWAYS tiers
            // restock at all.
            int num = random.nextInt(5);

            // change the supply on a frequency or randomness chance
            if (product.frequency == Goal.Frequency.ALWAYS) {

                // ALWAYS restocks on every call: 15 per num below 100, 6 per num below 1000, and
                // nothing from 1000 up. Example: quantity 90 and num 3 give 135. A step can
                // overshoot a bound, after which the slower rate applies.
                if (item.quantity < 100) {

                    item.quantity += 15 * num;

                } else if (item.quantity < 1000) {

                    item.quantity += 6 * num;

                }

            }

            // FREQUENT restocks with a 75% chance: 8 per num below 80, and 5 per num below 600.
            if (product.frequency == Goal.Frequency.FREQUENT) {

                if (rand < 0.75) {

                    if (item.quantity < 80) {

                        item.quantity += 8 * num;

                    } else if (item.quantity < 600) {

                        item.quantity += 5 * num;

                    }

                }

            }

            // SOMETIMES restocks with a 50% chance: 7 per num below 70, and 4 per num below 400.
            if (product.frequency == Goal.Frequency.SOMETIMES) {

                if (rand < 0.5) {

                    if (item.quantity < 70) {

                        item.quantity += 7 * num;

                    } else if (item.quantity < 400) {

                        item.quantity += 4 * num;

                    }

                }

            }

            // INFREQUENT restocks with a 25% chance: 5 per num below 60, and 2 per num below 200.
            if (product.frequency == Goal.Frequency.INFREQUENT) {

                if (rand < 0.25) {

                    if (item.quantity < 60) {

                        item.quantity += 5 * num;

                    } else if (item.quantity < 200) {

                        item.quantity += 2 * num;

                    }

                }

            }

            // RARE restocks with a 5% chance: 3 per num below 40, and 2 per num below 100; from
            // 100 up it no longer grows.
            if (product.frequency == Goal.Frequency.RARE) {

                if (rand < 0.05) {

                    if (item.quantity < 40) {

                        item.quantity += 3 * num;

                    } else if (item.quantity < 100) {

                        item.quantity += 2 * num;

                    }

                }

            }

        }

        Logger.debug(TAG, "refreshMarket done");

    }

    /**
     * Gathers every other business's inventory entries plus all market entries into one list.
     * exclude is matched by businessId, so that business's own stock is left out.
     */
    public ArrayList getTradeableItems(GameState gs, Business exclude) {

        ArrayList<InventoryItem> tradeable = new ArrayList<>();

        for (Business business : gs.businesses) {// go through businesses

            if (business == null || business.businessId.equals(exclude.businessId)) continue;

            for (InventoryItem item : business.inventory) {

                // Writes the owner's id into ownerBusinessId on the business's own inventory items,
                // which are added without copying. sellProduct reads it back as the seller id.
                item.ownerBusinessId = business.businessId;

                tradeable.add(item);
            }

        }

        // Market entries are appended as they are. refreshMarket never sets their ownerBusinessId.
        tradeable.addAll(gs.businessMarket);

        return tradeable;

    }

    // sell product from business to another business
    public void sellProduct(GameState gs, Business fromBusiness, InventoryItem sellerItem) {

        // Moves one 10-unit lot priced at the product's priority times 10. fromBusiness pays and
        // receives the units, and the item's owner, when it has one, is credited. For a market
        // item only the buyer's balance changes. Example: priority 7 costs 70. No balance check is
        // made here; canAfford applies the same price.
        if (sellerItem.quantity >= 10) {

            sellerItem.quantity -= 10;

            Goal product = BusinessProductCatalog.getInstance().findById(sellerItem.productId);

            if( sellerItem.ownerBusinessId != null && sellerItem.ownerBusinessId.length() > 0 ) {// when selling to pc market, removes complexity

                Business toBusiness = findBusiness(gs, sellerItem.ownerBusinessId);

                if (toBusiness != null) {

                    toBusiness.bankBalance += product.priority * 10;

                }

            }

            fromBusiness.bankBalance -= product.priority * 10;

            boolean foundItem = false;

            // Adds the lot to the buyer's entry with the same productId, or appends a new 10-unit
            // entry owned by the buyer.
            for (InventoryItem buyerItem : fromBusiness.inventory) {

                if (buyerItem.productId.equals(sellerItem.productId)) {

                    buyerItem.quantity += 10;

                    foundItem = true;

                }

            }

            if (!foundItem) {

                InventoryItem newItem = new InventoryItem();
                newItem.productId = sellerItem.productId;
                newItem.quantity = 10;
                newItem.ownerBusinessId = fromBusiness.businessId;
                fromBusiness.inventory.add(newItem);

            }


        }

    }

    // sell product but only add money to the business
    public void sellItem(GameState gs, Business fromBusiness, InventoryItem sellerItem, int price) {

        // Takes a 10-unit lot out of sellerItem and credits the price for each of the 10 units;
        // nobody receives the goods. Example: price 12 credits 120. With fewer than 10 units,
        // nothing happens.
        if (sellerItem.quantity >= 10) {

            sellerItem.quantity -= 10;

            fromBusiness.bankBalance += price * 10;

        }

    }

    /**
     * Compares the balance with the lot price sellProduct charges, priority times 10; a null
     * business can never afford it.
     */
    public boolean canAfford(GameState gs, Business toBusiness, InventoryItem item) {

        Goal product = BusinessProductCatalog.getInstance().findById(item.productId);

        if (toBusiness == null) return false;

        return (toBusiness.bankBalance >= product.priority * 10);

    }

    /**
     * Removes the entry at index 0, the earliest appended, and only while more than 2 are listed,
     * so this path never takes the list below 2.
     */
    private void removeRandomContract(GameState gs) {

        Logger.debug(TAG, "removeRandomContract");

        if (gs.availableContracts.size() > 2) {

            gs.availableContracts.remove(0);

        }


    }

    /**
     * Same rule as removeRandomContract, applied to the employee candidates.
     */
    private void removeRandomEmployee(GameState gs) {

        Logger.debug(TAG, "removeRandomEmployee");

        if (gs.availableEmployees.size() > 2) {

            gs.availableEmployees.remove(0);

        }

    }

    private void addNewContract(GameState gs) {

        Logger.debug(TAG, "addNewContract");

        // Ordinary additions use maxRating 20, giving ratings 1 to 19.
        createContract(gs, 20);

    }

    /**
     * Builds one contract and appends it to the available list. maxRating is exclusive, so ratings
     * run from 1 to maxRating-1.
     */
    private void createContract(GameState gs, int maxRating) {

        Logger.debug(TAG, "addNewContract max["+maxRating+"]");

        Contract c = new Contract();

        c.contractId = "BC" + System.currentTimeMillis();
        c.contractName = SocialBrandCatalog.getInstance().getRandomBrandName();

        Random rr = new Random();

        c.ratingRequired = rr.nextInt(maxRating-1)+1;// Higher means a higher payment and a longer duration

        // Payment is 0 to 1999 per rating point. Example: rating 3 gives 0 to 5997.
        c.payment = rr.nextInt(2000) * c.ratingRequired;

        int min = c.ratingRequired*10;
        int max = c.ratingRequired*20;

        // Duration runs from 10 times the rating up to, but not including, 20 times it. Example:
        // rating 3 gives 30 to 59.
        int duration = rr.nextInt(max-min)+min;

        Logger.debug(TAG, "contract duration bounds low["+min+"] high["+max+"] result["+duration+"]");

        c.duration = duration;

        c.startDay = 0;

        Logger.debug(TAG, "Created new contract with name[" + c.contractName + "] rating[" + c.ratingRequired + "] payment[" + c.payment + "] duration[" + c.duration + "]");

        gs.availableContracts.add(c);

    }

    private void addNewEmployee(GameState gs) {

        Logger.debug(TAG, "addNewEmployee");

        Employee e = new Employee();

        e.employeeId = "BE" + System.currentTimeMillis();
        e.employeeName = NameList.getInstance().randomName(Gender.ANY);

        Random rr = new Random();

        e.rating = rr.nextInt(5) + 1;
        // Cost runs from 50 times the rating up to, but not including, 150 times it. Example:
        // rating 2 gives 100 to 299.
        e.monthlyCost = rr.nextInt(e.rating * 150 - e.rating * 50) + e.rating * 50;

        Logger.debug(TAG, "Created new employee with name[" + e.employeeName + "] rating[" + e.rating + "] payment[" + e.monthlyCost + "]");

        gs.availableEmployees.add(e);

    }

    /**
     * Linear search by businessId that returns the first match, or null when none matches.
     * sellProduct relies on the null to skip crediting an unknown owner.
     */
    public Business findBusiness(GameState gs, String businessId) {

        for (Business business : gs.businesses) {

            if (business.businessId.equals(businessId)) {

                return business;

            }

        }

        return null;

    }

    /**
     * Turns boostOutput on; checkContracts turns it off again whenever a contract completes. A
     * null business is ignored.
     */
    public void setBusinessActive(GameState gs, Business business) {

        if( business != null ) {

            business.boostOutput = true;

        }

    }

    /**
     * Called from finishBuilding once canBuild has confirmed at least 10 units of each input. Adds
     * 10 units of the product first, then subtracts 10 from each inventory entry that matches an
     * input tag.
     */
    private void addFinishedProducts(Business business) {

        Logger.debug(TAG, "addFinishedProducts");

        // add entry to business inventory
        boolean foundItem = false;

        for (InventoryItem item : business.inventory) {// look for matching item to increase quantity

            if (item.productId.equals(business.buildingProductId)) {
                item.quantity += 10;
                foundItem = true;
            }

        }

        if (!foundItem) {// add new item

            InventoryItem item = new InventoryItem();
            item.productId = business.buildingProductId;
            item.quantity = 10;
            item.ownerBusinessId = business.businessId;// businessId required
            business.inventory.add(item);

        }

        Goal product = BusinessProductCatalog.getInstance().findById(business.buildingProductId);

        // reduce inputs used
        for (String productId : product.tags) {

            // look for item to decrement
            for (InventoryItem item : business.inventory) {

                if (item.productId.equals(productId)) {

                    item.quantity -= 10;

                }

            }

        }

    }
}
