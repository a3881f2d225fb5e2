/*
 * Shows the education courses as a list with a level header, cost, length, prerequisite and enrol
 * button on each row. The button's state is worked out at bind time from the EnrolmentListener.
 * Clicks go back to that listener as the course at the clicked position. setCourses copies the new
 * list into the adapter's own list. It compares the listener's enrolment flag with the one from
 * its last call to choose between rebinding every row and rebinding only the enrolled course's
 * row.
 */
package com.briredex.lifesim.ui.education;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.catalog.EducationCatalog;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Education;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class EducationAdapter extends RecyclerView.Adapter {

    private static final String TAG = "a";

    /**
     * Adapter-owned list filled by setCourses; bind and click positions index straight into it.
     */
    private List courses = new ArrayList();
    private EnrolmentListener listener;
    /**
     * hasEnrolment result from the previous setCourses call; a change forces a full rebind.
     */
    private boolean enrolledState = false;

    /**
     * The adapter queries these per course while binding and reports button clicks through
     * onCourseClick. bindCourse and setCourses call the listener with no null check, so
     * setListener must run first.
     */
    public interface EnrolmentListener {
        boolean isCompleted(Education course);
        boolean isEnrolledIn(Education course);
        boolean hasEnrolment();
        boolean canEnrol(Education course);
        void onCourseClick(Education course);
    }

    /**
     * Non-static so the click handler can read the adapter's courses and listener.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {

        public final TextView termHeader;
        public final TextView courseName;
        public final TextView hiddenLabel;
        public final TextView requirementText;
        public final TextView durationText;
        public final TextView prerequisiteText;
        public final MaterialButton enrolButton;


        public CourseViewHolder(View itemView) {
            super(itemView);
            termHeader = itemView.findViewById(ResourceIds2.course_level_header);
            courseName = itemView.findViewById(ResourceIds2.course_name);
            hiddenLabel = itemView.findViewById(ResourceIds2.course_label);
            prerequisiteText = itemView.findViewById(ResourceIds2.course_prerequisite);
            requirementText = itemView.findViewById(ResourceIds2.course_requirement);
            durationText = itemView.findViewById(ResourceIds2.course_length);
            enrolButton = itemView.findViewById(ResourceIds2.course_enrol_button);
            // Bound once per holder; the course is looked up by position at click time, so a
            // recycled holder reports the row it currently shows.
            enrolButton.setOnClickListener(this::onEnrolClick);
        }

        private void onEnrolClick(View v) {
            if (listener != null) {
                int listPosition = getAdapterPosition();
                // NO_POSITION means the row has no adapter position yet or is being removed, so
                // the click is dropped.
                if (listPosition != RecyclerView.NO_POSITION) {
                    // Haptic feedback
                    HapticFeedback.performHapticIfEnabled(v);

                    listener.onCourseClick((Education) courses.get(listPosition));
                }
            }
        }
    }

    @Override
    public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View courseView = inflater.inflate(ResourceIdsSecondary.item_course, parent, false);
        return new CourseViewHolder(courseView);
    }

    /**
     * Fills one row from courses[position] and asks the listener for the enrol state.
     */
    public void bindCourse(CourseViewHolder holder, int position) {
        Education course = (Education) courses.get(position);

        // New header term?
        if(position > 0 && ((Education)courses.get(position -1)).level == course.level) {
            holder.termHeader.setVisibility(View.GONE);
        } else {
            holder.termHeader.setVisibility(View.VISIBLE);
            holder.termHeader.setText(Education.Level.getLabel(course.level, holder.termHeader.getContext()));
        }

        holder.courseName.setText(course.name);

        // Main label state definitions
        holder.hiddenLabel.setVisibility(View.GONE);

        // The button is reset to disabled "enrol" on every bind, so a recycled holder never keeps
        // a previous row's text or enabled state.
        holder.enrolButton.setText(ResourceIds.enrol);
        holder.enrolButton.setEnabled(false);

        // Completed?
        if (listener.isCompleted(course)) {
            // Show completed
            holder.enrolButton.setText(ResourceIds.completed);

        } else if (listener.isEnrolledIn(course)) {
            // Enroled in this one?
            holder.enrolButton.setText(ResourceIds.quit);
            holder.enrolButton.setEnabled(true);

        } else if(listener.hasEnrolment()) {
            holder.enrolButton.setEnabled(false);

        } else if (listener.canEnrol(course)) {
            // Can enroll?
            holder.enrolButton.setEnabled(true);

        }

        // Prerequisite
        if(course.prerequisiteId != null && course.prerequisiteId.length() > 0) {
            // A non-empty prerequisiteId is looked up as a course id; an id with no course hides the
            // line rather than showing a blank name.
            Education prerequisite = EducationCatalog.getInstance().getById(course.prerequisiteId);

            if(prerequisite != null) {
                holder.prerequisiteText.setVisibility(View.VISIBLE);
                holder.prerequisiteText.setText(holder.prerequisiteText.getContext().getString(ResourceIds.prerequisite_format, prerequisite.name));
            } else {
                holder.prerequisiteText.setVisibility(View.GONE);
            }

        } else {
            holder.prerequisiteText.setVisibility(View.GONE);
        }

        // Requirement
        if(course.monthlyCost == 0) {
            // A monthlyCost of 0 shows the none text instead of a zero count.
            holder.requirementText.setText(holder.requirementText.getContext().getString(ResourceIds.requirement_none));
        } else {
            holder.requirementText.setText(holder.requirementText.getContext().getString(ResourceIds.requirement_format, course.monthlyCost));
        }

        // Course length
        if(course.id.equals("EDU-000")) {
            // Same special case as the fragment: "EDU-000" shows the age text with 18 instead of a
            // length from durationMonths.
            holder.durationText.setText(holder.durationText.getContext().getString(ResourceIds.age_format, 18));
        } else {
            holder.durationText.setText(holder.durationText.getContext().getString(ResourceIds.course_length_format, course.durationMonths));
        }

        // Includes the course name so screen readers can tell the buttons apart.
        holder.enrolButton.setContentDescription(holder.enrolButton.getContext().getString(ResourceIds.enrol_button_description, course.name));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCourse((CourseViewHolder) holder, position);
    }

    /**
     * Logs the incoming size, then decides how much of the list to rebind.
     */
    public void setCourses(ArrayList courses) {
        Logger.debug(TAG, "refreshContent [" + courses.size() + "]");

        boolean updateAll = false;

        // No existing courses, or size of list changed?
        if (this.courses.size() == 0 || courses.size() != this.courses.size()) {
            // Yes
            updateAll = true;
        }

        // Also forces a full replace when enrolment toggled since the last call, since every row's
        // button may change.
        boolean hasEnrolment = listener.hasEnrolment();
        if (enrolledState != hasEnrolment || updateAll == true) {
            // Replace all rows
            Logger.debug(TAG, "refreshContent updateAll");

            this.courses.clear();
            this.courses.addAll(courses);
            notifyDataSetChanged();

        } else if(hasEnrolment) {
            // Just update the enrolRow
            Logger.debug(TAG, "refreshContent update Enrolled course");
            // Stops at the first row the listener reports as enrolled.
            for(int c=0; c<this.courses.size(); c++) {
                if(listener.isEnrolledIn((Education) this.courses.get(c))) {
                    // Just update this one row (signup button change)
                    notifyItemChanged(c);
                    break;
                }
            }
        }

        // Store the enrolled state for later comparison
        enrolledState = hasEnrolment;
    }

    /**
     * Must be called before setCourses or any binding.
     */
    public void setListener(EnrolmentListener listener) {
        this.listener = listener;
    }
}
