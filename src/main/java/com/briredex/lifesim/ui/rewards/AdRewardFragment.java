/*
 * Runs the reward store: a list of ad rewards from AdvertCatalog, a boost-coin balance kept in
 * GameState.adPoints, a watch-ad button and up to four coin-pack purchase buttons. The fragment is
 * the listener for three sources. RewardAdapter asks canAfford, isClaimed and redeem per row,
 * RewardAdListener reports onRewardGranted or onRewardFailed, and BillingManager reports
 * onPurchaseMade or onBillingError. Starting an ad or a purchase pauses the game through
 * GamePauser, and those result callbacks resume it. After coins change, refresh rebinds the rows
 * and rewrites the balance text.
 */
package com.briredex.lifesim.ui.rewards;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.google.android.material.button.MaterialButton;

import app.catalog.AdvertCatalog;
import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.RewardAdListener;
import app.game.PromoCode;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.BillingManager;
import app.sim.GamePauser;
import app.sim.GameState;
import app.sim.SaveStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdRewardFragment extends Fragment implements RewardAdapter.RewardListener, BillingManager.PurchaseListener, RewardAdListener.RewardCallback
{
    public static final Companion Companion = new Companion();
    private static final String TAG = AdRewardFragment.class.getSimpleName();
    /**
     * Set in onCreateView; refresh and every listener callback dereference it.
     */
    private GameState viewModel;
    private RewardAdapter adapter;
    private TextView coinsText;
    private MaterialButton buy10Button;
    private MaterialButton buy25Button;
    private MaterialButton buy50Button;
    private MaterialButton buy100Button;
    /**
     * This and buyLayout2 are hidden in onCreateView and shown only when the billing client is
     * ready.
     */
    private LinearLayout buyLayout;
    private LinearLayout buyLayout2;

    /**
     * Observer of the GameState timer LiveData. The emitted value is not read; each tick just
     * triggers refresh, so row enabled states follow the coin balance as the game runs.
     */
    private static final void onCoinsChanged(AdRewardFragment adRewardFragment, Long value)
    {
        adRewardFragment.refresh();
    }

    /**
     * The game is paused before the ad is shown; onRewardGranted or onRewardFailed resumes it.
     * Each tap creates a new RewardAdListener that reports back to this fragment.
     */
    private static final void onWatchAdClick(AdRewardFragment adRewardFragment, View view)
    {
        AnalyticsTracker.getInstance().logEvent("reward_watch");
        GamePauser.getInstance().pause();
        (new RewardAdListener()).showRewardAd(adRewardFragment.getActivity(), adRewardFragment);
    }

    /**
     * The SkuDetails is the one captured when this button was wired in onCreateView. The pause is
     * undone by onPurchaseMade or onBillingError; the 25, 50 and 100 handlers differ only in event
     * name and product.
     */
    private static final void onBuy10Click(AdRewardFragment adRewardFragment, SkuDetails skuDetails, View view)
    {
        GamePauser.getInstance().pause();
        AnalyticsTracker.getInstance().logEvent("boost_coin_purchase_10_tap");
        BillingManager.launchPurchaseFlow(adRewardFragment.getActivity(), skuDetails);
    }

    private static final void onBuy25Click(AdRewardFragment adRewardFragment, SkuDetails skuDetails, View view)
    {
        GamePauser.getInstance().pause();
        AnalyticsTracker.getInstance().logEvent("boost_coin_purchase_25_tap");
        BillingManager.launchPurchaseFlow(adRewardFragment.getActivity(), skuDetails);

    }

    private static final void onBuy50Click(AdRewardFragment adRewardFragment, SkuDetails skuDetails, View view)
    {
        GamePauser.getInstance().pause();
        AnalyticsTracker.getInstance().logEvent("boost_coin_purchase_50_tap");
        BillingManager.launchPurchaseFlow(adRewardFragment.getActivity(), skuDetails);
    }

    private static final void onBuy100Click(AdRewardFragment adRewardFragment, SkuDetails skuDetails, View view)
    {
        GamePauser.getInstance().pause();
        AnalyticsTracker.getInstance().logEvent("boost_coin_purchase_100_tap");
        BillingManager.launchPurchaseFlow(adRewardFragment.getActivity(), skuDetails);
    }

    @Override
    public boolean canAfford(PromoCode code)
    {
        GameState gameState = this.viewModel;
        return code.canRedeem(gameState);
    }

    @Override
    public void redeem(PromoCode code)
    {
        Logger.debug(TAG, "redeem");
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        tracker.logEventWithString("reward_purchase", "reward_id", code.code);
        GameState gameState = this.viewModel;
        code.redeem(gameState);
        this.refresh();
    }

    @Override
    public void onPurchaseMade(ArrayList purchaseList)
    {
        Logger.debug(TAG, "onPurchaseSuccess");
        if(this.getActivity() == null)
        {
            return;
        }
        else
        {
            int cost = 0;
            if(purchaseList != null)
            {
                // The first matching product id wins, checked in the order 10, 25, 50, 100. For
                // example, a list holding "coins_25" and "coins_100" adds 25. A list with none of
                // them leaves cost at 0, so the message reports 0 and adPoints is unchanged.
                if(purchaseList.contains("coins_10"))
                {
                    Logger.debug(TAG, "10 boost coins earned");
                    AnalyticsTracker.getInstance().logEvent("boost_coin_purchase_10_success");
                    cost = 10;
                }
                else if(purchaseList.contains("coins_25"))
                {
                    Logger.debug(TAG, "25 boost coins earned");
                    AnalyticsTracker.getInstance().logEvent("boost_coin_purchase_25_success");
                    cost = 25;
                }
                else if(purchaseList.contains("coins_50"))
                {
                    Logger.debug(TAG, "50 boost coins earned");
                    AnalyticsTracker.getInstance().logEvent("boost_coin_purchase_50_success");
                    cost = 50;
                }
                else if(purchaseList.contains("coins_100"))
                {
                    Logger.debug(TAG, "100 boost coins earned");
                    AnalyticsTracker.getInstance().logEvent("boost_coin_purchase_100_success");
                    cost = 100;
                }

                GameState gameState = this.viewModel;
                // postValue may be called from any thread; observers receive the message later on
                // the main thread.
                gameState.getMessage().postValue(this.getString(ResourceIds.boost_coins_purchased, cost));
                gameState = this.viewModel;
                GameState current = this.viewModel;
                // The coins are added, and SaveStorage.onSave is then called with the updated
                // state in the same callback.
                gameState.adPoints = current.adPoints + cost;
                SaveStorage.onSave(this.getActivity(), this.viewModel);
            }

            GamePauser.getInstance().resume();
            this.refresh();
        }
    }

    @Override
    public void onPurchasesRefreshed()
    {
        Logger.debug(TAG, "onPurchasesUpdated");
    }

    /**
     * notifyDataSetChanged rebinds every row, which asks the listener methods again. The balance
     * text is boost_coins_count formatted with adPoints. This needs onCreateView to have set
     * adapter and coinsText first.
     */
    public final void refresh()
    {
        Logger.debug(TAG, "refresh");

        RewardAdapter rewardAdapter = this.adapter;
        rewardAdapter.notifyDataSetChanged();

        TextView text = this.coinsText;

        int format = ResourceIds.boost_coins_count;
        Object[] args = new Object[1];
        GameState gameState = this.viewModel;
        args[0] = gameState.adPoints;

        String value = this.getString(format, args);
        text.setText(value);
    }

    @Override
    public void onRewardFailed()
    {
        Logger.debug(TAG, "onRewardedAdFailedToShow");
        AnalyticsTracker.getInstance().logEvent("reward_boost_failed");
        Toast.makeText(this.getActivity(), this.getString(ResourceIds.reward_ad_failed), 0).show();
        GamePauser.getInstance().resume();
        this.refresh();
    }

    @Override
    public void onRewardGranted()
    {
        Logger.debug(TAG, "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        AnalyticsTracker.getInstance().logEvent("reward_boost_earned");
        GamePauser.getInstance().resume();
        GameState gameState = this.viewModel;
        gameState.adPoints++;
        gameState = this.viewModel;
        gameState.getMessage().setValue(this.getString(ResourceIds.boost_coin_earned));
        this.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // requireActivity throws if the fragment is not attached, so the view model lookup cannot
        // silently get a null owner.
        FragmentActivity activity = this.requireActivity();

        ViewModelProvider.AndroidViewModelFactory.Companion factoryCompanion = ViewModelProvider.AndroidViewModelFactory.Companion;
        Application application = this.requireActivity().getApplication();

        ViewModelProvider.AndroidViewModelFactory factory = factoryCompanion.getInstance(application);
        this.viewModel = new ViewModelProvider(activity, factory).get(GameState.class);

        View view = inflater.inflate(ResourceIdsSecondary.fragment_ad_reward, container, false);

        RecyclerView recyclerView =  view.findViewById(ResourceIds2.rewards_list);
        this.adapter = new RewardAdapter();
        this.adapter.setListener(this);

        // The adapter's items are set here before it is attached to the RecyclerView.
        this.adapter.setItems(AdvertCatalog.getInstance().getAdverts());
        recyclerView.setAdapter(this.adapter);

        FragmentActivity hostActivity = this.getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));

        GameState gameState = this.viewModel;
        // Observing with the view lifecycle owner makes LiveData drop this observer when the
        // fragment's view is destroyed.
        gameState.getTimer().observe(this.getViewLifecycleOwner(), t -> AdRewardFragment.onCoinsChanged(AdRewardFragment.this, t));

        MaterialButton watchButton =  view.findViewById(ResourceIds2.watch_ad_button);
        watchButton.setOnClickListener(v -> AdRewardFragment.onWatchAdClick(AdRewardFragment.this, v));

        View found = view.findViewById(ResourceIds2.coins_text);
        this.coinsText = (TextView) found;

        found = view.findViewById(ResourceIds2.buy_layout);
        this.buyLayout = (LinearLayout) found;
        found = view.findViewById(ResourceIds2.buy_layout_2);
        this.buyLayout2 = (LinearLayout) found;
        found = view.findViewById(ResourceIds2.buy_10_button);
        this.buy10Button = (MaterialButton) found;
        found = view.findViewById(ResourceIds2.buy_25_button);
        this.buy25Button = (MaterialButton) found;
        found = view.findViewById(ResourceIds2.buy_50_button);
        this.buy50Button = (MaterialButton) found;
        found = view.findViewById(ResourceIds2.buy_100_button);
        this.buy100Button = (MaterialButton) found;

        // Both purchase rows are hidden first, so without a ready billing client the screen offers
        // only ads and rewards.
        LinearLayout layout = this.buyLayout;
        layout.setVisibility(View.GONE);
        layout = this.buyLayout2;
        layout.setVisibility(View.GONE);

        if(BillingManager.getBillingClient(this.getActivity()).isReady())
        {
            // Each SkuDetails is matched by its product id to one of four buttons. The label is
            // the resource text plus the store price, and the click lambda captures that
            // SkuDetails. A button whose product is not in the list keeps its layout text and gets
            // no click listener.
            Iterator<SkuDetails> iterator = ((List<SkuDetails>) BillingManager.getOwnedPurchases()).iterator();

            while(iterator.hasNext())
            {
                SkuDetails details = iterator.next();
                TextView button;

                if(details.getSku().equals("coins_10"))
                {
                    button = this.buy10Button;
                    button.setText(getString(ResourceIds.buy_10_coins) + " " + details.getPrice());
                    button = this.buy10Button;
                    button.setOnClickListener(v -> AdRewardFragment.onBuy10Click(AdRewardFragment.this, details, v));
                }

                if(details.getSku().equals("coins_25"))
                {
                    button = this.buy25Button;
                    button.setText(getString(ResourceIds.buy_25_coins) + " " + details.getPrice());
                    button = this.buy25Button;
                    button.setOnClickListener(v -> AdRewardFragment.onBuy25Click(AdRewardFragment.this, details, v));
                }

                if(details.getSku().equals("coins_50"))
                {
                    button = this.buy50Button;
                    button.setText(getString(ResourceIds.buy_50_coins) + " " + details.getPrice());
                    button = this.buy50Button;
                    button.setOnClickListener(v -> AdRewardFragment.onBuy50Click(AdRewardFragment.this, details, v));
                }

                if(details.getSku().equals("coins_100"))
                {
                    button = this.buy100Button;
                    button.setText(this.getString(ResourceIds.buy_100_coins) + " " + details.getPrice());
                    button = this.buy100Button;
                    button.setOnClickListener(v -> AdRewardFragment.onBuy100Click(AdRewardFragment.this, details, v));
                }
            }

            layout = this.buyLayout;
            layout.setVisibility(View.VISIBLE);
            layout = this.buyLayout2;
            layout.setVisibility(View.VISIBLE);
            // Registered only on the ready path; onDestroy removes it.
            BillingManager.addListener((BillingManager.PurchaseListener) this);
        }

        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        BillingManager.removeListener((BillingManager.PurchaseListener) this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_ad_reward");
    }

    @Override
    public void onBillingError()
    {
        try
        {
            GamePauser.getInstance().resume();
            AnalyticsTracker.getInstance().logEvent("boost_coin_purchase_failed");

            GameState gameState = this.viewModel;
            gameState.getMessage().postValue(this.getString(ResourceIds.purchase_failed));
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public boolean isClaimed(PromoCode code)
    {
        GameState gameState = this.viewModel;
        ArrayList claimed = gameState.oneTimeAdRewardItems;
        if(claimed.contains(code.code))
        {
            return true;
        }
        return false;
    }

    public static final class Companion
    {
        private Companion()
        {
        }
    }
}
