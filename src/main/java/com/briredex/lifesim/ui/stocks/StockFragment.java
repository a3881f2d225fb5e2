package com.briredex.lifesim.ui.stocks;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.core.RewardAdListener;
import app.game.Stock;
import app.ids.Notifier;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.GamePauser;
import app.sim.EconomyManager;
import app.sim.GameState;
import app.sim.StatsTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock market screen. It shows cash and one row per holding, and turns the row buttons into buy,
 * sell and sell-all actions on the shared GameState. Tips and sell-all happen only after a
 * rewarded ad is watched to the end.
 */
public class StockFragment extends Fragment implements StockAdapter.StockListener, RewardAdListener.RewardCallback {

    private static final String TAG = StockFragment.class.getSimpleName();
    private GameState viewModel;
    private StockAdapter adapter;
    private RecyclerView recyclerView;
    private TextView cashText;
    /**
     * Used to post the tip message after a delay. It is null until onCreateView runs.
     */
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // when created for the first time, a new view model is created which survives screen rotation
        viewModel =
                new ViewModelProvider(getActivity(),
                        ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        // inflate the layout and find recyclerview
        View root = inflater.inflate(ResourceIdsSecondary.fragment_stocks, container, false);
        // initialise ui elements
        cashText = root.findViewById(ResourceIds2.cash_text);
        recyclerView = root.findViewById(ResourceIds2.stock_list);
        adapter = new StockAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        handler = new Handler();
        // use only LiveData observers and get automatic clear from lifecycle
        viewModel.getYearTick().observe(getViewLifecycleOwner(), this::refreshOnChange);
        MaterialButton tipButton = root.findViewById(ResourceIds2.tip_button);
        tipButton.setOnClickListener(this::onTipClick);
        updateContent();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_stocks");
    }

    private void refreshOnChange(Long aLong) {
        updateContent();
    }

    private void onTipClick(View view) {
        AnalyticsTracker.getInstance().logEvent("stocks_tip");
        HapticFeedback.performHapticIfEnabled(view);
        // pause the game while the ad is displayed
        GamePauser.getInstance().pause();
        RewardAdListener rewardAdListener = new RewardAdListener();
        // The result arrives through onRewardGranted or onRewardFailed on this fragment.
        rewardAdListener.showRewardAd(getActivity(), this);
    }

    @Override
    public void onRewardGranted() {
        // user has viewed the advert to the end
        // award a tip!
        Logger.debug(TAG, "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        // resume game loop in background
        GamePauser.getInstance().resume();
        // The company is picked as soon as the reward is granted; only the message is delayed.
        final String companyName = EconomyManager.getInstance().pickRandomStockName(viewModel);
        // The handler is null before onCreateView, and the activity is null once the fragment is
        // detached; in either case no message is scheduled. Otherwise the message appears 2000 ms
        // (2 s) later.
        if (handler != null && getActivity() != null) {
            handler.postDelayed(() ->
                    showMessage(companyName), 2000);
        }
    }

    @Override
    public void onRewardFailed() {
        Logger.debug(TAG, "onRewardedAdFailedToShow");
        GamePauser.getInstance().resume();
        Toast.makeText(getContext(), getContext().getString(ResourceIds.reward_ad_failed),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs 2 s after the reward, so the fragment may have been detached in the meantime.
     */
    private void showMessage(String companyName) {
        // check activity is still visible before trying to display a message
        if (getActivity() != null) {
            // display a message for registering the tip
            viewModel.getMessage().setValue(getString(ResourceIds.stock_tip, companyName));
        }
    }

    /**
     * Shared as a method reference for the OK button of the insufficient-funds dialog.
     */
    private static void onDialogOk(DialogInterface dialog, int which) {
        // nothing to do, the dialog just closes
    }

    private void updateContent() {
        // update the text showing the amount of cash available
        String startCash = Formatter.formatCash(viewModel.getCash());
        cashText.setText(getString(ResourceIds.cash_available, startCash));
        // create a copy list of the stocks
        List<Stock> newItems = new ArrayList<>();
        for (Stock stockHolding : viewModel.stocks) {
            // Passing the live objects would make the differ's old and new lists share instances.
            // Changed prices or quantities would then compare equal, and the rows would not
            // rebind.
            Stock newStockHolding = stockHolding.clone();
            newItems.add(newStockHolding);
        }
        // set new content into the adapter
        adapter.submitItems(newItems);
    }

    @Override
    public void buy(Stock stockHolding) {
        AnalyticsTracker.getInstance().logEvent("stocks_buy");
        // The price is converted to hundredths and truncated before the check. For example, a
        // sharePrice of 12.345 becomes 1234.
        if (EconomyManager.getInstance().canAfford(viewModel,
                (int) (stockHolding.sharePrice * 100.d))) {
            // buy one round
            EconomyManager.getInstance().buyStocks(viewModel, stockHolding);
            StatsTracker.getInstance().incrementInvest(getContext());
            Notifier.showMessage(getContext(),
                    getString(ResourceIds.share_bought), 100);
            // update the adapter
            updateContent();
        } else {
            // not enough money, show dialog
            AlertDialog.Builder builder = new
                    AlertDialog.Builder(getActivity());
            builder.setTitle(ResourceIds.insufficient_funds).setMessage(ResourceIds.insufficient_funds_detail).setCancelable(false)
                    .setNegativeButton(android.R.string.ok,
                            StockFragment::onDialogOk);
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void sell(Stock stockHolding) {
        AnalyticsTracker.getInstance().logEvent("stocks_sell");
        // stockHolding is the object that updateContent submitted to the adapter, so its quantity
        // is as of the last refresh rather than the live holding.
        if (stockHolding.quantity > 0) {
            StatsTracker.getInstance().incrementInvestWithdraw(getContext());
            // sell one round
            EconomyManager.getInstance().sellShare(viewModel, stockHolding);
            // adapter refresh
            updateContent();
        } else {
            viewModel.getMessage().setValue(getString(ResourceIds.no_shares_to_sell,
                    stockHolding.getTitle()));

        }
    }

    @Override
    public void sellAll(Stock stockHolding) {
        AnalyticsTracker.getInstance().logEvent("stocks_sell_all");
        // check that there are some available
        if (stockHolding.quantity > 0) {
            // pause the game while the ad is displayed
            GamePauser.getInstance().pause();
            // Reached only when quantity was above 0 at the last refresh, so an empty holding
            // never triggers an ad. The sale itself waits for the reward.
            RewardAdListener rewardAdListener = new RewardAdListener();
            rewardAdListener.showRewardAd(getActivity(), new RewardAdListener.RewardCallback() {
                @Override
                public void onRewardFailed() {
                    Logger.debug(TAG, "onRewardedAdFailedToShow - sellall");
                    GamePauser.getInstance().resume();
                    // show a toast message informing the user that they weren't awarded for their view
                    Toast.makeText(getContext(), getContext().getString(ResourceIds.reward_ad_failed),
                            Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRewardGranted() {
                    // user has viewed the advert to the end
                    GamePauser.getInstance().resume();
                    // sell all stocks from this company
                    StatsTracker.getInstance().incrementInvestWithdraw(getContext());
                    // stockHolding was captured when the button was tapped, so the sale applies to
                    // that row even if the list refreshed while the ad played.
                    EconomyManager.getInstance().sellAllShares(viewModel, stockHolding);
                    // display a message for selling shares in this company
                    viewModel.getMessage().setValue(getString(ResourceIds.sold_all_shares,
                            stockHolding.getTitle()));
                    // Rebuilds the list so the row shows the emptied holding and hides its
                    // sell-all button.
                    updateContent();
                }
            });
        } else {
            viewModel.getMessage().setValue(getString(ResourceIds.no_shares_to_sell,
                    stockHolding.getTitle()));
        }
    }
}
