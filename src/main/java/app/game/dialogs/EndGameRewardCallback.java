/*
 * Handles the rewarded ad a player watches to avoid the end of the game. It is the only reward
 * callback here that advances the queue with addIt true, so the game state handles entry i after
 * the reward; no other effect is applied. A failed ad shows a toast and reopens the end-game
 * dialog for the same entry.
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
import app.sim.GameState;

class EndGameRewardCallback implements RewardAdListener.RewardCallback {
    final GameState state;
    final Activity activity;
    final ArrayList<SavedEvent> events;
    final int i;

    EndGameRewardCallback(GameState state, Activity activity, ArrayList<SavedEvent> events, int i) {
        this.state = state;
        this.activity = activity;
        this.events = events;
        this.i = i;
    }

    @Override
    public void onRewardGranted() {
        Logger.debug(EventDialogs.getTag(), "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        EventDialogs.advanceQueueAfterAd(state, activity, events, i, true);
    }

    @Override
    public void onRewardFailed() {
        Logger.debug(EventDialogs.getTag(), "onRewardedAdFailedToShow");
        Toast.makeText(activity, activity.getString(ResourceIds.adFailed), Toast.LENGTH_SHORT).show();
        EventDialogs.showEndGameDialog(state, activity, events, i);
    }
}
