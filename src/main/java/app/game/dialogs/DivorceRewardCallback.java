/*
 * Handles the rewarded ad a player watches to refuse a suggested divorce. On a granted reward it
 * logs, records analytics, calls goToTherapy for the partner taken from entry i, and moves the
 * queue on without handling that entry. On failure it shows a toast and reopens the
 * suggested-divorce dialog at the same index, so the queue does not advance until a choice goes
 * through.
 */
package app.game.dialogs;

import android.app.Activity;
import android.widget.Toast;

import app.ids.ResourceIds;

import java.util.ArrayList;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.RewardAdListener;
import app.game.Partner;
import app.game.SavedEvent;
import app.sim.DatingLogic;
import app.sim.GameState;

class DivorceRewardCallback implements RewardAdListener.RewardCallback {
    final GameState state;
    final Partner partner;
    final Activity activity;
    final ArrayList<SavedEvent> events;
    final int i;

    DivorceRewardCallback(GameState state, Partner partner, Activity activity,
                          ArrayList<SavedEvent> events, int i) {
        this.state = state;
        this.partner = partner;
        this.activity = activity;
        this.events = events;
        this.i = i;
    }

    @Override
    public void onRewardGranted() {
        Logger.debug(EventDialogs.getTag(), "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        DatingLogic.getInstance().goToTherapy(state, partner);
        EventDialogs.advanceQueueAfterAd(state, activity, events, i, false);
    }

    @Override
    public void onRewardFailed() {
        Logger.debug(EventDialogs.getTag(), "onRewardedAdFailedToShow");
        Toast.makeText(activity, activity.getString(ResourceIds.adFailed), Toast.LENGTH_SHORT).show();
        EventDialogs.showDivorceSuggestedDialog(state, activity, events, i);
    }
}
