/*
 * Manages the player's single current course, held as a course id in currentCourse with a
 * remaining educationDuration. Enrollment is checked by canEnroll and started by enroll.
 * processEducation finishes the course through completeCourse, which clears both fields and
 * records an EDUCATION_COMPLETE life event. Completion checks and prerequisite lookups search the
 * player's events for that event type with a matching relatedId. Course "EDU-000" is
 * special-cased: enroll adds no start event for it, and it completes once the player is an adult
 * instead of when the duration reaches 0.
 */
package app.sim;

import android.content.Context;

import app.catalog.EducationCatalog;
import app.core.Logger;
import app.game.Education;
import app.game.EventType;
import app.game.LifeEvent;
import app.game.Notification;
import app.ids.ResourceIds;

public class EducationManager {

    private static final String TAG = "k";
    private static EducationManager instance;

    /**
     * When true, canEnroll returns true for any course without running its checks.
     */
    public boolean skipChecks = false;

    public static EducationManager getInstance() {
        if (instance == null) {
            instance = new EducationManager();
        }
        return instance;
    }

    public String getCourseName(String eduId) {
        Logger.debug(TAG, "getName [" + eduId + "]");

        Education course = EducationCatalog.getInstance().getById(eduId);
        return course.name;
    }

    /**
     * Returns 0 when currentCourse is null or empty. Otherwise it returns the catalog cost for
     * that id.
     */
    public int getCurrentCourseMonthlyCost(GameState gs) {

        String courseId = gs.getPlayer().currentCourse;

        if (courseId != null && courseId.length() > 0) {
            Education course = EducationCatalog.getInstance().getById(courseId);
            return course.monthlyCost;
        } else {
            return 0;
        }
    }

    public boolean isCurrentCourse(GameState gs, final Education edu) {
        return edu.id.equals(gs.getPlayer().currentCourse);
    }

    /**
     * Uses the same search as hasCompletedCourse but takes a bare id string, so the argument must
     * match the stored relatedId rather than a display name.
     */
    public boolean hasCompletedEducation(GameState gs, final String eduName) {
        for (LifeEvent ev : gs.getPlayer().events) {
            if (ev.type == EventType.EDUCATION_COMPLETE) {
                if (eduName.equals(ev.relatedId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasCompletedCourse(GameState gs, final Education edu) {
        for (LifeEvent ev : gs.getPlayer().events) {
            if (ev.type == EventType.EDUCATION_COMPLETE) {
                if (edu.id.equals(ev.relatedId)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isEnrolled(GameState gs) {

        if (gs.getPlayer() != null) {
            return gs.getPlayer().currentCourse != null && gs.getPlayer().currentCourse.length() > 0;
        }

        return false;
    }

    public boolean canEnroll(GameState gs, Education edu) {

        if (skipChecks) {
            return true;
        }

        // currently enrolled?
        if (isCurrentCourse(gs, edu)) {
            return false;
        }

        // already done?
        if (hasCompletedCourse(gs, edu)) {
            return false;
        }

        // prerequisiteId holds the id of another course that must appear in a completion event
        // before this one is allowed. Null or empty means there is no prerequisite.
        String prerequisiteId = edu.prerequisiteId;

        // a prerequisite must have been completed first
        if (prerequisiteId != null && prerequisiteId.length() > 0) {
            for (LifeEvent ev : gs.getPlayer().events) {
                if (ev.type == EventType.EDUCATION_COMPLETE) {
                    if (prerequisiteId.equals(ev.relatedId)) {
                        return true;
                    }
                }
            }
            return false;
        }

        return true;
    }

    /**
     * Overwrites currentCourse and educationDuration directly. For "EDU-000" no start event is
     * added, while completion is still recorded later.
     */
    public void enroll(Context c, GameState gs, Education edu) {
        gs.getPlayer().currentCourse = edu.id;
        gs.getPlayer().educationDuration = edu.durationMonths;

        if (!("EDU-000".equals(edu.id))) {
            gs.getPlayer().events.add(new LifeEvent().setEducationStart(c, edu, gs.getDay().getValue()));
        }
    }

    /**
     * Clearing currentCourse here is what stops processEducation from completing the same course
     * on a later call.
     */
    private void completeCourse(Context c, GameState gs, String edu) {
        Education completedEducation = EducationCatalog.getInstance().getById(edu);
        gs.getPlayer().currentCourse = null;
        gs.getPlayer().educationDuration = 0;
        gs.getPlayer().events.add(new LifeEvent().setEducationComplete(c, completedEducation, gs.getDay().getValue()));
        gs.bumpTimer();
    }

    /**
     * The course fields are cleared even when c is null, but the quit life event is recorded only
     * when a Context is given.
     */
    public void cancelCourse(Context c, GameState gs) {
        String eduId = gs.getPlayer().currentCourse;

        if (eduId != null && eduId.length() > 0) {
            Education edu = EducationCatalog.getInstance().getById(eduId);
            gs.getPlayer().currentCourse = null;
            gs.getPlayer().educationDuration = 0;

            if (c != null) {
                gs.getPlayer().events.add(new LifeEvent().setEducationQuit(c, edu, gs.getDay().getValue()));
            }
        }
    }

    /**
     * Each call finishes at most one course. "EDU-000" waits for adulthood regardless of
     * educationDuration, and any other course finishes only once educationDuration has reached 0.
     */
    public void processEducation(Context c, GameState gs) {
        String eduId = gs.getPlayer().currentCourse;

        if ("EDU-000".equals(eduId)) {

            if (StatsManager.getInstance().isAdult(gs)) {
                StatsTracker.getInstance().incrementCoursesHighFinished(c);
                final String title = c.getString(ResourceIds.highSchoolCompleteTitle);
                final String body = c.getString(ResourceIds.highSchoolCompleteBody);
                gs.postInboxMessage(new Notification(title, body, gs.getDay().getValue() + 30));
                completeCourse(c, gs, eduId);
            }
        } else {
            if (gs.getPlayer().educationDuration == 0 && eduId != null && eduId.length() > 0) {

                StatsTracker.getInstance().incrementCoursesFinished(c);
                Education edu = EducationCatalog.getInstance().getById(eduId);

                final String title = c.getString(ResourceIds.courseCompleteTitle, edu.name);
                final String body = c.getString(ResourceIds.courseCompleteBody, edu.durationMonths);

                gs.postInboxMessage(new Notification(title, body, gs.getDay().getValue() + 30));
                completeCourse(c, gs, eduId);
            }
        }
    }
}
