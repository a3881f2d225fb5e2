/*
 * Applies a crime item's stat and cash effects and locks crimes until a set day. For items other
 * than community service, it may also schedule a capture a few days later. applyOutcome calls
 * schedulePendingOutcome, which stores the capture day and item id in GameState.
 * resolvePendingOutcome reads them back: it charges a fine, posts a message, relocks crimes and
 * clears both fields. crimeLockedUntil is written by both paths and read by isInTime.
 */
package app.sim;

import android.content.Context;

import app.catalog.CrimeDefaults;
import app.core.Formatter;
import app.game.CrimeItem;
import app.game.Notification;
import app.ids.ResourceIds;

import java.util.concurrent.ThreadLocalRandom;

public class OutcomeManager {

    private static OutcomeManager instance = null;

    public boolean flagged = false;

    public static OutcomeManager getInstance() {

        if (instance == null)
            instance = new OutcomeManager();

        return instance;
    }

    public boolean isInTime(GameState state) {

        // True through the last locked day: with crimeLockedUntil 24, day 24 gives true and day 25
        // gives false.
        return state.getDay().getValue() <= state.crimeLockedUntil;
    }

    // =============================
    // OUTCOME PROCESSING
    // =============================

    public void applyOutcome(GameState state, CrimeItem crimeItem) {

        StatsManager.getInstance().adjustReputation(state, crimeItem.reputationChange);
        StatsManager.getInstance().adjustHealth(state, crimeItem.healthChange);
        // spendCash gets the negated cashChange here, whereas the capture path passes cashChange
        // plus the fine without negating it.
        state.spendCash(-crimeItem.cashChange);

        // Set cooldowns
        if (crimeItem.id.equals("COMMUNITY")) {

            state.lastCommunityServiceDay = state.getDay().getValue();
            // Community service locks crimes for 4 days and records its own last day; every other
            // item locks for 14 days and may lead to capture.
            state.crimeLockedUntil = state.getDay().getValue() + 4;

        } else {

            state.lastCrimeDay = state.getDay().getValue();
            state.crimeLockedUntil = state.getDay().getValue() + 14;

            // nextInt(1, 101) yields 1..100, so chancePercent 30 schedules a capture on 30 of 100
            // rolls, 0 never does and 100 always does.
            int roll = ThreadLocalRandom.current().nextInt(1, 101);

            if (roll <= crimeItem.chancePercent) {

                schedulePendingOutcome(state, crimeItem);
            }
        }

        state.bumpTimer();
    }

    // =============================
    // PENDING CAPTURE
    // =============================

    public void resolvePendingOutcome(Context context, GameState state) {

        // Acts only on the exact scheduled day; 0 is the value written when nothing is pending.
        if (state.getDay().getValue() != state.pendingCrimeCapture)
            return;

        CrimeItem crimeItem = CrimeDefaults.getInstance().getById(state.pendingCrimeId);

        if (crimeItem == null)
            return;

        // Fine as percentage of wealth
        long fine = (long) (Math.max(1, Math.abs(crimeItem.reputationChange) / 10) / 100.0 * state.getCash());

        state.spendCash(crimeItem.cashChange + fine);

        // Health penalty
        StatsManager.getInstance().adjustHealth(state, -(crimeItem.healthChange + 5));

        String title = context.getString(ResourceIds.captureTitle);
        String body = context.getString(ResourceIds.captureFineBody, Formatter.formatMoneyLong(fine));
        Notification msg = new Notification(title, body, state.getDay().getValue() + 100);
        state.postInboxMessage(msg);

        // Lock crimes after capture
        int lockDays = Math.max(Math.abs(crimeItem.reputationChange), 4);
        state.crimeLockedUntil = state.getDay().getValue() + lockDays;

        // Clear pending
        state.pendingCrimeCapture = 0;
        state.pendingCrimeId = null;

        state.getMessage().setValue(context.getString(ResourceIds.captureMessage));
    }

    // =============================
    // SCHEDULE OUTCOME
    // =============================

    public void schedulePendingOutcome(GameState state, CrimeItem crimeItem) {

        // Schedule capture within random days

        state.pendingCrimeCapture = state.getDay().getValue() + ThreadLocalRandom.current().nextInt(3, 8);
        state.pendingCrimeId = crimeItem.id;
    }
}
