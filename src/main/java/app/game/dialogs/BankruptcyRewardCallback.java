/*
 * Handles the outcome of the rewarded ad a player watches to refuse bankruptcy. When the reward is
 * granted, it calls the economy manager's handleNegativeCash and moves the event queue past entry
 * i without applying that entry. When the ad fails, it shows a toast and reopens the bankruptcy
 * dialog for the same entry, so the player has to choose again.
 */
package app.game.dialogs;

import android.app.Activity;
import android.widget.Toast;

import app.ids.ResourceIds;

import java.util.ArrayList;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.RewardAdListener;
import app.game.SavedEvent;
import app.sim.EconomyManager;
import app.sim.GameState;

class BankruptcyRewardCallback implements RewardAdListener.RewardCallback {
    final GameState state;
    final Activity activity;
    final ArrayList<SavedEvent> events;
    /**
     * Index of the bankruptcy entry in events. The list must still hold that entry when the ad
     * finishes, because both outcomes use it again.
     */
    final int i;

    BankruptcyRewardCallback(GameState state, Activity activity,
                              ArrayList<SavedEvent> events, int i) {
        this.state = state;
        this.activity = activity;
        this.events = events;
        this.i = i;
    }

    @Override
    public void onRewardGranted() {
        Logger.debug(EventDialogs.getTag(), "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        EconomyManager.getInstance().handleNegativeCash(state);
        EventDialogs.advanceQueueAfterAd(state, activity, events, i, false);
    }

    @Override
    public void onRewardFailed() {
        Logger.debug(EventDialogs.getTag(), "onRewardedAdFailedToShow");
        Toast.makeText(activity, activity.getString(ResourceIds.adFailed), Toast.LENGTH_SHORT).show();
        EventDialogs.showBankruptcyDialog(state, activity, events, i);
    }
}
