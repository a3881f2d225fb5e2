/*
 * Builds and serves a fixed table of education entries. populate fills an ordered list with
 * Education objects whose display names are read from the supplied Android Context, then indexes
 * those same objects by id in a map. Each entry names at most one prerequisite as an id string,
 * and EDU-000 names none, so the prerequisites form a tree that callers can walk upward through
 * getById. getInstance creates one shared instance on first use. Until populate has run, the list
 * is empty and every lookup returns null.
 */
package app.catalog;

import android.content.Context;

import app.ids.ResourceIds;
import app.core.Logger;
import app.game.Education;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds one list and one id map over the same Education objects. Within this class only populate
 * writes to them, so they agree as long as callers do not change the list returned by
 * getQualifications.
 */
public class EducationCatalog
{
    /**
     * Created on the first getInstance call and kept afterwards. populate fills this one object in
     * place rather than replacing it.
     */
    private static EducationCatalog instance = null;
    /**
     * Raw ArrayList kept in the order entries are added in populate: compulsory, courses,
     * diplomas, teaching, bachelor, master, then doctorate. This is not prerequisite order,
     * because EDU-AVI-01 is added before the EDU-BA-ENG entry it depends on.
     */
    final ArrayList qualifications = new ArrayList();
    /**
     * Maps each id string to the Education object held in the list. It is filled only at the end
     * of populate. If two entries shared an id, the later one in the list would win, because put
     * overwrites.
     */
    final HashMap qualificationsById = new HashMap();

    /**
     * Returns the same instance on every call. The first call builds it with empty collections, so
     * populate must still run before any data can be read.
     */
    public static EducationCatalog getInstance ()
    {
        if (instance == null)
        {
            instance = new EducationCatalog();
        }

        return instance;
    }

    /**
     * Finds an entry by its exact id string. It returns null for an unknown id or when populate
     * has not run yet, so a caller walking a prerequisite chain must stop at null; EDU-000 is the
     * entry whose prerequisite is null.
     */
    public Education getById (String id)
    {
        // Every lookup is logged as non-fatal before the map is read, including misses. A null id
        // is logged as the text null.
        Logger.logNonFatal("getDefaultFromId [Edu] [" + id + "]");
        // HashMap accepts a null key, so a null id returns null instead of throwing.
        return (Education) qualificationsById.get(id);
    }

    /**
     * Returns the live list, not a copy. A later populate call clears and refills the very list a
     * caller is holding. Changes a caller makes to it are not reflected in the id map.
     */
    public ArrayList getQualifications ()
    {
        return qualifications;
    }

    /**
     * Must run before any lookup. The Context is used only to read display strings through
     * getString. Calling it again discards the old entries and rebuilds both collections,
     * re-reading every string from the context passed this time.
     */
    public void populate (Context context)
    {
        // Clearing first stops a repeat call from doubling the list. The map is cleared
        // separately, only after the new list is complete.
        qualifications.clear();

        //  Compulsory education
        //  Prerequisites: none.
        qualifications.add(new Education("EDU-000", context.getString(ResourceIds.edu_000), Education.Level.COMPULSORY, 12, 0, null));

        //  Prerequisites: EDU-000
        qualifications.add(new Education("EDU-001", context.getString(ResourceIds.edu_001), Education.Level.COMPULSORY, 24, 0, "EDU-000"));

        //  Courses
        Education customerBasics = new Education("EDU-CUST-01", context.getString(ResourceIds.edu_cust_01), Education.Level.COURSE, 6, 90, "EDU-000");
        // Each Education call passes an id, a localized name, a level, two integers and a
        // prerequisite id. The prerequisite is just a string, so the entry it names does not have
        // to be created earlier in this method. Every prerequisite id in this table matches an
        // entry defined somewhere in it.
        qualifications.add(customerBasics);
        Education defenceBasics = new Education("EDU-DEFENCE", context.getString(ResourceIds.edu_defence), Education.Level.COURSE, 12, 90, "EDU-000");
        qualifications.add(defenceBasics);
        Education graphicDesign = new Education("EDU-DESIGN", context.getString(ResourceIds.edu_design), Education.Level.COURSE, 12, 100, "EDU-001");
        qualifications.add(graphicDesign);
        Education photographyBasics = new Education("EDU-PHOTOGRAPHY", context.getString(ResourceIds.edu_photography), Education.Level.COURSE, 12, 80, "EDU-000");
        qualifications.add(photographyBasics);
        Education webDevelopment = new Education("EDU-WEB", context.getString(ResourceIds.edu_web), Education.Level.COURSE, 12, 100, "EDU-000");
        qualifications.add(webDevelopment);
        Education licenseToDrive = new Education("EDU-DRIVE", context.getString(ResourceIds.edu_drive), Education.Level.COURSE, 6, 120, "EDU-000");
        qualifications.add(licenseToDrive);
        // Depends on EDU-BA-ENG, which is added further down in the bachelor block. This works
        // because the map is built only after the whole list exists, so moving these blocks around
        // does not break lookups.
        Education aviationLvl1 = new Education("EDU-AVI-01", context.getString(ResourceIds.edu_avi_01), Education.Level.COURSE, 36, 300, "EDU-BA-ENG");
        qualifications.add(aviationLvl1);
        // Aviation forms a chain: EDU-AVI-03 needs EDU-AVI-02, which needs EDU-AVI-01, then
        // EDU-BA-ENG, then EDU-001, then EDU-000. That is six entries in all, ending at the one
        // whose prerequisite is null.
        Education aviationLvl2 = new Education("EDU-AVI-02", context.getString(ResourceIds.edu_avi_02), Education.Level.COURSE, 24, 500, "EDU-AVI-01");
        qualifications.add(aviationLvl2);
        Education aviationLvl3 = new Education("EDU-AVI-03", context.getString(ResourceIds.edu_avi_03), Education.Level.COURSE, 24, 700, "EDU-AVI-02");
        qualifications.add(aviationLvl3);

        //  Diplomas
        Education hairdressingQualification = new Education("EDU-HAIR-01", context.getString(ResourceIds.edu_hair_01), Education.Level.DIPLOMA, 12, 30, "EDU-000");
        qualifications.add(hairdressingQualification);
        // Each higher level names the level before it, so EDU-HAIR-03 reaches EDU-000 through
        // EDU-HAIR-02 and EDU-HAIR-01. The security, HR and cooking groups below follow the same
        // pattern.
        Education hairdressingQualificationLvl2 = new Education("EDU-HAIR-02", context.getString(ResourceIds.edu_hair_02), Education.Level.DIPLOMA, 12, 50, "EDU-HAIR-01");
        qualifications.add(hairdressingQualificationLvl2);
        Education hairdressingQualificationLvl3 = new Education("EDU-HAIR-03", context.getString(ResourceIds.edu_hair_03), Education.Level.DIPLOMA, 12, 80, "EDU-HAIR-02");
        qualifications.add(hairdressingQualificationLvl3);
        Education cyberSecurityQualification = new Education("EDU-SAFE-01", context.getString(ResourceIds.edu_safe_01), Education.Level.DIPLOMA, 12, 80, "EDU-000");
        qualifications.add(cyberSecurityQualification);
        Education cyberSecurityQualificationLvl2 = new Education("EDU-SAFE-02", context.getString(ResourceIds.edu_safe_02), Education.Level.DIPLOMA, 12, 110, "EDU-SAFE-01");
        qualifications.add(cyberSecurityQualificationLvl2);
        Education cyberSecurityQualificationLvl3 = new Education("EDU-SAFE-03", context.getString(ResourceIds.edu_safe_03), Education.Level.DIPLOMA, 12, 150, "EDU-SAFE-02");
        qualifications.add(cyberSecurityQualificationLvl3);
        Education humanResourcesQualification = new Education("EDU-HR-01", context.getString(ResourceIds.edu_hr_01), Education.Level.DIPLOMA, 12, 50, "EDU-000");
        qualifications.add(humanResourcesQualification);
        Education humanResourcesQualificationLvl2 = new Education("EDU-HR-02", context.getString(ResourceIds.edu_hr_02), Education.Level.DIPLOMA, 12, 90, "EDU-HR-01");
        qualifications.add(humanResourcesQualificationLvl2);
        Education humanResourcesQualificationLvl3 = new Education("EDU-HR-03", context.getString(ResourceIds.edu_hr_03), Education.Level.DIPLOMA, 12, 140, "EDU-HR-02");
        qualifications.add(humanResourcesQualificationLvl3);
        Education cookingQualification = new Education("EDU-COOK-01", context.getString(ResourceIds.edu_cook_01), Education.Level.DIPLOMA, 12, 80, "EDU-000");
        qualifications.add(cookingQualification);
        Education cookingQualificationLvl2 = new Education("EDU-COOK-02", context.getString(ResourceIds.edu_cook_02), Education.Level.DIPLOMA, 12, 100, "EDU-COOK-01");
        qualifications.add(cookingQualificationLvl2);
        Education cookingQualificationLvl3 = new Education("EDU-COOK-03", context.getString(ResourceIds.edu_cook_03), Education.Level.DIPLOMA, 12, 180, "EDU-COOK-02");
        qualifications.add(cookingQualificationLvl3);
        Education personalTrainerQualification = new Education("EDU-PT-001", context.getString(ResourceIds.edu_pt_001), Education.Level.DIPLOMA, 12, 150, "EDU-001");
        qualifications.add(personalTrainerQualification);
        Education personalTrainerQualificationLvl2 = new Education("EDU-PT-002", context.getString(ResourceIds.edu_pt_002), Education.Level.DIPLOMA, 12, 180, "EDU-PT-001");
        qualifications.add(personalTrainerQualificationLvl2);
        // Branches off the middle of the security chain. Reaching EDU-ELEC takes EDU-000, then
        // EDU-SAFE-01, then EDU-SAFE-02. EDU-PLUMB, just below, hangs off EDU-SAFE-01 instead.
        Education electricianQualification = new Education("EDU-ELEC", context.getString(ResourceIds.edu_elec), Education.Level.DIPLOMA, 24, 140, "EDU-SAFE-02");
        qualifications.add(electricianQualification);
        Education plumbQualification = new Education("EDU-PLUMB", context.getString(ResourceIds.edu_plumb), Education.Level.DIPLOMA, 12, 100, "EDU-SAFE-01");
        qualifications.add(plumbQualification);
        Education nailDesignQualification = new Education("EDU-NAIL", context.getString(ResourceIds.edu_nail), Education.Level.DIPLOMA, 12, 60, "EDU-001");
        qualifications.add(nailDesignQualification);
        Education beautyTherapyQualification = new Education("EDU-BEAUTY", context.getString(ResourceIds.edu_beauty), Education.Level.DIPLOMA, 12, 70, "EDU-001");
        qualifications.add(beautyTherapyQualification);
        Education jewelleryDesignQualification = new Education("EDU-JEWEL", context.getString(ResourceIds.edu_jewel), Education.Level.DIPLOMA, 24, 90, "EDU-001");
        qualifications.add(jewelleryDesignQualification);
        Education secureDocsQualification = new Education("EDU-SECURE", context.getString(ResourceIds.edu_secure), Education.Level.DIPLOMA, 24, 100, "EDU-001");
        qualifications.add(secureDocsQualification);
        // The second level below names this entry's id. The two espionage entries have 700 and
        // 2000 as their second integer, and 2000 is the largest value in that position anywhere in
        // the table.
        Education espionageQualificationLvl1 = new Education("EDU-ESPIONAGE-01", context.getString(ResourceIds.edu_espionage_01), Education.Level.DIPLOMA, 24, 700, "EDU-001");
        qualifications.add(espionageQualificationLvl1);
        Education espionageQualificationLvl2 = new Education("EDU-ESPIONAGE-02", context.getString(ResourceIds.edu_espionage_02), Education.Level.DIPLOMA, 24, 2000, "EDU-ESPIONAGE-01");
        qualifications.add(espionageQualificationLvl2);
        Education publicAffairsQualification = new Education("EDU-PUBLIC-01", context.getString(ResourceIds.edu_public_01), Education.Level.DIPLOMA, 24, 160, "EDU-000");
        qualifications.add(publicAffairsQualification);

        //  Teaching qualifications
        //  Prerequisites: EDU-BA-ENG, then each previous level
        Education pgceQualification = new Education("EDU-PGCE", context.getString(ResourceIds.edu_pgce), Education.Level.EDUCATION, 12, 120, "EDU-BA-ENG");
        qualifications.add(pgceQualification);
        // The full path above EDU-NPQEL runs EDU-NPQSL, EDU-NPQML, EDU-PGCE, EDU-BA-ENG, EDU-001
        // and then EDU-000, so renaming any one of these ids cuts off every entry above it.
        Education npqmlQualification = new Education("EDU-NPQML", context.getString(ResourceIds.edu_npqml), Education.Level.EDUCATION, 24, 140, "EDU-PGCE");
        qualifications.add(npqmlQualification);
        Education npqslQualification = new Education("EDU-NPQSL", context.getString(ResourceIds.edu_npqsl), Education.Level.EDUCATION, 24, 200, "EDU-NPQML");
        qualifications.add(npqslQualification);
        Education npqelQualification = new Education("EDU-NPQEL", context.getString(ResourceIds.edu_npqel), Education.Level.EDUCATION, 24, 260, "EDU-NPQSL");
        qualifications.add(npqelQualification);

        //  Bachelor Degrees (BA)
        //  Prerequisites: EDU-001
        Education journalismQualification = new Education("EDU-BA-JOUR", context.getString(ResourceIds.edu_ba_jour), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(journalismQualification);
        Education baIntQualification = new Education("EDU-BA-INT", context.getString(ResourceIds.edu_ba_int), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(baIntQualification);
        Education mediaQualification = new Education("EDU-BA-MEDIA", context.getString(ResourceIds.edu_ba_media), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(mediaQualification);
        // EDU-BA-ENG is the shared root of three branches: the English master, the teaching
        // qualifications and the aviation courses. Changing this id would leave those prerequisite
        // strings matching no key, and getById would return null for them.
        Education languageQualification = new Education("EDU-BA-ENG", context.getString(ResourceIds.edu_ba_eng), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(languageQualification);
        Education csQualification = new Education("EDU-BA-CS", context.getString(ResourceIds.edu_ba_cs), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(csQualification);
        Education criminologyQualification = new Education("EDU-BA-CRIME", context.getString(ResourceIds.edu_ba_crime), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(criminologyQualification);
        Education lawQualification = new Education("EDU-BA-LAW", context.getString(ResourceIds.edu_ba_law), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(lawQualification);
        Education physicsQualification = new Education("EDU-BA-PHYS", context.getString(ResourceIds.edu_ba_phys), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(physicsQualification);
        Education biologyQualification = new Education("EDU-BA-BIO", context.getString(ResourceIds.edu_ba_bio), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(biologyQualification);
        Education chemistryQualification = new Education("EDU-BA-CHEM", context.getString(ResourceIds.edu_ba_chem), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(chemistryQualification);
        Education mathematicsQualification = new Education("EDU-BA-MATH", context.getString(ResourceIds.edu_ba_math), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(mathematicsQualification);
        Education businessQualification = new Education("EDU-BA-BUS", context.getString(ResourceIds.edu_ba_bus), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(businessQualification);
        Education psychologyQualification = new Education("EDU-BA-PSY", context.getString(ResourceIds.edu_ba_psy), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(psychologyQualification);
        // Dentistry and medicine carry 60 in the first integer position, where the other bachelor
        // entries carry 36. Their master entries below likewise carry 24 where most others carry
        // 12.
        Education dentistryQualification = new Education("EDU-BA-DEN", context.getString(ResourceIds.edu_ba_den), Education.Level.BACHELOR, 60, 200, "EDU-001");
        qualifications.add(dentistryQualification);
        Education medicineQualification = new Education("EDU-BA-DOC", context.getString(ResourceIds.edu_ba_doc), Education.Level.BACHELOR, 60, 200, "EDU-001");
        qualifications.add(medicineQualification);
        Education constructionQualification = new Education("EDU-BA-CON", context.getString(ResourceIds.edu_ba_con), Education.Level.BACHELOR, 36, 200, "EDU-001");
        qualifications.add(constructionQualification);

        //  Master Degrees (MA)
        //  Prerequisites: EDU-BA-XXX
        Education mediaMaQualification = new Education("EDU-MA-JOUR", context.getString(ResourceIds.edu_ma_jour), Education.Level.MASTER, 36, 250, "EDU-BA-JOUR");
        // EDU-MA-JOUR carries 36 in the first integer position, unlike the 12 or 24 of the other
        // masters. EDU-BA-INT and EDU-BA-MEDIA are named as a prerequisite by no entry in this
        // table.
        qualifications.add(mediaMaQualification);
        Education languageMaQualification = new Education("EDU-MA-ENG", context.getString(ResourceIds.edu_ma_eng), Education.Level.MASTER, 12, 250, "EDU-BA-ENG");
        qualifications.add(languageMaQualification);
        Education csMaQualification = new Education("EDU-MA-CS", context.getString(ResourceIds.edu_ma_cs), Education.Level.MASTER, 12, 250, "EDU-BA-CS");
        qualifications.add(csMaQualification);
        // A prerequisite can be shared: EDU-MA-CS and EDU-MA-GAME both name EDU-BA-CS. Each entry
        // still points to a single parent, so walking upward from any entry follows exactly one
        // path.
        Education computerGameDesignMaQualification = new Education("EDU-MA-GAME", context.getString(ResourceIds.edu_ma_game), Education.Level.MASTER, 12, 250, "EDU-BA-CS");
        qualifications.add(computerGameDesignMaQualification);
        Education criminologyMaQualification = new Education("EDU-MA-CRIME", context.getString(ResourceIds.edu_ma_crime), Education.Level.MASTER, 12, 250, "EDU-BA-CRIME");
        qualifications.add(criminologyMaQualification);
        Education lawMaQualification = new Education("EDU-MA-LAW", context.getString(ResourceIds.edu_ma_law), Education.Level.MASTER, 12, 250, "EDU-BA-LAW");
        qualifications.add(lawMaQualification);
        Education physicsMaQualification = new Education("EDU-MA-PHYS", context.getString(ResourceIds.edu_ma_phys), Education.Level.MASTER, 12, 250, "EDU-BA-PHYS");
        qualifications.add(physicsMaQualification);
        Education biologyMaQualification = new Education("EDU-MA-BIO", context.getString(ResourceIds.edu_ma_bio), Education.Level.MASTER, 12, 250, "EDU-BA-BIO");
        qualifications.add(biologyMaQualification);
        Education chemistryMaQualification = new Education("EDU-MA-CHEM", context.getString(ResourceIds.edu_ma_chem), Education.Level.MASTER, 12, 250, "EDU-BA-CHEM");
        qualifications.add(chemistryMaQualification);
        Education mathematicsMaQualification = new Education("EDU-MA-MATH", context.getString(ResourceIds.edu_ma_math), Education.Level.MASTER, 12, 250, "EDU-BA-MATH");
        qualifications.add(mathematicsMaQualification);
        Education businessMaQualification = new Education("EDU-MA-BUS", context.getString(ResourceIds.edu_ma_bus), Education.Level.MASTER, 12, 250, "EDU-BA-BUS");
        qualifications.add(businessMaQualification);
        Education psychologyMaQualification = new Education("EDU-MA-PSY", context.getString(ResourceIds.edu_ma_psy), Education.Level.MASTER, 12, 250, "EDU-BA-PSY");
        qualifications.add(psychologyMaQualification);
        Education dentistryMaQualification = new Education("EDU-MA-DEN", context.getString(ResourceIds.edu_ma_den), Education.Level.MASTER, 24, 250, "EDU-BA-DEN");
        qualifications.add(dentistryMaQualification);
        Education medicineMaQualification = new Education("EDU-MA-DOC", context.getString(ResourceIds.edu_ma_doc), Education.Level.MASTER, 24, 250, "EDU-BA-DOC");
        qualifications.add(medicineMaQualification);
        Education constructionMaQualification = new Education("EDU-MA-CON", context.getString(ResourceIds.edu_ma_con), Education.Level.MASTER, 12, 250, "EDU-BA-CON");
        qualifications.add(constructionMaQualification);

        //  Doctorate Degrees (PhD)
        //  Prerequisites: EDU-MA-XXX
        Education languagePhDQualification = new Education("EDU-PHD-ENG", context.getString(ResourceIds.edu_phd_eng), Education.Level.DOCTORATE, 36, 250, "EDU-MA-ENG");
        qualifications.add(languagePhDQualification);
        Education csPhDQualification = new Education("EDU-PHD-CS", context.getString(ResourceIds.edu_phd_cs), Education.Level.DOCTORATE, 36, 350, "EDU-MA-CS");
        qualifications.add(csPhDQualification);
        Education criminologyPhDQualification = new Education("EDU-PHD-CRIME", context.getString(ResourceIds.edu_phd_crime), Education.Level.DOCTORATE, 36, 350, "EDU-MA-CRIME");
        qualifications.add(criminologyPhDQualification);
        Education lawPhDQualification = new Education("EDU-PHD-LAW", context.getString(ResourceIds.edu_phd_law), Education.Level.DOCTORATE, 36, 350, "EDU-MA-LAW");
        qualifications.add(lawPhDQualification);
        Education physicsPhDQualification = new Education("EDU-PHD-PHYS", context.getString(ResourceIds.edu_phd_phys), Education.Level.DOCTORATE, 36, 350, "EDU-MA-PHYS");
        qualifications.add(physicsPhDQualification);
        // EDU-PHD-PHYS, EDU-PHD-ROCK and EDU-PHD-NUC all name EDU-MA-PHYS, just as EDU-PHD-DOC and
        // EDU-PHD-SUR below both name EDU-MA-DOC. Removing either master entry would orphan
        // several doctorates at once.
        Education geologyPhDQualification = new Education("EDU-PHD-ROCK", context.getString(ResourceIds.edu_phd_rock), Education.Level.DOCTORATE, 36, 350, "EDU-MA-PHYS");
        qualifications.add(geologyPhDQualification);
        Education nuclearPhysicsPhDQualification = new Education("EDU-PHD-NUC", context.getString(ResourceIds.edu_phd_nuc), Education.Level.DOCTORATE, 36, 350, "EDU-MA-PHYS");
        qualifications.add(nuclearPhysicsPhDQualification);
        Education biologyPhDQualification = new Education("EDU-PHD-BIO", context.getString(ResourceIds.edu_phd_bio), Education.Level.DOCTORATE, 36, 350, "EDU-MA-BIO");
        qualifications.add(biologyPhDQualification);
        Education chemistryPhDQualification = new Education("EDU-PHD-CHEM", context.getString(ResourceIds.edu_phd_chem), Education.Level.DOCTORATE, 36, 350, "EDU-MA-CHEM");
        qualifications.add(chemistryPhDQualification);
        Education mathematicsPhDQualification = new Education("EDU-PHD-MATH", context.getString(ResourceIds.edu_phd_math), Education.Level.DOCTORATE, 36, 350, "EDU-MA-MATH");
        qualifications.add(mathematicsPhDQualification);
        Education businessPhDQualification = new Education("EDU-PHD-BUS", context.getString(ResourceIds.edu_phd_bus), Education.Level.DOCTORATE, 36, 350, "EDU-MA-BUS");
        qualifications.add(businessPhDQualification);
        Education medicinePhDQualification = new Education("EDU-PHD-DOC", context.getString(ResourceIds.edu_phd_doc), Education.Level.DOCTORATE, 36, 350, "EDU-MA-DOC");
        qualifications.add(medicinePhDQualification);
        Education nursingPhDQualification = new Education("EDU-PHD-SUR", context.getString(ResourceIds.edu_phd_sur), Education.Level.DOCTORATE, 36, 350, "EDU-MA-DOC");
        qualifications.add(nursingPhDQualification);

        // On a repeat call, the map still holds the previous run's objects until this line, so a
        // getById made during the rebuild returns old entries. Filling it only after the list is
        // complete ensures forward-referenced entries are indexed too.
        qualificationsById.clear();
        for (Object entry : qualifications)
        {
            // The list was cleared at the start, and everything added since was created above as
            // an Education, so this cast always succeeds.
            Education qualification = (Education) entry;
            // Keys on the public id field. All ids in this table are distinct, so the map ends up
            // with exactly one key per list entry.
            qualificationsById.put(qualification.id, qualification);
        }
    }
}
