/*
 * Runs the family side of the simulation: the player's children, adoption and pregnancy attempts,
 * parents' birthdays and deaths, and custody losses. Adoption and pregnancy results are not
 * applied at once. They are queued with gs.addFuture as SavedEvent entries, either a CHILD event
 * on the arrival day or a BABY_TRY_AGAIN retry 14 days out. A queued entry makes canAdopt and
 * canTryForBaby return false while it stays in the future list. A Child carried by a CHILD event
 * joins the player only through addChild, which also sets the name left empty when the child was
 * built. Day-driven methods such as announceBoardingEnds, decayNeglectedChildren and
 * checkAnniversaries compare against gs.getDay(), so they act only when called on the relevant
 * days.
 */
package app.sim;

import android.content.Context;

import app.catalog.ActionDefaults;
import app.core.Formatter;
import app.core.Logger;
import app.game.Action;
import app.game.Child;
import app.game.Decision;
import app.game.EventType;
import app.game.Gender;
import app.game.LifeEvent;
import app.game.Notification;
import app.game.Partner;
import app.game.SavedEvent;
import app.game.ValueCategory;
import app.ids.ResourceIds;
import app.ids.Shop;

import java.util.Calendar;
import java.util.concurrent.ThreadLocalRandom;

public class ChildManager {

    private static final String TAG = "l";
    private static ChildManager instance;

    /**
     * A single shared instance is created on the first call and returned on every later call.
     */
    public static ChildManager getInstance() {
        if (instance == null) {
            instance = new ChildManager();
        }
        return instance;
    }

    /**
     * True as soon as any partner in the list is at the MARRIED stage, whatever the other
     * partners' stages are.
     */
    public boolean isMarried(GameState gs) {
        for (Partner per : gs.getPartners()) {
            if (per.stage == Partner.RelationshipStage.MARRIED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Allows adoption only when four gates all pass: no CHILD or BABY_TRY_AGAIN entry is pending,
     * the player can afford 200, a partner is married, and the player is an adult. Unlike
     * canTryForBaby, it does not check either partner's gender.
     */
    public boolean canAdopt(GameState gs) {

        // A pending birth, adoption or retry entry blocks a new attempt. A failed attempt
        // therefore locks this out for 14 days.
        for (SavedEvent fe : gs.getFutures()) {
            if (fe.getEventType() == EventType.CHILD || fe.getEventType() == EventType.BABY_TRY_AGAIN) {
                return false;
            }
        }

        if (!(EconomyManager.getInstance().canAfford(gs, 200))) {
            return false;
        }

        if (!isMarried(gs)) {
            return false;
        }

        if (!StatsManager.getInstance().isAdult(gs)) {
            return false;
        }

        return true;
    }

    public boolean canTryForBaby(GameState gs) {

        for (SavedEvent fe : gs.getFutures()) {
            if (fe.getEventType() == EventType.CHILD || fe.getEventType() == EventType.BABY_TRY_AGAIN) {
                return false;
            }
        }

        if (!(EconomyManager.getInstance().canAfford(gs, 200))) {
            return false;
        }

        if (!isMarried(gs)) {
            return false;
        }

        if (!StatsManager.getInstance().isAdult(gs)) {
            return false;
        }

        // Stops at the first partner in list order that qualifies. While married, only the married
        // partner is chosen.
        Partner husbandWife = null;
        for (Partner per : gs.getPartners()) {

            if (per.stage == Partner.RelationshipStage.MARRIED) {
                husbandWife = per;
                break;
            }

            if (per.stage == Partner.RelationshipStage.ENGAGED && !isMarried(gs)) {

                if (per.compatibility > 50 && per.relationshipHealth > 90) {
                    husbandWife = per;
                    break;
                }
            }

            if (per.stage == Partner.RelationshipStage.BOYFRIENDGIRLFRIEND && !isMarried(gs)) {

                if (per.compatibility > 90 && per.relationshipHealth > 95) {
                    husbandWife = per;
                    break;
                }
            }
        }

        if (husbandWife == null) {
            return false;
        }

        // Only a male and female pair qualifies. Two partners of the same gender, or any gender
        // outside these two, gives false.
        return gs.getPlayer().gender == Gender.MALE && husbandWife.gender == Gender.FEMALE || gs.getPlayer().gender == Gender.FEMALE && husbandWife.gender == Gender.MALE;
    }

    /**
     * Queues an adoption with no chance roll and no partner. It always yields a male child with an
     * empty name, which addChild fills in when the CHILD event is handled.
     */
    public void scheduleAdoption(Context c, GameState gs) {

        Gender childSex = Gender.MALE;
        String childName = "";

        // Both parent slots hold the player. The child arrives the next day and is counted in
        // stats when added.
        Child newChild = new Child("child-" + System.currentTimeMillis(), childName, gs.getDay().getValue(), childSex,
                gs.getPlayer().name, gs.getPlayer().gender, gs.getPlayer().name, gs.getPlayer().gender);

        final int dayOfBirth = gs.getDay().getValue() + 1;
        newChild.dayBorn = dayOfBirth;

        final SavedEvent fl = new SavedEvent(dayOfBirth, "New Baby!", EventType.CHILD, newChild);
        gs.addFuture(fl);

        Logger.debug(TAG, "added future adoption for day [" + dayOfBirth + "]");
    }

    /**
     * Succeeds when the roll is above 0.45, so about 55% of calls, and only with a married
     * partner. A success queues a CHILD event 90 days out. A failure queues a BABY_TRY_AGAIN
     * decision 14 days out, which also blocks the next attempt until then.
     */
    public void attemptAdoption(Context c, GameState gs) {

        double roll = Math.random();

        final Partner husbandWife = DatingLogic.getInstance().getMarriedPartner(gs);
        final double passThreshHold = 0.45;

        if (husbandWife != null && roll > passThreshHold) {
            // Math.random() is in [0, 1), so each sex has about even odds. A roll of exactly 0.5
            // gives FEMALE.
            final double sexRoll = Math.random();

            Gender childSex = Gender.FEMALE;
            if (sexRoll > 0.5d) {
                childSex = Gender.MALE;
            }

            String childName = "";
            Child newChild = new Child("child-" + System.currentTimeMillis(), childName, gs.getDay().getValue(), childSex,
                    gs.getPlayer().name, gs.getPlayer().gender, husbandWife.name, husbandWife.gender);

            final int dayOfBirth = gs.getDay().getValue() + 90;
            newChild.dayBorn = dayOfBirth;

            final SavedEvent fl = new SavedEvent(dayOfBirth, c.getString(ResourceIds.adoptionScheduledTitle), EventType.CHILD, newChild);
            gs.addFuture(fl);

            Logger.debug(TAG, "added future adoption for day [" + dayOfBirth + "]");
        } else {
            final Decision dec = new Decision(c.getString(ResourceIds.adoptionFailedTitle), c.getString(ResourceIds.adoptionFailedBody), null, "Ok", EventType.BABY_TRY_AGAIN, ValueCategory.INVALID, 0);
            final int faildate = gs.getDay().getValue() + 14;
            gs.addFuture(new SavedEvent(faildate, c.getString(ResourceIds.adoptionFailedTitle), EventType.BABY_TRY_AGAIN, dec));
            Logger.debug(TAG, "added adoption failure for day [" + faildate + "]");
        }
    }

    /**
     * Uses the same 55% success roll and 14-day failure retry as attemptAdoption. A success queues
     * a CHILD event about 270 days out and posts a pregnancy notice dated 20 days ahead.
     */
    public void tryForBaby(Context c, GameState gs) {

        double roll = Math.random();

        final Partner husbandWife = DatingLogic.getInstance().getMarriedPartner(gs);
        final double passThreshHold = 0.45;

        if (husbandWife != null && roll > passThreshHold) {
            final double sexRoll = Math.random();

            Gender childSex = Gender.FEMALE;
            if (sexRoll > 0.5d) {
                childSex = Gender.MALE;
            }

            // birth date varies by up to 20 days either way
            double offsetRoll = Math.random();
            // Offsets are never within 9 days of zero. For example, offsetRoll 0.7 gives +14 and
            // offsetRoll 0.2 gives -16, so births land 250 to 260 or 280 to 289 days out.
            int birthOffsetDays = 0;
            if (offsetRoll > 0.5d) {
                birthOffsetDays = (int) (20d * offsetRoll);
            } else {
                birthOffsetDays = -(int) (20d * (1d - offsetRoll));
            }

            String childName = "";

            Child newChild = new Child("child-" + System.currentTimeMillis(), childName, gs.getDay().getValue(), childSex,
                    gs.getPlayer().name, gs.getPlayer().gender, husbandWife.name, husbandWife.gender);

            // 270 = 9 months..
            final int dayOfBirth = gs.getDay().getValue() + 270 + birthOffsetDays;
            Logger.debug(TAG, "tryForBaby extra[" + birthOffsetDays + "]");
            newChild.dayBorn = dayOfBirth;

            final SavedEvent fl = new SavedEvent(dayOfBirth, c.getString(ResourceIds.futureBirthTitle), EventType.CHILD, newChild);
            gs.addFuture(fl);

            Logger.debug(TAG, "added future birth for day [" + dayOfBirth + "]");

            // nextInt(0, 12) yields 0..11. The value 2 is one of 12 outcomes, and the roll
            // variable is reused for these integer draws.
            roll = ThreadLocalRandom.current().nextInt(0, 12);

            // 1 in 12 gives twins
            if (roll == 2) {

                // The twin copies the first child's sex, birth day and parents. The "child2-"
                // prefix keeps its id distinct from the first child's, even within the same
                // millisecond.
                Child newChild2 = new Child("child2-" + System.currentTimeMillis(), childName, gs.getDay().getValue(), childSex,
                        gs.getPlayer().name, gs.getPlayer().gender, husbandWife.name, husbandWife.gender);

                Logger.debug(TAG, "tryForBaby twin generated");
                newChild2.dayBorn = dayOfBirth;

                final SavedEvent fl2 = new SavedEvent(dayOfBirth, c.getString(ResourceIds.twinsBirthTitle), EventType.CHILD, newChild2);
                gs.addFuture(fl2);

                // Triplets require passing both draws, so the overall chance is 1/12 × 1/20 =
                // 1/240.
                roll = ThreadLocalRandom.current().nextInt(0, 20);

                // 1 in 20 gives trips
                if (roll == 3) {

                    Child newChild3 = new Child("child3-" + System.currentTimeMillis(), childName, gs.getDay().getValue(), childSex,
                            gs.getPlayer().name, gs.getPlayer().gender, husbandWife.name, husbandWife.gender);

                    Logger.debug(TAG, "tryForBaby triplet generated");
                    newChild3.dayBorn = dayOfBirth;

                    final SavedEvent fl3 = new SavedEvent(dayOfBirth, c.getString(ResourceIds.tripletsBirthTitle), EventType.CHILD, newChild3);
                    gs.addFuture(fl3);
                }
            }

            gs.postInboxMessage(new Notification(c.getString(ResourceIds.pregnancyNoticeTitle), c.getString(ResourceIds.pregnancyNoticeBody), gs.getDay().getValue() + 20));

        } else {
            final Decision dec = new Decision(c.getString(ResourceIds.tryForBabyFailedTitle), c.getString(ResourceIds.tryForBabyFailedBody), null, "Ok", EventType.BABY_TRY_AGAIN, ValueCategory.INVALID, 0);
            final int faildate = gs.getDay().getValue() + 14;
            gs.addFuture(new SavedEvent(faildate, c.getString(ResourceIds.tryForBabyFailedTitle), EventType.BABY_TRY_AGAIN, dec));
            Logger.debug(TAG, "added try for baby failure for day [" + faildate + "]");
        }
    }

    /**
     * Fires only on the exact day that equals boardingEndDay. A call that skips that day misses
     * the message, and the > 0 test skips children whose end day was never set to a positive
     * value.
     */
    public void announceBoardingEnds(Context c, GameState gs) {
        for (Child ch : gs.getPlayer().children) {
            if (ch.boardingEndDay > 0 && ch.boardingEndDay == gs.getDay().getValue()) {
                gs.postInboxMessage(new Notification(c.getString(ResourceIds.boardingEndTitle), c.getString(ResourceIds.boardingEndBody, ch.childName), gs.getDay().getValue() + 14));

            }
        }
    }

    public void checkAnniversaries(GameState gs, Context c, Calendar today) {

        // Matches on day of year only, so the age rises once for each call landing on that day
        // while not done.
        if (today.get(Calendar.DAY_OF_YEAR) == gs.getPlayer().mother.birthDayOfYear && !gs.getPlayer().mother.deceased) {
            gs.getPlayer().mother.age++;

            final String title = c.getString(ResourceIds.anniversaryTitle);
            final String body = c.getString(ResourceIds.anniversaryBody, gs.getPlayer().mother.name, gs.getPlayer().mother.age);

            gs.postInboxMessage(new Notification(title, body, gs.getDay().getValue() + 10));
        }

        if (today.get(Calendar.DAY_OF_YEAR) == gs.getPlayer().father.birthDayOfYear && !gs.getPlayer().father.deceased) {
            gs.getPlayer().father.age++;
            final String title = c.getString(ResourceIds.anniversaryTitle);
            final String body = c.getString(ResourceIds.anniversaryBody, gs.getPlayer().father.name, gs.getPlayer().father.age);

            gs.postInboxMessage(new Notification(title, body, gs.getDay().getValue() + 10));
        }

        // The mother and father blocks are symmetric. The cash message goes only to whichever
        // parent dies second in this call. If both die in the same call, the mother gets the plain
        // message and the father gets the cash one, so cash is added once.
        if (!gs.getPlayer().mother.deceased) {
            // nextInt(0, 1000) yields 0..999. On each call, an age above 95 ends this with chance
            // 279/1000, an age of 91 to 95 with 99/1000, and an age of 81 to 90 with 2/1000. The
            // >998 test adds nothing beyond the >997 one.
            final int deathRoll = ThreadLocalRandom.current().nextInt(0, 1000);

            if (gs.getPlayer().mother.age > 95 && deathRoll > 720) {
                gs.getPlayer().mother.deceased = true;
            }

            if (gs.getPlayer().mother.age > 90 && deathRoll > 900) {
                gs.getPlayer().mother.deceased = true;
            }

            if (gs.getPlayer().mother.age > 80 && deathRoll > 997) {
                gs.getPlayer().mother.deceased = true;
            }

            if (gs.getPlayer().mother.age > 80 && deathRoll > 998) {
                gs.getPlayer().mother.deceased = true;
            }

            if (gs.getPlayer().mother.deceased && gs.getPlayer().father.deceased) {

                // The amount is 5% to just under 20% of current cash. For example, a cash balance
                // of 10,000 adds between 500 and 1,999.
                final long cash = (long) (gs.getCash() * ThreadLocalRandom.current().nextDouble(0.05, 0.2));
                final String cashStr = c.getString(ResourceIds.cashAmount, Formatter.formatAmount(cash));
                gs.addCash(cash);

                final String title = c.getString(ResourceIds.anniversaryEndTitle);
                final String body = c.getString(ResourceIds.anniversaryEndCashBody, gs.getPlayer().mother.name, gs.getPlayer().mother.age, cashStr);

                gs.postInboxMessage(new Notification(title, body, gs.getDay().getValue() + 30));
            } else if (gs.getPlayer().mother.deceased) {

                final String title = c.getString(ResourceIds.anniversaryEndTitle);
                final String body = c.getString(ResourceIds.anniversaryEndBody, gs.getPlayer().mother.name, gs.getPlayer().mother.age);

                gs.postInboxMessage(new Notification(title, body, gs.getDay().getValue() + 30));
            }
        }

        if (!gs.getPlayer().father.deceased) {
            final int deathRoll = ThreadLocalRandom.current().nextInt(0, 1000);

            // The father's top band uses 750, so an age above 95 gives 249/1000 per call, compared
            // with 279/1000 for the mother. The lower bands match hers at 99/1000 and 2/1000.
            if (gs.getPlayer().father.age > 95 && deathRoll > 750) {
                gs.getPlayer().father.deceased = true;
            }

            if (gs.getPlayer().father.age > 90 && deathRoll > 900) {
                gs.getPlayer().father.deceased = true;
            }

            if (gs.getPlayer().father.age > 80 && deathRoll > 997) {
                gs.getPlayer().father.deceased = true;
            }

            if (gs.getPlayer().father.age > 80 && deathRoll > 998) {
                gs.getPlayer().father.deceased = true;
            }

            if (gs.getPlayer().father.deceased && gs.getPlayer().mother.deceased) {

                final long cash = (long) (gs.getCash() * ThreadLocalRandom.current().nextDouble(0.05, 0.2));
                final String cashStr = c.getString(ResourceIds.cashAmount, Formatter.formatAmount(cash));
                gs.addCash(cash);

                final String title = c.getString(ResourceIds.anniversaryEndTitle);
                final String body = c.getString(ResourceIds.anniversaryEndCashBody, gs.getPlayer().father.name, gs.getPlayer().father.age, cashStr);

                gs.postInboxMessage(new Notification(title, body, gs.getDay().getValue() + 30));
            } else if (gs.getPlayer().father.deceased) {

                final String title = c.getString(ResourceIds.anniversaryEndTitle);
                final String body = c.getString(ResourceIds.anniversaryEndBody, gs.getPlayer().father.name, gs.getPlayer().father.age);

                gs.postInboxMessage(new Notification(title, body, gs.getDay().getValue() + 30));
            }
        }
    }

    // 21d = 3 weeks
    public void decayNeglectedChildren(Context c, GameState gs) {
        for (Child ch : gs.getPlayer().children) {
            if (gs.getDay().getValue() - ch.lastInteractionDay > 21) {
                ch.decayHappiness(gs);
            }
        }
    }

    /**
     * Rebuilds the birth date by stepping back ageDays from the current date, then takes the
     * calendar year difference. One year is subtracted when the birth month and day fall later in
     * the year than today's. For example, Jan 10 with ageDays 31 gives Dec 10 of the previous
     * year: diffYear 1, diffMonth 11 - 0 = 11 > 0, so the result is 0.
     */
    public int getChildAgeYears(GameState gs, Child ch) {

        int ageDays = gs.getDay().getValue() - ch.dayBorn;

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(gs.getCurrentDate());

        Calendar startDate = Calendar.getInstance();
        startDate.setTime(gs.getCurrentDate());
        startDate.add(Calendar.DAY_OF_YEAR, -ageDays);

        int diffYear = endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR);
        int diffMonth = startDate.get(Calendar.MONTH) - endDate.get(Calendar.MONTH);
        int diffDay = startDate.get(Calendar.DAY_OF_MONTH) - endDate.get(Calendar.DAY_OF_MONTH);
        if (diffMonth > 0 || (diffMonth == 0 && diffDay > 0)) {
            diffYear = diffYear - 1;
        }

        return diffYear;
    }

    /**
     * Negative while the child's dayBorn is still in the future.
     */
    public int getChildAgeDays(final GameState gs, final Child ch) {
        return gs.getDay().getValue() - ch.dayBorn;
    }

    /**
     * Returns the first child with an equal id, or null when none matches or the list is empty.
     */
    public Child findChildById(GameState gs, String childId) {

        for (Child ch : gs.getPlayer().children) {
            if (ch.childId.equals(childId)) {
                return ch;
            }
        }

        return null;
    }

    public boolean hasChildren(GameState gs) {
        return gs.getPlayer().children.size() > 0;
    }

    /**
     * Does nothing unless both the child and the action are found. For a found pair, the cost is
     * always charged, but happiness, fatigue and the interaction day change only after more than 3
     * days. For example, a last interaction on day 10 and a call on day 13 give a difference of 3,
     * so only the cost is applied.
     */
    public void applyChildEvent(GameState gs, String childId, String actionId) {
        Child ch = findChildById(gs, childId);
        Action ev = ActionDefaults.getInstance().getById(actionId);

        if (ch != null && ev != null) {
            if (gs.getDay().getValue() - ch.lastInteractionDay > 3) {
                ch.changeHappiness(ev.happiness);
                ch.lastInteractionDay = gs.getDay().getValue();

                StatsManager.getInstance().adjustFatigue(gs, ev.fatigue);

                // These two action ids start a 180-day boarding period, whose end day
                // announceBoardingEnds announces.
                if (actionId.equals("CS08") || actionId.equals("CT08")) {
                    ch.boardingEndDay = (gs.getDay().getValue() + 180);
                }
            }

            gs.spendCash(ev.cost);
        }
    }

    /**
     * Applies only when at least one child names this partner as parentTwoName. nextInt(0, 3) then
     * gives a 1 in 3 chance, and on that outcome the whole child list is cleared, including
     * children of other parents.
     */
    public void onBreakUp(GameState gs, Context c, Partner per) {

        Logger.debug(TAG, "onBreakUp [" + per.name + "]");

        if (gs.getPlayer().children.size() > 0) {
            boolean match = false;

            for (Child ch : gs.getPlayer().children) {
                if (per.name.equals(ch.parentTwoName)) {
                    match = true;
                }
            }

            if (match) {
                final int custodyRoll = ThreadLocalRandom.current().nextInt(0, 3);
                if (custodyRoll == 1) {
                    Logger.debug(TAG, "onBreakUp [" + per.name + "] took the kids");
                    gs.getPlayer().children.clear();
                    gs.postInboxMessage(new Notification(c.getString(ResourceIds.childrenTakenTitle), c.getString(ResourceIds.breakUpChildrenTakenBody, per.name), gs.getDay().getValue() + 20));
                }
            }
        }
    }

    /**
     * Unlike onBreakUp, there is no parent-name check here. Any existing children face a 1 in 4
     * chance of all being cleared.
     */
    public void onDivorce(GameState gs, Context c, Partner per) {

        Logger.debug(TAG, "onDivorce [" + per.name + "]");

        if (gs.getPlayer().children.size() > 0) {
            final int custodyRoll = ThreadLocalRandom.current().nextInt(0, 4);
            if (custodyRoll == 1) {
                Logger.debug(TAG, "onDivorce [" + per.name + "] took the kids");
                gs.getPlayer().children.clear();
                gs.postInboxMessage(new Notification(c.getString(ResourceIds.childrenTakenTitle), c.getString(ResourceIds.divorceChildrenTakenBody, per.name), gs.getDay().getValue() + 20));
            }
        }
    }

    /**
     * Entry point for a queued child to join the family. It names the child, records it with a
     * life event, updates tracked stats and calls bumpTimer.
     */
    public void addChild(Context c, GameState gs, Child ch, String babyName) {

        ch.childName = babyName;

        gs.getPlayer().children.add(ch);
        gs.getPlayer().events.add(new LifeEvent().setChild(c, ch));
        gs.bumpTimer();
        StatsTracker.getInstance().incrementChildren(c);

        // Shown only when the count becomes exactly three after this add. It can show again if the
        // list is cleared and refilled.
        if (gs.getPlayer().children.size() == 3) {
            Shop.showMessage(c, c.getString(ResourceIds.thirdChildMessage));
        }
    }
}
