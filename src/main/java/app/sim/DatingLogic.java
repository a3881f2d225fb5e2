/*
 * Runs the romance side of the simulation as a singleton that moves Partner objects between three
 * GameState lists: the dating pool, the partners list and the exes list. Each partner advances
 * through stages from POTENTIAL to MARRIED. Each acceptance check rolls random numbers against
 * compatibility, relationship health and the days since the matching stage began. The
 * stage-changing methods stamp those start days, so a check reads what the previous transition
 * wrote. onNewWeek is the periodic entry: on odd weeks it runs each partner's weekly update and
 * queues trouble events, then ages and refills the pool. Most changes also adjust player stats
 * through StatsManager, record LifeEvents, post inbox Notifications or set the shared message
 * value.
 */
package app.sim;

import android.content.Context;

import app.catalog.EventCatalog;
import app.catalog.FaceCatalog;
import app.catalog.NameList;
import app.catalog.ShopCatalog3;
import app.catalog.SocialDefaults;
import app.catalog.SubDefaults;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;
import app.game.Action;
import app.game.Face;
import app.game.ContactRecord;
import app.game.EventType;
import app.game.FriendRecord;
import app.game.Friend;
import app.game.LifeEvent;
import app.game.NamedGender;
import app.game.Notification;
import app.game.Partner;
import app.game.SavedEvent;
import app.game.ShopItem;
import app.game.ValueCategory;
import app.ids.ResourceIds;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

// Handles logic for developing relationships in the game
public class DatingLogic {

    private static final String LOG_TAG = "j";

    // Singleton instance
    private static DatingLogic instance;

    /**
     * Creates the shared instance on the first call and returns it on every later call. The class
     * has only static fields, so all game data lives in the GameState passed to each method.
     */
    public static DatingLogic getInstance() {
        if (instance == null) {
            instance = new DatingLogic();
        }
        return instance;
    }

    /**
     * Maps the partner's stage to its localized label. POTENTIAL, or any stage not listed here,
     * yields an empty string.
     */
    public String getStatusLabel(Context c, Partner partner) {
        switch (partner.stage) {
            case DATING:
                return c.getString(ResourceIds.statusDating);
            case BOYFRIENDGIRLFRIEND:
                return c.getString(ResourceIds.statusPartner);
            case ENGAGED:
                return c.getString(ResourceIds.statusEngaged);
            case MARRIED:
                return c.getString(ResourceIds.statusMarried);
            default:
                return "";
        }
    }

    public int countPartners(GameState state) {
        return state.getPartners().size();
    }

    /**
     * The partners list must be non-empty, because Random.nextInt(0) throws
     * IllegalArgumentException; sendRandomPartnerMessage checks the size before calling.
     */
    public Partner pickRandomPartner(GameState state) {
        int index = new Random().nextInt(state.getPartners().size());
        return state.getPartners().get(index);
    }

    /**
     * Draws from the exes list, not the dating pool, and has the same non-empty precondition,
     * which sendRandomPoolMessage checks first.
     */
    public Partner pickRandomPoolPerson(GameState state) {
        int index = new Random().nextInt(state.getExes().size());
        return state.getExes().get(index);
    }

    /**
     * The seed runs from 0 to 9. Values 0 to 4 each select one of the first five messages, a 10%
     * chance each, and values 5 to 9 all fall through to the sixth, so it appears half the time.
     */
    public String randomPartnerMessage(Context c, Partner partner) {

        int seed = new Random().nextInt(10);

        if (seed < 1) {
            return c.getString(ResourceIds.partnerMessage1, partner.name);
        } else if (seed < 2) {
            return c.getString(ResourceIds.partnerMessage2, partner.name);
        } else if (seed < 3) {
            return c.getString(ResourceIds.partnerMessage3, partner.name);
        } else if (seed < 4) {
            return c.getString(ResourceIds.partnerMessage4, partner.name);
        } else if (seed < 5) {
            return c.getString(ResourceIds.partnerMessage5, partner.name);
        }

        return c.getString(ResourceIds.partnerMessage6, partner.name);
    }

    /**
     * Linear search that returns the first partner whose id matches, or null when none does. Pool
     * and ex entries are not searched.
     */
    public Partner findPartnerById(GameState state, String id) {
        for(Partner p : state.getPartners()) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Same search over the exes list, returning null when the id is absent.
     */
    public Partner findPoolPersonById(GameState state, String id) {
        for(Partner p : state.getExes()) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Returns the first MARRIED partner in list order, or null; isAnniversary and updateJob repeat
     * this scan inline.
     */
    public Partner getMarriedPartner(GameState state) {
        for(Partner p : state.getPartners()) {
            if (p.stage == Partner.RelationshipStage.MARRIED) {
                return p;
            }
        }
        return null;
    }


    /**
     * The partner gains 30 relationship health, and the player takes 15 fatigue and gains 30
     * health. The marriage day is stored because isAnniversary rebuilds the wedding date from it.
     */
    public void marry(Context c, GameState state, Partner partner) {
        partner.changeHealth(30);
        StatsManager.getInstance().adjustFatigue(state, 15);
        StatsManager.getInstance().adjustHealth(state, 30);
        partner.marriageDay = state.getDay().getValue();
        partner.stage = Partner.RelationshipStage.MARRIED;
        state.getPlayer().addLifeEvent(new LifeEvent().setMarriage(c, partner, state.getDay().getValue()));
        // Household income and expenses are stored on the state, not on the partner, and each
        // marriage replaces them; getMarriedIncome and updateJob read and redraw these same two
        // fields.
        state.monthlyPartnerIncome = randomSalary();
        state.monthlyPartnerExpenses = randomPartnerExpenses();
    }

    /**
     * Yields 100 plus a multiple of 7 from 0 to 693, so results run from 100 to 793; a draw of 10
     * gives 170.
     */
    private int randomPartnerExpenses() {
        return 100 + (new Random()).nextInt(100) * 7;
    }

    /**
     * Yields 500 plus ten times a draw from 0 to 299, so results run from 500 to 3490 in steps of
     * 10; a draw of 120 gives 1700.
     */
    private int randomSalary() {
        int base = 500;
        int x = 10;
        return base + x * (new Random()).nextInt(300);
    }

    public void getEngaged(Context c, GameState state, Partner partner) {
        Logger.debug(LOG_TAG, "getEngaged [" + partner.name + "]");
        // No longer have the event

        String engagementEvent = null;

        // Finds the first ENGAGEMENT entry so that one copy is taken from the owned items.
        // wouldAcceptEngagement refuses unless hasEngagementItem finds one, which makes this the
        // item the engagement uses up.
        for(String id : state.getPlayer().ownedItems) {
            if ("ENGAGEMENT".equals(id)) {
                engagementEvent = id;
                break;
            }
        }

        state.getPlayer().ownedItems.remove(engagementEvent);

        partner.changeHealth(20);
        StatsManager.getInstance().adjustFatigue(state, 10);
        StatsManager.getInstance().adjustHealth(state, 20);

        // wouldAcceptProposal measures its waiting periods from this day, so it must be set before
        // the stage changes to ENGAGED.
        partner.engagementDay = state.getDay().getValue();
        partner.stage = Partner.RelationshipStage.ENGAGED;

        // Life event
        state.getPlayer().addLifeEvent(new LifeEvent().setEngagement(c, partner, state.getDay().getValue()));
    }

    /**
     * For every partner whose id matches, the player gains 10 health and relationship health is
     * set directly to 60 rather than added through changeHealth. A partner at 85 therefore drops
     * to 60.
     */
    public void boostSimilarPartners(GameState state, Partner partner) {
        for(Partner p : state.getPartners()) {
            if (partner.id.equals(p.id)) {
                StatsManager.getInstance().adjustHealth(state, 10);
                p.relationshipHealth = 60;
            }
        }
    }

    /**
     * Removes the partner without adding them to the exes list. Unlike breakUp and divorce, this
     * person never returns through pool messages, reunions or ghosting.
     */
    public void endRelationship(Context c, GameState state, Partner partner) {
        Logger.debug(LOG_TAG, "endRelationship [" + partner.name + "]");
        state.getPartners().remove(partner);
        // Log life event
        state.getPlayer().addLifeEvent(new LifeEvent().setBreakUp(c, partner, state.getDay().getValue()));
        state.bumpTimer();
    }

    /**
     * Tolerates a null partners list, which the other scans here do not.
     */
    public boolean hasMarriedPartner(GameState state) {
        ArrayList<Partner> partners = state.getPartners();

        if (partners != null) {
            for (Partner p : partners) {
                if (p.stage == Partner.RelationshipStage.MARRIED) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Adds income minus expenses once for each married partner found. With one married partner,
     * income 1700 and expenses 170, the result is 1530; with none it is 0.
     */
    public int getMarriedIncome(GameState state) {
        int total = 0;
        for(Partner p : state.getPartners()) {
            if (p.stage == Partner.RelationshipStage.MARRIED) {
                total = total + state.monthlyPartnerIncome - state.monthlyPartnerExpenses;
            }
        }

        return total;

    }

    /**
     * Moves the spouse to the exes list, applies the divorce cost and takes 10 fatigue off the
     * player. The player gains 20 health when the relationship was below 10, and loses 30 when it
     * was above 70; between those the player's health is unchanged.
     */
    public void divorce(Context c, GameState state, Partner partner) {
        Logger.debug(LOG_TAG, "divorce [" + partner.name + "]");
        state.getPartners().remove(partner);
        state.exes.add(partner);
        EconomyManager.getInstance().applyDivorceCost(state);
        StatsManager.getInstance().adjustFatigue(state, -10);
        if (partner.relationshipHealth < 10) {
            StatsManager.getInstance().adjustHealth(state, 20);
        }
        if (partner.relationshipHealth > 70) {
            StatsManager.getInstance().adjustHealth(state, -30);
        }
        StatsTracker.getInstance().incrementRelationshipDivorce(c);
        // No more monthly income
        state.monthlyPartnerIncome = 0;
        state.monthlyPartnerExpenses = 0;
        // Must stay after the threshold checks above, which read the old health value; the ex is
        // left at 1 until a reunion sets a new value.
        partner.relationshipHealth = 1;

        // Runs after the partner has left the partners list and the household money fields are
        // zeroed, so ChildManager sees the post-divorce state.
        ChildManager.getInstance().onDivorce(state, c, partner);

        // Log life event
        state.getPlayer().addLifeEvent(new LifeEvent().setDivorceSuggested(c, partner, state.getDay().getValue()));
        state.bumpTimer();
    }


    // Apply any effects from subscriptions or memberships
    public void applyStatusEffects(GameState state) {
        /**
         * Effects of subscriptions
         */
        for(Partner partner : state.getPartners()) {
            // Every partner gains the amount of each subscription and each society whose effect is
            // RELATIONSHIP. With two partners and one such subscription worth 3, each gains 3.
            // Every id must resolve in its catalog, since the effect is read without a null check.
            for (String subId : state.getSubscriptions()) {
                FriendRecord s = SubDefaults.getInstance().getById(subId);
                if (ValueCategory.RELATIONSHIP == s.effect) {
                    partner.changeHealth(s.amount);
                }
            }
        }

        /**
         * Effects of club memberships
         */
        for(Partner partner : state.getPartners()) {
            for (String subId : state.getSocieties()) {
                ContactRecord s = SocialDefaults.getInstance().getById(subId);
                if (ValueCategory.RELATIONSHIP == s.effect) {
                    partner.changeHealth(s.amount);
                }
            }
        }
    }

    public void updateJob(Context c, GameState state) {
        Partner marriedPartner = null;
        boolean married = false;

        for(Partner p : state.getPartners()) {
            if (p.stage == Partner.RelationshipStage.MARRIED) {
                married = true;
                marriedPartner = p;
                break;
            }
        }

        if (married && marriedPartner != null) {
            // The draw runs from 0 to 19. A 0, a 5% chance, draws a new salary and posts a notice
            // whose third argument is the current day plus 60. Draws 0 to 3, 20% together, redraw
            // expenses, so a new job always comes with new expenses.
            int seed = new Random().nextInt(20);
            // Start a new job
            if (seed == 0) {
                state.monthlyPartnerIncome = randomSalary();
                AnalyticsTracker.getInstance().logEvent("event_partner_new_job");
                state.postInboxMessage(new Notification(c.getString(ResourceIds.partnerNewJobTitle, marriedPartner.name), c.getString(ResourceIds.partnerNewJobMessage, Formatter.formatMoney(state.monthlyPartnerIncome)), state.getDay().getValue() + 60));
            }

            if (seed < 4) {
                state.monthlyPartnerExpenses = randomPartnerExpenses();
            }
        }
        // Not married? No job
        else {
            // Without a spouse the household money is zeroed every time this runs, so any leftover
            // values from an earlier marriage vanish.
            state.monthlyPartnerIncome = 0;
            state.monthlyPartnerExpenses = 0;
        }
    }

    // Chat with partner
    public void chatWith(GameState state, Partner partner) {
        Logger.debug(LOG_TAG, "chatTo [" + partner.name + "] chat [" + (partner.chatsBeforeDating + 1) + "]");
        StatsManager.getInstance().adjustFatigue(state, 1);
        // wouldAcceptGoingOfficial requires this counter to be above zero for every tier except
        // the high-health, high-compatibility and lucky-roll paths, so one chat unlocks those
        // tiers.
        partner.chatsBeforeDating++;
    }

    /**
     * Moves the partner to the exes list and takes 5 fatigue off the player. The low-health
     * bonuses stack: health 5 passes both checks for +25, health 15 gets only +5, and above 70
     * costs 10. Health is reset to 1 only after the checks have read it.
     */
    public void breakUp(Context c, GameState state, Partner partner) {
        Logger.debug(LOG_TAG, "breakUp [" + partner.name + "]");
        state.getPartners().remove(partner);
        state.exes.add(partner);
        StatsManager.getInstance().adjustFatigue(state, -5);
        if (partner.relationshipHealth < 10) {
            StatsManager.getInstance().adjustHealth(state, 20);
        }
        if (partner.relationshipHealth < 20) {
            StatsManager.getInstance().adjustHealth(state, 5);
        }
        if (partner.relationshipHealth > 70) {
            StatsManager.getInstance().adjustHealth(state, -10);
        }

        // Plain DATING break-ups leave no life-event record; only official, engaged or married
        // partners are logged.
        if (partner.stage != Partner.RelationshipStage.DATING) {
            // Log life event
            state.getPlayer().addLifeEvent(new LifeEvent().setBreakUp(c, partner, state.getDay().getValue()));
        }
        ChildManager.getInstance().onBreakUp(state, c, partner);
        partner.relationshipHealth = 1;


        state.bumpTimer();
    }

    // Check on the health of partners - find out if they drop below tipping point or suspect cheating
    private void checkRelationshipHealth(Context c, GameState state) {

        // Returns at once when there are no partners, so no weekly partner updates run.
        ArrayList<Partner> partners = state.getPartners();

        if (partners.size() == 0) {
            return;
        }

        int seed;
        int day = state.getDay().getValue();

        for(Partner partner : partners) {
            // Captured before onNewWeek changes the health, so the low-health notice fires once,
            // on the check where health crosses from 10 or more to below 10, and not on every
            // later check while it stays low.
            boolean wasHealthy = partner.relationshipHealth >= 10;

            // Partner's weekly update
            partner.onNewWeek();

            // Check if they dropped below tipping point, then create notification
            if (wasHealthy) {
                if (partner.relationshipHealth < 10) {
                    state.postInboxMessage(new Notification(c.getString(ResourceIds.relationshipLowTitle, partner.name), c.getString(ResourceIds.relationshipLowMessage), state.getDay().getValue() + 30));
                }
            }

            // Exactly zero queues an END_PARTNER event, or DIVORCE_SUGGESTED for a spouse, on
            // every check while health stays at zero; the partner is not removed here.
            if (partner.relationshipHealth == 0) {
                Logger.debug(LOG_TAG, "Relationship health with [" + partner.name + "] hit 0");

                if (partner.stage != Partner.RelationshipStage.MARRIED) {
                    // relationship ends
                    AnalyticsTracker.getInstance().logEvent("event_relationship_end_suggested");
                    state.addFuture(new SavedEvent(day, c.getString(ResourceIds.relationshipTroubleTitle), EventType.END_PARTNER, partner));
                }
                else {
                    // Divorce suggested
                    AnalyticsTracker.getInstance().logEvent("event_relationship_divorce_suggested");
                    state.addFuture(new SavedEvent(day, c.getString(ResourceIds.relationshipTroubleTitle), EventType.DIVORCE_SUGGESTED, partner));
                }
            }
            // marriage - find out they suspect you're cheating every now and then
            else if (partner.stage == Partner.RelationshipStage.MARRIED) {
                // The cheating roll happens only while dating is enabled or the player has more
                // than one partner. It then has a 2% chance per check (draws 0 and 1 of 0 to 99),
                // and a spouse at zero health is handled by the branch above instead.
                if (state.getPlayer().datingEnabled || state.getPartners().size() > 1) {
                    seed = new Random().nextInt(100);
                    Logger.debug(LOG_TAG, "spouse suspects cheating " + "seed[" + seed + "]");
                    if (seed < 2) {
                        Logger.debug(LOG_TAG, "spouse mentions cheating");
                        AnalyticsTracker.getInstance().logEvent("event_relationship_cheating_discovered");
                        state.addFuture(new SavedEvent(day, c.getString(ResourceIds.cheatingDiscoveredTitle, partner.name), EventType.DIVORCE_CHEAT, partner));
                    }
                }
            }
        }
    }

    public void onNewWeek(GameState state, Context c, int week) {
        Logger.debug(LOG_TAG, "onNewWeek");
        // Check relationship health
        if (week % 2 == 1) {
            checkRelationshipHealth(c, state);
        }

        // If not dating, clear out dating pool
        if (!state.getPlayer().datingEnabled) {
            Logger.debug(LOG_TAG, "onNewWeek not dating, clear");
            // Clearing and returning means no one leaves or joins the pool while dating is off.
            state.getDatingPool().clear();
            state.bumpTimer();
            // Tracking
            Logger.logNonFatal("Dating Pool - clear");
            return;
        }

        ArrayList<Partner> datingPool = state.getDatingPool();
        int seed = new Random().nextInt(100);

        // Only remove someone when there are at least 2 people in the pool
        if (datingPool.size() > 1) {
            // 20% chance each week someone leaves the pool
            if (seed < 20) {
                // New people are appended at the end, so index 0 is the longest-waiting member and
                // leaves first.
                Partner partner = datingPool.get(0);
                datingPool.remove(0);
                Logger.logNonFatal("Dating Pool - weekly removal");
                Logger.debug(LOG_TAG, "onNewWeek [" + partner.name + "] ended things");
                state.bumpTimer();
            }
        }

        seed = new Random().nextInt(100);

        // Checked after the removal step. A pool of 8 returns here, but one that loses a member
        // this week drops to 7 and can still gain one; the pool never grows past 8 through this
        // method.
        if (datingPool.size() > 7) {
            Logger.logNonFatal("Dating Pool - full");
            return;
        }

        // A 40% chance (draws 0 to 39) that a new person joins this week.
        if (seed < 40) {
            ArrayList<NamedGender> fullNames = NameList.getInstance().filterByGender(state.getPlayer().preferredGender);
            // The name list for the preferred gender must be non-empty, or nextInt(0) throws; the
            // face list for that gender needs at least one entry for get(0).
            int nameIndex = new Random().nextInt(fullNames.size());
            NamedGender namedGender = fullNames.get(nameIndex);
            // The compatibility is drawn 0 to 99 on its own and is not tied to the shuffled faces
            // list.
            int compatibility = new Random().nextInt(100);
            ArrayList<Face> faces = FaceCatalog.getInstance().filterByGender(namedGender.gender);
            Collections.shuffle(faces);
            // The id is a "date-" prefix plus the creation time in milliseconds. Each newcomer
            // starts as POTENTIAL with health 50 and the independent compatibility draw, and the
            // player gains 1 health.
            Partner partner = new Partner("date-" + System.currentTimeMillis(), faces.get(0).name, namedGender.name, Partner.RelationshipStage.POTENTIAL, 50, compatibility, state.getDay().getValue(), namedGender.gender);
            datingPool.add(partner);
            StatsManager.getInstance().adjustHealth(state, 1);
            Logger.debug(LOG_TAG, "onNewWeek [" + partner.name + "] joined the pool");
            state.postInboxMessage(new Notification(c.getString(ResourceIds.newInPoolTitle), c.getString(ResourceIds.newInPoolMessage), state.getDay().getValue() + 30));
            // Tracking
            Logger.logNonFatal("Dating Pool - new potential");
        }

        state.bumpTimer();
    }

    /**
     * Changes every partner with the given id; pool and ex entries are not touched.
     */
    public void boostHealthForPerson(GameState state, String id, int amount) {
        for(Partner p : state.getPartners()) {
            if (p.id.equals(id)) {
                p.changeHealth(amount);
            }
        }
    }

    /**
     * Applies the same change to each current partner through changeHealth.
     */
    public void boostAllHealth(GameState state, int amount) {
        for(Partner p : state.getPartners()) {
            p.changeHealth(amount);
        }
    }

    /**
     * Only removes the entry from the pool. The person is not added to the exes list and no stats
     * change.
     */
    public void removeFromPool(GameState state, Partner partner) {
        state.getDatingPool().remove(partner);
        state.bumpTimer();
    }


    /**
     * Resets health to 50 and sets startDay, which wouldAcceptGoingOfficial measures from. The
     * partner joins the end of the partners list and the player gains 1 fatigue.
     */
    public void acceptDating(GameState state, Partner partner) {
        Logger.debug(LOG_TAG, "willAcceptDating [" + partner.name + "]");
        // Move partner from the pool to the partners
        state.getDatingPool().remove(partner);
        partner.relationshipHealth = 50;
        partner.stage = Partner.RelationshipStage.DATING;
        partner.startDay = state.getDay().getValue();
        state.getPartners().add(partner);
        StatsManager.getInstance().adjustFatigue(state, 1);
        state.bumpTimer();
    }

    /**
     * A reunited ex returns at health 30 and stage DATING, but startDay is left as before.
     * wouldAcceptGoingOfficial therefore counts days from the first time they started dating.
     */
    public void acceptPoolInvitation(Context c, GameState state, Partner partner) {
        state.exes.remove(partner);
        state.getMessage().setValue(c.getString(ResourceIds.backTogetherMessage, partner.name));
        partner.relationshipHealth = 30;
        partner.stage = Partner.RelationshipStage.DATING;
        state.partners.add(partner);
        state.bumpTimer();
    }


    /**
     * The partner gains 50 health, and the player gains 10 health and 10 fatigue; there is no cost
     * or chance of failure.
     */
    public void goToTherapy(GameState state, Partner partner) {
        AnalyticsTracker.getInstance().logEvent("event_therapy");
        // The partner feels better
        partner.changeHealth(50);
        // So do you
        StatsManager.getInstance().adjustHealth(state, 10);
        StatsManager.getInstance().adjustFatigue(state, 10);
        state.bumpTimer();
    }

    /**
     * Does nothing with no exes. Otherwise it picks a random ex and one of five messages with
     * equal chance (draws 0 to 4), and posts it with the current day plus 30.
     */
    public void sendRandomPoolMessage(Context c, GameState state) {
        if (state.getExes().size() > 0) {
            Partner partner = pickRandomPoolPerson(state);
            int seed = new Random().nextInt(5);
            String message;

            if (seed < 1) {
                message = c.getString(ResourceIds.exInboxMessage1);
            } else if (seed < 2) {
                message = c.getString(ResourceIds.exInboxMessage2);
            } else if (seed < 3) {
                message = c.getString(ResourceIds.exInboxMessage3);
            } else if (seed < 4) {
                message = c.getString(ResourceIds.exInboxMessage4);
            } else {
                message = c.getString(ResourceIds.exInboxMessage5);
            }

            state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromExTitle, partner.name), message, state.getDay().getValue() + 30));
        }
    }

    /**
     * Mirrors sendRandomPoolMessage for current partners: five equally likely messages, posted
     * with the current day plus 30.
     */
    public void sendRandomPartnerMessage(Context c, GameState state) {
        if (state.getPartners().size() > 0) {
            Partner partner = pickRandomPartner(state);
            int seed = new Random().nextInt(5);
            String message;

            if (seed < 1) {
                message = c.getString(ResourceIds.partnerInboxMessage1);
            } else if (seed < 2) {
                message = c.getString(ResourceIds.partnerInboxMessage2);
            } else if (seed < 3) {
                message = c.getString(ResourceIds.partnerInboxMessage3);
            } else if (seed < 4) {
                message = c.getString(ResourceIds.partnerInboxMessage4);
            } else {
                message = c.getString(ResourceIds.partnerInboxMessage5);
            }

            state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromTitle, partner.name), message, state.getDay().getValue() + 30));
        }
    }

    public boolean hasPartners(GameState state) {
        return state.getPartners().size() > 0;
    }

    /**
     * The seed is drawn up front and used only by the tiers. daysSince counts from officialDay,
     * set by becomePartner, and under 100 days always refuses. From 100 to 299 days, a separate
     * draw above 90 refuses, a 9% chance. Each lower compatibility tier needs more health and a
     * higher seed: compatibility 75 with health 71 reaches the third tier and accepts when the
     * seed is above 15, an 84% chance. Compatibility 90 with health 85 and seed 3 fails every
     * seeded tier but still accepts through the final over-80 rule.
     */
    public boolean wouldAcceptEngagement(GameState state, Partner partner) {
        int seed = new Random().nextInt(100);
        int daysSince = state.getDay().getValue() - partner.officialDay;

        // Need an engagement item first
        if (!hasEngagementItem(state)) {
            return false;
        }

        if (daysSince < 100) {
            return false;
        }

        // Still quite early, maybe they'll say no
        if ((daysSince < 300) && (new Random().nextInt(100) > 90)) {
            return false;
        }

        if (partner.compatibility > 95 && partner.relationshipHealth > 65) {
            return true;
        } else if (partner.compatibility > 85 && partner.relationshipHealth > 68 && seed > 5) {
            return true;
        } else if (partner.compatibility > 70 && partner.relationshipHealth > 70 && seed > 15) {
            return true;
        } else if (partner.compatibility > 50 && partner.relationshipHealth > 72 && seed > 20) {
            return true;
        } else if (partner.compatibility > 40 && partner.relationshipHealth > 75 && seed > 25) {
            return true;
        } else if (partner.compatibility > 20 && partner.relationshipHealth > 78 && seed > 30) {
            return true;
        } else if (partner.relationshipHealth > 80 ) {
            return true;
        }

        return false;
    }

    /**
     * Counts only the literal ENGAGEMENT id among owned items.
     */
    public boolean hasEngagementItem(GameState state) {
        for(String id : state.getPlayer().ownedItems) {
            if ("ENGAGEMENT".equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the decision together with the resource id of the message explaining it.
     * Homelessness is checked before any roll. daysSince counts from engagementDay: under 30 days
     * refuses as too soon. Under 180 days, a draw above 80 (19 of 100 values) refuses as not
     * ready.
     */
    public Pair<Boolean, Integer> wouldAcceptProposal(GameState state, Partner partner) {

        if (HousingMarket.getInstance().isHomeless(state)) {
            return new Pair<>(false, ResourceIds.proposalHomeless);
        }

        int seed = new Random().nextInt(100);
        int daysSince = state.getDay().getValue() - partner.engagementDay;

        if (daysSince < 30) {
            return new Pair<>(false, ResourceIds.proposalTooSoon);
        }

        // Still quite early, maybe they'll say no
        if ((daysSince < 180) && (new Random().nextInt(100) > 80)) {
            // Not sure if you're ready
            return new Pair<>(false, ResourceIds.proposalNotReady);
        }

        // Same tier shape as wouldAcceptEngagement with gentler limits: compatibility 60 with
        // health 63 reaches the fourth tier and accepts when the seed is above 15. Health above 80
        // accepts regardless of compatibility or seed.
        if (partner.compatibility > 90 && partner.relationshipHealth > 50) {
            return new Pair<>(true, ResourceIds.proposalAccepted);
        } else if (partner.compatibility > 85 && partner.relationshipHealth > 59 && seed > 5) {
            return new Pair<>(true, ResourceIds.proposalAccepted);
        } else if (partner.compatibility > 80 && partner.relationshipHealth > 60 && seed > 10) {
            return new Pair<>(true, ResourceIds.proposalAccepted);
        } else if (partner.compatibility > 50 && partner.relationshipHealth > 62 && seed > 15) {
            return new Pair<>(true, ResourceIds.proposalAccepted);
        } else if (partner.compatibility > 30 && partner.relationshipHealth > 66 && seed > 18) {
            return new Pair<>(true, ResourceIds.proposalAccepted);
        } else if (partner.compatibility > 20 && partner.relationshipHealth > 70 && seed > 20) {
            return new Pair<>(true, ResourceIds.proposalAccepted);
        } else if (partner.relationshipHealth > 80 ) {
            return new Pair<>(true, ResourceIds.proposalAccepted);
        }

        return new Pair<>(false, ResourceIds.proposalDeclined);
    }

    /**
     * The partner gains 10 health, and the player gains 5 health and 3 fatigue. officialDay starts
     * the 100-day wait in wouldAcceptEngagement.
     */
    public void becomePartner(Context c, GameState state, Partner partner) {
        Logger.debug(LOG_TAG, "becomePartner [" + partner.name + "]");
        partner.changeHealth(10);
        // Mark start date of the official relationship
        partner.officialDay = state.getDay().getValue();
        // Make it official
        partner.stage = Partner.RelationshipStage.BOYFRIENDGIRLFRIEND;
        StatsManager.getInstance().adjustHealth(state, 5);
        StatsManager.getInstance().adjustFatigue(state, 3);
        state.getPlayer().addLifeEvent(new LifeEvent().setDating(c, partner, state.getDay().getValue()));
    }


    /**
     * daysSince counts from startDay. Within the first 60 days only health above 70 matters. After
     * that, health below 30 always refuses and health above 66 always accepts. Between those,
     * compatibility above 85 accepts outright, and lower tiers add conditions on dates, chats, a
     * good date, elapsed days and the seed. Day 70, health 50, compatibility 65, two dates, one
     * chat and seed 40 accepts in the third tier. Failing every tier, a seed above 80 still
     * accepts, a 19% chance.
     */
    public boolean wouldAcceptGoingOfficial(GameState state, Partner partner) {
        int seed = new Random().nextInt(100);

        Logger.debug(LOG_TAG, "willAcceptGoingOfficial [" + partner.name + "] " + "seed[" + seed + "]");

        int daysSince = state.getDay().getValue() - partner.startDay;

        // Less than 2 months together
        if (daysSince < 60) {
            if (partner.relationshipHealth > 70) {
                // Sufficient relationship health
                return true;
            }

            return false;
        }

        if (partner.relationshipHealth < 30) {
            return false;
        }

        // Dating has been going so well they'll say yes!
        if (partner.relationshipHealth > 66) {
            return true;
        }

        // Compatibility has been great
        if (partner.compatibility > 85) {
            return true;
        }
        else if (partner.compatibility > 80 && partner.hadAGoodDate && partner.chatsBeforeDating > 0 && seed > 10) {
            return true;
        }
        else if (partner.compatibility > 60 && partner.numberOfDates > 1 && partner.chatsBeforeDating > 0 && seed > 20) {
            return true;
        }
        else if (partner.compatibility > 40 && daysSince > 80 && partner.numberOfDates > 1 && partner.chatsBeforeDating > 0 && seed > 25) {
            return true;
        }
        else if (partner.compatibility > 20 && daysSince > 90 && partner.numberOfDates > 1 && partner.chatsBeforeDating > 0 && partner.hadAGoodDate && seed > 30) {
            return true;
        }
        // A lucky roll will result in them saying yes
        else if (seed > 80) {
            return true;
        }

        return false;
    }

    /**
     * Strictly above 20, so a partner at exactly 20 counts as unhealthy.
     */
    public boolean isHealthy(Partner partner) {
        return partner.relationshipHealth > 20;
    }

    /**
     * Turns the ex into a Friend with health 50, keeping name, gender and face. The new id is the
     * name plus the current milliseconds plus "ex". The ex leaves the exes list, and the Partner
     * object is no longer kept in any list handled here.
     */
    public void makeExPartner(Context c, GameState state, Partner partner) {
        Friend o = new Friend();
        o.dayStarted = state.getDay().getValue();
        o.relationshipHealth = 50;
        o.daysSinceInteraction = 0;
        o.id = partner.name + System.currentTimeMillis() + "ex";
        o.gender = partner.gender;
        o.name = partner.name;
        o.faceId = partner.faceId;

        state.getPlayer().friends.add(o);
        state.exes.remove(partner);
        state.getMessage().setValue(c.getString(ResourceIds.nowFriendsMessage, partner.name));
    }


    /**
     * Removes the ex for good and reports it through the shared message; no stats change.
     */
    public void ignoreApproach(Context c, GameState state, Partner partner) {
        state.exes.remove(partner);

        state.getMessage().setValue(c.getString(ResourceIds.ignoredExMessage, partner.name));
    }


    /**
     * Counts every ghosting, including calls that take the early return below. Each of five
     * replies is equally likely. The third reply returns immediately, so that call neither checks
     * the give-up limit nor schedules a follow-up.
     */
    public void handleGhosting(Context c, GameState state, Partner partner) {
        partner.exMessages++;

        Random r = new Random();

        int seed = r.nextInt(5);

        if (seed < 1) {
            state.getMessage().setValue(c.getString(ResourceIds.ghostedMessage1, partner.name));
        } else if (seed < 2) {
            state.getMessage().setValue(c.getString(ResourceIds.ghostedMessage2, partner.name));
        } else if (seed < 3) {
            state.getMessage().setValue(c.getString(ResourceIds.ghostedMessage3, partner.name));
            return;
        } else if (seed < 4) {
            state.getMessage().setValue(c.getString(ResourceIds.ghostedMessage4, partner.name));
        } else if (seed < 5) {
            state.getMessage().setValue(c.getString(ResourceIds.ghostedMessage5, partner.name));
        }

        // After more than 10 counted ghostings the ex leaves the exes list, and the give-up
        // message overwrites the reply just set. Otherwise one of ten follow-ups is picked with
        // equal chance and posted with the current day plus 14.
        if (partner.exMessages > 10) {
            state.exes.remove(partner);
            state.getMessage().setValue(c.getString(ResourceIds.exGaveUpMessage, partner.name));
        } else {
            seed = r.nextInt(10);
            if (seed < 1) {
                state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromTitle, partner.name), c.getString(ResourceIds.exFollowUp1), state.getDay().getValue() + 14));
            } else if (seed < 2) {
                state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromTitle, partner.name), c.getString(ResourceIds.exFollowUp2), state.getDay().getValue() + 14));
            } else if (seed < 3) {
                state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromTitle, partner.name), c.getString(ResourceIds.exFollowUp3), state.getDay().getValue() + 14));
            } else if (seed < 4) {
                state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromTitle, partner.name), c.getString(ResourceIds.exFollowUp4), state.getDay().getValue() + 14));
            } else if (seed < 5) {
                state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromTitle, partner.name), c.getString(ResourceIds.exFollowUp5), state.getDay().getValue() + 14));
            } else if (seed < 6) {
                state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromTitle, partner.name), c.getString(ResourceIds.exFollowUp6), state.getDay().getValue() + 14));
            } else if (seed < 7) {
                state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromTitle, partner.name), c.getString(ResourceIds.exFollowUp7), state.getDay().getValue() + 14));
            } else if (seed < 8) {
            state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromTitle, partner.name), c.getString(ResourceIds.exFollowUp8), state.getDay().getValue() + 14));
            } else if (seed < 9) {
                state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromTitle, partner.name), c.getString(ResourceIds.exFollowUp9), state.getDay().getValue() + 14));
            } else if (seed < 10) {
                state.postInboxMessage(new Notification(c.getString(ResourceIds.messageFromTitle, partner.name), c.getString(ResourceIds.exFollowUp10), state.getDay().getValue() + 14));
            }
        }
    }

    // Apply boost to partners via the interaction system
    public void applyInteraction(Context c, GameState state, String id, String eventId) {
        // The eventId must resolve to an Action, since its fields are read directly. The health
        // effect goes to every partner with the matching id. Fatigue and cost are applied once
        // even if no partner matches.
        Action target = EventCatalog.getInstance().getEventById(eventId);

        for(Partner p : state.partners) {
            if (p.id.equals(id)) {
                p.adjustHealthOnInteraction(state, target.healthEffect);
            }
        }

        StatsManager.getInstance().adjustFatigue(state, target.fatigueEffect);

        state.spendCash(target.cost);

        int seed;
        // The message pool is chosen by the health effect: above 2 is great, 1 or 2 is good,
        // negative is bad and 0 is neutral. An effect of 2 therefore draws one of the five good
        // messages.
        if (target.healthEffect > 2) {
            seed = new Random().nextInt(5);
            if (seed < 1) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionGreat1));
            }
            else if (seed == 1) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionGreat2));
            }
            else if (seed == 2) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionGreat3));
            }
            else if (seed == 3) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionGreat4));
            }
            else {
                state.getMessage().setValue(c.getString(ResourceIds.interactionGreat5));
            }

        }
        else if (target.healthEffect > 0) {
            seed = new Random().nextInt(5);
            if (seed < 1) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionGood1));
            }
            else if (seed == 1) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionGood2));
            }
            else if (seed == 2) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionGood3));
            }
            else if (seed == 3) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionGood4));
            }
            else {
                state.getMessage().setValue(c.getString(ResourceIds.interactionGood5));
            }

        }
        else if (target.healthEffect < 0) {
            seed = new Random().nextInt(6);
            if (seed < 1) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionBad1));
            }
            else if (seed == 1) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionBad2));
            }
            else if (seed == 2) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionBad3));
            }
            else if (seed == 3) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionBad4));
            }
            else if (seed == 4) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionBad5));
            }
            else {
                state.getMessage().setValue(c.getString(ResourceIds.interactionBad6));
            }
        }
        else {
            seed = new Random().nextInt(3);
            if (seed < 1) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionNeutral1));
            }
            else if (seed == 1) {
                state.getMessage().setValue(c.getString(ResourceIds.interactionNeutral2));
            }
            else {
                state.getMessage().setValue(c.getString(ResourceIds.interactionNeutral3));
            }

        }
    }

    /**
     * Picks one owned RELATIONSHIP item at random by shuffling the eligible list. It consumes that
     * item through EconomyManager using the catalog item's id, gives the partner 5 health through
     * adjustHealthOnInteraction and reports one of five messages. With no eligible item nothing
     * happens.
     */
    public void applyRandomRelationshipEvent(Context c, GameState state, Partner partner) {
        if (hasRelationshipItem(state)) {
            ArrayList<ShopItem> items = new ArrayList<>();
            for(String id : state.getPlayer().ownedItems) {
                ShopItem item = ShopCatalog3.getInstance().getDefaultFromId(id);
                // Uses the same filter as hasRelationshipItem, so once that returns true the list
                // holds at least one item and get(0) is in range. The ENGAGEMENT item is never
                // used up here.
                if (!"ENGAGEMENT".equals(id) && item.effect == ValueCategory.RELATIONSHIP) {
                    items.add(item);
                }
            }

            Collections.shuffle(items);

            ShopItem target = items.get(0);

            EconomyManager.getInstance().removeEntry(state, target.id);
            partner.adjustHealthOnInteraction(state, 5);

            int seed = new Random().nextInt(5);

            if (seed < 1) {
                state.getMessage().setValue(c.getString(ResourceIds.relationshipItemUsed1, partner.name));
            }
            else if (seed < 2) {
                state.getMessage().setValue(c.getString(ResourceIds.relationshipItemUsed2, partner.name));
            }
            else if (seed < 3) {
                state.getMessage().setValue(c.getString(ResourceIds.relationshipItemUsed3, partner.name, target.name));
            }
            else if (seed < 4) {
                // The fourth message shows the used item's price instead of the partner's name.
                state.getMessage().setValue(c.getString(ResourceIds.relationshipItemUsed4, Formatter.formatMoney(target.price)));
            }
            else if (seed < 5) {
                state.getMessage().setValue(c.getString(ResourceIds.relationshipItemUsed5));
            }
        }
    }

    /**
     * Every owned id other than ENGAGEMENT must resolve to a catalog item, since its effect is
     * read without a null check; ENGAGEMENT is looked up but its effect is never read.
     */
    public boolean hasRelationshipItem(GameState state) {
        for(String id : state.getPlayer().ownedItems) {
            ShopItem item = ShopCatalog3.getInstance().getDefaultFromId(id);
            if (!"ENGAGEMENT".equals(id) && item.effect == ValueCategory.RELATIONSHIP) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the wedding date by stepping back from the current date by the day counter to the
     * game's start, then forward by marriageDay, treating the counter as days elapsed up to
     * getCurrentDate. Only month and day of month are compared, so the wedding day itself also
     * counts. With day 400 and marriageDay 35, the date lies 365 days back, which matches today
     * when no 29 February falls between.
     */
    public boolean isAnniversary(GameState state) {
        if (hasMarriedPartner(state)) {
            Calendar today = Calendar.getInstance();
            today.setTime(state.getCurrentDate());

            Partner m = null;

            for(Partner p : state.getPartners()) {
                if (p.stage == Partner.RelationshipStage.MARRIED) {
                    m = p;
                    break;
                }
            }

            if (m != null) {
                Calendar marriageDate = Calendar.getInstance();
                marriageDate.setTime(state.getCurrentDate());
                marriageDate.add(Calendar.DAY_OF_YEAR, -state.getDay().getValue());
                marriageDate.add(Calendar.DAY_OF_YEAR, m.marriageDay);

                if (today.get(Calendar.MONTH) == marriageDate.get(Calendar.MONTH) && today.get(Calendar.DAY_OF_MONTH) == marriageDate.get(Calendar.DAY_OF_MONTH)) {
                    return true;
                }
            }
        }
        return false;
    }
}
