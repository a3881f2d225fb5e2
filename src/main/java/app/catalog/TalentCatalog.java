/*
 * Builds and keeps an in-memory catalog of five talents, each made of a localized name, a list of
 * Template categories holding TalentJob entries, and an array of Talent.Role ids. The shared
 * instance comes from getInstance(), but its list stays empty until load(context) runs, so
 * getTalents() and findTalent() only see data after that call. load calls one private build method
 * per talent, and each method resolves strings through the same Context and chains addCounter,
 * setTier, setShopItem, markRepeatable and addPrerequisite calls onto jobs and templates. The
 * counter keys used in each build method match the role ids load attaches to that talent, and
 * every prerequisite string names a job id in the same template.
 */
package app.catalog;

import android.content.Context;

import app.core.Logger;
import app.game.TalentJob;
import app.game.Talent;
import app.game.Template;
import app.ids.ResourceIds;

import java.util.ArrayList;

/**
 * Holds the talent list and the lazily made shared instance; nothing is built at construction,
 * only inside load.
 */
public class TalentCatalog
{
  /**
   * Raw list that only load fills, in the order ACT, SIN, VLOG, SOC, ART. findTalent casts it to
   * ArrayList<Talent>, so anything added must be a Talent. The reference is final but the contents
   * grow, and getTalents returns this same list object, so a caller that empties it would let a
   * later load rebuild everything.
   */
  final ArrayList talents = new ArrayList();
  /**
   * Null until the first getInstance call, which creates and stores the one instance that every
   * later call returns.
   */
  private static TalentCatalog instance = null;

  // ===========================================================================
  private ArrayList buildActivityCategories(Context context)
  {
    // Collects the twelve ACT templates, ACT-CAT-00 through ACT-CAT-11, in the order they are
    // added, and load passes the result straight into the TAL-ACT Talent. Each Template takes an
    // id, a name resolved through the context and its TalentJob array. A Template-level addCounter
    // chained after the array must return a Template, since the result is stored back in category.
    ArrayList categories = new ArrayList();

    // The counter keys used in this method (ACT-01 to ACT-04) are the role ids that load() gives
    // TAL-ACT. Keep the two in step when adding a role or a counter. Each chained call yields a
    // TalentJob, which is what lets a whole job be built inside the array initializer.
    Template category = new Template("ACT-CAT-00",context.getString(ResourceIds.categoryAct00), new TalentJob[] {
      new TalentJob("ACT-CAT-00-J01",context.getString(ResourceIds.jobAct00J01),5,0).addCounter("ACT-01",4).setShopItem("SHOP-MIRROR"),
      new TalentJob("ACT-CAT-00-J02",context.getString(ResourceIds.jobAct00J02),5,0).addCounter("ACT-03", 6),
      new TalentJob("ACT-CAT-00-J03",context.getString(ResourceIds.jobAct00J03),5,0).addCounter("ACT-02", 6),
      new TalentJob("ACT-CAT-00-J04",context.getString(ResourceIds.jobAct00J04),5,0).addCounter("ACT-04", 6),
      new TalentJob("ACT-CAT-00-J05",context.getString(ResourceIds.jobAct00J05),5,0).addCounter("ACT-02", 8).setTier(2),
      new TalentJob("ACT-CAT-00-J06",context.getString(ResourceIds.jobAct00J06),5,0).addCounter("ACT-03", 8).setTier(2),
      new TalentJob("ACT-CAT-00-J07",context.getString(ResourceIds.jobAct00J07),5,0).addCounter("ACT-04", 8).setTier(2),
      new TalentJob("ACT-CAT-00-J08",context.getString(ResourceIds.jobAct00J08),5,0).addCounter("ACT-01", 8).setTier(2)
    });

    // ACT-CAT-00 has no template counter, and every job in it passes 5 and 0 as its two integer
    // arguments. Only J01 sets a shop item (SHOP-MIRROR), and J05 to J08 call setTier(2) while J01
    // to J04 call no setTier.
    categories.add(category);

    // Reusing the one category variable works because each Template is added to the list before
    // the variable is overwritten, so the list keeps the earlier object. ACT-CAT-01 jobs use only
    // ACT-03 (values 8, 7, 9) and ACT-01 (value 8).
    category = new Template("ACT-CAT-01",context.getString(ResourceIds.categoryAct01), new TalentJob[] {
      new TalentJob("ACT-CAT-01-J01",context.getString(ResourceIds.jobAct01J01),10,250).addCounter("ACT-03", 8),
      new TalentJob("ACT-CAT-01-J02",context.getString(ResourceIds.jobAct01J02),12,300).addCounter("ACT-01", 8),
      new TalentJob("ACT-CAT-01-J03",context.getString(ResourceIds.jobAct01J03),10,300).addCounter("ACT-03", 7),
      new TalentJob("ACT-CAT-01-J04",context.getString(ResourceIds.jobAct01J04),10,260).addCounter("ACT-03", 9)
    });

    // If this add were moved below the next assignment, the ACT-CAT-02 object would be added in
    // its place and ACT-CAT-01 would be lost.
    categories.add(category);

    // All three ACT-CAT-02 jobs count on ACT-04, with values 8, 7 and 9, and the template adds no
    // counter of its own.
    category = new Template("ACT-CAT-02",context.getString(ResourceIds.categoryAct02), new TalentJob[] {
      new TalentJob("ACT-CAT-02-J01",context.getString(ResourceIds.jobAct02J01),5,100).addCounter("ACT-04", 8),
      new TalentJob("ACT-CAT-02-J02",context.getString(ResourceIds.jobAct02J02),7,150).addCounter("ACT-04", 7),
      new TalentJob("ACT-CAT-02-J03",context.getString(ResourceIds.jobAct02J03),7,150).addCounter("ACT-04", 9)
    });

    categories.add(category);

    // ACT-CAT-03 mixes ACT-02 jobs (9 and 10) with one ACT-01 job (6).
    category = new Template("ACT-CAT-03",context.getString(ResourceIds.categoryAct03), new TalentJob[] {
      new TalentJob("ACT-CAT-03-J01",context.getString(ResourceIds.jobAct03J01),10,250).addCounter("ACT-02", 9),
      new TalentJob("ACT-CAT-03-J02",context.getString(ResourceIds.jobAct03J02),7,180).addCounter("ACT-01", 6),
      new TalentJob("ACT-CAT-03-J03",context.getString(ResourceIds.jobAct03J03),10,280).addCounter("ACT-02",10)
    });

    categories.add(category);

    // From ACT-CAT-04 on, every ACT template chains its own addCounter after the job array. Here
    // it is ACT-01 at 2, the key used by four of the five jobs, with J03 the single job on ACT-03.
    // Only J05 sets a tier (3).
    category = new Template("ACT-CAT-04",context.getString(ResourceIds.categoryAct04), new TalentJob[] {
      new TalentJob("ACT-CAT-04-J01", context.getString(ResourceIds.jobAct04J01), 30,1200).addCounter("ACT-01",16),
      new TalentJob("ACT-CAT-04-J02", context.getString(ResourceIds.jobAct04J02), 35,1500).addCounter("ACT-01",18),
      new TalentJob("ACT-CAT-04-J03", context.getString(ResourceIds.jobAct04J03), 30,1500).addCounter("ACT-03",15),
      new TalentJob("ACT-CAT-04-J04", context.getString(ResourceIds.jobAct04J04), 35,1200).addCounter("ACT-01",17),
      new TalentJob("ACT-CAT-04-J05", context.getString(ResourceIds.jobAct04J05), 45,2000).addCounter("ACT-01",25).setTier(3)
    }).addCounter("ACT-01",2);

    categories.add(category);

    // The comma after the last job is legal in a Java array initializer and adds no element, so
    // ACT-CAT-05 has three jobs. J01 has no tier, J02 has tier 3 and J03 has tier 4.
    category = new Template("ACT-CAT-05",context.getString(ResourceIds.categoryAct05), new TalentJob[] {
      new TalentJob("ACT-CAT-05-J01",context.getString(ResourceIds.jobAct05J01),30,1400).addCounter("ACT-04", 15),
      new TalentJob("ACT-CAT-05-J02",context.getString(ResourceIds.jobAct05J02),30,1600).addCounter("ACT-04", 19).setTier(3),
      new TalentJob("ACT-CAT-05-J03",context.getString(ResourceIds.jobAct05J03),60,4000).addCounter("ACT-04",28).setTier(4),
    }).addCounter("ACT-04",2);

    categories.add(category);

    // ACT-CAT-06 runs entirely on ACT-03. Job values climb from 18 to 34, and J02 to J06 carry
    // tiers 3, 4, 5, 7 and 9.
    category = new Template("ACT-CAT-06",context.getString(ResourceIds.categoryAct06), new TalentJob[] {
      new TalentJob("ACT-CAT-06-J01",context.getString(ResourceIds.jobAct06J01),30,1500).addCounter("ACT-03", 18),
      new TalentJob("ACT-CAT-06-J02",context.getString(ResourceIds.jobAct06J02),30,1600).addCounter("ACT-03", 22).setTier(3),
      new TalentJob("ACT-CAT-06-J03",context.getString(ResourceIds.jobAct06J03),90,7000).addCounter("ACT-03",28).setTier(4),
      new TalentJob("ACT-CAT-06-J04",context.getString(ResourceIds.jobAct06J04),90,9000).addCounter("ACT-03",28).setTier(5),
      new TalentJob("ACT-CAT-06-J05",context.getString(ResourceIds.jobAct06J05),90,15000).addCounter("ACT-03",30).setTier(7),
      new TalentJob("ACT-CAT-06-J06",context.getString(ResourceIds.jobAct06J06),120,24000).addCounter("ACT-03",34).setTier(9)
    }).addCounter("ACT-03",2);

    categories.add(category);

    // Two template counters are chained here, ACT-04 at 5 and then ACT-02 at 3. Each addCounter
    // returns the Template, so category holds the object after both calls. Every job uses ACT-02,
    // with tiers 5, 6 and 7 on J02 to J04.
    category = new Template("ACT-CAT-07",context.getString(ResourceIds.categoryAct07), new TalentJob[] {
      new TalentJob("ACT-CAT-07-J01",context.getString(ResourceIds.jobAct07J01),30,2000).addCounter("ACT-02", 22),
      new TalentJob("ACT-CAT-07-J02",context.getString(ResourceIds.jobAct07J02),90,7000).addCounter("ACT-02", 25).setTier(5),
      new TalentJob("ACT-CAT-07-J03",context.getString(ResourceIds.jobAct07J03),100,10000).addCounter("ACT-02",28).setTier(6),
      new TalentJob("ACT-CAT-07-J04",context.getString(ResourceIds.jobAct07J04),120,14000).addCounter("ACT-02",30).setTier(7),
    }).addCounter("ACT-04",5).addCounter("ACT-02",3);

    categories.add(category);

    // ACT-CAT-08 takes its four job names from the jobAct07 resources that ACT-CAT-07 also uses,
    // so the two templates show the same job text. Their ids differ, all jobs here count on
    // ACT-04, and J02 to J04 have tiers 6, 7 and 8.
    category = new Template("ACT-CAT-08",context.getString(ResourceIds.categoryAct08), new TalentJob[] {
      new TalentJob("ACT-CAT-08-J01",context.getString(ResourceIds.jobAct07J01),35,2200).addCounter("ACT-04", 22),
      new TalentJob("ACT-CAT-08-J02",context.getString(ResourceIds.jobAct07J02),90,8000).addCounter("ACT-04", 25).setTier(6),
      new TalentJob("ACT-CAT-08-J03",context.getString(ResourceIds.jobAct07J03),100,11000).addCounter("ACT-04",28).setTier(7),
      new TalentJob("ACT-CAT-08-J04",context.getString(ResourceIds.jobAct07J04),120,15000).addCounter("ACT-04",30).setTier(8),
    }).addCounter("ACT-04",5).addCounter("ACT-02",5);

    categories.add(category);

    // Every ACT-CAT-09 job uses ACT-01. After J01, the tiers are 6, 7 and 9, and the template
    // counter is ACT-01 at 5.
    category = new Template("ACT-CAT-09",context.getString(ResourceIds.categoryAct09), new TalentJob[] {
      new TalentJob("ACT-CAT-09-J01",context.getString(ResourceIds.jobAct09J01),60,4000).addCounter("ACT-01", 22),
      new TalentJob("ACT-CAT-09-J02",context.getString(ResourceIds.jobAct09J02),90,8500).addCounter("ACT-01", 25).setTier(6),
      new TalentJob("ACT-CAT-09-J03",context.getString(ResourceIds.jobAct09J03),100,9500).addCounter("ACT-01",28).setTier(7),
      new TalentJob("ACT-CAT-09-J04",context.getString(ResourceIds.jobAct09J04),180,20000).addCounter("ACT-01",30).setTier(9)
    }).addCounter("ACT-01",5);

    categories.add(category);

    // J02 to J04 reuse the jobAct07 names. J04 is the one job here on ACT-04 rather than ACT-02,
    // and the template adds ACT-04 at 7 and ACT-02 at 5.
    category = new Template("ACT-CAT-10",context.getString(ResourceIds.categoryAct10), new TalentJob[] {
      new TalentJob("ACT-CAT-10-J01", context.getString(ResourceIds.jobAct10J01),120,12000).addCounter("ACT-02",26),
      new TalentJob("ACT-CAT-10-J02", context.getString(ResourceIds.jobAct07J02),120,23000).addCounter("ACT-02", 25).setTier(8),
      new TalentJob("ACT-CAT-10-J03", context.getString(ResourceIds.jobAct07J03),180,40000).addCounter("ACT-02",28).setTier(9),
      new TalentJob("ACT-CAT-10-J04", context.getString(ResourceIds.jobAct07J04),180,60000).addCounter("ACT-04",30).setTier(9)
    }).addCounter("ACT-04",7).addCounter("ACT-02",5);

    categories.add(category);

    // The ACT-CAT-11 jobs chain no calls at all, so none of them adds a counter or a tier. The
    // template sets ACT-04 at 10 and ACT-02 at 10.
    category = new Template("ACT-CAT-11",context.getString(ResourceIds.categoryAct11), new TalentJob[] {
      new TalentJob("ACT-CAT-11-J01", context.getString(ResourceIds.jobAct11J01),60,20000),
      new TalentJob("ACT-CAT-11-J02", context.getString(ResourceIds.jobAct11J02),120,45000),
      new TalentJob("ACT-CAT-11-J03", context.getString(ResourceIds.jobAct11J03),180,80000)
    }).addCounter("ACT-04",10).addCounter("ACT-02",10);

    categories.add(category);

    // A fresh list is built on each call; load's empty-list guard keeps it to one call per catalog
    // instance.
    return categories;
  }

  // ===========================================================================
  private ArrayList buildVlogCategories(Context context)
  {
    // Builds the nine VLOG templates that load attaches to TAL-VLOG, with ids VLOG-CAT-01 and
    // VLOG-CAT-03 through VLOG-CAT-10. These jobs use markRepeatable, addPrerequisite and
    // setShopItem far more than the ACT jobs do.
    ArrayList categories = new ArrayList();

    // J05 names J01 as its prerequisite by the literal id string, so renaming VLOG-CAT-01-J01
    // means changing that string too, because nothing in this method checks the link. J01 is the
    // only repeatable job in this template.
    Template category = new Template("VLOG-CAT-01", context.getString(ResourceIds.categoryVlog01), new TalentJob[]{
      new TalentJob("VLOG-CAT-01-J01", context.getString(ResourceIds.jobVlog01J01), 15, 0).addCounter("VLOG-02", 10).setShopItem("SHOP-CAMCORDER").markRepeatable(),
      new TalentJob("VLOG-CAT-01-J02", context.getString(ResourceIds.jobVlog01J02), 15, 0).addCounter("VLOG-03", 10).setShopItem("SHOP-COMPUTER"),
      new TalentJob("VLOG-CAT-01-J03", context.getString(ResourceIds.jobVlog01J03), 10, 0).addCounter("VLOG-01", 8),
      new TalentJob("VLOG-CAT-01-J04", context.getString(ResourceIds.jobVlog01J04), 10, 0).addCounter("VLOG-01", 6),
      new TalentJob("VLOG-CAT-01-J05", context.getString(ResourceIds.jobVlog01J05), 3, 25).addCounter("VLOG-02", 1).addPrerequisite("VLOG-CAT-01-J01")
    });

    categories.add(category);

    // VLOG-CAT-03 and VLOG-CAT-05 to VLOG-CAT-10 open with the same four jobs. J01 is repeatable
    // on VLOG-01. J02 needs J01, is repeatable on VLOG-02 and sets SHOP-CAMCORDER. J03 needs J02
    // and is repeatable on VLOG-03. J04 needs J03 and adds no counter. Their names come from the
    // jobVlog03J01, jobVlog01J01, jobVlog01J05 and jobVlog03J04 resources, so editing one of those
    // strings renames that job in every such template.
    category = new Template("VLOG-CAT-03", context.getString(ResourceIds.categoryVlog03), new TalentJob[]{
      new TalentJob("VLOG-CAT-03-J01", context.getString(ResourceIds.jobVlog03J01), 10, 0).addCounter("VLOG-01", 10).markRepeatable(),
      new TalentJob("VLOG-CAT-03-J02", context.getString(ResourceIds.jobVlog01J01), 15, 0).addCounter("VLOG-02", 10).markRepeatable().addPrerequisite("VLOG-CAT-03-J01").setShopItem("SHOP-CAMCORDER"),
      new TalentJob("VLOG-CAT-03-J03", context.getString(ResourceIds.jobVlog01J05), 15, 250).addCounter("VLOG-03", 10).markRepeatable().addPrerequisite("VLOG-CAT-03-J02"),
      new TalentJob("VLOG-CAT-03-J04", context.getString(ResourceIds.jobVlog03J04), 15, 400).addPrerequisite("VLOG-CAT-03-J03")
    }).addCounter("VLOG-01", 1);

    // For example, J03's second integer goes 250, 500, 700, 800, 900, 1200 and 1500 across
    // VLOG-CAT-03 and VLOG-CAT-05 to VLOG-CAT-10, and the job counter values go 10, 10, 10, 14,
    // 15, 17 and 19.
    categories.add(category);

    // VLOG-CAT-04 holds two separate chains. The first is J01, then J02, then J03. The second is
    // J04, then J05, where J04 has no prerequisite, is repeatable and sets tier 4. J01 sets
    // SHOP-CONSOLE rather than the camcorder.
    category = new Template("VLOG-CAT-04", context.getString(ResourceIds.categoryVlog04), new TalentJob[]{
      new TalentJob("VLOG-CAT-04-J01", context.getString(ResourceIds.jobVlog01J01), 15, 0).addCounter("VLOG-02", 10).markRepeatable().setShopItem("SHOP-CONSOLE"),
      new TalentJob("VLOG-CAT-04-J02", context.getString(ResourceIds.jobVlog01J05), 15, 400).addCounter("VLOG-03", 10).markRepeatable().addPrerequisite("VLOG-CAT-04-J01"),
      new TalentJob("VLOG-CAT-04-J03", context.getString(ResourceIds.jobVlog03J04), 15, 700).addPrerequisite("VLOG-CAT-04-J02"),
      new TalentJob("VLOG-CAT-04-J04", context.getString(ResourceIds.jobVlog04J04), 15, 500).addCounter("VLOG-02", 10).markRepeatable().setTier(4).setShopItem("SHOP-CAMCORDER"),
      new TalentJob("VLOG-CAT-04-J05", context.getString(ResourceIds.jobVlog04J05), 15, 1200).addCounter("VLOG-03", 10).addPrerequisite("VLOG-CAT-04-J04"),
    }).addCounter("VLOG-02", 2);

    categories.add(category);

    // After the shared four jobs, J05 stands alone with tier 5 and the same SHOP-CAMCORDER item as
    // J02. It is not repeatable and has no prerequisite.
    category = new Template("VLOG-CAT-05", context.getString(ResourceIds.categoryVlog05), new TalentJob[]{
      new TalentJob("VLOG-CAT-05-J01", context.getString(ResourceIds.jobVlog03J01), 10, 0).addCounter("VLOG-01", 10).markRepeatable(),
      new TalentJob("VLOG-CAT-05-J02", context.getString(ResourceIds.jobVlog01J01), 15, 0).addCounter("VLOG-02", 10).markRepeatable().addPrerequisite("VLOG-CAT-05-J01").setShopItem("SHOP-CAMCORDER"),
      new TalentJob("VLOG-CAT-05-J03", context.getString(ResourceIds.jobVlog01J05), 15, 500).addCounter("VLOG-03", 10).markRepeatable().addPrerequisite("VLOG-CAT-05-J02"),
      new TalentJob("VLOG-CAT-05-J04", context.getString(ResourceIds.jobVlog03J04), 15, 900).addPrerequisite("VLOG-CAT-05-J03"),
      new TalentJob("VLOG-CAT-05-J05", context.getString(ResourceIds.jobVlog05J05), 15, 1500).addCounter("VLOG-02", 10).setTier(5).setShopItem("SHOP-CAMCORDER"),
    }).addCounter("VLOG-02", 3);

    categories.add(category);

    // The comma after J04 adds no element. Unlike the templates around it, this template's counter
    // is VLOG-03 at 4.
    category = new Template("VLOG-CAT-06", context.getString(ResourceIds.categoryVlog06), new TalentJob[]{
      new TalentJob("VLOG-CAT-06-J01", context.getString(ResourceIds.jobVlog03J01), 10, 0).addCounter("VLOG-01", 10).markRepeatable(),
      new TalentJob("VLOG-CAT-06-J02", context.getString(ResourceIds.jobVlog01J01), 15, 0).addCounter("VLOG-02", 10).markRepeatable().addPrerequisite("VLOG-CAT-06-J01").setShopItem("SHOP-CAMCORDER"),
      new TalentJob("VLOG-CAT-06-J03", context.getString(ResourceIds.jobVlog01J05), 15, 700).addCounter("VLOG-03", 10).markRepeatable().addPrerequisite("VLOG-CAT-06-J02"),
      new TalentJob("VLOG-CAT-06-J04", context.getString(ResourceIds.jobVlog03J04), 15, 900).addPrerequisite("VLOG-CAT-06-J03"),
    }).addCounter("VLOG-03", 4);

    categories.add(category);

    // Job counters rise to 14 here. J01 also sets SHOP-COOKBOOK, and J03 and J04 pass 10 rather
    // than 15 as their first integer.
    category = new Template("VLOG-CAT-07", context.getString(ResourceIds.categoryVlog07), new TalentJob[]{
      new TalentJob("VLOG-CAT-07-J01", context.getString(ResourceIds.jobVlog03J01), 10, 0).addCounter("VLOG-01", 14).markRepeatable().setShopItem("SHOP-COOKBOOK"),
      new TalentJob("VLOG-CAT-07-J02", context.getString(ResourceIds.jobVlog01J01), 15, 0).addCounter("VLOG-02", 14).markRepeatable().addPrerequisite("VLOG-CAT-07-J01").setShopItem("SHOP-CAMCORDER"),
      new TalentJob("VLOG-CAT-07-J03", context.getString(ResourceIds.jobVlog01J05), 10, 800).addCounter("VLOG-03", 14).markRepeatable().addPrerequisite("VLOG-CAT-07-J02"),
      new TalentJob("VLOG-CAT-07-J04", context.getString(ResourceIds.jobVlog03J04), 10, 1100).addPrerequisite("VLOG-CAT-07-J03"),
    }).addCounter("VLOG-01", 4);

    categories.add(category);

    // Job counters are 15, and the template counter is VLOG-03 at 6.
    category = new Template("VLOG-CAT-08", context.getString(ResourceIds.categoryVlog08), new TalentJob[]{
      new TalentJob("VLOG-CAT-08-J01", context.getString(ResourceIds.jobVlog03J01), 10, 0).addCounter("VLOG-01", 15).markRepeatable(),
      new TalentJob("VLOG-CAT-08-J02", context.getString(ResourceIds.jobVlog01J01), 15, 0).addCounter("VLOG-02", 15).markRepeatable().addPrerequisite("VLOG-CAT-08-J01").setShopItem("SHOP-CAMCORDER"),
      new TalentJob("VLOG-CAT-08-J03", context.getString(ResourceIds.jobVlog01J05), 15, 900).addCounter("VLOG-03", 15).markRepeatable().addPrerequisite("VLOG-CAT-08-J02"),
      new TalentJob("VLOG-CAT-08-J04", context.getString(ResourceIds.jobVlog03J04), 15, 1200).addPrerequisite("VLOG-CAT-08-J03"),
    }).addCounter("VLOG-03", 6);

    categories.add(category);

    // Job counters are 17, and the template counter is VLOG-02 at 6.
    category = new Template("VLOG-CAT-09", context.getString(ResourceIds.categoryVlog09), new TalentJob[]{
      new TalentJob("VLOG-CAT-09-J01", context.getString(ResourceIds.jobVlog03J01), 10, 0).addCounter("VLOG-01", 17).markRepeatable(),
      new TalentJob("VLOG-CAT-09-J02", context.getString(ResourceIds.jobVlog01J01), 15, 0).addCounter("VLOG-02", 17).markRepeatable().addPrerequisite("VLOG-CAT-09-J01").setShopItem("SHOP-CAMCORDER"),
      new TalentJob("VLOG-CAT-09-J03", context.getString(ResourceIds.jobVlog01J05), 15, 1200).addCounter("VLOG-03", 17).markRepeatable().addPrerequisite("VLOG-CAT-09-J02"),
      new TalentJob("VLOG-CAT-09-J04", context.getString(ResourceIds.jobVlog03J04), 15, 1400).addPrerequisite("VLOG-CAT-09-J03"),
    }).addCounter("VLOG-02", 6);

    categories.add(category);

    // After the usual four jobs comes a second chain. J05 is repeatable at tier 9 with
    // SHOP-CAMCORDER. J06 needs J05, is repeatable and sets SHOP-MAC. J07 needs J06 and adds no
    // counter.
    category = new Template("VLOG-CAT-10", context.getString(ResourceIds.categoryVlog10), new TalentJob[]{
      new TalentJob("VLOG-CAT-10-J01", context.getString(ResourceIds.jobVlog03J01), 10, 0).addCounter("VLOG-01", 19).markRepeatable(),
      new TalentJob("VLOG-CAT-10-J02", context.getString(ResourceIds.jobVlog01J01), 15, 0).addCounter("VLOG-02", 19).markRepeatable().addPrerequisite("VLOG-CAT-10-J01").setShopItem("SHOP-CAMCORDER"),
      new TalentJob("VLOG-CAT-10-J03", context.getString(ResourceIds.jobVlog01J05), 15, 1500).addCounter("VLOG-03", 19).markRepeatable().addPrerequisite("VLOG-CAT-10-J02"),
      new TalentJob("VLOG-CAT-10-J04", context.getString(ResourceIds.jobVlog03J04), 15, 2000).addPrerequisite("VLOG-CAT-10-J03"),
      new TalentJob("VLOG-CAT-10-J05", context.getString(ResourceIds.jobVlog10J05), 15, 1800).addCounter("VLOG-02", 10).markRepeatable().setTier(9).setShopItem("SHOP-CAMCORDER"),
      new TalentJob("VLOG-CAT-10-J06", context.getString(ResourceIds.jobVlog10J06), 15, 0).addCounter("VLOG-03", 10).markRepeatable().setShopItem("SHOP-MAC").addPrerequisite("VLOG-CAT-10-J05"),
      new TalentJob("VLOG-CAT-10-J07", context.getString(ResourceIds.jobVlog10J07), 15, 2500).addPrerequisite("VLOG-CAT-10-J06"),
    }).addCounter("VLOG-02", 8);

    categories.add(category);

    return categories;
  }

  // ===========================================================================
  private ArrayList buildSocCategories(Context context)
  {
    // Builds the seven SOC templates for TAL-SOC. SOC-CAT-01 takes its name from categoryAct00,
    // the same resource ACT-CAT-00 uses, so the two templates share display text.
    ArrayList categories = new ArrayList();

    // SOC-CAT-01 has no template counter. Its jobs spread over SOC-01 to SOC-03 and all pass 0 as
    // the second integer.
    Template category = new Template("SOC-CAT-01", context.getString(ResourceIds.categoryAct00), new TalentJob[] {
      new TalentJob("SOC-CAT-01-J01",context.getString(ResourceIds.jobSoc01J01),3,0).addCounter("SOC-01",6),
      new TalentJob("SOC-CAT-01-J02",context.getString(ResourceIds.jobSoc01J02),3,0).addCounter("SOC-02",6),
      new TalentJob("SOC-CAT-01-J03",context.getString(ResourceIds.jobSoc01J03),3,0).addCounter("SOC-03",6),
      new TalentJob("SOC-CAT-01-J04",context.getString(ResourceIds.jobSoc01J04),2,0).addCounter("SOC-03",7)
    });

    categories.add(category);

    // SOC-CAT-02 to SOC-CAT-05 share one layout. J01 is on SOC-01, J02 on SOC-03, J03 on SOC-02,
    // and a small J04 on SOC-04, all using the jobSoc02 name resources. The SOC-01 template
    // counter goes 1, 3, 6, 7 and then 9 in SOC-CAT-06.
    category = new Template("SOC-CAT-02", context.getString(ResourceIds.categorySoc02), new TalentJob[] {
      new TalentJob("SOC-CAT-02-J01",context.getString(ResourceIds.jobSoc02J01),10,100).addCounter("SOC-01",9),
      new TalentJob("SOC-CAT-02-J02",context.getString(ResourceIds.jobSoc02J02),10,100).addCounter("SOC-03",11),
      new TalentJob("SOC-CAT-02-J03",context.getString(ResourceIds.jobSoc02J03),10,100).addCounter("SOC-02",10),
      new TalentJob("SOC-CAT-02-J04",context.getString(ResourceIds.jobSoc02J04),2, 30).addCounter("SOC-04",3)
    }).addCounter("SOC-01",1);

    categories.add(category);

    // Compared with SOC-CAT-02, J01 to J03 here pass 15 and 250 instead of 10 and 100. J04 keeps 2
    // as its first integer while its second doubles from 30 to 60.
    category = new Template("SOC-CAT-03",context.getString(ResourceIds.categorySoc03), new TalentJob[] {
      new TalentJob("SOC-CAT-03-J01",context.getString(ResourceIds.jobSoc02J01),15,250).addCounter("SOC-01",13),
      new TalentJob("SOC-CAT-03-J02",context.getString(ResourceIds.jobSoc02J02),15,250).addCounter("SOC-03",14),
      new TalentJob("SOC-CAT-03-J03",context.getString(ResourceIds.jobSoc02J03),15,250).addCounter("SOC-02",15),
      new TalentJob("SOC-CAT-03-J04",context.getString(ResourceIds.jobSoc02J04), 2, 60).addCounter("SOC-04",5)
    }).addCounter("SOC-01",3);

    categories.add(category);

    // J04's second integer doubles again, to 120, and its SOC-04 value rises from 5 to 8.
    category = new Template("SOC-CAT-04",context.getString(ResourceIds.categorySoc04), new TalentJob[] {
      new TalentJob("SOC-CAT-04-J01",context.getString(ResourceIds.jobSoc02J01),20,500).addCounter("SOC-01",17),
      new TalentJob("SOC-CAT-04-J02",context.getString(ResourceIds.jobSoc02J02),20,500).addCounter("SOC-03",16),
      new TalentJob("SOC-CAT-04-J03",context.getString(ResourceIds.jobSoc02J03),20,500).addCounter("SOC-02",16),
      new TalentJob("SOC-CAT-04-J04",context.getString(ResourceIds.jobSoc02J04), 2,120).addCounter("SOC-04",8)
    }).addCounter("SOC-01",6);

    categories.add(category);

    // J04's first integer becomes 3 here, with 250 as its second and SOC-04 at 10.
    category = new Template("SOC-CAT-05",context.getString(ResourceIds.categorySoc05), new TalentJob[] {
      new TalentJob("SOC-CAT-05-J01", context.getString(ResourceIds.jobSoc02J01),30,1000).addCounter("SOC-01",21),
      new TalentJob("SOC-CAT-05-J02", context.getString(ResourceIds.jobSoc02J02),30,1000).addCounter("SOC-03",21),
      new TalentJob("SOC-CAT-05-J03", context.getString(ResourceIds.jobSoc02J03),30,1000).addCounter("SOC-02",21),
      new TalentJob("SOC-CAT-05-J04", context.getString(ResourceIds.jobSoc02J04),3, 250).addCounter("SOC-04",10)
    }).addCounter("SOC-01",7);

    categories.add(category);

    // Unlike SOC-CAT-02 to SOC-CAT-05, J04 here counts on SOC-02 at 20 instead of SOC-04.
    category = new Template("SOC-CAT-06",context.getString(ResourceIds.categorySoc06), new TalentJob[] {
      new TalentJob("SOC-CAT-06-J01",context.getString(ResourceIds.jobSoc02J01),30,2000).addCounter("SOC-01",24),
      new TalentJob("SOC-CAT-06-J02",context.getString(ResourceIds.jobSoc02J02),30,2000).addCounter("SOC-03",25),
      new TalentJob("SOC-CAT-06-J03",context.getString(ResourceIds.jobSoc02J03),30,2000).addCounter("SOC-02",26),
      new TalentJob("SOC-CAT-06-J04",context.getString(ResourceIds.jobSoc02J04),3, 500).addCounter("SOC-02",20)
    }).addCounter("SOC-01",9);

    categories.add(category);

    // SOC-CAT-07 is the only SOC template built on SOC-04 alone, in both its jobs and its template
    // counter. J02 to J05 carry tiers 1, 4, 6 and 9.
    category = new Template("SOC-CAT-07",context.getString(ResourceIds.categorySoc07), new TalentJob[] {
      new TalentJob("SOC-CAT-07-J01",context.getString(ResourceIds.jobSoc07J01),20, 2000).addCounter("SOC-04",2),
      new TalentJob("SOC-CAT-07-J02",context.getString(ResourceIds.jobSoc07J02),30, 3000).addCounter("SOC-04",10).setTier(1),
      new TalentJob("SOC-CAT-07-J03",context.getString(ResourceIds.jobSoc07J03),40, 4000).addCounter("SOC-04",15).setTier(4),
      new TalentJob("SOC-CAT-07-J04",context.getString(ResourceIds.jobSoc07J04),50, 8000).addCounter("SOC-04",20).setTier(6),
      new TalentJob("SOC-CAT-07-J05",context.getString(ResourceIds.jobSoc07J05),60,11000).addCounter("SOC-04",25).setTier(9)
    }).addCounter("SOC-04",3);

    categories.add(category);

    return categories;
  }

  // ===========================================================================
  private ArrayList buildArtCategories(Context context)
  {
    // Builds the eight ART templates for TAL-ART. The local list is final, which only fixes the
    // reference, so the adds below still work.
    final ArrayList categories = new ArrayList();

    // ART-CAT-01 has four repeatable jobs, J01 to J04, and three follow-ups: J05 needs J02, J06
    // needs J03 and J07 needs J04. J02 also needs J01. J05 to J07 share the jobArt01J05 name, have
    // no counter and pass a non-zero second integer.
    Template category = new Template("ART-CAT-01", context.getString(ResourceIds.categoryArt01), new TalentJob[] {
      new TalentJob("ART-CAT-01-J01",context.getString(ResourceIds.jobArt01J01),11,0).addCounter("ART-01",10).markRepeatable().setShopItem("SHOP-PENCIL"),
      new TalentJob("ART-CAT-01-J02",context.getString(ResourceIds.jobArt01J02),16,0).addCounter("ART-02",10).markRepeatable().setShopItem("SHOP-BRUSH").addPrerequisite("ART-CAT-01-J01"),
      new TalentJob("ART-CAT-01-J03",context.getString(ResourceIds.jobArt01J03),20,0).addCounter("ART-03",10).markRepeatable(),
      new TalentJob("ART-CAT-01-J04",context.getString(ResourceIds.jobArt01J04),25,0).addCounter("ART-04",10).markRepeatable().setShopItem("SHOP-COMPUTER"),
      new TalentJob("ART-CAT-01-J05",context.getString(ResourceIds.jobArt01J05),15,400).addPrerequisite("ART-CAT-01-J02"),
      new TalentJob("ART-CAT-01-J06",context.getString(ResourceIds.jobArt01J05),15,450).addPrerequisite("ART-CAT-01-J03"),
      new TalentJob("ART-CAT-01-J07",context.getString(ResourceIds.jobArt01J05),20,500).addPrerequisite("ART-CAT-01-J04"),
    });

    categories.add(category);

    // J02 needs J01 and J04 needs J02. J03 stands alone with the SHOP-PHONE item, and the template
    // counter is ART-01 at 4.
    category = new Template("ART-CAT-02", context.getString(ResourceIds.categoryArt02), new TalentJob[] {
      new TalentJob("ART-CAT-02-J01",context.getString(ResourceIds.jobArt02J01),20,0).addCounter("ART-01",10),
      new TalentJob("ART-CAT-02-J02",context.getString(ResourceIds.jobArt02J02),40,1500).addCounter("ART-04",10).markRepeatable().addPrerequisite("ART-CAT-02-J01"),
      new TalentJob("ART-CAT-02-J03",context.getString(ResourceIds.jobArt02J03),15,200).addCounter("ART-02",15).setShopItem("SHOP-PHONE"),
      new TalentJob("ART-CAT-02-J04",context.getString(ResourceIds.jobArt02J04),70,2500).addPrerequisite("ART-CAT-02-J02")
    }).addCounter("ART-01",4);;

    categories.add(category);

    // This is a strict chain in which each job from J02 on names its predecessor, and only J03 is
    // repeatable. Along the chain the shop item changes from SHOP-CAMCORDER to SHOP-DRONE to
    // SHOP-COMPUTER.
    category = new Template("ART-CAT-03", context.getString(ResourceIds.categoryArt03), new TalentJob[] {
      new TalentJob("ART-CAT-03-J01",context.getString(ResourceIds.jobArt03J01),15,   0).addCounter("ART-01",20).setShopItem("SHOP-CAMCORDER"),
      new TalentJob("ART-CAT-03-J02",context.getString(ResourceIds.jobArt03J02),20,1200).addCounter("ART-01",10).addPrerequisite("ART-CAT-03-J01").setShopItem("SHOP-DRONE"),
      new TalentJob("ART-CAT-03-J03",context.getString(ResourceIds.jobArt03J03),20,   0).addCounter("ART-02",15).addPrerequisite("ART-CAT-03-J02").markRepeatable().setShopItem("SHOP-COMPUTER"),
      new TalentJob("ART-CAT-03-J04",context.getString(ResourceIds.jobArt03J04),10,1800).addCounter("ART-03",15).addPrerequisite("ART-CAT-03-J03")
    }).addCounter("ART-02",6);

    categories.add(category);

    // J02 borrows the jobArt01J02 name and, like J01, sets SHOP-BRUSH. J03 needs J02 and is the
    // only job on ART-03.
    category = new Template("ART-CAT-04", context.getString(ResourceIds.categoryArt04), new TalentJob[] {
      new TalentJob("ART-CAT-04-J01",context.getString(ResourceIds.jobArt04J01),15,   0).addCounter("ART-01",20).setShopItem("SHOP-BRUSH"),
      new TalentJob("ART-CAT-04-J02",context.getString(ResourceIds.jobArt01J02),25,   0).addCounter("ART-01",15).addPrerequisite("ART-CAT-04-J01").setShopItem("SHOP-BRUSH").markRepeatable(),
      new TalentJob("ART-CAT-04-J03",context.getString(ResourceIds.jobArt04J03),30,2500).addCounter("ART-03",20).addPrerequisite("ART-CAT-04-J02")
    }).addCounter("ART-01",7);

    categories.add(category);

    // This chain has the same shape as ART-CAT-03, but J02 and J03 are repeatable, and only J04
    // passes a non-zero second integer (3000).
    category = new Template("ART-CAT-05", context.getString(ResourceIds.categoryArt05), new TalentJob[] {
      new TalentJob("ART-CAT-05-J01",context.getString(ResourceIds.jobArt05J01),20,   0).addCounter("ART-01",20).setShopItem("SHOP-COMPUTER"),
      new TalentJob("ART-CAT-05-J02",context.getString(ResourceIds.jobArt05J02),25,   0).addCounter("ART-01",15).addPrerequisite("ART-CAT-05-J01").setShopItem("SHOP-VIDEOCARD").markRepeatable(),
      new TalentJob("ART-CAT-05-J03",context.getString(ResourceIds.jobArt05J03),20,   0).addCounter("ART-02",15).addPrerequisite("ART-CAT-05-J02").setShopItem("SHOP-COMPUTER").markRepeatable(),
      new TalentJob("ART-CAT-05-J04",context.getString(ResourceIds.jobArt05J04),35,3000).addCounter("ART-03",20).addPrerequisite("ART-CAT-05-J03")
    }).addCounter("ART-02",8);

    categories.add(category);

    // J02 takes the jobArt01J03 name. The template sets two counters, ART-03 at 6 and ART-04 at 5.
    category = new Template("ART-CAT-06", context.getString(ResourceIds.categoryArt06), new TalentJob[] {
      new TalentJob("ART-CAT-06-J01",context.getString(ResourceIds.jobArt06J01),30,   0).addCounter("ART-01",20).setShopItem("SHOP-COMPUTER"),
      new TalentJob("ART-CAT-06-J02",context.getString(ResourceIds.jobArt01J03),35,   0).addCounter("ART-02",20).addPrerequisite("ART-CAT-06-J01").setShopItem("SHOP-COMPUTER").markRepeatable(),
      new TalentJob("ART-CAT-06-J03",context.getString(ResourceIds.jobArt06J03),50,   0).addCounter("ART-04",25).addPrerequisite("ART-CAT-06-J02").setShopItem("SHOP-COMPUTER").markRepeatable(),
      new TalentJob("ART-CAT-06-J04",context.getString(ResourceIds.jobArt06J04),40,3500).addCounter("ART-03",25).addPrerequisite("ART-CAT-06-J03")
    }).addCounter("ART-03",6).addCounter("ART-04",5);

    categories.add(category);

    // J01 to J03 pass 0 as their second integer and J04 passes 4000. The template counters are
    // ART-03 at 6 and ART-04 at 7.
    category = new Template("ART-CAT-07", context.getString(ResourceIds.categoryArt07), new TalentJob[] {
      new TalentJob("ART-CAT-07-J01",context.getString(ResourceIds.jobArt07J01),35,0).addCounter("ART-04",20).setShopItem("SHOP-COMPUTER"),
      new TalentJob("ART-CAT-07-J02",context.getString(ResourceIds.jobArt07J02),45,0).addCounter("ART-04",20).addPrerequisite("ART-CAT-07-J01").setShopItem("SHOP-VIDEOCARD").markRepeatable(),
      new TalentJob("ART-CAT-07-J03",context.getString(ResourceIds.jobArt07J03),60,0).addCounter("ART-01",30).addPrerequisite("ART-CAT-07-J02").setShopItem("SHOP-COMPUTER").markRepeatable(),
      new TalentJob("ART-CAT-07-J04",context.getString(ResourceIds.jobArt07J04),30, 4000).addCounter("ART-03",30).addPrerequisite("ART-CAT-07-J03")
    }).addCounter("ART-03",6).addCounter("ART-04",7);

    categories.add(category);

    // J01 is the prerequisite of both J02 and J03, so the links branch here. J04 follows J03 and
    // adds no counter, and the template sets all four ART counters to 9.
    category = new Template("ART-CAT-08", context.getString(ResourceIds.categoryArt08), new TalentJob[] {
      new TalentJob("ART-CAT-08-J01",context.getString(ResourceIds.jobArt08J01),50,0).addCounter("ART-01",30).markRepeatable(),
      new TalentJob("ART-CAT-08-J02",context.getString(ResourceIds.jobArt08J02),10,0).addCounter("ART-04",30).addPrerequisite("ART-CAT-08-J01").markRepeatable(),
      new TalentJob("ART-CAT-08-J03",context.getString(ResourceIds.jobArt08J03),30, 2000).addCounter("ART-03",30).addPrerequisite("ART-CAT-08-J01"),
      new TalentJob("ART-CAT-08-J04",context.getString(ResourceIds.jobArt08J04),40, 6000).addPrerequisite("ART-CAT-08-J03")
    }).addCounter("ART-01",9).addCounter("ART-02",9).addCounter("ART-03",9).addCounter("ART-04",9);

    categories.add(category);

    return categories;
  }

  // ===========================================================================
  private ArrayList buildSinCategories(Context context)
  {
    // Builds the seven SIN templates for TAL-SIN. Like SOC-CAT-01, SIN-CAT-01 takes its name from
    // categoryAct00.
    final ArrayList categories = new ArrayList();

    // Every SIN-CAT-01 job passes 5 and 0. J01 sets SHOP-PENCIL and J04 sets SHOP-MICROPHONE, and
    // there is no template counter.
    Template category = new Template("SIN-CAT-01", context.getString(ResourceIds.categoryAct00), new TalentJob[] {
      new TalentJob("SIN-CAT-01-J01",context.getString(ResourceIds.jobSin01J01),5,0).addCounter("SIN-01",6).setShopItem("SHOP-PENCIL"),
      new TalentJob("SIN-CAT-01-J02",context.getString(ResourceIds.jobSin01J02),5,0).addCounter("SIN-02",6),
      new TalentJob("SIN-CAT-01-J03",context.getString(ResourceIds.jobSin01J03),5,0).addCounter("SIN-03",6),
      new TalentJob("SIN-CAT-01-J04",context.getString(ResourceIds.jobSin01J04),5,0).addCounter("SIN-02",7).setShopItem("SHOP-MICROPHONE")
    });

    categories.add(category);

    // This template has seven jobs and no template counter. Only J05 has a prerequisite, the
    // repeatable J04, and only J07 sets a tier (2).
    category = new Template("SIN-CAT-02", context.getString(ResourceIds.categorySin02), new TalentJob[] {
      new TalentJob("SIN-CAT-02-J01",context.getString(ResourceIds.jobSin02J01),20,0).addCounter("SIN-01",9).setShopItem("SHOP-PENCIL"),
      new TalentJob("SIN-CAT-02-J02",context.getString(ResourceIds.jobSin02J02),30,0).addCounter("SIN-01",11).setShopItem("SHOP-PENCIL"),
      new TalentJob("SIN-CAT-02-J03",context.getString(ResourceIds.jobSin02J03),30,0).addCounter("SIN-02",11),
      new TalentJob("SIN-CAT-02-J04",context.getString(ResourceIds.jobSin02J04),60,0).addCounter("SIN-01",16).markRepeatable(),
      new TalentJob("SIN-CAT-02-J05",context.getString(ResourceIds.jobSin02J05),30,1000).addCounter("SIN-02",16).addPrerequisite("SIN-CAT-02-J04").setShopItem("SHOP-MICROPHONE"),
      new TalentJob("SIN-CAT-02-J06",context.getString(ResourceIds.jobSin02J06),30,500).addCounter("SIN-03",12),
      new TalentJob("SIN-CAT-02-J07",context.getString(ResourceIds.jobSin02J07),30,750).addCounter("SIN-03",15).setTier(2)
    });

    categories.add(category);

    // This is a chain of J01, then J02, then J03, then J04, with J01 and J02 repeatable. J03
    // reuses the jobSin02J05 name from SIN-CAT-02.
    category = new Template("SIN-CAT-03", context.getString(ResourceIds.categorySin03), new TalentJob[] {
      new TalentJob("SIN-CAT-03-J01",context.getString(ResourceIds.jobSin01J01),60,0).addCounter("SIN-01",18).markRepeatable(),
      new TalentJob("SIN-CAT-03-J02",context.getString(ResourceIds.jobSin03J02),60,0).addCounter("SIN-01",18).markRepeatable().addPrerequisite("SIN-CAT-03-J01"),
      new TalentJob("SIN-CAT-03-J03",context.getString(ResourceIds.jobSin02J05),30,3000).addCounter("SIN-02",18).addPrerequisite("SIN-CAT-03-J02"),
      new TalentJob("SIN-CAT-03-J04",context.getString(ResourceIds.jobSin03J04),30,2000).addCounter("SIN-03",18).addPrerequisite("SIN-CAT-03-J03")
    }).addCounter("SIN-02",3);

    categories.add(category);

    // The three jobs count on SIN-03 at 18, 19 and 20, and only J02 and J03 set tiers (5 and 6).
    category = new Template("SIN-CAT-04", context.getString(ResourceIds.categorySin04), new TalentJob[] {
      new TalentJob("SIN-CAT-04-J01",context.getString(ResourceIds.jobSin04J01),30,3000).addCounter("SIN-03",18),
      new TalentJob("SIN-CAT-04-J02",context.getString(ResourceIds.jobSin04J02),60,6000).addCounter("SIN-03",19).setTier(5),
      new TalentJob("SIN-CAT-04-J03",context.getString(ResourceIds.jobSin04J03),60,9000).addCounter("SIN-03",20).setTier(6)
    }).addCounter("SIN-03",4);

    categories.add(category);

    // This repeats the SIN-CAT-03 chain with larger numbers: J01 on SIN-01 at 25, and J03 and J04
    // at 8000 and 10000. It then adds J05, which has no counter or prerequisite and sets tier 10.
    // The template sets SIN-01 at 5 and SIN-02 at 6.
    category = new Template("SIN-CAT-05", context.getString(ResourceIds.categorySin05), new TalentJob[] {
      new TalentJob("SIN-CAT-05-J01",context.getString(ResourceIds.jobSin01J01),60,0).addCounter("SIN-01",25).markRepeatable(),
      new TalentJob("SIN-CAT-05-J02",context.getString(ResourceIds.jobSin03J02),60,0).addCounter("SIN-01",18).markRepeatable().addPrerequisite("SIN-CAT-05-J01"),
      new TalentJob("SIN-CAT-05-J03",context.getString(ResourceIds.jobSin02J05),30,8000).addCounter("SIN-02",18).addPrerequisite("SIN-CAT-05-J02"),
      new TalentJob("SIN-CAT-05-J04",context.getString(ResourceIds.jobSin03J04),30,10000).addCounter("SIN-03",18).addPrerequisite("SIN-CAT-05-J03"),
      new TalentJob("SIN-CAT-05-J05",context.getString(ResourceIds.jobSin05J05),90,25000).setTier(10)
    }).addCounter("SIN-01",5).addCounter("SIN-02",6);

    categories.add(category);

    // J01 and J02 reuse the jobSin04J01 and jobSin04J03 names from SIN-CAT-04. Their counters are
    // on SIN-03 at 23 and 24.
    category = new Template("SIN-CAT-06", context.getString(ResourceIds.categorySin06), new TalentJob[] {
      new TalentJob("SIN-CAT-06-J01",context.getString(ResourceIds.jobSin04J01),90,10000).addCounter("SIN-03",23),
      new TalentJob("SIN-CAT-06-J02",context.getString(ResourceIds.jobSin04J03),120,20000).addCounter("SIN-03",24).setTier(7),
      new TalentJob("SIN-CAT-06-J03",context.getString(ResourceIds.jobSin06J03),150,40000).addCounter("SIN-03",25).setTier(9)
    }).addCounter("SIN-03",6);

    categories.add(category);

    // No job here calls addCounter, so the template's SIN-03 at 7 is the only counter added. J02
    // to J04 step the tier through 8, 9 and 10, and the comma after J04 adds no element.
    category = new Template("SIN-CAT-07", context.getString(ResourceIds.categorySin07), new TalentJob[] {
      new TalentJob("SIN-CAT-07-J01",context.getString(ResourceIds.jobSin07J01),30, 5000),
      new TalentJob("SIN-CAT-07-J02",context.getString(ResourceIds.jobSin07J02),30, 7500).setTier(8),
      new TalentJob("SIN-CAT-07-J03",context.getString(ResourceIds.jobSin07J03),30, 10000).setTier(9),
      new TalentJob("SIN-CAT-07-J04",context.getString(ResourceIds.jobSin07J04),30, 15000).setTier(10),
    }).addCounter("SIN-03",7);

    categories.add(category);

    return categories;
  }

  // ===========================================================================
  public Talent findTalent(String talent_id)
  {
    // Every lookup is logged before the search, whether or not it finds a match. The logged label
    // reads getDefaultFromId, so a log search for findTalent will not find these lines.
    Logger.logNonFatal("getDefaultFromId [Talent] [" + talent_id + "]");

    // This is a linear scan in list order. Before load has run the list is empty and the loop
    // returns null at once.
    for (Talent talent : (ArrayList<Talent>)talents) {
      // The test calls equals on the stored id. The ids load gives are non-null literals, so a
      // null talent_id matches nothing and the method returns null.
      if (talent.id.equals(talent_id)) {
        // The first match wins. load gives five distinct ids, so at most one talent can match.
        return talent;
      }
    }
    // Null covers both an unknown id and a catalog that has not been loaded, so callers must check
    // before use.
    return null;
  }

  // ===========================================================================
  public ArrayList getTalents() { return talents; }

  /**
   * Creates the instance on the first call only. The new instance has an empty list, so load must
   * still be called with a Context before any talent is available.
   */
  static public TalentCatalog getInstance()
  {
    if (instance == null) {
      instance = new TalentCatalog();
    }
    return instance;
  }

  // ===========================================================================
  public void load(Context context)
  {
    // already loaded
    if (talents.size() > 0) return;

    // This runs only when the list is empty, so talents are built once per instance, and the
    // Context of the first load call supplies every string; later calls with another Context
    // change nothing. The guard tests size alone, so talents added before an exception in a later
    // build method stay, and the next load returns early. Java evaluates the arguments left to
    // right, so each build method finishes before its Role array is made.
    talents.add(new Talent("TAL-ACT", context.getString(ResourceIds.talentAct), buildActivityCategories(context),
    new Talent.Role[] {
        new Talent.Role("ACT-01", context.getString(ResourceIds.roleAct01)),
        new Talent.Role("ACT-02", context.getString(ResourceIds.roleAct02)),
        new Talent.Role("ACT-03", context.getString(ResourceIds.roleAct03)),
        new Talent.Role("ACT-04", context.getString(ResourceIds.roleAct04))
    }));
    // SIN is added second even though its build method comes last among the builders. It gets
    // three roles, SIN-01 to SIN-03, which are the only SIN keys buildSinCategories uses.
    talents.add(new Talent("TAL-SIN", context.getString(ResourceIds.talentSin), buildSinCategories(context),
    new Talent.Role[] {
        new Talent.Role("SIN-01", context.getString(ResourceIds.roleSin01)),
        new Talent.Role("SIN-02", context.getString(ResourceIds.roleSin02)),
        new Talent.Role("SIN-03", context.getString(ResourceIds.roleSin03))
    }));
    // VLOG gets three roles, VLOG-01 to VLOG-03, matching the keys in buildVlogCategories.
    talents.add(new Talent("TAL-VLOG", context.getString(ResourceIds.talentVlog), buildVlogCategories(context),
    new Talent.Role[] {
        new Talent.Role("VLOG-01", context.getString(ResourceIds.roleVlog01)),
        new Talent.Role("VLOG-02", context.getString(ResourceIds.roleVlog02)),
        new Talent.Role("VLOG-03", context.getString(ResourceIds.roleVlog03))
    }));
    // SOC gets four roles, SOC-01 to SOC-04. SOC-04 is the key SOC-CAT-07 is built on.
    talents.add(new Talent("TAL-SOC", context.getString(ResourceIds.talentSoc), buildSocCategories(context),
    new Talent.Role[] {
        new Talent.Role("SOC-01", context.getString(ResourceIds.roleSoc01)),
        new Talent.Role("SOC-02", context.getString(ResourceIds.roleSoc02)),
        new Talent.Role("SOC-03", context.getString(ResourceIds.roleSoc03)),
        new Talent.Role("SOC-04", context.getString(ResourceIds.roleSoc04))
    }));
    // ART is added last, so it is the final element of getTalents. Its roles ART-01 to ART-04
    // cover every key buildArtCategories uses.
    talents.add(new Talent("TAL-ART", context.getString(ResourceIds.talentArt), buildArtCategories(context),
    new Talent.Role[] {
        new Talent.Role("ART-01", context.getString(ResourceIds.roleArt01)),
        new Talent.Role("ART-02", context.getString(ResourceIds.roleArt02)),
        new Talent.Role("ART-03", context.getString(ResourceIds.roleArt03)),
        new Talent.Role("ART-04", context.getString(ResourceIds.roleArt04))
    }));
  }
}
