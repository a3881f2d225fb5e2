/*
 * Builds the game's catalogue of random events as ActionBuilder entries and picks one that fits
 * the current GameState. loadEvents clears the shared events list and refills it with ninety-five
 * fixed entries named "D-001" to "D-095". It has to run before pickRandomEvent, which draws from
 * that list. pickRandomEvent draws indexes at random and keeps redrawing until an entry passes
 * eligibility checks. Those checks consult CareerManager, DatingLogic, the player's friend list
 * and the player's age, and the method returns the name of the entry that passes. getEventById
 * turns such a name back into its ActionBuilder by a linear search of the same list.
 */
package app.catalog;

import android.content.Context;

import app.core.Logger;
import app.game.ActionBuilder;
import app.game.ValueCategory;
import app.ids.ResourceIds;
import app.sim.CareerManager;
import app.sim.DatingLogic;
import app.sim.GameState;

import java.util.ArrayList;
import java.util.Random;

/**
 * Process-wide holder of the event catalogue: every caller that goes through getInstance shares
 * one events list, so a loadEvents call made anywhere is seen by all later picks and lookups.
 */
public class EventManager {
    /**
     * Created lazily by getInstance on its first call and kept for the life of the process.
     */
    private static EventManager instance;

    /**
     * Filled only by loadEvents, in declaration order. The order does not change selection odds,
     * because pickRandomEvent picks indexes uniformly. It does decide which entry getEventById
     * returns if two entries ever share a name. The field is package-private, so other classes in
     * app.catalog can read or change it directly.
     */
    final ArrayList<ActionBuilder> events = new ArrayList<>();

    /**
     * Returns the shared instance, constructing it on first use. Construction does not load
     * anything, so the list stays empty until someone calls loadEvents.
     */
    public static EventManager getInstance() {
        if (instance == null) {
            instance = new EventManager();
        }
        return instance;
    }

    /**
     * Finds the entry whose name equals eventId by walking the list front to back, so each lookup
     * costs up to ninety-five comparisons once the list is loaded. Returns null when nothing
     * matches, including before loadEvents has run.
     */
    public ActionBuilder getEventById(String eventId) {
        // Logs every lookup through the non-fatal logger, whether or not it then finds a match.
        // The text "getDefaultFromId [Event]" is the marker a reader of the logs will see.
        Logger.logNonFatal("getDefaultFromId [Event] [" + eventId + "]");
        for (ActionBuilder b : events) {
            // Compares with the stored name as the receiver. A null eventId therefore matches
            // nothing, since equals(null) is false, and the method falls through to return null.
            if (b.name.equals(eventId)) {
                // The first match wins; the loaded names are all distinct literals, so at most one
                // entry can match.
                return b;
            }
        }
        // Callers must handle null, for example for a name that is not one of "D-001" to "D-095".
        return null;
    }

    /**
     * Returns the name of a randomly drawn event that is eligible for the given state. The loop
     * samples with replacement and throws away ineligible draws, so every eligible entry ends up
     * equally likely. For example, if 40 of the 95 entries pass for this state, each of them is
     * returned with probability 1/40. The name can be passed to getEventById to get the full
     * entry.
     */
    public String pickRandomEvent(GameState state) {
        // Reset on every pass of the loop, because each branch below assigns it a fresh value for
        // the entry just drawn.
        boolean added = false;
        while (!added) {
            Random rand = new Random();
            // Gives an index from 0 to events.size() - 1. If the list is empty, for example before
            // loadEvents, nextInt(0) throws IllegalArgumentException.
            int index = rand.nextInt(events.size());
            ActionBuilder test = events.get(index);
            // The flags are tested in a fixed precedence: hidden first, then repeatable, then
            // endsTurn. Only the first flag that applies decides the outcome. A hidden entry is
            // judged only on partners, even if it also carries other flags.
            if (!test.hidden) {
                if (!test.repeatable) {
                    // Reached only for entries that are neither hidden nor repeatable.
                    if (test.endsTurn) {
                        // The entry qualifies only if CareerManager reports a job for this state.
                        // A jobless player never gets any of the markEndsTurn entries, such as
                        // D-004 or D-042.
                        added = CareerManager.getInstance().hasJob(state);
                    } else {
                        // Entries with none of the three flags qualify on this step for every
                        // state, leaving only the age window below able to reject them.
                        added = true;
                    }
                } else {
                    // Repeatable entries need at least one friend in the player's list. With an
                    // empty list, D-006, D-018 and the other markRepeatable entries are always
                    // rejected.
                    added = state.getPlayer().friends.size() > 0;
                }
            } else {
                // Hidden entries qualify only when DatingLogic reports partners for this state,
                // whatever their other flags say.
                added = DatingLogic.getInstance().hasPartners(state);
            }
            // The age window is applied after the flag rule and can only veto. An entry that
            // failed its flag rule stays rejected whatever its age bounds are.
            if (test.hasLimit) {
                int currentAge = state.getAge();
                // Both bounds are inclusive. For example, with threshold 15 and maxCount 20, ages
                // 15 through 20 pass, while age 14 (below) and age 21 (above) set added back to
                // false.
                if (currentAge < test.threshold || currentAge > test.maxCount) {
                    added = false;
                }
            }
            // The loop ends only here. Termination after loadEvents is ensured because entries
            // such as D-001 carry no flags and no window, so some entry passes for any state.
            if (added) {
                return test.name;
            }
        }
        return null;
    }

    /**
     * Rebuilds the whole catalogue from scratch and returns nothing. Each entry is an
     * ActionBuilder made from a name, a resource id and two ActionOutcome values. Each
     * ActionOutcome is a resource id followed by one or two category and amount pairs. Chained
     * calls such as setOutcome, withLimit, markRepeatable, markEndsTurn and markHidden return the
     * builder, so one statement can configure an entry fully.
     */
    public void loadEvents(Context mContext) {
        // Clearing first makes repeated calls replace the list rather than append to it, so names
        // stay unique and the count stays at ninety-five.
        events.clear();
        // D-001 has no flags and no age window, so pickRandomEvent accepts it for every state. Its
        // two outcomes trade +3 MORAL against +20 CASH with -3 MORAL.
        events.add(new ActionBuilder("D-001", ResourceIds.j9,
                new ActionBuilder.ActionOutcome(ResourceIds.oe,
                        ValueCategory.MORAL, 3),
                new ActionBuilder.ActionOutcome(ResourceIds.Jy,
                        ValueCategory.CASH, 20,
                        ValueCategory.MORAL, -3)
        ));
        // The upper bound Integer.MAX_VALUE can never be exceeded by an int age, so only the lower
        // bound acts here. A 49-year-old is rejected, while every age from 50 up qualifies.
        events.add(new ActionBuilder("D-002", ResourceIds.k9,
                new ActionBuilder.ActionOutcome(ResourceIds.oe,
                        ValueCategory.MORAL, 5,
                        ValueCategory.HAPPINESS, 3),
                new ActionBuilder.ActionOutcome(ResourceIds.Jy,
                        ValueCategory.CASH, 20,
                        ValueCategory.MORAL, -2)
        ).withLimit(50, Integer.MAX_VALUE));
        // Plain entry with two outcomes, each carrying two category pairs of opposite sign on
        // FITNESS.
        events.add(new ActionBuilder("D-003", ResourceIds.L8,
                new ActionBuilder.ActionOutcome(ResourceIds.Ne,
                        ValueCategory.FITNESS, 2,
                        ValueCategory.HEALTH, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.F3,
                        ValueCategory.HAPPINESS, 2,
                        ValueCategory.FITNESS, -1)
        ));
        // The first markEndsTurn entry. With neither hidden nor repeatable set, it is drawn only
        // when CareerManager.hasJob holds for the state.
        events.add(new ActionBuilder("D-004", ResourceIds.J9,
                new ActionBuilder.ActionOutcome(ResourceIds.LB,
                        ValueCategory.WORK, 2,
                        ValueCategory.FITNESS, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.pa,
                        ValueCategory.WORK, -1,
                        ValueCategory.FITNESS, -1)
        ).markEndsTurn());
        // The setOutcome call adds a third ActionOutcome to the two passed to the constructor, and
        // withLimit(15, 20) restricts the entry by age. For example, a 14-year-old drawing D-005
        // passes the flag step (no flags) but is then vetoed by the age check.
        events.add(new ActionBuilder("D-005", ResourceIds.A9,
                new ActionBuilder.ActionOutcome(ResourceIds.ki,
                        ValueCategory.FRIENDSHIP, 2,
                        ValueCategory.HEALTH, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.os,
                        ValueCategory.FRIENDSHIP, -2,
                        ValueCategory.HEALTH, 2)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Rq,
                ValueCategory.MORAL, -2,
                ValueCategory.FRIENDSHIP, 1)).withLimit(15, 20));
        // Repeatable, so it is eligible only while the player has at least one friend. Its first
        // outcome costs 50 CASH, the largest cost in the early entries.
        events.add(new ActionBuilder("D-006", ResourceIds.N8,
                new ActionBuilder.ActionOutcome(ResourceIds.z1,
                        ValueCategory.MORAL, 2,
                        ValueCategory.CASH, -50),
                new ActionBuilder.ActionOutcome(ResourceIds.ej,
                        ValueCategory.MORAL, -2)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.zq,
                ValueCategory.CASH, -20)).markRepeatable());
        // Ends-turn entry, so it requires a job. Its second outcome gains 3 WORK at a cost of 4
        // MORAL.
        events.add(new ActionBuilder("D-007", ResourceIds.I9,
                new ActionBuilder.ActionOutcome(ResourceIds.A5,
                        ValueCategory.MORAL, 2,
                        ValueCategory.WORK, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.fj,
                        ValueCategory.MORAL, -4,
                        ValueCategory.WORK, 3)
        ).markEndsTurn());

        // Shares the 15 to 20 age window with D-005 and D-015. A player aged 15 to 20 therefore
        // has three extra windowed candidates, on top of the flagless entries, in the draw.
        events.add(new ActionBuilder("D-008", ResourceIds.z8,
                new ActionBuilder.ActionOutcome(ResourceIds.Ry,
                        ValueCategory.CASH, 20,
                        ValueCategory.PARENTS, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.NA,
                        ValueCategory.PARENTS, -2,
                        ValueCategory.HAPPINESS, 3)
        ).withLimit(15, 20));
        // No flags or window, but three outcomes through setOutcome, the first of them touching
        // LOGIC only.
        events.add(new ActionBuilder("D-009", ResourceIds.q9,
                new ActionBuilder.ActionOutcome(ResourceIds.yr,
                        ValueCategory.LOGIC, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.g0,
                        ValueCategory.MORAL, 1,
                        ValueCategory.FRIENDSHIP, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Vw,
                ValueCategory.FITNESS, 2,
                ValueCategory.HAPPINESS, 1)));
        // Plain entry; its second outcome reuses resource id NA, which D-008, D-019, D-025 and
        // D-027 also use.
        events.add(new ActionBuilder("D-010", ResourceIds.x8,
                new ActionBuilder.ActionOutcome(ResourceIds.gv,
                        ValueCategory.CASH, 20,
                        ValueCategory.MORAL, 3),
                new ActionBuilder.ActionOutcome(ResourceIds.NA,
                        ValueCategory.MORAL, -1)
        ));
        // Plain entry with a third outcome; its first outcome adds the largest CASH gain so far,
        // +50.
        events.add(new ActionBuilder("D-011", ResourceIds.y8,
                new ActionBuilder.ActionOutcome(ResourceIds.bk,
                        ValueCategory.CASH, 50,
                        ValueCategory.MORAL, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.k5,
                        ValueCategory.MORAL, 2,
                        ValueCategory.HAPPINESS, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.jh,
                ValueCategory.MORAL, -1)));
        // Ends-turn, so it requires a job; its two outcomes move SOCIAL and WORK in opposite
        // directions.
        events.add(new ActionBuilder("D-012", ResourceIds.R9,
                new ActionBuilder.ActionOutcome(ResourceIds.Cy,
                        ValueCategory.SOCIAL, 3,
                        ValueCategory.WORK, -1),
                new ActionBuilder.ActionOutcome(ResourceIds.Yf,
                        ValueCategory.WORK, 1,
                        ValueCategory.SOCIAL, -1)
        ).markEndsTurn());
        // Plain entry weighing MORAL against HAPPINESS.
        events.add(new ActionBuilder("D-013", ResourceIds.E9,
                new ActionBuilder.ActionOutcome(ResourceIds.Ny,
                        ValueCategory.MORAL, -2,
                        ValueCategory.HAPPINESS, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.nn,
                        ValueCategory.MORAL, 2)
        ));
        // The first markHidden entry. pickRandomEvent judges it only on whether DatingLogic
        // reports partners, and the friend and job checks never apply to it.
        events.add(new ActionBuilder("D-014", ResourceIds.w9,
                new ActionBuilder.ActionOutcome(ResourceIds.ek,
                        ValueCategory.RELATIONSHIP, 3,
                        ValueCategory.HAPPINESS, -1),
                new ActionBuilder.ActionOutcome(ResourceIds.En,
                        ValueCategory.RELATIONSHIP, 1,
                        ValueCategory.CASH, 80)
        ).markHidden());
        // Third entry in the 15 to 20 window. It also has a third outcome, which lowers both
        // PARENTS and MORAL.
        events.add(new ActionBuilder("D-015", ResourceIds.w8,
                new ActionBuilder.ActionOutcome(ResourceIds.ln,
                        ValueCategory.PARENTS, 2,
                        ValueCategory.CASH, -30),
                new ActionBuilder.ActionOutcome(ResourceIds.A5,
                        ValueCategory.PARENTS, 1,
                        ValueCategory.MORAL, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.f2,
                ValueCategory.PARENTS, -1,
                ValueCategory.MORAL, -2)).withLimit(15, 20));
        // Plain entry whose three outcomes each carry a single category pair.
        events.add(new ActionBuilder("D-016", ResourceIds.M9,
                new ActionBuilder.ActionOutcome(ResourceIds.a3,
                        ValueCategory.LOGIC, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.b3,
                        ValueCategory.HEALTH, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Y2,
                ValueCategory.HAPPINESS, 2)));
        // Plain entry; its first outcome adds RELATIONSHIP without the entry being hidden, so no
        // partner check applies.
        events.add(new ActionBuilder("D-017", ResourceIds.u8,
                new ActionBuilder.ActionOutcome(ResourceIds.Vp,
                        ValueCategory.RELATIONSHIP, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.Wp,
                        ValueCategory.LOGIC, 2)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Tp,
                ValueCategory.HAPPINESS, 2)));
        // Repeatable, so a friendless player never draws it. Its outcomes are mirror images on
        // FRIENDSHIP and MORAL.
        events.add(new ActionBuilder("D-018", ResourceIds.z9,
                new ActionBuilder.ActionOutcome(ResourceIds.La,
                        ValueCategory.FRIENDSHIP, 2,
                        ValueCategory.MORAL, -1),
                new ActionBuilder.ActionOutcome(ResourceIds.y1,
                        ValueCategory.FRIENDSHIP, -1,
                        ValueCategory.MORAL, 1)
        ).markRepeatable());
        // Plain entry; its third outcome, added by setOutcome, reuses resource id NA with a single
        // -1 HAPPINESS pair.
        events.add(new ActionBuilder("D-019", ResourceIds.e9,
                new ActionBuilder.ActionOutcome(ResourceIds.Lt,
                        ValueCategory.FITNESS, 4,
                        ValueCategory.CASH, -20),
                new ActionBuilder.ActionOutcome(ResourceIds.ji,
                        ValueCategory.LOGIC, 3)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.NA,
                ValueCategory.HAPPINESS, -1)));
        // Both constructor outcomes cost 20 CASH; only the first adds MORAL.
        events.add(new ActionBuilder("D-020", ResourceIds.b9,
                new ActionBuilder.ActionOutcome(ResourceIds.mn,
                        ValueCategory.MORAL, 2,
                        ValueCategory.CASH, -20),
                new ActionBuilder.ActionOutcome(ResourceIds.pe,
                        ValueCategory.CASH, -20)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.lh,
                ValueCategory.MORAL, -1)));
        // Plain entry trading PARENTS against FRIENDSHIP in each direction.
        events.add(new ActionBuilder("D-021", ResourceIds.J8,
                new ActionBuilder.ActionOutcome(ResourceIds.Ke,
                        ValueCategory.PARENTS, 3,
                        ValueCategory.FRIENDSHIP, -1),
                new ActionBuilder.ActionOutcome(ResourceIds.Me,
                        ValueCategory.FRIENDSHIP, 2,
                        ValueCategory.PARENTS, -1)
        ));
        // Window 10 to 17, the only one here that reaches below 15. A 10-year-old qualifies for it
        // but not for D-005, D-008 or D-015.
        events.add(new ActionBuilder("D-022", ResourceIds.n9,
                new ActionBuilder.ActionOutcome(ResourceIds.Pe,
                        ValueCategory.PARENTS, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.Oe,
                        ValueCategory.FRIENDSHIP, 1,
                        ValueCategory.SOCIAL, 1)
        ).withLimit(10, 17));
        // Shares resource id H8 and both outcome ids with D-024; the two differ only in the first
        // outcome's HEALTH amount, +8 here. The second outcome's amount of 0 leaves that pair with
        // no numeric effect.
        events.add(new ActionBuilder("D-023", ResourceIds.H8,
                new ActionBuilder.ActionOutcome(ResourceIds.Ae,
                        ValueCategory.HEALTH, 8),
                new ActionBuilder.ActionOutcome(ResourceIds.uv,
                        ValueCategory.HEALTH, 0)
        ));
        // Twin of D-023 with -5 HEALTH instead of +8. Each is drawn independently, so either can
        // come up for any state.
        events.add(new ActionBuilder("D-024", ResourceIds.H8,
                new ActionBuilder.ActionOutcome(ResourceIds.Ae,
                        ValueCategory.HEALTH, -5),
                new ActionBuilder.ActionOutcome(ResourceIds.uv,
                        ValueCategory.HEALTH, 0)
        ));
        // Ends-turn, so it requires a job; its first outcome gains 4 WORK at a cost of 2 SOCIAL.
        events.add(new ActionBuilder("D-025", ResourceIds.Q9,
                new ActionBuilder.ActionOutcome(ResourceIds.Py,
                        ValueCategory.WORK, 4,
                        ValueCategory.SOCIAL, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.NA,
                        ValueCategory.WORK, -1,
                        ValueCategory.HAPPINESS, 2)
        ).markEndsTurn());
        // Plain entry with a third outcome; its first outcome pays 40 CASH for -2 MORAL.
        events.add(new ActionBuilder("D-026", ResourceIds.s9,
                new ActionBuilder.ActionOutcome(ResourceIds.yi,
                        ValueCategory.MORAL, -2,
                        ValueCategory.CASH, 40),
                new ActionBuilder.ActionOutcome(ResourceIds.ee,
                        ValueCategory.FRIENDSHIP, 1,
                        ValueCategory.MORAL, -1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Cu,
                ValueCategory.MORAL, 2)));
        // Ends-turn, so it requires a job; the second outcome adds a lone +1 WORK.
        events.add(new ActionBuilder("D-027", ResourceIds.t8,
                new ActionBuilder.ActionOutcome(ResourceIds.F3,
                        ValueCategory.HAPPINESS, 2,
                        ValueCategory.WORK, -1),
                new ActionBuilder.ActionOutcome(ResourceIds.Ie,
                        ValueCategory.WORK, 1)
        ).markEndsTurn());
        // Plain entry whose outcomes each carry one small gain.
        events.add(new ActionBuilder("D-028", ResourceIds.C9,
                new ActionBuilder.ActionOutcome(ResourceIds.Ce,
                        ValueCategory.FITNESS, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.bs,
                        ValueCategory.LOGIC, 1)
        ));
        // Plain entry whose first outcome has the largest CASH gain in the catalogue, +500,
        // together with +15 HEALTH.
        events.add(new ActionBuilder("D-029", ResourceIds.r9,
                new ActionBuilder.ActionOutcome(ResourceIds.Jy,
                        ValueCategory.HEALTH, 15,
                        ValueCategory.CASH, 500),
                new ActionBuilder.ActionOutcome(ResourceIds.na,
                        ValueCategory.HEALTH, -1)
        ));
        // Plain entry; the first outcome lowers LOGIC by 2 while raising SOCIAL.
        events.add(new ActionBuilder("D-030", ResourceIds.B9,
                new ActionBuilder.ActionOutcome(ResourceIds.Kv,
                        ValueCategory.LOGIC, -2,
                        ValueCategory.SOCIAL, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.mt,
                        ValueCategory.LOGIC, 1)
        ));
        // Plain entry, MORAL only: +2, -5 or, through the third outcome, -1.
        events.add(new ActionBuilder("D-031", ResourceIds.U9,
                new ActionBuilder.ActionOutcome(ResourceIds.wz,
                        ValueCategory.MORAL, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.Fy,
                        ValueCategory.MORAL, -5)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Ij,
                ValueCategory.MORAL, -1)));
        // Shares resource id Fy with D-031 for its second outcome, with a smaller MORAL loss of
        // -3.
        events.add(new ActionBuilder("D-032", ResourceIds.u9,
                new ActionBuilder.ActionOutcome(ResourceIds.xz,
                        ValueCategory.MORAL, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.Fy,
                        ValueCategory.MORAL, -3)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.kh,
                ValueCategory.MORAL, -1)));
        // Plain entry whose three single-pair outcomes touch three different categories.
        events.add(new ActionBuilder("D-033", ResourceIds.O9,
                new ActionBuilder.ActionOutcome(ResourceIds.BA,
                        ValueCategory.HAPPINESS, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.AA,
                        ValueCategory.PARENTS, 2)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.zA,
                ValueCategory.FRIENDSHIP, 1)));
        // Plain entry, HEALTH only, +2 or -2.
        events.add(new ActionBuilder("D-034", ResourceIds.M8,
                new ActionBuilder.ActionOutcome(ResourceIds.Xy,
                        ValueCategory.HEALTH, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.v7,
                        ValueCategory.HEALTH, 2)
        ));
        // Plain entry; the second outcome lowers two categories at once.
        events.add(new ActionBuilder("D-035", ResourceIds.E8,
                new ActionBuilder.ActionOutcome(ResourceIds.HA,
                        ValueCategory.HEALTH, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.F3,
                        ValueCategory.HEALTH, -1,
                        ValueCategory.FITNESS, -1)
        ));
        // Repeatable, so it needs a friend. Its third outcome is the only one of its three with
        // two pairs.
        events.add(new ActionBuilder("D-036", ResourceIds.V8,
                new ActionBuilder.ActionOutcome(ResourceIds.p0,
                        ValueCategory.LOGIC, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.wy,
                        ValueCategory.FITNESS, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.z4,
                ValueCategory.HAPPINESS, 2,
                ValueCategory.SOCIAL, 2)).markRepeatable());
        // Shares resource ids d9, Jh and ma with D-038; the first outcome here is +300 CASH.
        events.add(new ActionBuilder("D-037", ResourceIds.d9,
                new ActionBuilder.ActionOutcome(ResourceIds.Jh,
                        ValueCategory.CASH, 300),
                new ActionBuilder.ActionOutcome(ResourceIds.ma,
                        ValueCategory.LOGIC, 1)
        ));
        // Twin of D-037 whose first outcome is -200 CASH instead of +300; the second outcome is
        // identical.
        events.add(new ActionBuilder("D-038", ResourceIds.d9,
                new ActionBuilder.ActionOutcome(ResourceIds.Jh,
                        ValueCategory.CASH, -200),
                new ActionBuilder.ActionOutcome(ResourceIds.ma,
                        ValueCategory.LOGIC, 1)
        ));
        // Ends-turn, so it requires a job; its numbers match D-025's first outcome.
        events.add(new ActionBuilder("D-039", ResourceIds.A8,
                new ActionBuilder.ActionOutcome(ResourceIds.Hy,
                        ValueCategory.WORK, 4,
                        ValueCategory.SOCIAL, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.Su,
                        ValueCategory.WORK, 1,
                        ValueCategory.HAPPINESS, 2)
        ).markEndsTurn());
        // Hidden, so it is drawn only when DatingLogic reports partners. Its third outcome adds
        // RELATIONSHIP.
        events.add(new ActionBuilder("D-040", ResourceIds.R8,
                new ActionBuilder.ActionOutcome(ResourceIds.Eu,
                        ValueCategory.PARENTS, 3),
                new ActionBuilder.ActionOutcome(ResourceIds.la,
                        ValueCategory.MORAL, 2)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Fu,
                ValueCategory.RELATIONSHIP, 3)).markHidden());
        // Plain entry; the second outcome costs 100 CASH for +3 SOCIAL.
        events.add(new ActionBuilder("D-041", ResourceIds.S8,
                new ActionBuilder.ActionOutcome(ResourceIds.Mr,
                        ValueCategory.FRIENDSHIP, 3),
                new ActionBuilder.ActionOutcome(ResourceIds.jm,
                        ValueCategory.SOCIAL, 3,
                        ValueCategory.CASH, -100)
        ));
        // Ends-turn, so it requires a job. Both outcomes are losses, -10 CASH or -2 WORK.
        events.add(new ActionBuilder("D-042", ResourceIds.h9,
                new ActionBuilder.ActionOutcome(ResourceIds.cf,
                        ValueCategory.CASH, -10),
                new ActionBuilder.ActionOutcome(ResourceIds.Sy,
                        ValueCategory.WORK, -2)
        ).markEndsTurn());
        // Plain entry, MORAL only, +2 or -2.
        events.add(new ActionBuilder("D-043", ResourceIds.x9,
                new ActionBuilder.ActionOutcome(ResourceIds.Eq,
                        ValueCategory.MORAL, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.Q1,
                        ValueCategory.MORAL, -2)
        ));
        // Plain entry; the first outcome raises two categories at once.
        events.add(new ActionBuilder("D-044", ResourceIds.Q8,
                new ActionBuilder.ActionOutcome(ResourceIds.If,
                        ValueCategory.SOCIAL, 2,
                        ValueCategory.FRIENDSHIP, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.Kw,
                        ValueCategory.SOCIAL, -1)
        ));
        // Plain entry with a single gain on each side.
        events.add(new ActionBuilder("D-045", ResourceIds.v9,
                new ActionBuilder.ActionOutcome(ResourceIds.e3,
                        ValueCategory.FITNESS, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.d3,
                        ValueCategory.LOGIC, 2)
        ));
        // Plain entry; both outcomes are losses of 1.
        events.add(new ActionBuilder("D-046", ResourceIds.t9,
                new ActionBuilder.ActionOutcome(ResourceIds.It,
                        ValueCategory.LOGIC, -1),
                new ActionBuilder.ActionOutcome(ResourceIds.Xi,
                        ValueCategory.SOCIAL, -1)
        ));
        // Ends-turn, so it requires a job; the outcomes gain SOCIAL or WORK.
        events.add(new ActionBuilder("D-047", ResourceIds.S9,
                new ActionBuilder.ActionOutcome(ResourceIds.P0,
                        ValueCategory.SOCIAL, 3),
                new ActionBuilder.ActionOutcome(ResourceIds.ba,
                        ValueCategory.WORK, 2)
        ).markEndsTurn());
        // Plain entry; its third outcome, -5 MORAL, is the largest MORAL loss among its options.
        events.add(new ActionBuilder("D-048", ResourceIds.o9,
                new ActionBuilder.ActionOutcome(ResourceIds.Z9,
                        ValueCategory.MORAL, 3,
                        ValueCategory.SOCIAL, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.bB,
                        ValueCategory.MORAL, -1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Mz,
                ValueCategory.MORAL, -5)));
        // Plain entry, MORAL only, +2 or -2.
        events.add(new ActionBuilder("D-049", ResourceIds.p9,
                new ActionBuilder.ActionOutcome(ResourceIds.ZB,
                        ValueCategory.MORAL, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.Qh,
                        ValueCategory.MORAL, -2)
        ));
        // Plain entry, LOGIC only, -2 or +1.
        events.add(new ActionBuilder("D-050", ResourceIds.c9,
                new ActionBuilder.ActionOutcome(ResourceIds.kr,
                        ValueCategory.LOGIC, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.zl,
                        ValueCategory.LOGIC, 1)
        ));
        // Plain entry; the third outcome adds 200 CASH for -3 MORAL.
        events.add(new ActionBuilder("D-051", ResourceIds.F9,
                new ActionBuilder.ActionOutcome(ResourceIds.Xh,
                        ValueCategory.LOGIC, 1,
                        ValueCategory.MORAL, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.c3,
                        ValueCategory.LOGIC, -1,
                        ValueCategory.MORAL, -1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.JA,
                ValueCategory.CASH, 200,
                ValueCategory.MORAL, -3)));
        // Plain entry; its first outcome shares resource id Qy with D-068.
        events.add(new ActionBuilder("D-052", ResourceIds.s8,
                new ActionBuilder.ActionOutcome(ResourceIds.Qy,
                        ValueCategory.CASH, 400,
                        ValueCategory.SOCIAL, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.MA,
                        ValueCategory.PARENTS, 2)
        ));
        // Repeatable, so it needs a friend. Its three outcomes are exactly those of D-054; only
        // the name and the first resource id differ.
        events.add(new ActionBuilder("D-053", ResourceIds.U8,
                new ActionBuilder.ActionOutcome(ResourceIds.OB,
                        ValueCategory.MORAL, 2,
                        ValueCategory.FRIENDSHIP, 5),
                new ActionBuilder.ActionOutcome(ResourceIds.hs,
                        ValueCategory.MORAL, -1,
                        ValueCategory.FRIENDSHIP, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.VB,
                ValueCategory.MORAL, -3,
                ValueCategory.FRIENDSHIP, -5)).markRepeatable());
        // Same outcomes and flags as D-053 under a different first resource id. The two entries
        // each take their own index, so together they are drawn twice as often as a single entry
        // would be.
        events.add(new ActionBuilder("D-054", ResourceIds.T8,
                new ActionBuilder.ActionOutcome(ResourceIds.OB,
                        ValueCategory.MORAL, 2,
                        ValueCategory.FRIENDSHIP, 5),
                new ActionBuilder.ActionOutcome(ResourceIds.hs,
                        ValueCategory.MORAL, -1,
                        ValueCategory.FRIENDSHIP, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.VB,
                ValueCategory.MORAL, -3,
                ValueCategory.FRIENDSHIP, -5)).markRepeatable());
        // Plain entry; the second outcome gains 100 CASH for -2 MORAL.
        events.add(new ActionBuilder("D-055", ResourceIds.N9,
                new ActionBuilder.ActionOutcome(ResourceIds.tt,
                        ValueCategory.MORAL, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.Nw,
                        ValueCategory.MORAL, -2,
                        ValueCategory.CASH, 100)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.re,
                ValueCategory.MORAL, -1)));
        // Ends-turn, so it requires a job. Its third outcome's -10 WORK is the largest WORK loss
        // in the catalogue.
        events.add(new ActionBuilder("D-056", ResourceIds.B8,
                new ActionBuilder.ActionOutcome(ResourceIds.Wh,
                        ValueCategory.LOGIC, 1,
                        ValueCategory.SOCIAL, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.Ru,
                        ValueCategory.WORK, -2,
                        ValueCategory.SOCIAL, 2)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Oy,
                ValueCategory.SOCIAL, 3,
                ValueCategory.WORK, -10)).markEndsTurn());
        // Ends-turn and three outcomes like D-056; only the first and third outcomes differ from
        // it.
        events.add(new ActionBuilder("D-057", ResourceIds.C8,
                new ActionBuilder.ActionOutcome(ResourceIds.Fe,
                        ValueCategory.LOGIC, 1,
                        ValueCategory.SOCIAL, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.IA,
                        ValueCategory.WORK, -2,
                        ValueCategory.SOCIAL, 2)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.kh,
                ValueCategory.MORAL, -2,
                ValueCategory.WORK, -4)).markEndsTurn());
        // Plain entry; two of its three outcomes lower PARENTS.
        events.add(new ActionBuilder("D-058", ResourceIds.G8,
                new ActionBuilder.ActionOutcome(ResourceIds.Av,
                        ValueCategory.PARENTS, -2,
                        ValueCategory.SOCIAL, -1),
                new ActionBuilder.ActionOutcome(ResourceIds.wi,
                        ValueCategory.PARENTS, -1,
                        ValueCategory.HAPPINESS, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Vc,
                ValueCategory.PARENTS, 1)));
        // Plain entry; the first outcome's -500 CASH is the largest CASH cost in the catalogue.
        events.add(new ActionBuilder("D-059", ResourceIds.f9,
                new ActionBuilder.ActionOutcome(ResourceIds.f3,
                        ValueCategory.CASH, -500,
                        ValueCategory.HAPPINESS, 3),
                new ActionBuilder.ActionOutcome(ResourceIds.zi,
                        ValueCategory.HAPPINESS, -1)
        ));
        // Plain entry with three outcomes; the third lowers both HAPPINESS and HEALTH.
        events.add(new ActionBuilder("D-060", ResourceIds.F8,
                new ActionBuilder.ActionOutcome(ResourceIds.ug,
                        ValueCategory.CASH, -100,
                        ValueCategory.HAPPINESS, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.ce,
                        ValueCategory.HAPPINESS, 1,
                        ValueCategory.FITNESS, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.XB,
                ValueCategory.HAPPINESS, -1,
                ValueCategory.HEALTH, -2)));
        // Plain entry; its first outcome reuses resource id ug from D-060 with the same -100 CASH.
        events.add(new ActionBuilder("D-061", ResourceIds.m9,
                new ActionBuilder.ActionOutcome(ResourceIds.ug,
                        ValueCategory.CASH, -100),
                new ActionBuilder.ActionOutcome(ResourceIds.Qu,
                        ValueCategory.MORAL, -2)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.cu,
                ValueCategory.HAPPINESS, 1,
                ValueCategory.HEALTH, -1)));
        // Plain entry; its second outcome is the mirror loss of its first.
        events.add(new ActionBuilder("D-062", ResourceIds.a9,
                new ActionBuilder.ActionOutcome(ResourceIds.sc,
                        ValueCategory.MORAL, 1,
                        ValueCategory.SOCIAL, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.n3,
                        ValueCategory.MORAL, -2,
                        ValueCategory.SOCIAL, -2)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Wi,
                ValueCategory.HAPPINESS, 1,
                ValueCategory.SOCIAL, 1)));

        // First of three entries sharing resource id P8 (D-063 to D-065); each has its own outcome
        // ids.
        events.add(new ActionBuilder("D-063", ResourceIds.P8,
                new ActionBuilder.ActionOutcome(ResourceIds.x4,
                        ValueCategory.LOGIC, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.w4,
                        ValueCategory.HAPPINESS, -1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Kv,
                ValueCategory.SOCIAL, 2)));
        // Second P8 entry; its third outcome, +8 HAPPINESS, is the largest HAPPINESS gain in the
        // catalogue.
        events.add(new ActionBuilder("D-064", ResourceIds.P8,
                new ActionBuilder.ActionOutcome(ResourceIds.wc,
                        ValueCategory.FITNESS, 3),
                new ActionBuilder.ActionOutcome(ResourceIds.Mp,
                        ValueCategory.HAPPINESS, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.kj,
                ValueCategory.HAPPINESS, 8)));
        // The only P8 entry marked to end the turn, so unlike D-063 and D-064 it requires a job.
        events.add(new ActionBuilder("D-065", ResourceIds.P8,
                new ActionBuilder.ActionOutcome(ResourceIds.V5,
                        ValueCategory.HEALTH, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.d,
                        ValueCategory.HAPPINESS, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.br,
                ValueCategory.WORK, 2)).markEndsTurn());
        // Plain entry with the same numbers as D-067 under different resource ids.
        events.add(new ActionBuilder("D-066", ResourceIds.I8,
                new ActionBuilder.ActionOutcome(ResourceIds.mg,
                        ValueCategory.MORAL, 2,
                        ValueCategory.SOCIAL, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.be,
                        ValueCategory.MORAL, -2)
        ));
        // Numeric twin of D-066.
        events.add(new ActionBuilder("D-067", ResourceIds.O8,
                new ActionBuilder.ActionOutcome(ResourceIds.ve,
                        ValueCategory.MORAL, 2,
                        ValueCategory.SOCIAL, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.Kj,
                        ValueCategory.MORAL, -2)
        ));
        // Plain entry; its first outcome shares Qy and its second shares MA with D-052.
        events.add(new ActionBuilder("D-068", ResourceIds.P9,
                new ActionBuilder.ActionOutcome(ResourceIds.Qy,
                        ValueCategory.WORK, 5,
                        ValueCategory.SOCIAL, -3),
                new ActionBuilder.ActionOutcome(ResourceIds.MA,
                        ValueCategory.WORK, -1,
                        ValueCategory.SOCIAL, 2)
        ));
        // Plain entry; both outcomes are losses.
        events.add(new ActionBuilder("D-069", ResourceIds.v8,
                new ActionBuilder.ActionOutcome(ResourceIds.Bc,
                        ValueCategory.CASH, -100),
                new ActionBuilder.ActionOutcome(ResourceIds.mC,
                        ValueCategory.HEALTH, -2,
                        ValueCategory.SOCIAL, -4)
        ));
        // Plain entry; the first outcome lowers HEALTH by 5 and FITNESS by 3, while the third
        // raises HAPPINESS and SOCIAL.
        events.add(new ActionBuilder("D-070", ResourceIds.T9,
                new ActionBuilder.ActionOutcome(ResourceIds.ya,
                        ValueCategory.HEALTH, -5,
                        ValueCategory.FITNESS, -3),
                new ActionBuilder.ActionOutcome(ResourceIds.qe,
                        ValueCategory.HEALTH, -1,
                        ValueCategory.SOCIAL, 2)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.me,
                ValueCategory.HAPPINESS, 2,
                ValueCategory.SOCIAL, 3)));
        // Plain entry; the second outcome's id S is passed as it stands.
        events.add(new ActionBuilder("D-071", ResourceIds.g9,
                new ActionBuilder.ActionOutcome(ResourceIds.Xi,
                        ValueCategory.MORAL, -1,
                        ValueCategory.LOGIC, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.S,
                        ValueCategory.MORAL, 2,
                        ValueCategory.CASH, -20)
        ));
        // Shares resource id Y8 with D-073; the second outcomes of the two are identical.
        events.add(new ActionBuilder("D-072", ResourceIds.Y8,
                new ActionBuilder.ActionOutcome(ResourceIds.UB,
                        ValueCategory.MORAL, -1,
                        ValueCategory.FRIENDSHIP, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.OB,
                        ValueCategory.MORAL, 2,
                        ValueCategory.FRIENDSHIP, 3)
        ));
        // Differs from D-072 only in the first outcome's id and its MORAL amount, -2 instead of
        // -1.
        events.add(new ActionBuilder("D-073", ResourceIds.Y8,
                new ActionBuilder.ActionOutcome(ResourceIds.Tu,
                        ValueCategory.MORAL, -2,
                        ValueCategory.FRIENDSHIP, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.OB,
                        ValueCategory.MORAL, 2,
                        ValueCategory.FRIENDSHIP, 3)
        ));
        // Same numbers as D-073 but repeatable, so it needs a friend.
        events.add(new ActionBuilder("D-074", ResourceIds.Z8,
                new ActionBuilder.ActionOutcome(ResourceIds.Tu,
                        ValueCategory.MORAL, -2,
                        ValueCategory.FRIENDSHIP, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.U7,
                        ValueCategory.MORAL, 2,
                        ValueCategory.FRIENDSHIP, 3)
        ).markRepeatable());
        // Plain entry; its outcome ids Dz and s5 recur in D-076.
        events.add(new ActionBuilder("D-075", ResourceIds.G9,
                new ActionBuilder.ActionOutcome(ResourceIds.Dz,
                        ValueCategory.MORAL, 1,
                        ValueCategory.SOCIAL, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.s5,
                        ValueCategory.PARENTS, -2,
                        ValueCategory.SOCIAL, -1)
        ));
        // Plain entry sharing outcome ids with D-075, with PARENTS in place of SOCIAL in the first
        // outcome, plus a third outcome.
        events.add(new ActionBuilder("D-076", ResourceIds.H9,
                new ActionBuilder.ActionOutcome(ResourceIds.Dz,
                        ValueCategory.MORAL, 1,
                        ValueCategory.PARENTS, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.s5,
                        ValueCategory.PARENTS, -2,
                        ValueCategory.SOCIAL, -1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.ps,
                ValueCategory.PARENTS, 1,
                ValueCategory.SOCIAL, 1)));
        // Plain entry; outcome ids c, gs and uw are used as they stand.
        events.add(new ActionBuilder("D-077", ResourceIds.K9,
                new ActionBuilder.ActionOutcome(ResourceIds.c,
                        ValueCategory.LOGIC, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.gs,
                        ValueCategory.LOGIC, -2)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.uw,
                ValueCategory.HAPPINESS, 2)));
        // Plain entry with a single +1 on each side.
        events.add(new ActionBuilder("D-078", ResourceIds.q8,
                new ActionBuilder.ActionOutcome(ResourceIds.Ny,
                        ValueCategory.SOCIAL, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.JB,
                        ValueCategory.FITNESS, 1)
        ));
        // Plain entry; the third outcome lowers SOCIAL by 2 and MORAL by 3.
        events.add(new ActionBuilder("D-079", ResourceIds.k8,
                new ActionBuilder.ActionOutcome(ResourceIds.Fn,
                        ValueCategory.HEALTH, -1,
                        ValueCategory.SOCIAL, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.ae,
                        ValueCategory.FITNESS, 1,
                        ValueCategory.SOCIAL, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.i3,
                ValueCategory.SOCIAL, -2,
                ValueCategory.MORAL, -3)));
        // Ends-turn, so it requires a job; the outcomes trade WORK and SOCIAL.
        events.add(new ActionBuilder("D-080", ResourceIds.l8,
                new ActionBuilder.ActionOutcome(ResourceIds.cs,
                        ValueCategory.WORK, 2,
                        ValueCategory.SOCIAL, -1),
                new ActionBuilder.ActionOutcome(ResourceIds.kh,
                        ValueCategory.WORK, -2,
                        ValueCategory.SOCIAL, 1)
        ).markEndsTurn());
        // Plain entry whose third outcome is a lone -2 SOCIAL.
        events.add(new ActionBuilder("D-081", ResourceIds.p8,
                new ActionBuilder.ActionOutcome(ResourceIds.vq,
                        ValueCategory.SOCIAL, -1),
                new ActionBuilder.ActionOutcome(ResourceIds.zv,
                        ValueCategory.SOCIAL, 1,
                        ValueCategory.MORAL, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Jt,
                ValueCategory.SOCIAL, -2)));
        // Plain entry with the same shape as D-081 and a harsher third outcome.
        events.add(new ActionBuilder("D-082", ResourceIds.n8,
                new ActionBuilder.ActionOutcome(ResourceIds.ft,
                        ValueCategory.MORAL, -1),
                new ActionBuilder.ActionOutcome(ResourceIds.u0,
                        ValueCategory.SOCIAL, 1,
                        ValueCategory.MORAL, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.jD,
                ValueCategory.SOCIAL, -2,
                ValueCategory.MORAL, -3)));
        // Plain entry; the second outcome lowers both SOCIAL and MORAL.
        events.add(new ActionBuilder("D-083", ResourceIds.r8,
                new ActionBuilder.ActionOutcome(ResourceIds.te,
                        ValueCategory.SOCIAL, 1,
                        ValueCategory.FRIENDSHIP, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.ck,
                        ValueCategory.SOCIAL, -1,
                        ValueCategory.MORAL, -2)
        ));
        // Hidden, so it is drawn only when DatingLogic reports partners; the second outcome's -5
        // RELATIONSHIP is the largest RELATIONSHIP loss.
        events.add(new ActionBuilder("D-084", ResourceIds.o8,
                new ActionBuilder.ActionOutcome(ResourceIds.Dy,
                        ValueCategory.SOCIAL, -1,
                        ValueCategory.MORAL, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.B5,
                        ValueCategory.RELATIONSHIP, -5)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Im,
                ValueCategory.RELATIONSHIP, 1,
                ValueCategory.MORAL, 1)).markHidden());
        // Mirrors D-084 with FRIENDSHIP in place of RELATIONSHIP and is repeatable, so it needs a
        // friend rather than a partner.
        events.add(new ActionBuilder("D-085", ResourceIds.m8,
                new ActionBuilder.ActionOutcome(ResourceIds.Nq,
                        ValueCategory.SOCIAL, -1,
                        ValueCategory.MORAL, -2),
                new ActionBuilder.ActionOutcome(ResourceIds.FA,
                        ValueCategory.FRIENDSHIP, -5)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Im,
                ValueCategory.FRIENDSHIP, 1,
                ValueCategory.MORAL, 1)).markRepeatable());
        // Plain entry; all three outcomes move PARENTS by 1.
        events.add(new ActionBuilder("D-086", ResourceIds.l9,
                new ActionBuilder.ActionOutcome(ResourceIds.vz,
                        ValueCategory.PARENTS, -1,
                        ValueCategory.MORAL, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.ya,
                        ValueCategory.PARENTS, 1,
                        ValueCategory.HEALTH, -1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.qg,
                ValueCategory.PARENTS, 1,
                ValueCategory.MORAL, -1)));
        // Same shape and ids as D-086 for the second and third outcomes, with larger HEALTH and
        // MORAL amounts.
        events.add(new ActionBuilder("D-087", ResourceIds.K8,
                new ActionBuilder.ActionOutcome(ResourceIds.wz,
                        ValueCategory.PARENTS, -1,
                        ValueCategory.MORAL, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.ya,
                        ValueCategory.PARENTS, 1,
                        ValueCategory.HEALTH, -3)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.qg,
                ValueCategory.PARENTS, 1,
                ValueCategory.MORAL, -2)));
        // Plain entry; the third outcome is a lone -100 CASH.
        events.add(new ActionBuilder("D-088", ResourceIds.D8,
                new ActionBuilder.ActionOutcome(ResourceIds.Le,
                        ValueCategory.LOGIC, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.Ge,
                        ValueCategory.HEALTH, -1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Ee,
                ValueCategory.CASH, -100)));
        // Window 15 to 18; ages 15, 16, 17 and 18 pass, while 19 is rejected even though D-005's
        // window would allow it.
        events.add(new ActionBuilder("D-089", ResourceIds.y9,
                new ActionBuilder.ActionOutcome(ResourceIds.xz,
                        ValueCategory.MORAL, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.ck,
                        ValueCategory.PARENTS, -1)
        ).withLimit(15, 18));
        // Shares resource id L9 with D-091, and both are hidden, so each is drawn only when
        // DatingLogic reports partners.
        events.add(new ActionBuilder("D-090", ResourceIds.L9,
                new ActionBuilder.ActionOutcome(ResourceIds.Sp,
                        ValueCategory.HEALTH, 2),
                new ActionBuilder.ActionOutcome(ResourceIds.sg,
                        ValueCategory.FITNESS, 3)
        ).markHidden());
        // Second hidden L9 entry; its outcomes raise HAPPINESS or RELATIONSHIP by 4.
        events.add(new ActionBuilder("D-091", ResourceIds.L9,
                new ActionBuilder.ActionOutcome(ResourceIds.zw,
                        ValueCategory.HAPPINESS, 4),
                new ActionBuilder.ActionOutcome(ResourceIds.yw,
                        ValueCategory.RELATIONSHIP, 4)
        ).markHidden());
        // Repeatable, with the same outcomes as D-093 under a different first id. The third
        // outcome's -5 FRIENDSHIP is the largest loss it offers.
        events.add(new ActionBuilder("D-092", ResourceIds.X8,
                new ActionBuilder.ActionOutcome(ResourceIds.Cz,
                        ValueCategory.FRIENDSHIP, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.Bu,
                        ValueCategory.FRIENDSHIP, 2,
                        ValueCategory.CASH, -30)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.lh,
                ValueCategory.FRIENDSHIP, -5)).markRepeatable());
        // Twin of D-092 by outcomes and flags, so friended players draw this pair at double the
        // weight of a single entry.
        events.add(new ActionBuilder("D-093", ResourceIds.W8,
                new ActionBuilder.ActionOutcome(ResourceIds.Cz,
                        ValueCategory.FRIENDSHIP, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.Bu,
                        ValueCategory.FRIENDSHIP, 2,
                        ValueCategory.CASH, -30)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.lh,
                ValueCategory.FRIENDSHIP, -5)).markRepeatable());
        // Plain entry; the third outcome raises SOCIAL and MORAL by 1 each.
        events.add(new ActionBuilder("D-094", ResourceIds.i9,
                new ActionBuilder.ActionOutcome(ResourceIds.Im,
                        ValueCategory.SOCIAL, 1),
                new ActionBuilder.ActionOutcome(ResourceIds.Ey,
                        ValueCategory.MORAL, -1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.G0,
                ValueCategory.SOCIAL, 1,
                ValueCategory.MORAL, 1)));
        // Last entry, marked to end the turn, so it requires a job. Its outcomes are single +1 or
        // -1 moves.
        events.add(new ActionBuilder("D-095", ResourceIds.D9,
                new ActionBuilder.ActionOutcome(ResourceIds.Im,
                        ValueCategory.HAPPINESS, -1),
                new ActionBuilder.ActionOutcome(ResourceIds.XB,
                        ValueCategory.HAPPINESS, 1)
        ).setOutcome(new ActionBuilder.ActionOutcome(ResourceIds.Ce,
                ValueCategory.FITNESS, 1)).markEndsTurn());
    }
}
