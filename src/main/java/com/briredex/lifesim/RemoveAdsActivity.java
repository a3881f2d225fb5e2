/*
 * Sells the "remove_ads" item. onCreate registers with BillingManager, gets its billing client and
 * looks up the item's details to show its title and price. The purchase button starts the billing
 * flow once the details are known, and before that it retries the lookup. Later state comes
 * through the listener callbacks: errors show a toast, refreshes repeat the lookup, and a
 * completed purchase may grant coins to saves. Each of these also reruns updateRemoveAdsUi. The
 * listener is removed in onDestroy.
 */
package com.briredex.lifesim;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

import app.sim.BillingManager;
import app.sim.SaveStorage;

import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;
import app.core.RemoteConfigValues;

public class RemoveAdsActivity extends AppCompatActivity implements BillingManager.PurchaseListener {
    private static final String logTag = PrivacyActivity.class.getSimpleName();
    private MaterialButton purchaseButton;
    private BillingClient billingClient;
    /**
     * Stays null until loadRemoveAdsSku finds a matching entry. The click handler checks it, so no
     * billing flow starts without details.
     */
    private SkuDetails skuDetails;
    private TextView priceText;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);

        priceText = findViewById(R.id.priceText);
        purchaseButton = findViewById(R.id.purchaseButton);

        purchaseButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // If the details are not loaded yet, a tap reruns the lookup instead of
                        // buying, so a later tap can succeed once the client is ready.
                        if (skuDetails != null) {
                            Logger.debug(logTag, "purchaseItem [" + skuDetails.getSku() + "]");
                            AnalyticsTracker.getInstance().logEvent("remove_ads_purchase_android");
                            HapticFeedback.performHapticIfEnabled(view);

                            final BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetails)
                                    .build();
                            billingClient.launchBillingFlow(RemoveAdsActivity.this, flowParams).getResponseCode();
                        } else {
                            loadRemoveAdsSku();
                        }
                    }
                }
        );

        findViewById(R.id.openTermsButton).setOnClickListener((view) -> onTermsTapped(view));

        findViewById(R.id.openPrivacyButton).setOnClickListener((view) -> onPrivacyTapped(view));

        BillingManager.addListener(this);
        billingClient = BillingManager.getBillingClient(this);
        loadRemoveAdsSku();

        AnalyticsTracker.getInstance().logEvent("page_remove_ads_android");
        updateRemoveAdsUi();
    }

    private void onTermsTapped(final View view) {
        AnalyticsTracker.getInstance().logEvent("remove_ads_terms");
        HapticFeedback.performHapticIfEnabled(view);
        openTerms();
    }

    private void onPrivacyTapped(final View view) {
        AnalyticsTracker.getInstance().logEvent("remove_ads_privacy");
        HapticFeedback.performHapticIfEnabled(view);
        openPrivacy();
    }

    private void openPrivacy() {
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    private void openTerms() {
        startActivity(new Intent(this, TermsActivity.class));
    }

    /**
     * An owned item replaces the price text with "owned" and hides the button. Otherwise the
     * button is shown and the price text is left as it is.
     */
    private void updateRemoveAdsUi() {
        if (BillingManager.hasSku("remove_ads")) {
            priceText.setText(R.string.owned);
            purchaseButton.setVisibility(View.GONE);
        } else {
            purchaseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until the billing client is ready. It scans BillingManager's list for the first
     * entry whose SKU is exactly "remove_ads". For example, a title "Remove Ads" with price
     * "$2.99" gives the text "Remove Ads $2.99" and fills the same price into the button label.
     * With no match, skuDetails stays as it was.
     */
    private void loadRemoveAdsSku() {
        if (billingClient.isReady()) {
            final List<SkuDetails> list = BillingManager.getOwnedPurchases();
            for (final SkuDetails s : list) {
                if (s.getSku().equals("remove_ads")) {
                    skuDetails = s;
                    priceText.setText(s.getTitle()
                            + " " + s.getPrice());
                    purchaseButton.setText(getString(R.string.purchase, s.getPrice()));
                    break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BillingManager.removeListener(this);
    }

    @Override
    public void onBillingError() {
        AnalyticsTracker.getInstance().logEvent("remove_ads_purchase_failed_android");
        Toast.makeText(this, R.string.billingFailed, Toast.LENGTH_SHORT).show();
        updateRemoveAdsUi();
    }

    @Override
    public void onPurchasesRefreshed() {
        loadRemoveAdsSku();
        updateRemoveAdsUi();
    }

    @Override
    public void onPurchaseMade(final ArrayList purchases) {
        AnalyticsTracker.getInstance().logEvent("remove_ads_purchase_success_android");

        // Coins are granted only when the remote value is positive; for example, 500 is added to
        // saves. The toast appears only if addAdPointsToSaves reports success, and the UI
        // refreshes either way.
        final int freeCoins = RemoteConfigValues.getFreeCoinsWithRemoveAds();

        if (freeCoins > 0) {
            final boolean saved = SaveStorage.addAdPointsToSaves(getApplicationContext(), freeCoins);
            if (saved) {
                Toast.makeText(this, getString(R.string.freeCoinsWithRemoveAds, freeCoins), Toast.LENGTH_LONG).show();
            }
        }
        updateRemoveAdsUi();
    }

}
