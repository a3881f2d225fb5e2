/*
 * Builds and holds a single shared, hard-coded catalog of Product records, each carrying an array
 * of Product.Task rows whose text comes from Android string resources. A caller gets the one
 * instance through getInstance and must call loadEntries with a Context before the list or the map
 * holds anything. After that, getEntries returns the whole list and getDefaultFromId fetches one
 * product from a map. loadEntries fills the list once, in the order written, and only then
 * rebuilds that map from the list, so the map holds exactly what the list held at that point.
 */
package app.catalog;

import android.content.Context;

import app.ids.ResourceIds;
import app.ids.ResourceIdsPrimary;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.Logger;
import app.game.Period;
import app.game.Product;

/**
 * The class keeps the implicit public constructor, so new WorkCatalog() creates a separate catalog
 * with its own empty list and map, which callers of getInstance never see.
 */
public class WorkCatalog {

    /**
     * Raw list of Product objects in insertion order, from "001" through "046" (46 entries once
     * loaded). getEntries hands out this same list object, and the lookup map is built from it at
     * the end of loadEntries.
     */
    final ArrayList entries = new ArrayList();
    /**
     * Raw map from each Product's name field to the same Product object stored in entries. It
     * stays empty until loadEntries reaches its final loop.
     */
    final HashMap entriesById = new HashMap();
    /**
     * Created lazily by getInstance, and it lives for the rest of the process once created.
     */
    private static WorkCatalog instance = null;

    /**
     * Returns the shared catalog, creating it on the first call. Creating it does not load
     * anything, so a caller still needs loadEntries before the list or map is populated.
     */
    public static WorkCatalog getInstance() {
        // Only the first call finds null here. Every later call skips the construction and returns
        // the same object.
        if (instance == null) {
            instance = new WorkCatalog();
        }
        return instance;
    }

    /**
     * Looks the argument up against the name field of each loaded Product, not against its
     * position in the list. Returns null when nothing matches, including every call made before
     * loadEntries has run.
     */
    public Product getDefaultFromId(final String id) {
        // The log line is written on every lookup, hits and misses alike, with the requested key
        // in brackets.
        Logger.logNonFatal("getDefaultFromId [Work] ["+id+"]");
        // HashMap.get returns null for an absent key, and casting null is allowed, so a miss
        // returns null rather than throwing.
        return (Product)entriesById.get(id);
    }

    /**
     * Returns the live list, not a copy. Adding or removing items through it changes the catalog
     * for every caller, and entriesById is not updated to match.
     */
    public ArrayList getEntries() {
        return entries;
    }

    /**
     * Fills the catalog from string resources resolved through the given Context. All text is
     * fetched once, on the first call that gets past the guard, so later calls with a different
     * Context do not change any stored text.
     */
    public void loadEntries(final Context context) {
        // Any non-empty list counts as already loaded. A second call therefore does no work and
        // returns the first call's objects unchanged. If a getString call throws partway through,
        // the products added before it remain in the list and the map is never filled, and the
        // guard then stops later calls from retrying.
        if (entries.size() > 0) {
            return;
        }

        // The guard above only lets execution reach here with an empty list, so this call leaves
        // the list as it was.
        entries.clear();
        // Product "001" uses the five-argument Product form, with a second resource string before
        // the task array. Its four tasks are all Period.WEEK: one four-argument Task (leading
        // number, text, number, Period), one six-argument form with two extra numbers, and two
        // seven-argument forms that add a code string. The leading numbers 0 to 3 match the array
        // positions.
        entries.add(new Product("001", ResourceIdsPrimary.d4, context.getString(ResourceIds.y4), context.getString(ResourceIds.lo), new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.M4),70,Period.WEEK),
                new Product.Task(1,context.getString(ResourceIds.t7),90,Period.WEEK,90,50),
                new Product.Task(2,context.getString(ResourceIds.gr),100,Period.WEEK,180,60,"EDU-001"),
                new Product.Task(3,context.getString(ResourceIds.av),120,Period.WEEK,180,70,"EDU-HR-01")
        }));
        // Product "002" has the same shape as "001": the five-argument Product form, four WEEK
        // tasks, and the same ResourceIds.M4 and ResourceIds.av text at positions 0 and 3. Editing
        // either resource therefore changes both entries.
        entries.add(new Product("002",ResourceIdsPrimary.K4,context.getString(ResourceIds.cv),context.getString(ResourceIds.lo),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.M4),70,Period.WEEK),
                new Product.Task(1,context.getString(ResourceIds.Zu),90,Period.WEEK,90,50),
                new Product.Task(2,context.getString(ResourceIds.t7),100,Period.WEEK,90,60,"EDU-000"),
                new Product.Task(3,context.getString(ResourceIds.av),120,Period.WEEK,180,70,"EDU-HR-01")
        }));
        // Product "003" uses the four-argument Product form with no second string. Its seven tasks
        // switch from Period.WEEK at positions 0 to 3 to Period.MONTH at positions 4 to 6.
        // Position 0 uses the five-argument Task form, which passes only a code string and no
        // extra numbers.
        entries.add(new Product("003",ResourceIdsPrimary.M4,context.getString(ResourceIds.qn),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.Y4),60,Period.WEEK,"EDU-000"),
                new Product.Task(1,context.getString(ResourceIds.s0),80,Period.WEEK,360,65),
                new Product.Task(2,context.getString(ResourceIds.ot),90,Period.WEEK,360,75,"EDU-CUST-01"),
                new Product.Task(3,context.getString(ResourceIds.av),150,Period.WEEK,720,80,"EDU-HR-02"),
                new Product.Task(4,context.getString(ResourceIds.J0),900,Period.MONTH,900,80,"EDU-DEFENCE"),
                new Product.Task(5,context.getString(ResourceIds.Q4),1200,Period.MONTH,1200,80,"EDU-HR-03"),
                new Product.Task(6,context.getString(ResourceIds.qs),1500,Period.MONTH,1200,80)
        }));

        // Product "004" has a single four-argument task whose text is ResourceIds.ad, the same
        // resource as the product's own third argument.
        entries.add(new Product("004",ResourceIdsPrimary.m4, context.getString(ResourceIds.ad),context.getString(ResourceIds.lo),
                new Product.Task[]{
                        new Product.Task(0, context.getString(ResourceIds.ad),70,Period.WEEK)
                }));
        // Product "005" is the longest WEEK-only list, with 13 tasks numbered 0 to 12. Position 0
        // is the four-argument form and all the others use the six-argument form with two extra
        // numbers. None has a code string.
        entries.add(new Product("005",ResourceIdsPrimary.o4,context.getString(ResourceIds.Vq),context.getString(ResourceIds.wC),
                new Product.Task[]{
                        new Product.Task(0, context.getString(ResourceIds.l0),5,Period.WEEK),
                        new Product.Task(1, context.getString(ResourceIds.n0),10,Period.WEEK,120,60),
                        new Product.Task(2, context.getString(ResourceIds.Lm), 25,Period.WEEK,180,70),
                        new Product.Task(3, context.getString(ResourceIds.Au), 50,Period.WEEK,180,70),
                        new Product.Task(4, context.getString(ResourceIds.Wq), 100,Period.WEEK,360,75),
                        new Product.Task(5, context.getString(ResourceIds.z7), 150,Period.WEEK,360,80),
                        new Product.Task(6, context.getString(ResourceIds.Sd),250,Period.WEEK,360,85),
                        new Product.Task(7, context.getString(ResourceIds.lA),500,Period.WEEK,720,90),
                        new Product.Task(8, context.getString(ResourceIds.oA),1000,Period.WEEK,720,95),
                        new Product.Task(9, context.getString(ResourceIds.mA),1500,Period.WEEK,720,97),
                        new Product.Task(10, context.getString(ResourceIds.pA),1700,Period.WEEK,960,98),
                        new Product.Task(11, context.getString(ResourceIds.nA),2400,Period.WEEK,960,98),
                        new Product.Task(12,context.getString(ResourceIds.qA),4000,Period.WEEK,960,99)
                }));
        // Product "006" has six tasks: position 0 is WEEK and the rest are MONTH. Positions 0, 1,
        // 3 and 4 use the five-argument form with only a code string, while positions 2 and 5
        // carry the two extra numbers instead.
        entries.add(new Product("006",ResourceIdsPrimary.p4,context.getString(ResourceIds.Df),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.tA),100,Period.WEEK,"EDU-001"),
                new Product.Task(1,context.getString(ResourceIds.qi), 500,Period.MONTH,"EDU-HAIR-01"),
                new Product.Task(2,context.getString(ResourceIds.Tk), 600, Period.MONTH,360,60),
                new Product.Task(3,context.getString(ResourceIds.Gu), 800, Period.MONTH,"EDU-HAIR-02"),
                new Product.Task(4,context.getString(ResourceIds.Rt), 1000, Period.MONTH,"EDU-HAIR-03"),
                new Product.Task(5,context.getString(ResourceIds.mz), 1400, Period.MONTH,720,80)
        }));
        // Product "007" is MONTH-only, with six tasks. Position 2 reuses ResourceIds.av and
        // "EDU-HR-01" as in "001" and "002". Its last task uses ResourceIds.kk, which "027" also
        // uses for its last task.
        entries.add(new Product("007",ResourceIdsPrimary.j4,context.getString(ResourceIds.Rb),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.tA), 450,Period.MONTH,"EDU-000"),
                new Product.Task(1,context.getString(ResourceIds.Ec),800,Period.MONTH,180,40),
                new Product.Task(2,context.getString(ResourceIds.av),1000,Period.MONTH,360,60,"EDU-HR-01"),
                new Product.Task(3,context.getString(ResourceIds.Dc),1200,Period.MONTH,"EDU-HR-02"),
                new Product.Task(4,context.getString(ResourceIds.eh),1500,Period.MONTH,"EDU-HR-03"),
                new Product.Task(5,context.getString(ResourceIds.kk),2000,Period.MONTH,900,80)
        }));
        // Product "008" starts with a four-argument WEEK task and then has five MONTH tasks.
        // Positions 1 to 4 use the code-only five-argument form, and position 5 uses the
        // two-number form.
        entries.add(new Product("008",ResourceIdsPrimary.l4,context.getString(ResourceIds.Hc),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.H2),70,Period.WEEK),
                new Product.Task(1, context.getString(ResourceIds.M3),800,Period.MONTH,"EDU-SAFE-01"),
                new Product.Task(2, context.getString(ResourceIds.uA),900,Period.MONTH,"EDU-COOK-01"),
                new Product.Task(3, context.getString(ResourceIds.Ew),1100,Period.MONTH,"EDU-COOK-02"),
                new Product.Task(4, context.getString(ResourceIds.g4),1500,Period.MONTH,"EDU-COOK-03"),
                new Product.Task(5, context.getString(ResourceIds.Xf),2000,Period.MONTH,720,80)
        }));
        // Product "009" introduces the six-argument Task form that passes two strings: null
        // followed by a "SHOP-" code at positions 0 and 1. Position 0 reuses ResourceIds.lo, which
        // earlier entries pass as the Product's second string, here as task text.
        entries.add(new Product("009",ResourceIdsPrimary.q4,context.getString(ResourceIds.Gf),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.lo),100,Period.WEEK,null,"SHOP-TOOLBOX"),
                new Product.Task(1, context.getString(ResourceIds.Id),1000,Period.MONTH,null,"SHOP-WORK-VAN"),
                new Product.Task(2, context.getString(ResourceIds.sq),1400,Period.MONTH,"EDU-PLUMB"),
                new Product.Task(3, context.getString(ResourceIds.Ga),1700,Period.MONTH,"EDU-ELEC"),
                new Product.Task(4, context.getString(ResourceIds.Ha),2000,Period.MONTH,720,70,"EDU-SAFE-03"),
                new Product.Task(5, context.getString(ResourceIds.Yh),2500,Period.MONTH,720,85)
        }));
        // Product "010" is the last entry using the five-argument Product form. Each of its three
        // WEEK tasks uses the null-then-"SHOP-" string pair and has no extra numbers.
        entries.add(new Product("010",ResourceIdsPrimary.x4,context.getString(ResourceIds.Fx),context.getString(ResourceIds.A1),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.D7), 50,Period.WEEK,null,"SHOP-RADIO"),
                new Product.Task(1, context.getString(ResourceIds.j), 100,Period.WEEK,null,"SHOP-ACCORDION"),
                new Product.Task(2, context.getString(ResourceIds.qv), 180,Period.WEEK,null,"SHOP-MICROPHONE")
        }));
        // Product "011" has two MONTH tasks with code strings only. The task at position 1 reuses
        // ResourceIds.J2, the product's own third argument.
        entries.add(new Product("011",ResourceIdsPrimary.b4,context.getString(ResourceIds.J2),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.Rz), 500,Period.MONTH,"EDU-001"),
                new Product.Task(1, context.getString(ResourceIds.J2),800,Period.MONTH,"EDU-DRIVE")
        }));
        // Product "012" has five tasks: one WEEK task, then MONTH tasks. Positions 0 to 2 use the
        // null-then-"SHOP-" pair, and "SHOP-WORK-VAN" also appears in "009". Position 4 is the
        // only task with two extra numbers.
        entries.add(new Product("012",ResourceIdsPrimary.f4,context.getString(ResourceIds.W7),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.fe),100,Period.WEEK,null,"SHOP-BIKE"),
                new Product.Task(1, context.getString(ResourceIds.Hg),800,Period.MONTH,null,"SHOP-CAR"),
                new Product.Task(2, context.getString(ResourceIds.dr),1000,Period.MONTH, null,"SHOP-WORK-VAN"),
                new Product.Task(3, context.getString(ResourceIds.Vf),1500,Period.MONTH,"EDU-DRIVE"),
                new Product.Task(4, context.getString(ResourceIds.Hj),2000,Period.MONTH,720,70)
        }));
        // Product "013" has seven tasks. Position 0 is WEEK with a "SHOP-" pair, and positions 1
        // to 6 are MONTH tasks using only the two-number form.
        entries.add(new Product("013",ResourceIdsPrimary.W3,context.getString(ResourceIds.E0),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.Jn), 150,Period.WEEK,null,"SHOP-BRUSH"),
                new Product.Task(1, context.getString(ResourceIds.Fg), 700,Period.MONTH,180,60),
                new Product.Task(2, context.getString(ResourceIds.zu), 800,Period.MONTH,360,65),
                new Product.Task(3, context.getString(ResourceIds.cr),1000,Period.MONTH,720,75),
                new Product.Task(4, context.getString(ResourceIds.yj),1400,Period.MONTH,900,90),
                new Product.Task(5, context.getString(ResourceIds.O3),2000,Period.MONTH,900,94),
                new Product.Task(6, context.getString(ResourceIds.MC),5000,Period.MONTH,1500,98)
        }));
        // Product "014" has four tasks. Position 1 uses the eight-argument Task form, with two
        // numbers followed by two strings, and passes an empty string in the first string slot
        // where other entries pass null. Positions 2 and 3 carry "EDU-COOK-" codes also used by
        // "008".
        entries.add(new Product("014",ResourceIdsPrimary.Y3,context.getString(ResourceIds.h1),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.Eg), 120,Period.WEEK,null,"SHOP-COOKER"),
                new Product.Task(1, context.getString(ResourceIds.Bn), 700,Period.MONTH,360,60,"","SHOP-COMPUTER"),
                new Product.Task(2, context.getString(ResourceIds.Uq), 1000,Period.MONTH,360,65,"EDU-COOK-02"),
                new Product.Task(3, context.getString(ResourceIds.i1),2000,Period.MONTH,720,85,"EDU-COOK-03")
        }));
        // Product "015" has seven MONTH tasks. Position 1 uses the eight-argument form with null
        // and "SHOP-PING-PONG". Position 2 reuses ResourceIds.t7 with "EDU-CUST-01", a pairing
        // that "022" repeats.
        entries.add(new Product("015",ResourceIdsPrimary.O4,context.getString(ResourceIds.rA),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.Rz), 600,Period.MONTH,"EDU-001"),
                new Product.Task(1, context.getString(ResourceIds.y5), 650,Period.MONTH,30,20,null,"SHOP-PING-PONG"),
                new Product.Task(2, context.getString(ResourceIds.t7), 700,Period.MONTH,360,60,"EDU-CUST-01"),
                new Product.Task(3, context.getString(ResourceIds.vA),900,Period.MONTH,720,65),
                new Product.Task(4, context.getString(ResourceIds.mo),1000,Period.MONTH,180,68,"EDU-DRIVE"),
                new Product.Task(5, context.getString(ResourceIds.qa),1400,Period.MONTH,365,70),
                new Product.Task(6, context.getString(ResourceIds.dy),2000,Period.MONTH,365,80)
        }));
        // Product "016" has three MONTH tasks. Position 2 pairs ResourceIds.av with "EDU-HR-02",
        // the same text and code as position 3 of "003".
        entries.add(new Product("016",ResourceIdsPrimary.w4,context.getString(ResourceIds.al),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.tA), 700,Period.MONTH,"EDU-000"),
                new Product.Task(1, context.getString(ResourceIds.Xk), 1400,Period.MONTH,365,80),
                new Product.Task(2, context.getString(ResourceIds.av), 1600,Period.MONTH,365,85,"EDU-HR-02")
        }));
        // Product "017" has three MONTH tasks. Position 1 reuses ResourceIds.Cl, the product's own
        // third argument, as task text.
        entries.add(new Product("017",ResourceIdsPrimary.y4,context.getString(ResourceIds.Cl),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.tA), 600,Period.MONTH,"EDU-001"),
                new Product.Task(1, context.getString(ResourceIds.Cl),1000,Period.MONTH,"EDU-NAIL"),
                new Product.Task(2, context.getString(ResourceIds.cg),1300,Period.MONTH,1200,70)
        }));
        // Product "018" has four MONTH tasks. Positions 0 and 1 carry codes only, and positions 2
        // and 3 carry two numbers each. Position 2 reuses ResourceIds.hk from the product's third
        // argument.
        entries.add(new Product("018",ResourceIdsPrimary.u4,context.getString(ResourceIds.hk),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.tA), 650,Period.MONTH,"EDU-001"),
                new Product.Task(1, context.getString(ResourceIds.F1), 1000,Period.MONTH, "EDU-BEAUTY"),
                new Product.Task(2, context.getString(ResourceIds.hk),1200,Period.MONTH,900,70),
                new Product.Task(3, context.getString(ResourceIds.Zf), 1300,Period.MONTH,900,80)
        }));
        // Product "019" has six MONTH tasks that mix the code-only, two-number and seven-argument
        // forms. Its first code, "EDU-000", is shared with "003", "007", "016" and others.
        entries.add(new Product("019",ResourceIdsPrimary.L4,context.getString(ResourceIds.Kv),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.m0), 50,Period.MONTH,"EDU-000"),
                new Product.Task(1, context.getString(ResourceIds.Kl), 100,Period.MONTH,180,50,"EDU-001"),
                new Product.Task(2, context.getString(ResourceIds.tA), 600, Period.MONTH,180,70),
                new Product.Task(3, context.getString(ResourceIds.t7), 800, Period.MONTH,180,70,"EDU-CUST-01"),
                new Product.Task(4, context.getString(ResourceIds.a6), 1000,Period.MONTH,"EDU-BA-ENG"),
                new Product.Task(5, context.getString(ResourceIds.Gw), 1400,Period.MONTH,720,90)
        }));
        // Product "020" has nine MONTH tasks numbered 0 to 8. Only positions 0, 1 and 7 carry a
        // code string, and position 7 is the only one combining numbers with a code.
        entries.add(new Product("020",ResourceIdsPrimary.z4,context.getString(ResourceIds.ni),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.m0),90,Period.MONTH,"EDU-001"),
                new Product.Task(1, context.getString(ResourceIds.qi), 600,Period.MONTH,"EDU-BA-JOUR"),
                new Product.Task(2, context.getString(ResourceIds.I0), 700,Period.MONTH,180,60),
                new Product.Task(3, context.getString(ResourceIds.H5), 900,Period.MONTH,720,70),
                new Product.Task(4, context.getString(ResourceIds.Hd), 1000,Period.MONTH,720,70),
                new Product.Task(5, context.getString(ResourceIds.Lx), 1200,Period.MONTH,360,75),
                new Product.Task(6, context.getString(ResourceIds.Ca), 1500,Period.MONTH,720,80),
                new Product.Task(7, context.getString(ResourceIds.Ku), 2300,Period.MONTH,720,80,"EDU-MA-JOUR"),
                new Product.Task(8, context.getString(ResourceIds.r7), 3000,Period.MONTH,900,90)
        }));
        // Product "021" has six MONTH tasks. Position 1 reuses ResourceIds.H5, which "020" also
        // uses at position 3, so one resource string feeds both entries.
        entries.add(new Product("021",ResourceIdsPrimary.i4,context.getString(ResourceIds.VC),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.o0), 150,Period.MONTH,"EDU-001"),
                new Product.Task(1,context.getString(ResourceIds.H5), 600,Period.MONTH,"EDU-BA-ENG"),
                new Product.Task(2,context.getString(ResourceIds.l2), 800,Period.MONTH,360,60),
                new Product.Task(3,context.getString(ResourceIds.Pm), 1900,Period.MONTH,1600,80),
                new Product.Task(4,context.getString(ResourceIds.S0),3000,Period.MONTH,1600,85,"EDU-MA-ENG"),
                new Product.Task(5,context.getString(ResourceIds.Ub), 5000,Period.MONTH,2400,85)
        }));
        // Product "022" has six MONTH tasks. Its last task uses the eight-argument form with null
        // and "SHOP-MAGNIFY", a code that "039" also uses at position 2.
        entries.add(new Product("022",ResourceIdsPrimary.r4,context.getString(ResourceIds.ai),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.fd),150,Period.MONTH,"EDU-000"),
                new Product.Task(1, context.getString(ResourceIds.wq), 500,Period.MONTH,"EDU-001"),
                new Product.Task(2, context.getString(ResourceIds.t7), 700,Period.MONTH,360,60,"EDU-CUST-01"),
                new Product.Task(3, context.getString(ResourceIds.Qt),800,Period.MONTH,720,70),
                new Product.Task(4, context.getString(ResourceIds.ag), 1100,Period.MONTH,720,75,"EDU-JEWEL"),
                new Product.Task(5, context.getString(ResourceIds.Xq), 2500,Period.MONTH,1600,85,null,"SHOP-MAGNIFY")
        }));
        // Product "023" has two code-only MONTH tasks. Position 1 reuses ResourceIds.Yi, the
        // product's own third argument.
        entries.add(new Product("023",ResourceIdsPrimary.t4,context.getString(ResourceIds.Yi),new Product.Task[]{
                new Product.Task(0, context.getString(ResourceIds.I0),1000,Period.MONTH,"EDU-PUBLIC-01"),
                new Product.Task(1, context.getString(ResourceIds.Yi), 3500,Period.MONTH,"EDU-PHD-ENG")
        }));
        // Product "024" has three MONTH tasks: two code-only tasks, then one with two extra
        // numbers.
        entries.add(new Product("024",ResourceIdsPrimary.D4,context.getString(ResourceIds.Gq),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.tA),600,Period.MONTH,"EDU-001"),
                new Product.Task(1, context.getString(ResourceIds.Wj), 1000,Period.MONTH,"EDU-SAFE-01"),
                new Product.Task(2, context.getString(ResourceIds.mt), 1500,Period.MONTH,1500,80)
        }));
        // Product "025" has eleven MONTH tasks numbered 0 to 10. Only position 2 carries extra
        // numbers, and every other position carries a single code string.
        entries.add(new Product("025",ResourceIdsPrimary.J4,context.getString(ResourceIds.iu),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.tA),400,Period.MONTH,"EDU-DEFENCE"),
                new Product.Task(1, context.getString(ResourceIds.p2), 800,Period.MONTH,"EDU-SECURE"),
                new Product.Task(2, context.getString(ResourceIds.lm), 1000,Period.MONTH,600,80),
                new Product.Task(3, context.getString(ResourceIds.lu), 1500,Period.MONTH,"EDU-BA-CRIME"),
                new Product.Task(4, context.getString(ResourceIds.ku), 1900,Period.MONTH,"EDU-MA-CRIME"),
                new Product.Task(5, context.getString(ResourceIds.x7),2500,Period.MONTH,"EDU-BA-CS"),
                new Product.Task(6, context.getString(ResourceIds.w7), 3000,Period.MONTH,"EDU-MA-CS"),
                new Product.Task(7, context.getString(ResourceIds.Qk), 5000,Period.MONTH,"EDU-PHD-CRIME"),
                new Product.Task(8, context.getString(ResourceIds.Rk), 7000,Period.MONTH,"EDU-BA-INT"),
                new Product.Task(9, context.getString(ResourceIds.hu), 8000,Period.MONTH,"EDU-ESPIONAGE-01"),
                new Product.Task(10, context.getString(ResourceIds.f0), 10000,Period.MONTH,"EDU-ESPIONAGE-02")
        }));
        // Product "026" is the longest list, with 19 MONTH tasks numbered 0 to 18. Position 0 is
        // code-only and every later task uses the two-number form. When inserting a task here, the
        // leading numbers after it need shifting to keep them matched to array positions.
        entries.add(new Product("026",ResourceIdsPrimary.v4,context.getString(ResourceIds.Vk),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Wk),500,Period.MONTH,"EDU-001"),
                new Product.Task(1, context.getString(ResourceIds.Ei), 600,Period.MONTH,720,50),
                new Product.Task(2, context.getString(ResourceIds.d6), 700,Period.MONTH,720,60),
                new Product.Task(3, context.getString(ResourceIds.Ou), 800,Period.MONTH,960,65),
                new Product.Task(4, context.getString(ResourceIds.dx), 1000,Period.MONTH,960,70),
                new Product.Task(5, context.getString(ResourceIds.QB), 1200,Period.MONTH,720,80),
                new Product.Task(6, context.getString(ResourceIds.PB), 1300,Period.MONTH,720,80),
                new Product.Task(7, context.getString(ResourceIds.rn), 1500,Period.MONTH,720,84),
                new Product.Task(8, context.getString(ResourceIds.gu), 1600,Period.MONTH,720,86),
                new Product.Task(9, context.getString(ResourceIds.gj), 1800,Period.MONTH,720,86),
                new Product.Task(10, context.getString(ResourceIds.y3), 2000,Period.MONTH,720,88),
                new Product.Task(11, context.getString(ResourceIds.Xj), 2200,Period.MONTH,720,90),
                new Product.Task(12, context.getString(ResourceIds.hj), 2500,Period.MONTH,720,90),
                new Product.Task(13, context.getString(ResourceIds.f5), 3000,Period.MONTH,720,90),
                new Product.Task(14, context.getString(ResourceIds.u2), 3500,Period.MONTH,720,92),
                new Product.Task(15, context.getString(ResourceIds.Yj), 4000,Period.MONTH,720,90),
                new Product.Task(16, context.getString(ResourceIds.ij), 5000,Period.MONTH,960,92),
                new Product.Task(17, context.getString(ResourceIds.Xd), 6000,Period.MONTH,960,94),
                new Product.Task(18, context.getString(ResourceIds.ec), 8000,Period.MONTH,960,96)
        }));
        // Product "027" has six MONTH tasks that alternate between the two-number form and the
        // seven-argument form. Its codes "EDU-BA-CS", "EDU-MA-CS" and "EDU-PHD-CS" recur in later
        // entries.
        entries.add(new Product("027",ResourceIdsPrimary.E4,context.getString(ResourceIds.fr),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.ui), 1200,Period.MONTH,"EDU-BA-CS"),
                new Product.Task(1, context.getString(ResourceIds.c8), 1500,Period.MONTH,1200,70),
                new Product.Task(2, context.getString(ResourceIds.Ju), 2500,Period.MONTH,1200,80,"EDU-MA-CS"),
                new Product.Task(3, context.getString(ResourceIds.Zt), 3000,Period.MONTH, 900,85),
                new Product.Task(4, context.getString(ResourceIds.oz), 4000,Period.MONTH,1200,85,"EDU-PHD-CS"),
                new Product.Task(5, context.getString(ResourceIds.kk), 5000,Period.MONTH,1200,90)
        }));
        // Product "028" has twelve MONTH tasks. Position 0 is code-only with "EDU-PGCE", which
        // "046" also uses. Positions 1 to 7 use the two-number form, and positions 8, 9 and 11 add
        // "EDU-NPQ" codes.
        entries.add(new Product("028",ResourceIdsPrimary.N4,context.getString(ResourceIds.lz),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Ym), 1200,Period.MONTH,"EDU-PGCE"),
                new Product.Task(1, context.getString(ResourceIds.F4), 1500,Period.MONTH,365,70),
                new Product.Task(2, context.getString(ResourceIds.G4), 1700,Period.MONTH,365,70),
                new Product.Task(3, context.getString(ResourceIds.H4), 1900,Period.MONTH,365,70),
                new Product.Task(4, context.getString(ResourceIds.I4), 2100,Period.MONTH,365,70),
                new Product.Task(5, context.getString(ResourceIds.J4), 2300,Period.MONTH,720,80),
                new Product.Task(6, context.getString(ResourceIds.K4), 2500,Period.MONTH,720,80),
                new Product.Task(7, context.getString(ResourceIds.L4), 2700,Period.MONTH,720,80),
                new Product.Task(8, context.getString(ResourceIds.Uk), 2900,Period.MONTH,720,80,"EDU-NPQML"),
                new Product.Task(9, context.getString(ResourceIds.Lu), 3100,Period.MONTH,900,80,"EDU-NPQSL"),
                new Product.Task(10, context.getString(ResourceIds.a8), 3300,Period.MONTH,900,90),
                new Product.Task(11, context.getString(ResourceIds.eg), 3500,Period.MONTH,1200,90,"EDU-NPQEL")
        }));
        // Product "029" has ten MONTH tasks. The last two both use the eight-argument form with
        // null and "SHOP-GAVEL", so the same code appears twice within one entry.
        entries.add(new Product("029",ResourceIdsPrimary.s4,context.getString(ResourceIds.Ji),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.jy), 1000,Period.MONTH,"EDU-BA-LAW"),
                new Product.Task(1, context.getString(ResourceIds.si), 1500,Period.MONTH,900,70),
                new Product.Task(2, context.getString(ResourceIds.Iu), 2000,Period.MONTH,900,80),
                new Product.Task(3, context.getString(ResourceIds.Mn), 2300,Period.MONTH,900,80),
                new Product.Task(4, context.getString(ResourceIds.n1), 2400,Period.MONTH,365,80),
                new Product.Task(5, context.getString(ResourceIds.oo), 2500,Period.MONTH,1200,80,"EDU-MA-LAW"),
                new Product.Task(6, context.getString(ResourceIds.lk), 2800,Period.MONTH,365,80),
                new Product.Task(7, context.getString(ResourceIds.Q0), 3000,Period.MONTH,900,85,"EDU-PHD-LAW"),
                new Product.Task(8, context.getString(ResourceIds.oi), 4000,Period.MONTH,900,85,null,"SHOP-GAVEL"),
                new Product.Task(9, context.getString(ResourceIds.n4), 5000,Period.MONTH,1200,97,null,"SHOP-GAVEL")
        }));
        // Product "030" has four MONTH tasks. Position 0 is the only task in the catalog whose
        // two-string form has both slots set, "EDU-001" and "SHOP-CALC", rather than null in the
        // first slot.
        entries.add(new Product("030",ResourceIdsPrimary.k4,context.getString(ResourceIds.l),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh), 800,Period.MONTH,"EDU-001","SHOP-CALC"),
                new Product.Task(1, context.getString(ResourceIds.ri), 1500,Period.MONTH,"EDU-BA-MATH"),
                new Product.Task(2, context.getString(ResourceIds.k), 2000,Period.MONTH,1600,80),
                new Product.Task(3, context.getString(ResourceIds.Hu), 2500,Period.MONTH,1600,90)
        }));
        // Product "031" has five MONTH tasks. Position 0 uses ResourceIds.Eh as text, a resource
        // that nearly every entry from here to "045" puts at position 0 or 1.
        entries.add(new Product("031",ResourceIdsPrimary.a4,context.getString(ResourceIds.V1),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh), 900,Period.MONTH,"EDU-BA-BIO"),
                new Product.Task(1, context.getString(ResourceIds.ti), 1400,Period.MONTH,180,50),
                new Product.Task(2, context.getString(ResourceIds.U1), 2000,Period.MONTH,1200,65),
                new Product.Task(3, context.getString(ResourceIds.AB), 3000,Period.MONTH,"EDU-PHD-BIO"),
                new Product.Task(4, context.getString(ResourceIds.Yd), 5000,Period.MONTH,1800,80)
        }));
        // Product "032" has seven MONTH tasks. The last uses the eight-argument form with
        // "SHOP-HELMET" and reuses ResourceIds.K0, the product's own third argument, as text.
        entries.add(new Product("032",ResourceIdsPrimary.X3,context.getString(ResourceIds.K0),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh), 900,Period.MONTH,"EDU-BA-PHYS"),
                new Product.Task(1, context.getString(ResourceIds.Ua), 1400,Period.MONTH,720,50),
                new Product.Task(2, context.getString(ResourceIds.Vt), 2100,Period.MONTH,1200,65),
                new Product.Task(3, context.getString(ResourceIds.yt), 3000,Period.MONTH,"EDU-DESIGN"),
                new Product.Task(4, context.getString(ResourceIds.zt), 4000,Period.MONTH,1200,80,"EDU-PHD-PHYS"),
                new Product.Task(5, context.getString(ResourceIds.At), 5000,Period.MONTH,1200,80,"EDU-PHD-ROCK"),
                new Product.Task(6, context.getString(ResourceIds.K0), 6500,Period.MONTH,1200,90,null,"SHOP-HELMET")
        }));
        // Product "033" has three MONTH tasks: a code-only task, a two-number task, and a
        // seven-argument task with "EDU-MA-CON".
        entries.add(new Product("033",ResourceIdsPrimary.e4,context.getString(ResourceIds.E5),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh), 1000,Period.MONTH,"EDU-BA-CON"),
                new Product.Task(1, context.getString(ResourceIds.cb), 2000,Period.MONTH,600,50),
                new Product.Task(2, context.getString(ResourceIds.nC), 3000,Period.MONTH,600,65,"EDU-MA-CON")
        }));
        // Product "034" has six MONTH tasks. Position 1 reuses ResourceIds.Qp, the product's third
        // argument. Resources Va, O0 and L0 follow, and "037" reuses O0 and Qp as well.
        entries.add(new Product("034",ResourceIdsPrimary.B4,context.getString(ResourceIds.Qp),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh), 1000,Period.MONTH,"EDU-BA-PHYS"),
                new Product.Task(1, context.getString(ResourceIds.Qp), 1200,Period.MONTH,1200,50),
                new Product.Task(2, context.getString(ResourceIds.Va), 1500,Period.MONTH,600,65),
                new Product.Task(3, context.getString(ResourceIds.O0), 1800,Period.MONTH,1200,65),
                new Product.Task(4, context.getString(ResourceIds.L0), 2600,Period.MONTH,1200,65,"EDU-MA-PHYS"),
                new Product.Task(5, context.getString(ResourceIds.Ak), 3800,Period.MONTH,1500,95,"EDU-PHD-PHYS")
        }));
        // Product "035" has six MONTH tasks, and every one uses the code-only five-argument form,
        // so none carries extra numbers.
        entries.add(new Product("035",ResourceIdsPrimary.H4,context.getString(ResourceIds.ut),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh), 1000,Period.MONTH,"EDU-BA-PHYS"),
                new Product.Task(1, context.getString(ResourceIds.Ua), 1700,Period.MONTH,"EDU-MA-PHYS"),
                new Product.Task(2, context.getString(ResourceIds.v5), 2500,Period.MONTH,"EDU-BA-CS"),
                new Product.Task(3, context.getString(ResourceIds.vt), 3500,Period.MONTH,"EDU-MA-CS"),
                new Product.Task(4, context.getString(ResourceIds.wt), 4000,Period.MONTH,"EDU-PUBLIC-01"),
                new Product.Task(5, context.getString(ResourceIds.fA), 7000,Period.MONTH,"EDU-PHD-PHYS")
        }));
        // Product "036" has six MONTH tasks that alternate between code-only tasks and two-number
        // tasks at positions 1 and 3.
        entries.add(new Product("036",ResourceIdsPrimary.Z3,context.getString(ResourceIds.hc),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh), 1000,Period.MONTH,"EDU-BA-MATH"),
                new Product.Task(1, context.getString(ResourceIds.zk), 1400,Period.MONTH,900,60),
                new Product.Task(2, context.getString(ResourceIds.mk), 2500,Period.MONTH,"EDU-PHD-MATH"),
                new Product.Task(3, context.getString(ResourceIds.nk), 3000,Period.MONTH,1500,80),
                new Product.Task(4, context.getString(ResourceIds.C2), 5000,Period.MONTH,"EDU-BA-CS"),
                new Product.Task(5, context.getString(ResourceIds.d2), 8000,Period.MONTH,"EDU-PHD-CS")
        }));
        // Product "037" has five MONTH tasks. Positions 1 and 2 carry two numbers, and the rest
        // carry only codes. Its text resources Ua, Qp and O0 are shared with "032" and "034".
        entries.add(new Product("037",ResourceIdsPrimary.A4,context.getString(ResourceIds.Zm),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh), 1200,Period.MONTH,"EDU-BA-PHYS"),
                new Product.Task(1, context.getString(ResourceIds.Ua), 1600,Period.MONTH, 1200,50),
                new Product.Task(2, context.getString(ResourceIds.Qp), 2000,Period.MONTH, 900,80),
                new Product.Task(3, context.getString(ResourceIds.O0), 2400,Period.MONTH,"EDU-PHD-PHYS"),
                new Product.Task(4, context.getString(ResourceIds.bn), 4000,Period.MONTH,"EDU-PHD-NUC")
        }));
        // Product "038" has seven MONTH tasks. Positions 0 to 3 are code-only, with three
        // "EDU-AVI-" codes, and positions 4 to 6 use the two-number form. Position 3 reuses
        // ResourceIds.cq from the product's third argument.
        entries.add(new Product("038",ResourceIdsPrimary.C4,context.getString(ResourceIds.cq),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.tA), 1200,Period.MONTH, "EDU-BA-ENG"),
                new Product.Task(1, context.getString(ResourceIds.lv), 1600,Period.MONTH,"EDU-AVI-01"),
                new Product.Task(2, context.getString(ResourceIds.R4), 2000,Period.MONTH,"EDU-AVI-02"),
                new Product.Task(3, context.getString(ResourceIds.cq), 3000,Period.MONTH,"EDU-AVI-03"),
                new Product.Task(4, context.getString(ResourceIds.pi), 4000,Period.MONTH, 2100,90),
                new Product.Task(5, context.getString(ResourceIds.h0), 5000,Period.MONTH,2100,94),
                new Product.Task(6, context.getString(ResourceIds.t0), 7000,Period.MONTH,3000,98)
        }));
        // Product "039" has eleven MONTH tasks numbered 0 to 10. They mix code-only, two-number,
        // seven-argument and eight-argument forms, and position 2 carries "SHOP-MAGNIFY" after a
        // null slot.
        entries.add(new Product("039",ResourceIdsPrimary.n4,context.getString(ResourceIds.Md),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh), 800,Period.MONTH, "EDU-BA-CS"),
                new Product.Task(1, context.getString(ResourceIds.zr), 1000,Period.MONTH, 600,60),
                new Product.Task(2, context.getString(ResourceIds.Ar), 1400,Period.MONTH,1200,70,null,"SHOP-MAGNIFY"),
                new Product.Task(3, context.getString(ResourceIds.Ld), 1600,Period.MONTH,"EDU-DESIGN"),
                new Product.Task(4, context.getString(ResourceIds.V4),2400,Period.MONTH, 1200,90),
                new Product.Task(5, context.getString(ResourceIds.aj), 2800,Period.MONTH,1200,90,"EDU-MA-GAME"),
                new Product.Task(6, context.getString(ResourceIds.Qi), 3400,Period.MONTH,900,95,"EDU-PHD-CS"),
                new Product.Task(7, context.getString(ResourceIds.Yq), 4500,Period.MONTH,900,95),
                new Product.Task(8, context.getString(ResourceIds.G5), 5000,Period.MONTH,900,95,"EDU-BA-PHYS"),
                new Product.Task(9, context.getString(ResourceIds.z5),6000,Period.MONTH,900,95,"EDU-PUBLIC-01"),
                new Product.Task(10, context.getString(ResourceIds.F5), 7000,Period.MONTH,900,95,"EDU-PHD-PHYS")
        }));
        // Product "040" has three code-only MONTH tasks.
        entries.add(new Product("040",ResourceIdsPrimary.G4,context.getString(ResourceIds.hp),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Jg),1000,Period.MONTH,"EDU-PT-001"),
                new Product.Task(1,context.getString(ResourceIds.tf),1600,Period.MONTH,"EDU-PT-002"),
                new Product.Task(2,context.getString(ResourceIds.An),2000,Period.MONTH,"EDU-WEB")
        }));
        // Product "041" has two code-only MONTH tasks. Position 0 reuses ResourceIds.nr, the
        // product's third argument.
        entries.add(new Product("041",ResourceIdsPrimary.F4,context.getString(ResourceIds.nr),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.nr),1500,Period.MONTH,"EDU-BA-PSY"),
                new Product.Task(1,context.getString(ResourceIds.Oz),2600,Period.MONTH,"EDU-MA-PSY")
        }));
        // Product "042" has six MONTH tasks. Position 4 reuses ResourceIds.Yq, which "039" also
        // uses at position 7.
        entries.add(new Product("042",ResourceIdsPrimary.P4,context.getString(ResourceIds.Ek),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh),600,Period.MONTH,"EDU-000"),
                new Product.Task(1,context.getString(ResourceIds.q3),700,Period.MONTH,365,60,"EDU-PHOTOGRAPHY"),
                new Product.Task(2,context.getString(ResourceIds.a0),800,Period.MONTH,900,60),
                new Product.Task(3,context.getString(ResourceIds.Dv),1000,Period.MONTH,600,70),
                new Product.Task(4,context.getString(ResourceIds.Yq),2000,Period.MONTH,"EDU-BA-MEDIA"),
                new Product.Task(5,context.getString(ResourceIds.W9),5000,Period.MONTH,3600,80)
        }));
        // Product "043" has four MONTH tasks. Position 3 reuses ResourceIds.Z7, the product's
        // third argument.
        entries.add(new Product("043", ResourceIdsPrimary.g4, context.getString(ResourceIds.Z7), new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Gd),800,Period.MONTH,"EDU-001"),
                new Product.Task(1,context.getString(ResourceIds.Eh),1200,Period.MONTH,"EDU-BA-DEN"),
                new Product.Task(2,context.getString(ResourceIds.I0),2500,Period.MONTH,1200,80),
                new Product.Task(3,context.getString(ResourceIds.Z7),4000,Period.MONTH,"EDU-MA-DEN")
        }));
        // Product "044" has six MONTH tasks. Positions 2 to 4 combine two numbers with an "EDU-"
        // code, and position 2 reuses ResourceIds.ca from the product's third argument.
        entries.add(new Product("044",ResourceIdsPrimary.h4,context.getString(ResourceIds.ca),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh),2000,Period.MONTH,"EDU-BA-DOC"),
                new Product.Task(1,context.getString(ResourceIds.vi),2400,Period.MONTH,1500,80),
                new Product.Task(2,context.getString(ResourceIds.ca),3500,Period.MONTH,1200,90,"EDU-MA-DOC"),
                new Product.Task(3,context.getString(ResourceIds.Ll),5000,Period.MONTH,1200,94,"EDU-PHD-DOC"),
                new Product.Task(4,context.getString(ResourceIds.qy),6000,Period.MONTH,1200,96,"EDU-PHD-SUR"),
                new Product.Task(5,context.getString(ResourceIds.bg),7000,Period.MONTH,1600,98)
        }));
        // Product "045" has five code-only MONTH tasks. Its third argument, ResourceIds.Vt, is
        // also the text of position 2 in "032".
        entries.add(new Product("045",ResourceIdsPrimary.I4,context.getString(ResourceIds.Vt),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.Eh),2000,Period.MONTH,"EDU-PHD-BIO"),
                new Product.Task(1,context.getString(ResourceIds.nt),3000,Period.MONTH,"EDU-PHD-CHEM"),
                new Product.Task(2,context.getString(ResourceIds.el),5000,Period.MONTH,"EDU-PHD-PHYS"),
                new Product.Task(3,context.getString(ResourceIds.er),7000,Period.MONTH,"EDU-PUBLIC-01"),
                new Product.Task(4,context.getString(ResourceIds.E2),10000,Period.MONTH,"EDU-PHD-CS")
        }));
        // Product "046", the last entry, has five MONTH tasks. Positions 3 and 4 end with "SHOP-"
        // codes, the first in the six-argument two-string form and the second in the
        // eight-argument form.
        entries.add(new Product("046",ResourceIdsPrimary.c4,context.getString(ResourceIds.pt),new Product.Task[]{
                new Product.Task(0,context.getString(ResourceIds.lz),2000,Period.MONTH,"EDU-PGCE"),
                new Product.Task(1,context.getString(ResourceIds.nt),2000,Period.MONTH,"EDU-PHD-CHEM"),
                new Product.Task(2,context.getString(ResourceIds.Gg),2500,Period.MONTH,"EDU-COOK-03"),
                new Product.Task(3,context.getString(ResourceIds.W5),6000,Period.MONTH,null,"SHOP-TUBE"),
                new Product.Task(4,context.getString(ResourceIds.MB),10000,Period.MONTH,5000,98,null,"SHOP-CAMPER")
        }));

        // index the entries by id for getDefaultFromId
        entriesById.clear();
        // Runs after every add, so the map covers the full list. If two products share a name
        // value, the later put replaces the earlier one and only the product further down the list
        // can be looked up.
        for(Object o : entries) {
            // The key is the name field read from the stored Product, and the value is the same
            // object held in entries, so both structures refer to one instance per product.
            entriesById.put(((Product)o).name,o);
        }
    }

}
