/*
 * Keeps the player's stat fields in GameState within range through per-stat adjust methods, and
 * runs the weekly and monthly stat changes. The monthly pass lowers happiness and, for a homeless
 * player, the parent relationship, then hands off to calculator, career, friendship and dating
 * managers, and ends by adding pet bonuses and clamping. Beyond stats, it posts occasional
 * dilemmas, applies a chosen event's effects with a random toast, and filters events by money,
 * family, age and owned items. It also turns a birthday into an age increase and a cash gift that
 * is queued as a future decision rather than paid at once.
 */
package app.sim;

import android.content.Context;

import app.catalog.EventManager;
import app.catalog.PetCatalog;
import app.catalog.ShopCatalog3;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;
import app.core.RemoteConfigValues;
import app.game.Decision;
import app.game.EventDef;
import app.game.EventType;
import app.game.LifeEvent;
import app.game.Notification;
import app.game.Pet;
import app.game.Prompt;
import app.game.SavedEvent;
import app.game.ShopItem;
import app.game.ValueCategory;
import app.ids.ResourceIds;
import app.ids.Shop;

import java.util.Random;

public class StatsManager {

    private static final String TAG = StatsManager.class.getSimpleName();

    private static StatsManager instance = null;

    /**
     * Creates the single instance on first call; every later call, including the internal
     * StatsManager.getInstance() calls below, gets that same object.
     */
    public static StatsManager getInstance() {

        if (instance == null)
            instance = new StatsManager();

        return instance;
    }

    /**
     * Each adjust method adds the delta and clamps the result to 0..100. Reputation alone clamps
     * to -100..100. The callers pick them by stat: adjustHealth changes happiness, adjustMood
     * fitness, adjustWealth health, adjustFatigue the social score, adjustFame logic,
     * adjustReputation morality and adjustStress the parent relationship (spareValue holds the
     * day of its last timed change; mother/father.enabled mark a parent as deceased).
     */
    public void adjustMood(GameState state, int value) {

        int total = state.getPlayer().fitness + value;

        if (total > 100)
            total = 100;

        if (total < 0)
            total = 0;

        state.getPlayer().fitness = total;
    }

    public void adjustHealth(GameState state, int value) {

        int total = state.getPlayer().happiness + value;

        if (total > 100)
            total = 100;

        if (total < 0)
            total = 0;

        state.getPlayer().happiness = total;
    }

    public void adjustWealth(GameState state, int value) {

        int total = state.getPlayer().health + value;

        if (total > 100)
            total = 100;

        if (total < 0)
            total = 0;

        state.getPlayer().health = total;
    }

    public void adjustFame(GameState state, int value) {

        int total = state.getPlayer().logic + value;

        if (total > 100)
            total = 100;

        if (total < 0)
            total = 0;

        state.getPlayer().logic = total;
    }

    /**
     * Unlike the other adjusters the floor is -100: morality -95 with delta -10 gives -105, which
     * is stored as -100.
     */
    public void adjustReputation(GameState state, int value) {

        int total = state.getPlayer().morality + value;

        if (total > 100)
            total = 100;

        if (total < -100)
            total = -100;

        state.getPlayer().morality = total;
    }

    public void adjustStress(GameState state, int value) {

        // If both stress shields are active, stress doesn't change
        if (state.getPlayer().mother.deceased && state.getPlayer().father.deceased)
            return;

        int total = state.getPlayer().parentRelationship + value;

        if (total > 100)
            total = 100;

        if (total < 0)
            total = 0;

        state.getPlayer().parentRelationship = total;
    }

    public void adjustStressTimed(GameState state, int value) {

        // If both stress shields are active, stress doesn't change
        if (state.getPlayer().mother.deceased && state.getPlayer().father.deceased)
            return;

        // If its 3 or less days since your last stress increase, exit
        if (state.getDay().getValue() <= state.getPlayer().spareValue + 3)
            return;

        int total = state.getPlayer().parentRelationship + value;

        if (total > 100)
            total = 100;

        if (total < 0)
            total = 0;

        state.getPlayer().parentRelationship = total;
        state.getPlayer().spareValue = state.getDay().getValue();
    }

    public void adjustFatigue(GameState state, int value) {

        int total = state.getPlayer().socialScore + value;

        if (total > 100)
            total = 100;

        if (total < 0)
            total = 0;

        state.getPlayer().socialScore = total;
    }

    public void processMonthlyUpdate(Context context, GameState state) {

        // Read before the decay so the low-happiness notice fires only when the value crosses
        // below 10, e.g. 11 to 9 posts it but 9 to 7 does not.
        boolean isHealthHigh = state.getPlayer().happiness >= 10;

        // Health declines over time
        state.getPlayer().happiness -= 2;

        if (state.getPlayer().happiness > 100)
            state.getPlayer().happiness = 100;
        if (state.getPlayer().happiness < 0)
            state.getPlayer().happiness = 0;

        boolean isHealthLow = state.getPlayer().happiness < 10;
        if (isHealthHigh && isHealthLow) {

            String title = context.getString(ResourceIds.lowHealthTitle);
            String body = context.getString(ResourceIds.lowHealthBody);
            Notification msg = new Notification(title, body, state.getDay().getValue() + 30);
            state.postInboxMessage(msg);
        }

        // Adjust stress if homeless
        if (HousingMarket.getInstance().isHomeless(state)) {

            if (state.getAge() < 20)
                StatsManager.getInstance().adjustStress(state, -1);
            else if (state.getAge() < 22)
                StatsManager.getInstance().adjustStress(state, -1);
            else if (state.getAge() < 25)
                StatsManager.getInstance().adjustStress(state, -1);
            else if (state.getAge() < 30)
                StatsManager.getInstance().adjustStress(state, -2);
            else
                StatsManager.getInstance().adjustStress(state, -1);

            // Extra change when married
            if (DatingLogic.getInstance().hasMarriedPartner(state))
                StatsManager.getInstance().adjustStress(state, -1);
        }

        // health is replaced outright by the calculator's result, not adjusted by a delta.
        state.getPlayer().health = StatsCalculator.getInstance().updateHealth(context, state);

        StatsCalculator.getInstance().applyFriendEffects(state);

        // Apply career status
        CareerManager.getInstance().applyDailyEffects(context, state);

        // Apply friend effects
        FriendshipManager.getInstance().applyFriendshipEffects(state);

        // Apply dating effects
        DatingLogic.getInstance().applyStatusEffects(state);

        // Apply pet bonuses and clamp
        clampStats(state);
    }

    public void processWeeklyUpdate(Context context, GameState state) {

        // Update mood
        state.getPlayer().fitness = StatsCalculator.getInstance().updateFitness(context, state);

        // Fatigue drops by one
        boolean isEnergyHigh = state.getPlayer().socialScore >= 10;

        state.getPlayer().socialScore--;

        if (state.getPlayer().socialScore > 100)
            state.getPlayer().socialScore = 100;
        if (state.getPlayer().socialScore < 0)
            state.getPlayer().socialScore = 0;

        // Same crossing test as the monthly happiness check: socialScore 10 dropping to 9 posts
        // the notice, and later drops do not.
        boolean isEnergyLow = state.getPlayer().socialScore < 10;

        if (isEnergyHigh && isEnergyLow) {

            String title = context.getString(ResourceIds.lowFatigueTitle);
            String body = context.getString(ResourceIds.lowFatigueBody);
            Notification msg = new Notification(title, body, state.getDay().getValue() + 30);
            state.postInboxMessage(msg);
        }
    }

    public void postDilemma(GameState state, Context context, int currentDay) {

        // nextInt(5) == 0 gives a 1 in 5 chance of posting on each call.
        boolean shouldPost = (new Random().nextInt(5) == 0);

        if (shouldPost == false){

            Logger.debug(TAG, "skip dilemma this week");
            return;
        }

        Logger.debug(TAG, "posting new dilemma");

        String eventId = EventManager.getInstance().pickRandomEvent(state);
        // A null id from the event picker means no dilemma is posted even though the roll passed;
        // a posted one carries the event id in attachedDilemma.
        if (eventId != null) {

            String title = context.getString(ResourceIds.dilemmaTitle);
            String body = context.getString(ResourceIds.dilemmaBody);

            Notification msg = new Notification(title, body, state.getDay().getValue() + 28);
            msg.attachedDilemma = eventId;
            state.postInboxMessage(msg);
        }
    }

    public void applyEventResult(Context context, GameState state, EventDef def) {

        // cashChange goes to spendCash with its sign unchanged.
        state.spendCash(def.cashChange);

        adjustHealth(state, def.healthChange);
        adjustWealth(state, def.wealthChange);
        adjustMood(state, def.moodChange);
        adjustFatigue(state, def.fatigueChange);

        // The married partner, if any, also receives the event's partnerEffect.
        if (DatingLogic.getInstance().hasMarriedPartner(state)) {

            DatingLogic.getInstance().getMarriedPartner(state).adjustHealthOnInteraction(state, def.partnerEffect);
        }

        // Toasts
        int random = new Random().nextInt(5);

        if (random < 1) {

            state.getMessage().setValue(context.getString(ResourceIds.eventResultMessage1));

        } else if (random < 2) {

            state.getMessage().setValue(context.getString(ResourceIds.eventResultMessage2));

        } else if (random < 3) {

            state.getMessage().setValue(context.getString(ResourceIds.eventResultMessage3));

        } else if (random < 4) {

            state.getMessage().setValue(context.getString(ResourceIds.eventResultMessage4));

        } else if (random < 5) {

            state.getMessage().setValue(context.getString(ResourceIds.eventResultMessage5));
        }
    }

    public boolean hasPhone(GameState state) {

        // False when the player or the owned list is null; otherwise true as soon as any owned id
        // maps to a catalog item whose effect is PHONE.
        if (state.getPlayer() != null && state.getPlayer().ownedItems != null) {

            for (String itemId : state.getPlayer().ownedItems) {

                ShopItem item = ShopCatalog3.getInstance().getDefaultFromId(itemId);
                if (item.effect == ValueCategory.PHONE)
                    return true;

            }
        }

        return false;
    }

    public boolean isAdult(GameState state) {

        return state.getAge() >= 18;
    }

    public void celebrateBirthday(Context context, GameState state, int currentDay) {

        // Without a context nothing happens, not even the age increase.
        if (context == null)
            return;

        // The new age is computed first and used for analytics, messages and the milestone checks
        // before setAge stores it.
        int age = state.getAge() + 1;

        AnalyticsTracker.getInstance().logEventWithInt("event_birthday", "age", age);

        String title = context.getString(ResourceIds.birthdayTitle);
        String body = context.getString(ResourceIds.birthdayBody, age);
        Notification msg = new Notification(title, body, state.getDay().getValue() + 90);
        state.postInboxMessage(msg);

        StatsManager.getInstance().adjustHealth(state, 10);

        state.setAge(age);

        state.getPlayer().addLifeEvent(new LifeEvent().setBirthday(context, currentDay, age));

        if (age == 18)
            Shop.showMessage(context, context.getString(ResourceIds.age18Message));

        if (age == 30)
            Shop.showMessage(context, context.getString(ResourceIds.age30Message));

        if (age == 100)
            Shop.showMessage(context, context.getString(ResourceIds.age100Message));

        // Probabilistic income
        int increment = new Random().nextInt((int) RemoteConfigValues.getBirthdayCashBase());
        // A roll of 0 is raised to 1 so the gift is never zero.
        if (increment == 0)
            increment = 1;

        StatsTracker.getInstance().incrementBirthdays(context);

        // Scale by age
        increment = increment * age;

        Logger.debug(TAG, "birthday received [" + increment + "]");

        String title1 = context.getString(ResourceIds.birthdayTitle);
        String prompt = context.getString(ResourceIds.birthdayGiftBody, Formatter.formatMoney(increment));
        String yes = context.getString(ResourceIds.yesButton);

        // The cash is not added here; it travels in a CASH decision inside a SavedEvent for
        // currentDay, queued through addFuture.
        Decision decision = new Decision(title1, prompt, null, yes, EventType.BIRTHDAY, ValueCategory.CASH, increment);

        String shortText = context.getString(ResourceIds.birthdayTitle);

        SavedEvent event = new SavedEvent(currentDay, shortText, EventType.BIRTHDAY, decision);

        state.addFuture(event);
    }

    public boolean canShowEvent(GameState state, EventDef def) {

        // Checks run in order and stop at the first failure: affordability, married partner,
        // children, minimum age, then every listed shop item must be owned.
        if (!EconomyManager.getInstance().canAfford(state, def.cashChange))
            return false;

        if (def.requiresMarriedPartner) {

            if (!DatingLogic.getInstance().hasMarriedPartner(state))
                return false;
        }

        if (def.requiresChildren) {

            if (!ChildManager.getInstance().hasChildren(state))
                return false;
        }

        if (def.minAge > state.getAge())
            return false;

        if (def.requiredShopItems.size() > 0) {

            for (String shopId : def.requiredShopItems) {

                ShopItem shopItem = ShopCatalog3.getInstance().getDefaultFromId(shopId);

                if (PurchaseManager.getInstance().hasShopItem(state, shopItem) == false)
                    return false;
            }
        }

        return true;
    }

    // ==========================
    // HELPERS
    // ==========================

    private void clampStats(GameState state) {

        // Apply pets bonus

        if (state.getPets().size() > 0)
            for (Pet pet : state.getPets()) {

                // Apply pets bonuses
                Prompt def = PetCatalog.getInstance().getPetById(pet.petId);
                state.getPlayer().fitness += def.bonus;
                state.getPlayer().happiness += def.maxValue;
            }

        // Clamp
        if (state.getPlayer().fitness > 100)
            state.getPlayer().fitness = 100;

        if (state.getPlayer().fitness < 0)
            state.getPlayer().fitness = 0;

        if (state.getPlayer().happiness > 100)
            state.getPlayer().happiness = 100;

        if (state.getPlayer().happiness < 0)
            state.getPlayer().happiness = 0;
    }
}
