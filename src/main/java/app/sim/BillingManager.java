/*
 * Wraps one process-wide Play Billing client and its purchase state in static members, and passes
 * billing events to registered PurchaseListener objects. initClient builds the client and connects
 * it; once setup succeeds, queryPurchases asks for details of a fixed list of product ids, and its
 * callback calls refreshPurchases. That refresh loads the owned in-app purchases, and
 * onPurchasesLoaded rebuilds pendingPurchases and ownedSkus, acknowledges each purchase and
 * notifies listeners. New purchases from a billing flow reach purchasesUpdatedListener, then
 * handlePurchase, which notifies listeners, consumes or acknowledges the purchase and refreshes
 * again. Most methods use billingClient directly, so getBillingClient or initClient must run
 * first.
 */
package app.sim;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import app.core.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class BillingManager {

    private static final String tag = "e";
    /**
     * Null until initClient runs; methods that dereference it directly throw NullPointerException
     * before that.
     */
    private static BillingClient billingClient;
    /**
     * Notified in registration order; addListener does not check for duplicates, so a listener
     * added twice is called twice.
     */
    private static List purchaseListeners = new ArrayList<>();
    /**
     * Replaced by onQueryPurchasesResponse with the list returned by querySkuDetailsAsync, so it
     * holds SkuDetails entries rather than Purchase objects.
     */
    private static List ownedPurchases = new ArrayList<>();
    /**
     * Rebuilt on every refresh from purchases in the purchased state; hasSku reads only this list.
     */
    private static List ownedSkus = new ArrayList();
    /**
     * Holds every purchase from the last refresh, whatever its state; consumeSku searches it.
     */
    private static List pendingPurchases = new ArrayList();

    /**
     * Registered on the client in initClient, so results of launchPurchaseFlow arrive here rather
     * than from launchBillingFlow's return value.
     */
    private static PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
            Logger.debug(getTag(), "onPurchasesUpdated");
            // response code 0 = OK, 1 = user canceled
            if (billingResult.getResponseCode() == 0
                    && purchases != null) {

                for (Purchase purchase : (List<Purchase>) purchases) {
                    //notify listeners
                    dispatchPurchase(purchase);
                }

            } else if (billingResult.getResponseCode() == 1) {

                // Each listener call is wrapped so that one listener throwing does not stop the
                // rest from being told.
                for (PurchaseListener purchaseListener : (List<PurchaseListener>) getPurchaseListeners()) {
                    try {
                        purchaseListener.onBillingError();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // Handle any other error codes.
                for (PurchaseListener purchaseListener : (List<PurchaseListener>) getPurchaseListeners()) {
                    try {
                        purchaseListener.onBillingError();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    static void dispatchPurchase(Purchase purchase) {

        handlePurchase(purchase);

    }

    static List getPurchaseListeners() {
        return purchaseListeners;
    }

    static String getTag() {
        return tag;
    }

    private static void recordPurchase(Purchase purchase) {

        // purchase state 1 = purchased
        if (purchase.getPurchaseState() == 1) {
            // A purchase can carry several skus, and all of them are added; a purchase that is
            // still pending adds none, so hasSku stays false for it until a later refresh sees it
            // purchased.
            ownedSkus.addAll(purchase.getSkus());
        }
        // Added whatever its state, so consumeSku can also reach purchases that are not yet
        // purchased.
        pendingPurchases.add(purchase);
    }

    private static void consumePurchase(Purchase purchase) {

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        // The consume result is only logged by onConsumeResponse; nothing is removed from the
        // local lists until the next refresh rebuilds them.
        ConsumeResponseListener listener = (billingResult, purchaseToken) -> onConsumeResponse(billingResult, purchaseToken);

        billingClient.consumeAsync(consumeParams, listener);
    }

    public static void consumeSku(String sku) {
        Logger.debug(tag, "consumeSku consume [" + sku + "]");

        // Every purchase whose skus contain the id is consumed, not only the first match.
        for (Purchase purchase : (List<Purchase>) pendingPurchases) {

            if (purchase.getSkus().contains(sku)) {
                consumePurchase(purchase);
            }

        }
    }

    /**
     * The context is used only when the client does not exist yet; later calls ignore it.
     */
    public static BillingClient getBillingClient(Context context) {

        if (billingClient == null) {
            initClient(context);
        }

        return billingClient;
    }

    public static List getOwnedPurchases() {
        return ownedPurchases;
    }

    public static void queryPurchases() {
        Logger.debug(tag, "getPurchases");

        // coins_10 to coins_100 are consumed after purchase and remove_ads is acknowledged
        // instead, following the branch in handlePurchase.
        List skuList = new ArrayList<>();
        skuList.add("coins_10");
        skuList.add("coins_25");
        skuList.add("coins_50");
        skuList.add("coins_100");
        skuList.add("remove_ads");

        SkuDetailsParams.Builder params =
                SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType("inapp");

        // The callback's second argument is the SkuDetails list, whatever the lambda parameter is
        // called.
        billingClient.querySkuDetailsAsync(params.build(), (billingResult, purchases) -> onQueryPurchasesResponse(billingResult, purchases));

    }

    private static void handlePurchase(Purchase purchase) {
        Logger.debug(tag, "handlePurchase [" + purchase.getSkus() + "]");

        // Listeners are told before the asynchronous consume or acknowledge has finished.
        for (PurchaseListener purchaseListener : (List<PurchaseListener>) purchaseListeners) {
            try {
                purchaseListener.onPurchaseMade(purchase.getSkus());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The check looks at the whole sku list, so a purchase that carries remove_ads together
        // with a coins id is acknowledged and not consumed.
        if (!purchase.getSkus().contains("remove_ads")) {
            //consumable items are consumed, remove_ads is acknowledged
            Logger.debug(tag, "handlePurchase consume [" + purchase.getSkus() + "]");
            consumePurchase(purchase);

        } else {
            Logger.debug(tag, "handlePurchase acknowledge [" + purchase.getSkus() + "]");
            acknowledgePurchase(purchase);
        }

        // Consume and acknowledge are asynchronous, so this refresh can still see the purchase in
        // its earlier state.
        refreshPurchases();
    }

    private static void acknowledgePurchase(Purchase purchase) {
        // Purchases that are pending or already acknowledged are skipped, so calling this on every
        // refresh sends a request only for purchased, unacknowledged ones.
        if (purchase.getPurchaseState() == 1) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();

                billingClient.acknowledgePurchase(acknowledgePurchaseParams, result -> onAcknowledgeResponse(purchase, result));
            }
        }
    }

    public static void initClient(Context context) {

        // Pending purchases are enabled, so purchases can arrive in a non-purchased state;
        // recordPurchase and acknowledgePurchase both check the state.
        BillingClient thisBillingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        BillingClientStateListener stateListener = new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //connected
                Logger.debug(getTag(), "onBillingSetupFinished");
                // The query chain starts only on a successful setup; a failed setup or a
                // disconnect is only logged and nothing retries.
                if (billingResult.getResponseCode() == 0) {
                    Logger.debug(getTag(), "initClient done");
                    queryPurchases();
                }

            }

            @Override
            public void onBillingServiceDisconnected() {
                //disconnected
                Logger.debug(getTag(), "onBillingServiceDisconnected");
            }
        };

        // Each call builds and connects a new client and replaces the stored one.
        thisBillingClient.startConnection(stateListener);
        billingClient = thisBillingClient;
    }

    public static boolean hasSku(String sku) {
        return ownedSkus.contains(sku);
    }

    private static void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Logger.debug(tag, "ConsumeResponseListener on consume");
        if (billingResult.getResponseCode() == 0) {
            Logger.debug(tag, "ConsumeResponseListener on consume success [" + purchaseToken + "]");
        }
    }

    /**
     * A null list keeps the previous contents, but the refresh still runs.
     */
    private static void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        Logger.debug(tag, "getPurchases done");
        if (purchases != null) {
            ownedPurchases.clear();
            ownedPurchases.addAll(purchases);
        }

        refreshPurchases();

    }

    private static void onAcknowledgeResponse(Purchase purchase, BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {

            Logger.debug(tag, "AcknowledgePurchaseResponseListener on ack success [" + purchase.getPurchaseToken() + "]");
        }
    }

    private static void onPurchasesLoaded(BillingResult billingResult, List purchases) {

        // Both lists are cleared before rebuilding, so they reflect only the latest query and not
        // purchases consumed since.
        pendingPurchases.clear();
        ownedSkus.clear();

        for (Purchase purchase : (List<Purchase>) purchases) {

            //auto-ack
            acknowledgePurchase(purchase);

            recordPurchase(purchase);

        }
        //notify listeners
        for (PurchaseListener purchaseListener : (List<PurchaseListener>) purchaseListeners) {
            try {
                purchaseListener.onPurchasesRefreshed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void launchPurchaseFlow(Activity activity, SkuDetails skuDetails) {

        Logger.debug(tag, "purchaseItem [" + skuDetails.getSku() + "]");

        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();

        // The response code is read and discarded; the purchase outcome arrives through
        // purchasesUpdatedListener.
        billingClient.launchBillingFlow(activity, flowParams).getResponseCode();

    }

    public static void refreshPurchases() {

        // Asynchronous; the result is handled by onPurchasesLoaded.
        billingClient.queryPurchasesAsync("inapp", (billingResult, purchases) -> onPurchasesLoaded(billingResult, purchases));
    }

    public static void removeListener(PurchaseListener purchaseListener) {
        purchaseListeners.remove(purchaseListener);
    }

    public static void addListener(PurchaseListener purchaseListener) {
        purchaseListeners.add(purchaseListener);
    }

    /**
     * Callbacks run from the billing callbacks above; every call site catches exceptions thrown by
     * a listener.
     */
    public interface PurchaseListener {
        void onPurchaseMade(ArrayList skusPurchased);

        void onPurchasesRefreshed();

        void onBillingError();
    }

}
