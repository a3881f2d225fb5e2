/*
 * Handles the rewarded ad a player watches to refuse being fired. A granted reward passes a fixed
 * 50 to the career manager's adjustWellbeing and advances the queue without handling entry i, so
 * the firing entry is not passed to the game state. A failed ad shows a toast and reopens the
 * fired dialog for the same entry so the player picks again.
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
import app.sim.CareerManager;
import app.sim.GameState;

class TerminationRewardCallback implements RewardAdListener.RewardCallback {
    final GameState state;
    final Activity activity;
    final ArrayList<SavedEvent> events;
    final int i;

    TerminationRewardCallback(GameState state, Activity activity,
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
        CareerManager.getInstance().adjustWellbeing(state, 50);
        EventDialogs.advanceQueueAfterAd(state, activity, events, i, false);
    }

    @Override
    public void onRewardFailed() {
        Logger.debug(EventDialogs.getTag(), "onRewardedAdFailedToShow");
        Toast.makeText(activity, activity.getString(ResourceIds.adFailed), Toast.LENGTH_SHORT).show();
        EventDialogs.showWorkFiredDialog(state, activity, events, i);
    }
}
