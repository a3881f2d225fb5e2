/*
 * Links talent definitions in the catalog to the per-save Adult records in state.talents, and runs
 * timed jobs on them. startTalent creates a record, or adds any skills missing from an existing
 * one. startTalentJob stamps the active job and its start day. checkTalentProgress finishes jobs
 * once their cooldown has passed. finishJob pays the reward, raises the matching skill, may record
 * a life event, and logs the job id as an output that later jobs can require and consume.
 * markTalentDone sets boostedOutput, which raises the next finished job's cash and skill gain and
 * is cleared when that job ends. Skill levels are looked up by skill id across every record, not
 * only the talent's own.
 */
package app.sim;

import android.content.Context;

import app.catalog.ShopCatalog3;
import app.catalog.TalentCatalog;
import app.core.Logger;
import app.game.Adult;
import app.game.TalentJob;
import app.game.LifeEvent;
import app.game.Notification;
import app.game.Talent;
import app.game.Template;
import app.ids.ResourceIds;

import java.util.ArrayList;

/**
 * Stateless service that resolves catalog definitions (Talent, Template, TalentJob) against per-save
 * Adult records, matched by talent id == adultId.
 */
public class TalentManager {

    private static final String TAG = TalentManager.class.getSimpleName();

    private static TalentManager instance = null;

    public static TalentManager getInstance() {

        if (instance == null)
            instance = new TalentManager();

        return instance;
    }

    /**
     * Searches talents, then their templates, then each template's options, and returns the talent
     * owning the first option whose id matches; null when no option does.
     */
    public Talent findTalentOwner(TalentJob selectedJob) {

        for (Talent talent : (ArrayList<Talent>) TalentCatalog.getInstance().getTalents()) {

            for (Template category : talent.templates) {

                for (TalentJob job : category.options) {

                    if (job.id.equals(selectedJob.id))
                        return talent;

                }
            }
        }

        return null;
    }

    public String getTalentProgress(GameState state, Talent talent) {

        Adult adultState = findTalentState(state, talent);
        if (adultState != null)
            return adultState.getTalentLevelText();

        // Empty text when the talent has no record in this save.
        return "";
    }

    /**
     * Uses the first skill with the role's id found in any record, so a null role or a skill
     * absent from every record is not handled the same way: the first throws, the second yields 0.
     */
    public double getSkillLevel(GameState state, Talent.Role skillDef) {

        Adult.Skill skill = findTalentSkill(state, skillDef);
        if (skill != null)
            return skill.getLevelFraction();

        return 0;
    }

    public String getSkillName(String skillId) {

        // The id must exist in the catalog, since the lookup result is dereferenced directly.
        Talent.Role skillDef = findSkillDef(skillId);
        return skillDef.name;
    }

    /**
     * Three outcomes: not started, started with an active job (busy), or started with none (idle).
     */
    public String getTalentStatus(Context context, GameState state, Talent talent) {

        if (isTalentStarted(state, talent)) {

            if (hasActiveJob(state, talent))
                return context.getString(ResourceIds.talentBusyText);
            else
                return context.getString(ResourceIds.talentIdleText);
        }else{

            return context.getString(ResourceIds.talentNotStartedText);
        }
    }

    public boolean hasActiveJob(GameState state, Talent talent) {

        for (Adult adult : state.talents) {

            if (talent.id.equals(adult.adultId))
            {
                if (adult.activeJob != null)
                    return true;
            }
        }

        return false;
    }

    /**
     * Adds the gain to every skill with this id in every record, not just one talent's.
     */
    public void improveSkill(GameState state, String skillId, int gain) {

        for (Adult adult : state.talents) {

            for (Adult.Skill skill : adult.skills) {

                if (skill.skillId.equals(skillId)) {

                    skill.addLevel(gain);
                }
            }
        }
    }

    public boolean isCategoryUnlocked(GameState state, Template category) {

        Logger.debug(TAG, "isCategoryUnlocked [" + category.name + "]");

        // counters maps skill id to a minimum level fraction; all must be met, so an empty map
        // leaves the category unlocked. A minimum of 2 with level 1.5 locks it.
        for (String skillId : category.counters.keySet()) {

            Talent.Role skillDef = findSkillDef(skillId);
            double level = getSkillLevel(state, skillDef);

            if (level < category.counters.get(skillId)) {

                Logger.debug(TAG, "category locked - skill [" + skillDef.name + "] level[" + level + "] < min [" + category.counters.get(skillId) + "]");

                // not enough skill
                return false;
            }
        }

        Logger.debug(TAG, "category unlocked");

        return true;
    }

    public boolean isTalentJobAvailable(GameState state, TalentJob job) {

        // When the job's talent is known, the talent must be started and idle. A job missing from
        // the catalog skips these checks and is judged on skill alone.
        Talent talent = findTalentForJob(job);

        if (talent != null) {

            Adult adultState = findTalentState(state, talent);

            if (adultState != null && adultState.activeJob != null)
                return false;

            if (adultState == null)
                return false;
        }

        return meetsSkillRequirement(state, job);
    }

    public boolean isTalentFinished(GameState state, Talent talent) {

        Adult adultState = findTalentState(state, talent);
        if (adultState != null)
            return adultState.boostedOutput;

        return false;
    }

    public boolean isTalentBusy(GameState state, Talent talent) {

        Adult adultState = findTalentState(state, talent);
        if (adultState != null)
            return adultState.activeJob != null;

        return false;
    }

    // ==========================
    // JOB CHECK
    // ==========================

    public void checkTalentProgress(Context context, GameState state) {

        Logger.debug(TAG, "checkTalents");

        for (Adult adult : state.talents) {

            if (adult.activeJob != null) {

                TalentJob job = findJobById(adult.activeJob);

                // An active job id no longer found in the catalog is dropped without reward.
                if (job == null) {
                    adult.activeJob = null;
                    continue;
                }

                // The test is strict: a job with cooldownDays 5 started on day 10 is still running
                // on day 15 and finishes on day 16, when 16 - 10 = 6.
                if (state.getDay().getValue() - adult.activeJobStartDay > job.cooldownDays) {

                    finishJob(context, state, adult, job);
                }
            }
        }
    }

    // ==========================
    // JOB START
    // ==========================

    public void startTalentJob(GameState state, TalentJob job) {

        Logger.debug(TAG, "startTalentJob");

        // No busy, skill or output checks happen here; those live in isTalentJobAvailable and
        // canStartJob. A job already active on the record is overwritten.
        Talent talent = findTalentForJob(job);
        if (talent == null)
            return;

        Adult adult = findTalentState(state, talent);
        if (adult == null)
            return;

        Logger.debug(TAG, "startTalentJob success");

        adult.activeJob = job.id;
        adult.activeJobStartDay = state.getDay().getValue();

        // consume logged output if required
        if (job.requiredOutput != null) {

            // The required output, a job id logged by an earlier finished job, is used up when
            // this job starts.
            if (adult.loggedOutputs.contains(job.requiredOutput)) {
                adult.loggedOutputs.remove(job.requiredOutput);
            }
        }
    }

    // ==========================
    // FINISH JOB
    // ==========================

    private void finishJob(Context context, GameState state, Adult adult, TalentJob job) {

        Logger.debug(TAG, "finish job [" + job.title + "] in talent[" + adult.adultId + "]");

        // reward
        boolean bonus = adult.boostedOutput;
        // A boosted finish pays 110 percent truncated: reward 75 gives 82. A boosted job with
        // reward 0 pays a flat 50.
        if (bonus) {
            if (job.reward == 0)
                state.addCash(50);
            else
                state.addCash((int) (job.reward * 1.10));
        } else {
            state.addCash(job.reward);
        }

        // Captured before the skill gain so a whole-level crossing can be detected afterward.
        double talentLevelBefore = adult.computeTalentLevel();

        // clear state
        adult.activeJob = null;
        adult.activeJobStartDay = 0;
        adult.boostedOutput = false;

        // skill gain
        if (job.skillId != null) {

            for (Adult.Skill skill : adult.skills) {

                if (skill.skillId.equals(job.skillId)) {

                    // gain, raised when boosted
                    if (bonus)
                        skill.addLevel((int) (job.skillGain * 1.5));
                    else
                        skill.addLevel(job.skillGain);

                    Logger.debug(TAG, "skill [" + skill.skillId + "] improved[" + job.skillGain + "] now[" + skill.level + "]");

                    Talent talent = findTalentDef(adult);
                    if (talent != null) {

                        String title = context.getString(ResourceIds.skillImprovedTitle, talent.name);
                        String body = context.getString(ResourceIds.skillImprovedBody, job.title);
                        Notification msg = new Notification(title, body, state.getDay().getValue() + 21);
                        state.postInboxMessage(msg);
                    }

                    double talentLevelAfter = adult.computeTalentLevel();

                    Logger.debug(TAG, "talent level before[" + talentLevelBefore + "] after[" + talentLevelAfter + "]");

                    // Only the integer part counts: 1.8 to 2.1 records a life event for level 2,
                    // while 2.1 to 2.9 records none.
                    if ((int) talentLevelBefore < (int) talentLevelAfter) {

                        LifeEvent event = new LifeEvent().setTalentWithValue(context, state.getDay().getValue(), talent, (int) talentLevelAfter);

                        state.getPlayer().addLifeEvent(event);
                    }
                }
            }
        }

        // output logging
        if (job.logsOutput) {
            adult.loggedOutputs.add(job.id);
        }
    }

    // ==========================
    // HELPERS
    // ==========================

    private Talent.Role findSkillDef(String skillId) {

        // Returns the first role with this skill id across all talents, or null.
        for (Talent talent : (ArrayList<Talent>) TalentCatalog.getInstance().getTalents()) {
            for (Talent.Role skill : talent.roles) {
                if (skill.skillId.equals(skillId))
                    return skill;
            }
        }

        return null;
    }

    private Adult.Skill findTalentSkill(GameState state, Talent.Role skillDef) {

        // Returns the first matching skill from any record; skillDef must not be null.
        for (Adult adult : state.talents) {

            for (Adult.Skill skill : adult.skills) {

                if (skillDef.skillId.equals(skill.skillId))

                    return skill;
            }
        }

        return null;
    }

    private Talent findTalentForJob(TalentJob job) {

        for (Talent talent : (ArrayList<Talent>) TalentCatalog.getInstance().getTalents()) {

            for (Template category : talent.templates) {

                for (TalentJob option : category.options) {

                    if (option.id.equals(job.id))
                        return talent;
                }
            }
        }

        return null;
    }

    public Template findCategoryById(String categoryId) {

        for (Talent talent : (ArrayList<Talent>) TalentCatalog.getInstance().getTalents()) {

            for (Template category : talent.templates) {

                // Matches on the template's name, not a separate id field.
                if (category.name.equals(categoryId))
                    return category;
            }
        }

        return null;
    }

    public TalentJob findJobById(String jobId) {

        for (Talent talent : (ArrayList<Talent>) TalentCatalog.getInstance().getTalents()) {

            for (Template category : talent.templates) {

                for (TalentJob job : category.options) {

                    if (job.id.equals(jobId))
                        return job;
                }
            }
        }

        return null;
    }

    private Talent findTalentDef(Adult adult) {

        for (Talent talent : (ArrayList<Talent>) TalentCatalog.getInstance().getTalents()) {

            if (talent.id.equals(adult.adultId))

                return talent;
        }

        return null;
    }

    public Adult findTalentState(GameState state, Talent talent) {

        for (Adult adult : state.talents) {

            if (talent.id.equals(adult.adultId))

                return adult;
        }

        return null;
    }

    private boolean hasStartedTalent(GameState state, Talent talent) {

        for (Adult adult : state.talents) {
            // Same test as isTalentStarted with the equals call reversed, so here each record's
            // adultId must be non-null.
            if (adult.adultId.equals(talent.id))
                return true;
        }

        return false;
    }

    public boolean isTalentStarted(GameState state, Talent def) {

        for (Adult adult : state.talents) {

            if (def.id.equals(adult.adultId))
                return true;
        }

        return false;
    }

    public void startTalent(Context context, GameState state, Talent def) {

        Logger.debug(TAG, "startTalent");

        // An existing record gains a fresh skill for each role it lacks, with no life event; an
        // unseen talent gets a new record built from its roles and a life event.
        if (hasStartedTalent(state, def)) {

            Logger.debug(TAG, "startTalent already started");

            for (Adult adult : state.talents) {

                if (adult.adultId.equals(def.id)) {

                    for (Talent.Role skillDef : def.roles) {

                        boolean hasskill = false;

                        for (Adult.Skill skill : adult.skills) {

                            if (skill.skillId.equals(skillDef.skillId))
                                hasskill = true;
                        }

                        if (hasskill == false) {

                            Logger.debug(TAG, "startTalent already started. added new skill [" + skillDef.skillId + "]");
                            adult.skills.add(new Adult.Skill(skillDef.skillId));
                        }
                    }
                }
            }

        } else {

            Adult adult = new Adult(def.id, def.roles);
            state.talents.add(adult);

            LifeEvent e = new LifeEvent().setTalent(context, state.getDay().getValue(), def);
            state.getPlayer().addLifeEvent(e);

            Logger.debug(TAG, "startTalent  started. added new talent [" + def.id + "]");
        }
    }

    public String getCurrentJobTitle(Context context, GameState state, Talent talent) {

        Adult adultState = findTalentState(state, talent);

        if (adultState != null && adultState.activeJob != null) {

            TalentJob job = findJobById(adultState.activeJob);
            if (job != null)
                return job.title;
        }

        // Idle text covers three cases: no record, no active job, or an active job id not in the
        // catalog.
        return context.getString(ResourceIds.talentIdleText);
    }

    public boolean canStartJob(GameState state, TalentJob job) {

        // A required shop item must be owned before anything else is checked.
        if (job.requiredShopItem != null) {

            boolean hasItem = PurchaseManager.getInstance().hasShopItem(state, ShopCatalog3.getInstance().getDefaultFromId(job.requiredShopItem));
            if (hasItem == false)
                return false;
        }

        if (meetsSkillRequirement(state, job) && job.requiredOutput == null)
            return true;

        // With a required output, the skill test must pass and the talent's logged outputs must
        // hold that id. A job requiring X becomes startable only after a logging job with id X has
        // finished and before it is consumed.
        return (meetsSkillRequirement(state, job) && job.requiredOutput != null && isJobCompleted(state, job));
    }

    public boolean meetsSkillRequirement(GameState state, TalentJob job) {

        // A job without a skillId always passes. Otherwise the level fraction is compared with
        // minSkillLevel, so 0.8 against a minimum of 1 fails.
        if (job.skillId != null) {

            Talent.Role skillDef = findSkillDef(job.skillId);
            double currentLevel = getSkillLevel(state, skillDef);

            if (currentLevel < job.minSkillLevel)
                return false;
        }

        return true;
    }

    public int getCategorySize(GameState state, Template category) {

        // The state argument is not used; the size comes from the template alone.
        return category.options.size();
    }

    public int countAvailableJobs(GameState state, Template category) {

        int count = 0;

        // Counts jobs on skill alone, ignoring shop items, required outputs and whether the talent
        // is busy.
        for (TalentJob job : category.options) {

            if (meetsSkillRequirement(state, job))
                count++;
        }

        return count;
    }

    private boolean isJobCompleted(GameState state, TalentJob job) {

        // False when the job or its talent record cannot be found.
        Talent talent = findTalentForJob(job);

        if (talent != null) {

            Adult adultState = findTalentState(state, talent);

            if (adultState != null) {

                return adultState.loggedOutputs.contains(job.requiredOutput);
            }
        }

        return false;
    }

    public void markTalentDone(Context context, GameState state, Talent talent) {

        // The talent must already be started, since the found record is used without a null check.
        Adult adultState = findTalentState(state, talent);
        adultState.boostedOutput = true;

        state.getMessage().setValue(context.getString(ResourceIds.talentBoostedMessage));
    }
}
