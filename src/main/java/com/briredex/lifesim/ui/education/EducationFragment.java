/*
 * Drives the education screen: a panel for the current course with a quit button, and below it the
 * course list from EducationAdapter. It acts as that adapter's EnrolmentListener, passing each
 * question to EducationManager with the shared GameState. Enrol, quit and timer ticks all end in
 * refreshEnrolment. That method redraws the panel and hands the qualification list back to the
 * adapter, which decides which rows to rebind.
 */
package com.briredex.lifesim.ui.education;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.catalog.EducationCatalog;
import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Education;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.EducationManager;
import app.sim.GameState;
import app.sim.StatsTracker;

public class EducationFragment extends Fragment implements EducationAdapter.EnrolmentListener {

    private static final String TAG = EducationFragment.class.getSimpleName();

    /**
     * Activity-scoped GameState, shared with other fragments of the same activity; set in
     * onCreateView before any listener method can run.
     */
    private GameState viewModel;

    private TextView courseTitle;
    private TextView statusText;
    private LinearLayout enrolmentPanel;
    private MaterialButton quitButton;
    private EducationAdapter adapter;

    public EducationFragment() {
        // Required empty public constructor
    }


    /**
     * Only logs and opens the confirmation; nothing is cancelled until the dialog's positive
     * button is pressed.
     */
    private void onQuitClick(View v) {

        // Analytics : tap quit education
        AnalyticsTracker.getInstance().logEvent("education_quit_tap");

        // Haptic feedback
        HapticFeedback.performHapticIfEnabled(v);

        // Show a pop up to confirm
        showQuitDialog();
    }

    /**
     * The timer's value is ignored; each tick just redraws.
     */
    private void onEnrolmentChanged(Long t) {
        // Timer ticked, refresh UI
        refreshEnrolment();
    }

    /**
     * The course is cancelled before refreshEnrolment, so the refresh sees no current course and
     * the adapter gets a changed enrolment state.
     */
    private void onQuitConfirmed(DialogInterface dialog, int which) {

        EducationManager em = EducationManager.getInstance();
        em.cancelCourse(getContext(), viewModel);

        StatsTracker.getInstance().incrementCoursesQuit(getContext());

        refreshEnrolment();
    }

    /**
     * Shared by the quit button and by the adapter's quit action. The cancel button has no
     * listener and only dismisses.
     */
    private void showQuitDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(ResourceIds.quit_course_title).setMessage(ResourceIds.quit_course_message).setCancelable(true);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.yes, this::onQuitConfirmed);
        builder.create().show();
    }

    /**
     * Redraws the current-course panel from the player's currentCourse, then pushes the course
     * list to the adapter.
     */
    private void refreshEnrolment() {
        Logger.debug(TAG, "refreshCurrentEnrolment");

        // Do we have current course?
        String courseId = viewModel.getPlayer().currentCourse;
        // A null or empty id counts as no current course.
        if (courseId != null && courseId.length() != 0) {
            // Yes
            Education course = EducationCatalog.getInstance().getById(courseId);
            courseTitle.setText(course.name);
            enrolmentPanel.setVisibility(View.VISIBLE);

            // Special case for no enrolment
            if ("EDU-000".equals(course.id)) {
                // "EDU-000" shows the fixed age text and cannot be quit.
                statusText.setText(getString(ResourceIds.age_format, 18));
                quitButton.setEnabled(false);
            } else {
                // Shows course.durationMonths minus educationDuration against durationMonths; e.g.
                // durationMonths 12 and duration 5 give 7 and 12.
                statusText.setText(getString(ResourceIds.course_progress_format,course.durationMonths - viewModel.getPlayer().educationDuration, course.durationMonths));
                quitButton.setEnabled(true);
            }
        } else {
            // No
            courseTitle.setText(getString(ResourceIds.no_current_course));
            // With no course the panel is hidden and the title shows the no-course text instead.
            enrolmentPanel.setVisibility(View.GONE);

        }

        // Refresh adapter so prerequisite text is updated
        if(adapter != null) {
            // Null until onCreateView creates it; setCourses then rebinds all rows or only the
            // enrolled row.
            adapter.setCourses(EducationCatalog.getInstance().getQualifications());
        }
    }

    @Override
    public boolean isCompleted(Education course) {
        return EducationManager.getInstance().hasCompletedCourse(viewModel, course);
    }

    @Override
    public boolean isEnrolledIn(Education course) {
        return EducationManager.getInstance().isCurrentCourse(viewModel, course);
    }

    @Override
    public void onCourseClick(Education course) {

        // The adapter enables the button only for the current course or one canEnrol accepts. A
        // click on the current course is therefore a quit request, and any other is an enrolment.
        if(isEnrolledIn(course)) {
            showQuitDialog();
        } else {
            // Start the course
            EducationManager.getInstance().enroll(getContext(), viewModel, course);

            // Analytics : tap enrol in education
            AnalyticsTracker.getInstance().logEventWithString("education_enroll_tap", "course", course.id);

            // Counted after enroll returns, without checking its result.
            StatsTracker.getInstance().incrementCoursesStart(getContext());

            // Refresh view
            refreshEnrolment();
        }
    }

    @Override
    public boolean hasEnrolment() {
        return EducationManager.getInstance().isEnrolled(viewModel);
    }

    @Override
    public boolean canEnrol(Education course) {
        return EducationManager.getInstance().canEnroll(viewModel, course);
    }

    /**
     * Order matters: the adapter gets its listener before the first setCourses. The adapter field
     * is set before refreshEnrolment, so the first refresh also reaches the list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewModel = new ViewModelProvider(getActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View view = inflater.inflate(ResourceIdsSecondary.fragment_education, container, false);

        courseTitle = view.findViewById(ResourceIds2.current_course_title);
        statusText = view.findViewById(ResourceIds2.current_course_status);
        enrolmentPanel = view.findViewById(ResourceIds2.enrolment_panel);
        RecyclerView recyclerView = view.findViewById(ResourceIds2.course_list);
        adapter = new EducationAdapter();
        // setCourses calls listener.hasEnrolment, so this must come before it.
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        // The first fill has an empty adapter list, so every row is bound.
        adapter.setCourses(EducationCatalog.getInstance().getQualifications());

        quitButton = view.findViewById(ResourceIds2.quit_button);
        quitButton.setOnClickListener(this::onQuitClick);

        // When hour timer trigger
        viewModel.getTimer().observe(getViewLifecycleOwner(), this::onEnrolmentChanged);

        // Get the UI ready
        refreshEnrolment();

        return view;
    }

    @Override
    public void onResume() {
        // Logs a page view each time the fragment resumes, not only on first creation.
        super.onResume();
        // Analytics : view this page
        AnalyticsTracker.getInstance().logEvent("page_education");
    }

}
