/*
 * Handles the rewarded ad a player watches to refuse a breakup. A granted reward calls the dating
 * logic's boostSimilarPartners for the stored partner, then advances the event queue past entry i
 * without handling that entry. A failed ad shows a toast and reopens the partner-ending dialog for
 * the same entry. The partner is the one cast from entry i when the dialog was built.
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

class BreakupRewardCallback implements RewardAdListener.RewardCallback {
    final GameState state;
    final Partner partner;
    final Activity activity;
    final ArrayList<SavedEvent> events;
    final int i;

    BreakupRewardCallback(GameState state, Partner partner, Activity activity,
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
        DatingLogic.getInstance().boostSimilarPartners(state, partner);
        EventDialogs.advanceQueueAfterAd(state, activity, events, i, false);
    }

    @Override
    public void onRewardFailed() {
        Logger.debug(EventDialogs.getTag(), "onRewardedAdFailedToShow");
        Toast.makeText(activity, activity.getString(ResourceIds.adFailed), Toast.LENGTH_SHORT).show();
        EventDialogs.showPartnerEndDialog(state, activity, events, i);
    }
}
