/*
 * Builds and serves a shared list of EventOutcome entries. Each entry pairs four localized strings
 * with a ValueCategory, a Tone, a boolean and two integers. A lazily created singleton owns the
 * list. loadCategories must run, with a Context that can resolve the string ids, before
 * getCategories returns anything but an empty list. The integer pairs rise through the list
 * without overlapping, from 0 up to 951.
 */
package app.catalog;

import android.content.Context;

import app.game.EventOutcome;
import app.game.ValueCategory;
import app.ids.ResourceIds;

import java.util.ArrayList;

public class CategoryRegistry {

    static private CategoryRegistry instance;
    /**
     * Raw list holding only the EventOutcome objects added by loadCategories, in the order they
     * are added.
     */
    final ArrayList categories = new ArrayList();

    /**
     * Creates the instance on the first call only and returns that same object afterwards.
     */
    public static CategoryRegistry getInstance() {
        if (instance == null) {
            instance = new CategoryRegistry();
        }
        return instance;
    }

    /**
     * Returns the live list, not a copy, so a change made by one caller is seen by every other
     * user of the registry.
     */
    public ArrayList getCategories(){
        return categories;
    }

    public void loadCategories(Context c) {
        // Clearing before adding means a reload replaces all 21 entries instead of doubling them.
        categories.clear();

        // The first six entries all use Tone.POSITIVE_HIGH and carry equal integer pairs, 0,0
        // through 5,5, so each pair holds one value.
        categories.add(new EventOutcome(c.getString(ResourceIds.ih),c.getString(ResourceIds.L1),
                c.getString(ResourceIds.vm),c.getString(ResourceIds.oy),
                ValueCategory.CASH, EventOutcome.Tone.POSITIVE_HIGH,false,0,0));
        categories.add(new EventOutcome(c.getString(ResourceIds.rt),c.getString(ResourceIds.st),
                c.getString(ResourceIds.ne),c.getString(ResourceIds.Ez),
                ValueCategory.CASH, EventOutcome.Tone.POSITIVE_HIGH,false,1,1));
        categories.add(new EventOutcome(c.getString(ResourceIds.As),c.getString(ResourceIds.Bs),
                c.getString(ResourceIds.Dw),c.getString(ResourceIds.GA),
                ValueCategory.RELATIONSHIP, EventOutcome.Tone.POSITIVE_HIGH,false,2,2));
        categories.add(new EventOutcome(c.getString(ResourceIds.yd),c.getString(ResourceIds.zd),
                c.getString(ResourceIds.Dw),c.getString(ResourceIds.GA),
                ValueCategory.FRIENDSHIP, EventOutcome.Tone.POSITIVE_HIGH,false,3,3));
        categories.add(new EventOutcome(c.getString(ResourceIds.Tl),c.getString(ResourceIds.yc),
                c.getString(ResourceIds.vm),c.getString(ResourceIds.GA),
                ValueCategory.FITNESS, EventOutcome.Tone.POSITIVE_HIGH,false,4,4));
        categories.add(new EventOutcome(c.getString(ResourceIds.Sl),c.getString(ResourceIds.Bm),
                c.getString(ResourceIds.vm),c.getString(ResourceIds.GA),
                ValueCategory.HEALTH, EventOutcome.Tone.POSITIVE_HIGH,false,5,5));
        // From here each pair spans ten values, e.g. 20 to 29 covers 29 - 20 + 1 = 10, and each
        // entry steps up by ten through 70 to 79. The positive medium tones take 20 to 59 and the
        // negative medium tones take 60 to 79.
        categories.add(new EventOutcome(c.getString(ResourceIds.hl),c.getString(ResourceIds.il),
                c.getString(ResourceIds.vm),c.getString(ResourceIds.Jy),
                ValueCategory.CASH, EventOutcome.Tone.POSITIVE_MED,false,20, 29));
        categories.add(new EventOutcome(c.getString(ResourceIds.Mf),c.getString(ResourceIds.Nf),
                c.getString(ResourceIds.kD),c.getString(ResourceIds.Ez),
                ValueCategory.HAPPINESS, EventOutcome.Tone.POSITIVE_MED,false,30, 39));
        categories.add(new EventOutcome(c.getString(ResourceIds.Es),c.getString(ResourceIds.Fs),
                c.getString(ResourceIds.Qo),c.getString(ResourceIds.GA),
                ValueCategory.RELATIONSHIP, EventOutcome.Tone.POSITIVE_MED,false,40, 49));
        categories.add(new EventOutcome(c.getString(ResourceIds.xC),c.getString(ResourceIds.yC),
                c.getString(ResourceIds.Z3),c.getString(ResourceIds.Ez),
                ValueCategory.WORK, EventOutcome.Tone.POSITIVE_MED,false,50, 59));
        categories.add(new EventOutcome(c.getString(ResourceIds.kl),c.getString(ResourceIds.ll),
                c.getString(ResourceIds.Fm),c.getString(ResourceIds.gh),
                ValueCategory.CASH, EventOutcome.Tone.NEGATIVE_MED,false,60, 69));
        categories.add(new EventOutcome(c.getString(ResourceIds.uC),c.getString(ResourceIds.vC),
                c.getString(ResourceIds.Xi),c.getString(ResourceIds.Hy),
                ValueCategory.WORK, EventOutcome.Tone.NEGATIVE_MED,false,70, 79));
        // Each pair in this run spans 25 values, such as 200 to 224. Positive low tones cover 200
        // to 274 and negative low tones cover 275 to 324.
        categories.add(new EventOutcome(c.getString(ResourceIds.Wc),c.getString(ResourceIds.Xc),
                c.getString(ResourceIds.Xi),c.getString(ResourceIds.Jy),
                ValueCategory.CASH, EventOutcome.Tone.POSITIVE_LOW,false,200,224));
        categories.add(new EventOutcome(c.getString(ResourceIds.pj),c.getString(ResourceIds.qj),
                c.getString(ResourceIds.Qo),c.getString(ResourceIds.Ez),
                ValueCategory.HAPPINESS, EventOutcome.Tone.POSITIVE_LOW,false,225,249));
        categories.add(new EventOutcome(c.getString(ResourceIds.AC),c.getString(ResourceIds.BC),
                c.getString(ResourceIds.vm),c.getString(ResourceIds.oy),
                ValueCategory.WORK, EventOutcome.Tone.POSITIVE_LOW,false,250,274));
        categories.add(new EventOutcome(c.getString(ResourceIds.Lj),c.getString(ResourceIds.RB),c.getString(ResourceIds.Jj),
                c.getString(ResourceIds.Xi),ValueCategory.CASH, EventOutcome.Tone.NEGATIVE_LOW,false,275,299));
        categories.add(new EventOutcome(c.getString(ResourceIds.FC),c.getString(ResourceIds.GC),
                c.getString(ResourceIds.F3),c.getString(ResourceIds.Gy),
                ValueCategory.WORK, EventOutcome.Tone.NEGATIVE_LOW,false,300,324));
        // This entry and the three after it are the only ones whose boolean is true. Its pair is
        // the widest in the list, 500 to 579, which is 80 values.
        categories.add(new EventOutcome(c.getString(ResourceIds.k2),c.getString(ResourceIds.H3),c.getString(ResourceIds.Qo),
                c.getString(ResourceIds.Fz),ValueCategory.CASH, EventOutcome.Tone.POSITIVE_LOW,true,500,579));

        // Two back-to-back ten-value spans follow, 900 to 909 and 910 to 919. All three of these
        // closing entries share the same third and fourth string ids.
        categories.add(new EventOutcome(c.getString(ResourceIds.D4),c.getString(ResourceIds.E4), c.getString(ResourceIds.vm),
                c.getString(ResourceIds.py),ValueCategory.CASH, EventOutcome.Tone.POSITIVE_MED,true,900,909));
        categories.add(new EventOutcome(c.getString(ResourceIds.am),c.getString(ResourceIds.C4), c.getString(ResourceIds.vm),
                c.getString(ResourceIds.py),ValueCategory.HEALTH, EventOutcome.Tone.POSITIVE_MED,true,910,919));
        // The last pair is the single value 951, which leaves 920 to 950 outside every pair in the
        // list.
        categories.add(new EventOutcome(c.getString(ResourceIds.dd),c.getString(ResourceIds.ed), c.getString(ResourceIds.vm),
                c.getString(ResourceIds.py),ValueCategory.CASH, EventOutcome.Tone.POSITIVE_HIGH,true,951,951));
    }

}
