/*
 * Tracks what the player has bought: society and subscription memberships as id lists on
 * GameState, and shop items as ids in the player's ownedItems. Buying a subscription cancels its
 * incompatible ones. Cancelling posts an inbox message only when something was actually removed.
 * Recurring costs are summed on demand from the SubDefaults and SocialDefaults catalogs, and every
 * stored id must resolve in its catalog.
 */
package app.sim;

import android.content.Context;

import app.catalog.SocialDefaults;
import app.catalog.SubDefaults;
import app.core.Logger;
import app.game.ContactRecord;
import app.game.FriendRecord;
import app.game.Notification;
import app.game.ShopItem;
import app.ids.Notifier;
import app.ids.ResourceIds;

import java.util.ArrayList;

public class PurchaseManager {

    private static final String LOG_TAG = "h0";

    private static PurchaseManager instance;

    /**
     * The single instance is created on the first call and returned to every later caller.
     */
    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    /**
     * Adding an id already held changes nothing. No cash is taken here.
     */
    public void buySociety(Context context, GameState gameState, ContactRecord society) {
        if (gameState.getSocieties().contains(society.id) == false) {
            Logger.debug(LOG_TAG, "buy society");
            gameState.getSocieties().add(society.id);
        }
    }

    /**
     * The new subscription is added first, then each incompatible id is cancelled. An incompatible
     * subscription the player does not hold is skipped quietly, with no message.
     */
    public void buySubscription(Context context, GameState gameState, FriendRecord subscription) {
        if (gameState.getSubscriptions().contains(subscription.id) == false) {
            Logger.debug(LOG_TAG, "buy subscription");
            gameState.getSubscriptions().add(subscription.id);

            for (String incompatibleSubscriptionId : subscription.incompatibleIds) {
                Logger.debug(LOG_TAG, "buy subscription - cancel incompatible [" + incompatibleSubscriptionId + "]");
                FriendRecord incompatibleSubscription = SubDefaults.getInstance().getById(incompatibleSubscriptionId);
                cancelSubscription(context, gameState, incompatibleSubscription);
            }
        }
    }

    /**
     * This does not check ownership or cash itself; canBuyShopItem holds those checks. The 50-item
     * notice shows on every purchase once the count reaches 50.
     */
    public void buyShopItem(Context context, GameState gameState, ShopItem shopItem) {
        gameState.getPlayer().ownedItems.add(shopItem.id);
        gameState.spendCash(shopItem.price);
        gameState.totalShopSpend = gameState.totalShopSpend + shopItem.price;
        if (shopItem.id.equals("SHOP-FIDGET")) {
            gameState.eventCount = 0;
        }

        if (gameState.getPlayer().ownedItems.size() >= 50) {
            Notifier.show(context, context.getString(ResourceIds.ownedItemsNotice));
        }

    }

    /**
     * The test is strict, so a cost equal to the cash on hand gives false. For example, 100 cash
     * cannot afford a cost of 100.
     */
    public boolean canAfford(GameState gameState, int cost) {
        if (gameState.getCash() > cost) {
            return true;
        }
        return false;
    }

    /**
     * Available items are refused while the player is homeless. Items already owned are refused,
     * and the affordability check is delegated to EconomyManager.
     */
    public boolean canBuyShopItem(GameState gameState, ShopItem shopItem) {
        if (shopItem.available && HousingMarket.getInstance().isHomeless(gameState)) {
            return false;
        }
        if (gameState.getPlayer().ownedItems.contains(shopItem.id)) {
            return false;
        }
        return EconomyManager.getInstance().canAfford(gameState, shopItem.price);
    }

    /**
     * The message is posted only when the society was held, and it expires 30 days from now.
     */
    public void cancelSociety(Context context, GameState gameState, ContactRecord society) {

        ArrayList<String> societies = gameState.getSocieties();
        if (societies.contains(society.id)) {
            societies.remove(society.id);

            String title = context.getString(ResourceIds.societyCancelledTitle);
            String content = context.getString(ResourceIds.societyCancelledMessage, society.name);
            int expiryDay = gameState.getDay().getValue() + 30;
            Notification notification = new Notification(title, content, expiryDay);
            gameState.postInboxMessage(notification);
        }

    }

    /**
     * Same as cancelSociety, but for subscriptions: a message is posted only on an actual removal
     * and expires after 30 days.
     */
    public void cancelSubscription(Context context, GameState gameState, FriendRecord subscription) {

        ArrayList<String> subscriptions = gameState.getSubscriptions();
        if (subscriptions.contains(subscription.id)) {
            subscriptions.remove(subscription.id);

            String title = context.getString(ResourceIds.subscriptionCancelledTitle);
            String content = context.getString(ResourceIds.subscriptionCancelledMessage, subscription.name);
            int expiryDay = gameState.getDay().getValue() + 30;
            Notification notification = new Notification(title, content, expiryDay);
            gameState.postInboxMessage(notification);
        }

    }

    public int getOwnedItemCount(GameState gameState) {
        return gameState.getPlayer().ownedItems.size();
    }

    public int getSocietyMonthlyCost(GameState gameState) {
        int totalCost = 0;
        for (String socId : gameState.getSocieties()) {
            ContactRecord society = SocialDefaults.getInstance().getById(socId);
            totalCost = totalCost + society.monthlyCost;
        }
        return totalCost;
    }

    /**
     * Adds every held subscription's monthly cost to the total from getSocietyMonthlyCost.
     */
    public int getTotalMonthlyCost(GameState gameState) {
        int totalCost = 0;
        for (String subId : gameState.getSubscriptions()) {
            FriendRecord subscription = SubDefaults.getInstance().getById(subId);
            totalCost = totalCost + subscription.monthlyCost;
        }
        return totalCost + getSocietyMonthlyCost(gameState);
    }

    public boolean hasSociety(GameState gameState, ContactRecord society) {
        return gameState.getSocieties().contains(society.id);
    }

    public boolean hasSubscription(GameState gameState, FriendRecord subscription) {
        return gameState.getSubscriptions().contains(subscription.id);
    }

    /**
     * A null item counts as not owned.
     */
    public boolean hasShopItem(GameState gameState, ShopItem shopItem) {
        if (shopItem == null) {
            return false;
        }
        if (gameState.getPlayer().ownedItems.contains(shopItem.id)) {
            return true;
        }
        return false;
    }
}
