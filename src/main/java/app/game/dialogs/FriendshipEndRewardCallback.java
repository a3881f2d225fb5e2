/*
 * Handles the rewarded ad a player watches to keep a friendship that is ending. A granted reward
 * calls resetFriendship for the friend taken from entry i, then advances the queue without
 * handling that entry. A failed ad shows a toast and goes through retryFriendshipEndDialog. That
 * wrapper is needed because the friendship-end dialog is private to EventDialogs.
 */
package app.game.dialogs;

import android.app.Activity;
import android.widget.Toast;

import app.ids.ResourceIds;

import java.util.ArrayList;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.RewardAdListener;
import app.game.Friend;
import app.game.SavedEvent;
import app.sim.FriendshipManager;
import app.sim.GameState;

class FriendshipEndRewardCallback implements RewardAdListener.RewardCallback {
    final GameState state;
    final Friend friend;
    final Activity activity;
    final ArrayList<SavedEvent> events;
    /**
     * Index of the friendship-end entry. It is reused on both outcomes, so it must still point at
     * that entry when the ad finishes.
     */
    final int i;

    FriendshipEndRewardCallback(GameState state, Friend friend, Activity activity,
                                ArrayList<SavedEvent> events, int i) {
        this.state = state;
        this.friend = friend;
        this.activity = activity;
        this.events = events;
        this.i = i;
    }

    @Override
    public void onRewardGranted() {
        Logger.debug(EventDialogs.getTag(), "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        FriendshipManager.getInstance().resetFriendship(state, friend);
        EventDialogs.advanceQueueAfterAd(state, activity, events, i, false);
    }

    @Override
    public void onRewardFailed() {
        Logger.debug(EventDialogs.getTag(), "onRewardedAdFailedToShow");
        Toast.makeText(activity, activity.getString(ResourceIds.adFailed), Toast.LENGTH_SHORT).show();
        EventDialogs.retryFriendshipEndDialog(state, activity, events, i);
    }
}
