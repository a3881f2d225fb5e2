/*
 * Generates random life events and monthly ad offers for a game state, and applies the player's
 * accepted choices. checkForEvent rolls against a remote probability and picks a catalog outcome
 * with a 0–999 roll. It then checks canTrigger, sizes the change with calculateEffect and posts a
 * Notification carrying a Decision to the inbox. showMonthlyAd posts a cash Decision of type
 * AD_MONEY the same way. When a Decision is acted on, performAction either applies it at once or,
 * for RANDOM_REWARD and AD_MONEY, pauses the game and applies it only after a rewarded ad is
 * granted; onActionSuccess then writes a message, changes the matching stat and resumes the game.
 */
package app.sim;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.catalog.CategoryRegistry;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;
import app.core.RemoteConfigValues;
import app.core.RewardAdListener;
import app.game.Decision;
import app.game.EventOutcome;
import app.game.EventType;
import app.game.Notification;
import app.game.ValueCategory;
import app.ids.ResourceIds;

import java.util.ArrayList;
import java.util.Random;

public class EventManager {
    private static final String TAG;
    private static EventManager instance;

    static {
        TAG = "a0";
    }

    /**
     * Decides whether an outcome applies to the player now. Cash outcomes pass unless they are
     * NEGATIVE_MED with under 1000 cash. Relationship and friendship outcomes need at least one
     * partner or friend, and work outcomes need a job. Happiness, fitness and health always pass,
     * and any other category is refused.
     */
    private boolean canTrigger(GameState state, EventOutcome eventOutcome) {
        if (eventOutcome.effect == ValueCategory.CASH) {
            return eventOutcome.tone != EventOutcome.Tone.NEGATIVE_MED || state.getCash() >= 1000;
        }
        if (eventOutcome.effect == ValueCategory.RELATIONSHIP && DatingLogic.getInstance().countPartners(state) > 0) {
            return true;
        }
        if (eventOutcome.effect == ValueCategory.FRIENDSHIP && FriendshipManager.getInstance().hasFriends(state)) {
            return true;
        }
        if (eventOutcome.effect == ValueCategory.HAPPINESS) {
            return true;
        }
        if (eventOutcome.effect == ValueCategory.FITNESS) {
            return true;
        }
        if (eventOutcome.effect == ValueCategory.HEALTH) {
            return true;
        }
        if (eventOutcome.effect == ValueCategory.WORK) {
            return CareerManager.getInstance().hasJob(state);
        }
        return false;
    }

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }
        return instance;
    }

    /**
     * Returns the signed change for an outcome; 0 means no change and makes checkForEvent post
     * nothing. Cash gains scale with age and cash losses with current cash, while the other
     * categories use fixed amounts per tone; a tone not listed for a category yields 0.
     */
    private int calculateEffect(GameState state, EventOutcome eventOutcome) {
        if (eventOutcome.effect == ValueCategory.CASH) {
            if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_HIGH) {
                // The gain runs from age*500 up to just under age*950; at age 20 that is 10000 to
                // 18999. Age must be above 0, since otherwise the bound is not positive and
                // Random.nextInt throws IllegalArgumentException.
                int minimum = state.getAge() * 500;
                return new Random().nextInt((state.getAge() * 950) - minimum) + minimum;
            }
            if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_MED) {
                // At age 20 this gives 1200 to 1599.
                int minimum = state.getAge() * 60;
                return new Random().nextInt((state.getAge() * 80) - minimum) + minimum;
            }
            if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_LOW) {
                // At age 20 this gives 300 to 599.
                int minimum = state.getAge() * 15;
                return new Random().nextInt((state.getAge() * 30) - minimum) + minimum;
            }
            if (eventOutcome.tone == EventOutcome.Tone.NEGATIVE_LOW) {
                if (state.getCash() < 100) {
                    return 0;
                }
                // The range is 5% up to just under 10% of cash; for example, 1000 cash gives a loss
                // of 50 to 99. Below 100 cash the result is 0.
                int minimum = (int) (state.getCash() / 20);
                int range = ((int) (state.getCash() / 10)) - minimum;
                if (range < 0) {
                    return 0;
                }
                return -(new Random().nextInt(range) + minimum);
            }
            if (eventOutcome.tone == EventOutcome.Tone.NEGATIVE_MED) {
                // Below 100 cash the loss is 0, so no event is posted.
                if (state.getCash() < 100) {
                    return 0;
                }
                // The range is 10% up to just under 20% of cash; for example, 1000 cash gives a loss
                // of 100 to 199.
                int minimum = (int) (state.getCash() / 10);
                int range = ((int) (state.getCash() / 5)) - minimum;
                if (range < 0) {
                    return 0;
                }
                return -(new Random().nextInt(range) + minimum);
            }
        }
        if (eventOutcome.effect == ValueCategory.RELATIONSHIP || eventOutcome.effect == ValueCategory.FRIENDSHIP) {
            if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_HIGH) {
                return 90;
            }
            if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_MED) {
                return 40;
            }
            if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_LOW) {
                return 20;
            }
            if (eventOutcome.tone == EventOutcome.Tone.NEGATIVE_LOW) {
                return -10;
            }
            if (eventOutcome.tone == EventOutcome.Tone.NEGATIVE_MED) {
                return -25;
            }
        }
        if (eventOutcome.effect == ValueCategory.HAPPINESS || eventOutcome.effect == ValueCategory.FITNESS || eventOutcome.effect == ValueCategory.HEALTH) {
            if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_HIGH) {
                return 100;
            }
            if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_MED) {
                return 50;
            }
            if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_LOW) {
                return 20;
            }
            if (eventOutcome.tone == EventOutcome.Tone.NEGATIVE_LOW) {
                return -10;
            }
            if (eventOutcome.tone == EventOutcome.Tone.NEGATIVE_MED) {
                return -20;
            }
        }
        // Reached by CASH outcomes whose tone matched none above and by categories with no branch;
        // both yield 0.
        if (eventOutcome.effect != ValueCategory.WORK) {
            return 0;
        }
        if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_HIGH) {
            return 100;
        }
        if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_MED) {
            return 40;
        }
        if (eventOutcome.tone == EventOutcome.Tone.POSITIVE_LOW) {
            return 10;
        }
        if (eventOutcome.tone == EventOutcome.Tone.NEGATIVE_LOW) {
            return -10;
        }
        return eventOutcome.tone == EventOutcome.Tone.NEGATIVE_MED ? -20 : 0;
    }

    /**
     * Told which Decision could not be applied because its rewarded ad failed to show.
     */
    public interface AdFailureListener {
        void onAdFailed(Decision decision);
    }

    /**
     * Applies a chosen Decision. RANDOM_REWARD and AD_MONEY decisions are gated behind a rewarded
     * ad: the game is paused first and the effect is applied only from onRewardGranted. If the ad
     * fails, a short toast is shown and the decision is handed back through adFailureListener. Any
     * other type is applied at once and then reported to Formatter.onActionCompleted, which the ad
     * path does not call.
     */
    public void performAction(final GameState state, final Activity activity, final Decision decision, final AdFailureListener adFailureListener) {
        Logger.debug(TAG, "action");
        if (decision.type == EventType.RANDOM_REWARD || decision.type == EventType.AD_MONEY) {
            Logger.debug(TAG, "action reward");
            // Paused before the ad shows; onActionSuccess resumes it once the reward is granted.
            GamePauser.getInstance().pause();
            new RewardAdListener().showRewardAd(activity, new RewardAdListener.RewardCallback() {
                @Override
                public void onRewardFailed() {
                    Logger.debug(EventManager.TAG, "onRewardedAdFailedToShow");
                    Toast.makeText(activity, activity.getString(ResourceIds.reward_ad_failed), 0).show();
                    adFailureListener.onAdFailed(decision);
                }

                @Override
                public void onRewardGranted() {
                    Logger.debug(EventManager.TAG, "onUserEarnedReward");
                    AnalyticsTracker.getInstance().logEvent("ad_reward_success");
                    EventManager.this.onActionSuccess(activity, state, decision);
                }
            });
            return;
        }
        Logger.debug(TAG, "action non reward");
        onActionSuccess(activity, state, decision);
        Formatter.onActionCompleted(activity);
    }

    /**
     * Applies a Decision's effectValue to the category it names, first posting a formatted message
     * with the amount to the state's message holder. Only one branch can match, since effect holds
     * one value; a category with no branch changes nothing, but the game is still resumed.
     */
    public void onActionSuccess(Context context, GameState state, Decision decision) {
        Logger.debug(TAG, "actionSuccess");
        if (decision.effect == ValueCategory.CASH) {
            state.getMessage().setValue(context.getString(ResourceIds.event_cash_changed, Integer.valueOf(decision.effectValue)));
            state.addCash(decision.effectValue);
        }
        if (decision.effect == ValueCategory.HAPPINESS) {
            state.getMessage().setValue(context.getString(ResourceIds.event_happiness_changed, Integer.valueOf(decision.effectValue)));
            StatsManager.getInstance().adjustHealth(state, decision.effectValue);
        }
        if (decision.effect == ValueCategory.FITNESS) {
            state.getMessage().setValue(context.getString(ResourceIds.event_fitness_changed, Integer.valueOf(decision.effectValue)));
            StatsManager.getInstance().adjustMood(state, decision.effectValue);
        }
        if (decision.effect == ValueCategory.HEALTH) {
            state.getMessage().setValue(context.getString(ResourceIds.event_health_changed, Integer.valueOf(decision.effectValue)));
            StatsManager.getInstance().adjustWealth(state, decision.effectValue);
        }
        if (decision.effect == ValueCategory.WORK) {
            state.getMessage().setValue(context.getString(ResourceIds.event_work_changed, Integer.valueOf(decision.effectValue)));
            CareerManager.getInstance().adjustWellbeing(state, decision.effectValue);
        }
        if (decision.effect == ValueCategory.RELATIONSHIP) {
            state.getMessage().setValue(context.getString(ResourceIds.event_relationship_changed, Integer.valueOf(decision.effectValue)));
            DatingLogic.getInstance().boostAllHealth(state, decision.effectValue);
        }
        if (decision.effect == ValueCategory.FRIENDSHIP) {
            state.getMessage().setValue(context.getString(ResourceIds.event_friendship_changed, Integer.valueOf(decision.effectValue)));
            FriendshipManager.getInstance().adjustAllFriendships(state, decision.effectValue);
        }
        // Resumes on every path, including the non-reward path where no pause was made.
        GamePauser.getInstance().resume();
    }

    public void checkForEvent(GameState state) {
        Random random = new Random();
        int probability = RemoteConfigValues.getRandomEventProbability();
        Logger.debug(TAG, "remote probabilty = " + probability);
        // nextInt(100) gives 0 to 99, and the check continues only when the roll is at or below
        // the remote probability. A value of 30 lets 31 of 100 rolls through, 99 or more lets all
        // through and a negative value lets none through.
        if (random.nextInt(100) > probability) {
            Logger.debug(TAG, "checkForEvent skip this week");
            return;
        }
        Logger.debug(TAG, "checkForEvent check this week");
        // A second roll, 0 to 999, selects the outcome: an outcome matches when effectValue <=
        // roll <= weight, so those two fields serve as the range bounds here.
        int nextInt = new Random().nextInt(1000);
        Logger.debug(TAG, "checkForEvent randomNumber [" + nextInt + "]");
        ArrayList<EventOutcome> categories = CategoryRegistry.getInstance().getCategories();
        EventOutcome eventOutcome = null;
        // The last outcome whose seed range contains the roll wins.
        for (EventOutcome candidate : categories) {
            if (candidate.effectValue <= nextInt && candidate.weight >= nextInt) {
                Logger.debug(TAG, "checkForEvent randomNumber matched seed [" + candidate.effectValue + "] [" + candidate.weight + "]");
                eventOutcome = candidate;
            }
        }
        if (eventOutcome == null) {
            Logger.debug(TAG, "checkForEvent randomNumber no match, no event this week");
            return;
        }
        boolean canTrigger = canTrigger(state, eventOutcome);
        Logger.debug(TAG, "checkForEvent canAction [" + canTrigger + "] eventtype[" + eventOutcome.effect + "] severity[" + eventOutcome.tone + "]");
        if (canTrigger) {
            int calculateEffect = calculateEffect(state, eventOutcome);
            Logger.debug(TAG, "checkForEvent effectChange[" + calculateEffect + "] for[" + eventOutcome.effect + "]");
            // A zero change, such as a cash loss with under 100 cash, posts nothing.
            if (calculateEffect != 0) {
                Notification notification = new Notification(eventOutcome.title, eventOutcome.detail);
                EventType eventType = EventType.RANDOM;
                // Special outcomes become RANDOM_REWARD, so performAction will require a rewarded
                // ad before applying them.
                if (eventOutcome.special) {
                    eventType = EventType.RANDOM_REWARD;
                }
                // The Decision carries the catalog labels in no-then-yes order and the computed
                // change as its value; it is stored on the notification as randomEvent.
                Decision decision = notification.randomEvent = new Decision(eventOutcome.title, eventOutcome.detail, eventOutcome.noLabel, eventOutcome.yesLabel, eventType, eventOutcome.effect, calculateEffect);
                // A weight of 0 means the outcome could only have matched a roll of 0.
                if (eventOutcome.weight == 0) {
                    decision.special = true;
                }
                // The inbox entry expires 14 days after the current day.
                notification.expiryDay = state.getDay().getValue() + 14;
                Logger.debug(TAG, "checkForEvent today[" + state.getDay().getValue() + "] expiryDay[" + notification.expiryDay + "]");
                state.postInboxMessage(notification);
                return;
            }
            Logger.debug(TAG, "checkForEvent skip, no change");
        }
    }

    /**
     * Posts to the inbox a cash offer that is paid through a rewarded ad, unless the remove_ads
     * purchase is owned.
     */
    public void showMonthlyAd(GameState state, Context context) {
        if (BillingManager.hasSku("remove_ads")) {
            Logger.debug(TAG, "newMonth skip, user has removed ads");
            return;
        }
        // Continues only for rolls 0 to 20, which is 21 chances in 100.
        if (new Random().nextInt(100) > 20) {
            Logger.debug(TAG, "newMonth skip this month");
            return;
        }
        Logger.debug(TAG, "newMonth show an inbox ad");
        double d = 0.0d;
        // Draws a multiplier within the band that fits the current cash level.
        if (state.getCash() < 1000000) {
            Random random = new Random();
            while (d < 0.05d || d > 0.15d) {
                d = random.nextDouble();
            }
        } else if (state.getCash() < 268435455) {
            Random random2 = new Random();
            while (d < 0.05d || d > 0.1d) {
                d = random2.nextDouble();
            }
        } else {
            d = 0.01d;
        }
        Logger.debug(TAG, "newMonth multiplier is " + d);
        // The product is truncated to int.
        int cash = (int) (((double) state.getCash()) * d);
        Logger.debug(TAG, "newMonth amount is " + cash);
        // Small or negative amounts are raised to 20: 50 cash at 0.10 gives 5, which becomes 20.
        if (cash < 10) {
            cash = 20;
        }
        Notification notification = new Notification(context.getString(ResourceIds.inbox_ad_title), context.getString(ResourceIds.inbox_ad_message, Integer.valueOf(cash)));
        // AD_MONEY makes performAction require a rewarded ad before the cash is added.
        notification.randomEvent = new Decision(notification.title, notification.detail, context.getString(ResourceIds.inbox_ad_no_label), context.getString(ResourceIds.inbox_ad_yes_label), EventType.AD_MONEY, ValueCategory.CASH, cash);
        // This offer stays 21 days, a week longer than random events.
        notification.expiryDay = state.getDay().getValue() + 21;
        Logger.debug(TAG, "newMonth today[" + state.getDay().getValue() + "] expiryDay[" + notification.expiryDay + "]");
        state.postInboxMessage(notification);
    }
}
