/*
 * Runs the player's career: taking a job, promotion, firing, quitting, daily work motivation, pay
 * lookups and a small group of generated coworkers. Player fields jobId, jobLevel, jobStartDay,
 * workMotivation and lastReviewDay hold the career state, and GameState.workFriends holds the
 * coworkers. The job definition is looked up again from WorkCatalog by jobId on each call.
 * jobLevel indexes the job's task list, and that list supplies each level's requirements and pay.
 * Jobs end through fireFromJob or quitJob, both of which wipe the job fields and the coworkers.
 */
package app.sim;

import android.content.Context;

import app.catalog.FaceCatalog;
import app.catalog.NameList;
import app.catalog.SimpleActionDefaults;
import app.catalog.SocialDefaults;
import app.catalog.SubDefaults;
import app.catalog.WorkCatalog;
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
import app.game.Period;
import app.game.Product;
import app.game.SavedEvent;
import app.game.ValueCategory;
import app.ids.Notifier;
import app.ids.ResourceIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CareerManager {

    private static final String LOG_TAG = "g";

    // When set, job and promotion requirements are skipped.
    public boolean bypassRequirements = false;

    private static CareerManager instance;

    /**
     * The single instance is created on the first call and returned to every later caller, so
     * bypassRequirements is shared by all of them.
     */
    public static CareerManager getInstance() {
        if (instance == null) {
            instance = new CareerManager();
        }
        return instance;
    }

    /**
     * Starts a job at the given level with motivation 50, and sets jobStartDay and lastReviewDay
     * to today, so the promotion and review clocks both start now. Coworkers are cleared before
     * they are added because addWorkFriends does nothing while the list is non-empty. Without that
     * step the old job's coworkers would carry over.
     */
    public void takeJob(Context context, GameState gameState, Product job, Product.Task task) {
        gameState.getPlayer().jobId = job.name;
        gameState.getPlayer().jobLevel= task.taskId;
        gameState.getPlayer().jobStartDay = gameState.getDay().getValue();
        gameState.getPlayer().workMotivation = 50;
        gameState.getPlayer().lastReviewDay = gameState.getDay().getValue();

        LifeEvent lifeEvent = new LifeEvent().setWork(context, job, gameState.getDay().getValue());
        gameState.getPlayer().addLifeEvent(lifeEvent);

        StatsTracker.getInstance().updateCareerStat(context, job, task.taskId);

        clearWorkFriends(gameState);
        addWorkFriends(gameState);

        Logger.debug(LOG_TAG, "take job [" + job.name + "]");
    }

    /**
     * Does not call canBePromoted itself. When the player is already at the last level it changes
     * nothing. Otherwise it moves up one level and resets jobStartDay, so the days needed for the
     * next promotion count from today.
     */
    public void takePromotion(Context context, GameState gameState) {
        String jobId = gameState.getPlayer().jobId;
        int taskId = gameState.getPlayer().jobLevel;
        Product job = WorkCatalog.getInstance().getDefaultFromId(jobId);

        if (isAtTopOfCareer(gameState, job) == false) {
            taskId ++;
            gameState.getPlayer().jobLevel = taskId;
            gameState.getPlayer().jobStartDay = gameState.getDay().getValue();

            LifeEvent lifeEvent = new LifeEvent().setWorkPromoted(context, job, taskId, gameState.getDay().getValue());
            gameState.getPlayer().addLifeEvent(lifeEvent);

            StatsTracker.getInstance().updateCareerStat(context, job, taskId);

            Logger.debug(LOG_TAG, "take promotion [" + job.name + "] [" + taskId + "]");
        }
    }

    /**
     * Schedules a WORK_FIRED future event dated today. Each call adds another event.
     */
    public void addFiredEvent(GameState gameState) {
        int day = gameState.getDay().getValue();
        Logger.debug(LOG_TAG, "addFutureEvent [" + day + "]");
        SavedEvent savedEvent = new SavedEvent(day, "You've been let go", EventType.WORK_FIRED, null);
        gameState.addFuture(savedEvent);
    }

    /**
     * Only fills an empty list, adding five coworkers who each start at relationship health 30.
     * Each one gets a random name, and a face of that name's gender taken from a shuffled list, so
     * the face catalog must hold at least one face for every gender that appears in the name list.
     */
    public void addWorkFriends(GameState gameState) {
        Logger.debug(LOG_TAG, "addWorkFriends");

        if (gameState.workFriends.size() > 0) {
            return;
        }

        for (int i = 0; i < 5; i++) {
            Friend friend = new Friend();
            Logger.debug(LOG_TAG, "addWorkFriends add new");

            ArrayList<NamedGender> sourceList = NameList.getInstance().getNames();
            int nameId = new Random().nextInt(sourceList.size());
            NamedGender namedGender = sourceList.get(nameId);

            ArrayList<Face> candidates = FaceCatalog.getInstance().filterByGender(namedGender.gender);
            Collections.shuffle(candidates);

            friend.dayStarted = gameState.getDay().getValue();
            friend.relationshipHealth = 30;
            friend.daysSinceInteraction = 0;
            // Ids are name + current millis + loop index + "work", so the same name drawn twice
            // within one millisecond still gives each friend its own id.
            friend.id = namedGender.name + System.currentTimeMillis() + i + "work";
            friend.name = namedGender.name;
            friend.gender = namedGender.gender;
            friend.faceId = candidates.get(0).name;

            gameState.workFriends.add(friend);
        }
    }

    /**
     * Needs the job to be the current one and not at its last level. bypassRequirements skips only
     * the remaining checks, not those two. The next level's task sets the rules: subtitle is an
     * owned item id, title must match the relatedId of an EDUCATION_COMPLETE event, maxAmount is
     * the lowest motivation allowed, and minAmount is the number of days that must be strictly
     * exceeded.
     */
    public boolean canBePromoted(GameState gameState, Product job) {
        boolean canBePromoted = false;

        if (isCurrentJob(gameState, job)) {

            int currentTaskId = gameState.getPlayer().jobLevel;

            if (isAtTopOfCareer(gameState, job) == false) {

                if (bypassRequirements) {
                    return true;
                }

                Product.Task newTask = job.tasks.get(currentTaskId + 1);

                String subtitle = newTask.subtitle;
                if (subtitle != null && subtitle.length() > 0) {
                    boolean validSubtitle = false;
                    for (String mySubtitle : gameState.getPlayer().ownedItems) {
                        if (mySubtitle.equals(subtitle)) {
                            validSubtitle = true;
                        }
                    }
                    if (validSubtitle == false) {
                        return false;
                    }
                }

                String title = newTask.title;
                if (title != null && title.length() > 0) {
                    boolean hasTitle = false;
                    for (LifeEvent lifeEvent : gameState.getPlayer().events) {
                        if (lifeEvent.type == EventType.EDUCATION_COMPLETE && title.equals(lifeEvent.relatedId)) {
                            hasTitle = true;
                        }
                    }
                    if (hasTitle == false) {
                        return false;
                    }
                }

                // For example, with minAmount 30 and jobStartDay 100, day 130 gives 30 days and no
                // promotion, and day 131 gives 31 days and passes.
                int daysInWork = gameState.getDay().getValue() - gameState.getPlayer().jobStartDay;
                Logger.debug(LOG_TAG, "canBePromoted daysInWork [" + daysInWork + "] needed [" + newTask.minAmount + "]");
                if (gameState.getPlayer().workMotivation < newTask.maxAmount) {
                    return false;
                }

                if (daysInWork > newTask.minAmount) {
                    canBePromoted = true;
                }

            }
        }
        return canBePromoted;
    }

    /**
     * Entry checks for a job use the job's own subtitle (an owned item id) and title (a completed
     * education). An empty or null value means that check is skipped. Unlike promotion, there is
     * no check on days or motivation here.
     */
    public boolean meetsJobRequirements(GameState gameState, Product job) {

        if (bypassRequirements) {
            return true;
        }

        if (job.getSubtitle() != null && job.getSubtitle().length() > 0) {
            boolean validSubtitle = false;
            for (String mySubtitle : gameState.getPlayer().ownedItems) {
                if (mySubtitle.equals(job.getSubtitle())) {
                    validSubtitle = true;
                }
            }

            if (validSubtitle == false) {
                return false;
            }
        }

        if (job.getTitle() != null && job.getTitle().length() > 0) {
            boolean hasTitle = false;
            ArrayList<LifeEvent> lifeEvents = gameState.getPlayer().events;
            for (int i = 0; i < lifeEvents.size(); i ++) {
                LifeEvent event = lifeEvents.get(i);
                if (event.type == EventType.EDUCATION_COMPLETE && job.getTitle().equals(event.relatedId)) {
                    hasTitle = true;
                }
            }
            if (hasTitle == false) {
                return false;
            }
        }

        return true;
    }

    /**
     * A review is due only while the player has a job, once more than 20 days have passed since
     * lastReviewDay. For example, a review on day 10 makes the next one due from day 31.
     */
    public boolean isReviewDue(GameState gameState) {
        boolean isReviewDue = false;

        if (hasJob(gameState)) {
            int daysSinceReview = gameState.getDay().getValue() - gameState.getPlayer().lastReviewDay;
            if (daysSinceReview > 20) {
                isReviewDue = true;
            }
        }
        return isReviewDue;
    }

    /**
     * The checks are independent, so reaching the top of one of the three listed jobs shows the
     * generic notice and also that job's own notice. The last check goes by level alone, whether
     * or not that level is the top.
     */
    public void showCareerNotices(Context context, GameState gameState) {
        if (isAtTopOfCurrentCareer(gameState)) {
            Notifier.show(context, context.getString(ResourceIds.careerTopNotice));
        }
        if ("045".equals(gameState.getPlayer().jobId) && isAtTopOfCurrentCareer(gameState)) {
            Notifier.show(context, context.getString(ResourceIds.careerTopNotice045));
        }
        if ("025".equals(gameState.getPlayer().jobId) && isAtTopOfCurrentCareer(gameState)) {
            Notifier.show(context, context.getString(ResourceIds.careerTopNotice025));
        }
        if ("046".equals(gameState.getPlayer().jobId) && isAtTopOfCurrentCareer(gameState)) {
            Notifier.show(context, context.getString(ResourceIds.careerTopNotice046));
        }
        if ("003".equals(gameState.getPlayer().jobId) && 4 == gameState.getPlayer().jobLevel) {
            Notifier.show(context, context.getString(ResourceIds.job003Level4Notice));
        }
    }

    /**
     * Motivation changes by -1 per day, plus the value of every subscription and society in the
     * WORK category. For example, one work subscription of value 3 gives +2. Every listed id must
     * resolve in its catalog.
     */
    public void applyDailyEffects(Context context, GameState gameState) {

        if (hasJob(gameState)) {
            // Daily drop, offset by work-related subscriptions and societies.
            int adjustAmount = -1;

            for (String subId : gameState.getSubscriptions()) {
                FriendRecord subscription = SubDefaults.getInstance().getById(subId);
                if (subscription.category == ValueCategory.WORK) {
                    adjustAmount = adjustAmount + subscription.value;
                }
            }

            for (String socId : gameState.getSocieties()) {
                ContactRecord society = SocialDefaults.getInstance().getById(socId);
                if (society.category == ValueCategory.WORK) {
                    adjustAmount = adjustAmount + society.value;
                }
            }

            // The warning is posted only when motivation crosses from above 10 to below 10. For
            // example, 11 with a change of -2 gives 9 and posts it. Starting from 10, or landing
            // on exactly 10, posts nothing.
            if (gameState.getPlayer().workMotivation > 10 && gameState.getPlayer().workMotivation + adjustAmount < 10) {
                String title = context.getString(ResourceIds.lowMotivationTitle);
                String content = context.getString(ResourceIds.lowMotivationMessage);
                int expiryDay = gameState.getDay().getValue() + 30;
                Notification notification = new Notification(title, content, expiryDay);
                gameState.postInboxMessage(notification);
            }

            gameState.getPlayer().workMotivation = gameState.getPlayer().workMotivation + adjustAmount;

            if (gameState.getPlayer().workMotivation > 100) {
                gameState.getPlayer().workMotivation = 100;
            }

            if (gameState.getPlayer().workMotivation < 0) {
                gameState.getPlayer().workMotivation = 0;
            }

            // Firing is scheduled when motivation reaches 0; a drop below 0 is clamped to it.
            if (gameState.getPlayer().workMotivation == 0) {
                addFiredEvent(gameState);
            }
        }
    }

    public void clearWorkFriends(GameState gameState) {
        gameState.workFriends.clear();
    }

    /**
     * Does nothing unless a review is due. If one is due, it restarts the review clock, adds 4
     * motivation and spends 60 cash.
     */
    public void applyLargeMotivation(GameState gameState) {
        if (isReviewDue(gameState)) {
            gameState.getPlayer().lastReviewDay = gameState.getDay().getValue();
            adjustWellbeing(gameState, 4);
            gameState.spendCash(60);
        }
    }

    /**
     * Same as applyLargeMotivation with no cost and a gain of 2 motivation. Because both restart
     * lastReviewDay, only one of them takes effect per review period.
     */
    public void applySmallMotivation(GameState gameState) {
        if (isReviewDue(gameState)) {
            gameState.getPlayer().lastReviewDay = gameState.getDay().getValue();
            adjustWellbeing(gameState, 2);
        }
    }

    /**
     * The job is looked up before jobId is cleared, because the lookup needs the id. The job's
     * name and category are used without a null check, so this is only for a player whose jobId
     * resolves in WorkCatalog. Unlike quitJob, it also adds one to the fired count in
     * StatsTracker.
     */
    public void fireFromJob(Context context, GameState gameState) {
        String jobId = gameState.getPlayer().jobId;
        Product job = WorkCatalog.getInstance().getDefaultFromId(jobId);

        gameState.getPlayer().jobLevel = 0;
        gameState.getPlayer().jobId = null;
        gameState.getPlayer().jobStartDay = 0;

        LifeEvent lifeEvent = new LifeEvent().setWorkQuit(context, job, gameState.getDay().getValue());
        gameState.getPlayer().addLifeEvent(lifeEvent);

        String title = context.getString(ResourceIds.firedTitle);
        String content = context.getString(ResourceIds.firedMessage, job.category);
        int expiryDay = gameState.getDay().getValue() + 40;
        Notification notification = new Notification(title, content, expiryDay);
        gameState.postInboxMessage(notification);

        StatsTracker.getInstance().incrementJobsFired(context);

        clearWorkFriends(gameState);

        Logger.debug(LOG_TAG, "fired[" + job.name + "]");
    }

    /**
     * Returns the first coworker with this id, or null when there is none.
     */
    public Friend findWorkFriend(GameState gameState, String id) {
        for (Friend friend : gameState.workFriends) {
            if (friend.id.equals(id)) {
                return friend;
            }
        }
        return null;
    }

    /**
     * Returns null when the player has no resolvable job. Otherwise it returns the task at index
     * jobLevel.
     */
    public Product.Task getCurrentLevel(GameState gameState) {
        String jobId = gameState.getPlayer().jobId;
        Product job = WorkCatalog.getInstance().getDefaultFromId(jobId);
        if (job == null) {
            return null;
        }
        int taskId = gameState.getPlayer().jobLevel;
        return job.tasks.get(taskId);
    }

    /**
     * Counts only monthly pay. A level paid weekly returns 0 here; getMonthlyPay converts it
     * instead.
     */
    public int getMonthlyIncome(GameState gameState) {
        String jobId = gameState.getPlayer().jobId;
        int taskId = gameState.getPlayer().jobLevel;

        if (jobId == null || jobId.length() == 0) {
            return 0;
        }

        Product job = WorkCatalog.getInstance().getDefaultFromId(jobId);
        if (job != null) {
            Product.Task task = job.tasks.get(taskId);
            if (task.period == Period.MONTH) {
                return task.tier;
            }
        }

        return 0;
    }

    /**
     * Converts a weekly tier to a month as four weeks. For example, a weekly tier of 200 gives
     * 800. Levels with any other period return 0.
     */
    public int getMonthlyPay(GameState gameState) {
        String jobId = gameState.getPlayer().jobId;
        int taskId = gameState.getPlayer().jobLevel;

        if (jobId == null || jobId.length() == 0) {
            return 0;
        }

        Product job = WorkCatalog.getInstance().getDefaultFromId(jobId);
        if (job != null) {
            Product.Task task = job.tasks.get(taskId);
            if (task.period == Period.MONTH) {
                return task.tier;
            } else if (task.period == Period.WEEK) {
                return task.tier * 4;
            }
        }
        return 0;
    }

    /**
     * The weekly counterpart of getMonthlyIncome: it returns the tier only for WEEK-period levels
     * and 0 otherwise.
     */
    public int getWeeklyPay(GameState gameState) {
        String jobId = gameState.getPlayer().jobId;
        int taskId = gameState.getPlayer().jobLevel;

        if (jobId == null || jobId.length() == 0) {
            return 0;
        }

        Product job = WorkCatalog.getInstance().getDefaultFromId(jobId);
        if (job != null) {
            Product.Task task = job.tasks.get(taskId);
            if (task.period == Period.WEEK) {
                return task.tier;
            }
        }

        return 0;
    }

    /**
     * The action is applied to every coworker whose id matches. Its fatigue and cost apply even
     * when no coworker matches, and the action id must resolve because the action is used without
     * a null check.
     */
    public void interactWithWorkFriend(GameState gameState, String friendId, String actionId) {
        Logger.debug(LOG_TAG, "interactWith");
        Action action = SimpleActionDefaults.getInstance().getById(actionId);
        for (Friend friend : gameState.workFriends) {
            if (friend.id.equals(friendId)) {
                Logger.debug(LOG_TAG, "interactWith apply");
                friend.applyInteraction(action);
            }
        }
        StatsManager.getInstance().adjustFatigue(gameState, action.fatigue);
        gameState.spendCash(action.cost);
    }

    /**
     * Returns false when jobId does not resolve to a job, so isAtTopOfCareer is never reached with
     * null.
     */
    public boolean isAtTopOfCurrentCareer(GameState gameState) {
        String jobId = gameState.getPlayer().jobId;
        Product job = WorkCatalog.getInstance().getDefaultFromId(jobId);
        if (job == null) {
            return false;
        }
        return isAtTopOfCareer(gameState, job);
    }

    /**
     * jobLevel counts from 0, so the top is the last index. For example, with 4 tasks, level 3 is
     * the top.
     */
    public boolean isAtTopOfCareer(GameState gameState, Product job) {
        boolean atTop = false;

        if (isCurrentJob(gameState, job)) {
            int taskIdMine = gameState.getPlayer().jobLevel;
            int taskCount = job.tasks.size();

            if (taskCount == taskIdMine + 1) {
                Logger.debug(LOG_TAG, "at top of career");
                atTop = true;
            }
        }

        return atTop;
    }

    /**
     * True only when the player holds this job at exactly this task's level.
     */
    public boolean isAtLevel(GameState gameState, Product job, Product.Task task) {
        boolean atLevel = false;

        if (hasJob(gameState)) {
            if (isCurrentJob(gameState, job)) {
                if (task.taskId == gameState.getPlayer().jobLevel) {
                    atLevel = true;
                }
            }
        }

        return atLevel;
    }

    /**
     * Having a job means jobId resolves in WorkCatalog. A null jobId, or an id the catalog does
     * not know, counts as having no job.
     */
    public boolean hasJob(GameState gameState) {
        String jobId = gameState.getPlayer().jobId;
        Product job = WorkCatalog.getInstance().getDefaultFromId(jobId);
        if (job != null) {
            return true;
        }
        return false;
    }

    /**
     * Compares the job's name with jobId, which takeJob sets from job.name. A null jobId gives
     * false.
     */
    public boolean isCurrentJob(GameState gameState, Product job) {
        return job.name.equals(gameState.getPlayer().jobId);
    }

    /**
     * Despite the name, this changes work motivation and keeps it within 0 to 100. For example, 98
     * + 4 gives 100.
     */
    public void adjustWellbeing(GameState gameState, int amount) {
        int newwellbeing = gameState.getPlayer().workMotivation + amount;
        if (newwellbeing > 100) {
            newwellbeing = 100;
        }
        if (newwellbeing < 0) {
            newwellbeing = 0;
        }
        gameState.getPlayer().workMotivation = newwellbeing;
    }

    /**
     * The job fields are always cleared, but the life event and inbox message are added only when
     * the old id still resolves to a job. This lets quitting with an unknown job id still leave a
     * clean state.
     */
    public void quitJob(Context context, GameState gameState) {
        String jobId = gameState.getPlayer().jobId;
        Product product = WorkCatalog.getInstance().getDefaultFromId(jobId);

        gameState.getPlayer().jobLevel = 0;
        gameState.getPlayer().jobId = null;
        gameState.getPlayer().jobStartDay = 0;

        if (product != null) {
            LifeEvent lifeEvent = new LifeEvent().setWorkQuitWithReason(context, product, gameState.getDay().getValue());
            gameState.getPlayer().addLifeEvent(lifeEvent);

            String title = context.getString(ResourceIds.quitJobTitle);
            String content = context.getString(ResourceIds.quitJobMessage, product.category);
            int expiryDay = gameState.getDay().getValue() + 30;
            Notification notification = new Notification(title, content, expiryDay);
            gameState.postInboxMessage(notification);

            Logger.debug(LOG_TAG, "quitJob[" + product.name + "]");
        }

        clearWorkFriends(gameState);
    }

    /**
     * Swaps one random coworker for a new one, so the list size stays the same. An empty list is
     * left as it is. The new id has no loop index, unlike those made in addWorkFriends.
     */
    public void replaceWorkFriend(GameState gameState) {
        Random random = new Random();

        if (gameState.workFriends.size() > 0) {
            int victim = random.nextInt(gameState.workFriends.size());
            Friend friendToRemove = gameState.workFriends.get(victim);
            gameState.workFriends.remove(friendToRemove);

            Friend friend = new Friend();

            ArrayList<NamedGender> names = NameList.getInstance().getNames();
            int nameId = new Random().nextInt(names.size());
            NamedGender namedGender = names.get(nameId);

            ArrayList<Face> sourceList = FaceCatalog.getInstance().filterByGender(namedGender.gender);
            Collections.shuffle(sourceList);

            friend.dayStarted = gameState.getDay().getValue();
            friend.relationshipHealth = 30;
            friend.daysSinceInteraction = 0;
            friend.id = namedGender.name + System.currentTimeMillis() + "work";
            friend.name = namedGender.name;
            friend.gender = namedGender.gender;
            friend.faceId = sourceList.get(0).name;

            gameState.workFriends.add(friend);
        }
    }
}
