/*
 * Career screen showing the current job summary, a motivation line, the list of job products from
 * WorkCatalog through WorkAdapter, and buttons for training, colleagues and gigs. It answers the
 * adapter's WorkListener queries (employment, promotion eligibility, requirements, current level)
 * by passing them to CareerManager with the shared GameState, and it sends join, promote and quit
 * actions there too. Each action that changes state, and each emission of GameState's update
 * token, ends in refreshUi, which rebuilds every label, reloads the adapter and sets the training
 * buttons. onCreateView must assign viewModel and all views before the first refreshUi or observer
 * callback runs.
 */
package com.briredex.lifesim.ui.work;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import app.ids.Notifier;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import app.catalog.ShopCatalog3;
import app.catalog.WorkCatalog;

import app.sim.CareerManager;
import app.sim.EducationManager;
import app.sim.GameState;
import app.sim.StatsTracker;

import app.game.Period;
import app.game.Product;
import app.game.ShopItem;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;

public class WorkFragment extends Fragment implements WorkAdapter.WorkListener {

    private WorkAdapter adapter;
    private TextView jobText;
    private TextView infoText;
    private Button trainFreeButton;
    private Button trainPaidButton;

    private GameState viewModel;

    /**
     * Handle free training
     *
     * @param v: who was pressed
     */
    private void onTrainFreeClick(View v) {
        AnalyticsTracker.getInstance().logEvent("work_train_free_tap");
        HapticFeedback.performHapticIfEnabled(v);
        // The free button applies the small motivation boost and the paid button the large one;
        // both are enabled only while a review is due.
        CareerManager.getInstance().applySmallMotivation(viewModel);
    }

    /**
     * Handle paid training
     *
     * @param v: who was pressed
     */
    private void onTrainPaidClick(View v) {
        AnalyticsTracker.getInstance().logEvent("work_train_paid_tap");
        HapticFeedback.performHapticIfEnabled(v);
        CareerManager.getInstance().applyLargeMotivation(viewModel);
    }

    /**
     * Switch to the gig page
     *
     * @param v: who was pressed
     */
    private void onGigClick(View v) {
        AnalyticsTracker.getInstance().logEvent("work_gig_tap");
        HapticFeedback.performHapticIfEnabled(v);
        // Looks up the nav host through the activity, so it works whatever fragment container
        // holds this screen.
        Navigation.findNavController(getActivity(), com.briredex.lifesim.R.id.nav_host_fragment).navigate(ResourceIds2.nav_gig);
    }

    /**
     * Handle something in the data that needs a reload
     *
     * @param t: token value
     */
    private void onDataChanged(Long t) {
        // The token's value is unused; any emission rebuilds the whole screen.
        refreshUi();
    }

    /**
     * Handle confirmation of quitting a job
     *
     * @param dialog the dialog that was confirmed
     * @param which  which button was pressed
     */
    private void onQuitConfirmed(DialogInterface dialog, int which) {
        // Stats and analytics are recorded before quitJob, and the refresh runs last, so the
        // summary already reflects having no job.
        StatsTracker.getInstance().incrementJobsQuit(getContext());
        AnalyticsTracker.getInstance().logEvent("work_quit_tap");
        CareerManager.getInstance().quitJob(getActivity(), viewModel);
        Notifier.show(getContext(), getString(ResourceIds.job_quit_message));
        refreshUi();
    }

    /**
     * Update the UI elements
     */
    private void refreshUi() {

        //work status summary
        boolean hasJob = viewModel.getPlayer().jobId != null && viewModel.getPlayer().jobId.length() != 0;
        String title;
        if (hasJob) {
            // jobLevel is used as an index into the product's task list, so it must be within that
            // list's range, and the jobId must resolve to a catalog product.
            int level = viewModel.getPlayer().jobLevel;
            Product product = WorkCatalog.getInstance().getDefaultFromId(viewModel.getPlayer().jobId);
            // The task's period picks the string: for Period.WEEK the weekly summary is used,
            // otherwise the plain one, both with the formatted tier.
            if (product.tasks.get(level).period == Period.WEEK) {
                title = getString(ResourceIds.job_summary_weekly,
                        Formatter.formatNumber(product.tasks.get(level).tier));
            } else {
                title = getString(ResourceIds.job_summary,
                        Formatter.formatNumber(product.tasks.get(level).tier));
            }
        } else {
            title = getString(ResourceIds.job_none);
        }
        jobText.setText(title);

        //available jobs
        if (adapter != null) {
            // Reloads the job list so the adapter's join, promote and current-level states follow
            // the new career state.
            adapter.refreshContent(WorkCatalog.getInstance().getEntries());
        }

        // The info line asks CareerManager whether a job is held, while the summary above checks
        // jobId directly.
        if (CareerManager.getInstance().hasJob(viewModel)) {
            // Current work motivation is the format argument of job_info.
            infoText.setText(getString(ResourceIds.job_info, viewModel.getPlayer().workMotivation));
        } else {
            infoText.setText(getString(ResourceIds.job_info_none));
        }

        //activation for training
        if (CareerManager.getInstance().isReviewDue(viewModel)) {
            // Both training buttons always share one enabled state.
            trainFreeButton.setEnabled(true);
            trainPaidButton.setEnabled(true);
        } else {
            trainFreeButton.setEnabled(false);
            trainPaidButton.setEnabled(false);
        }
    }

    //interface WorkListener
    @Override
    public boolean isActionable(Product product) {
        // Decides whether a row offers the promotion action.
        return CareerManager.getInstance().canBePromoted(viewModel, product);
    }

    //WorkListener
    @Override
    public boolean isInProgress(Product matchProduct) {
        return CareerManager.getInstance().isCurrentJob(viewModel, matchProduct);
    }

    //interface WorkListener
    @Override
    public void onItemSelected(Product product, Product.Task task) {
        // Analytics sends product.name as the work_id value.
        AnalyticsTracker.getInstance().logEventWithString("work_join_tap", "work_id", product.name);
        // Career state changes first, then the stat and toast, then the refresh so the new job
        // shows as current.
        CareerManager.getInstance().takeJob(getActivity(), viewModel, product, task);
        StatsTracker.getInstance().incrementJobs(getContext());
        Notifier.show(getContext(), getString(ResourceIds.job_joined_message));
        refreshUi();
    }

    //interface WorkListener
    @Override
    public void onAction() {
        StatsTracker.getInstance().incrementJobsPromoted(getContext());
        AnalyticsTracker.getInstance().logEvent("work_promotion_tap");
        // The promotion is applied before career notices are shown and before the UI is refreshed,
        // so both see the new level.
        CareerManager.getInstance().takePromotion(getActivity(), viewModel);
        CareerManager.getInstance().showCareerNotices(getContext(), viewModel);
        refreshUi();
        Formatter.onPromotion(getActivity());
    }

    @Override
    public String formatTitle(String task) {
        // Maps the given id to a course name through EducationManager.
        return EducationManager.getInstance().getCourseName(task);
    }

    @Override
    public boolean canStart(Product product) {
        return CareerManager.getInstance().meetsJobRequirements(viewModel, product);
    }

    //WorkListener
    @Override
    public void onCancel() {
        // Cancel, back or an outside tap dismisses with no change; only the positive button runs
        // onQuitConfirmed.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(ResourceIds.quit_job_title);
        builder.setMessage(ResourceIds.quit_job_message);
        builder.setCancelable(true);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> onQuitConfirmed(dialog, which));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    //interface WorkListener
    @Override
    public boolean isActive(Product product, Product.Task task) {
        return CareerManager.getInstance().isAtLevel(viewModel, product, task);
    }

    //interface WorkListener
    @Override
    public boolean isEmployed() {
        return CareerManager.getInstance().hasJob(viewModel);
    }

    //interface WorkListener
    @Override
    public String formatDuration(String courseId) {
        ShopItem course = ShopCatalog3.getInstance().getDefaultFromId(courseId);
        // An unknown course id gives an empty string rather than null, so the adapter always gets
        // text.
        return course != null ? course.name : "";
    }

    //interface WorkListener
    @Override
    public int getRemainingDays() {
        // Days since the job started: current day minus jobStartDay, e.g. day 40 with a start on
        // day 25 gives 15.
        return viewModel.getDay().getValue() - viewModel.getPlayer().jobStartDay;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        //get access to the ViewModel
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View rootView = inflater.inflate(ResourceIdsSecondary.fragment_work, container, false);

        jobText = rootView.findViewById(ResourceIds2.job_text);
        infoText = rootView.findViewById(ResourceIds2.info_text);

        trainFreeButton = rootView.findViewById(ResourceIds2.train_free_button);
        // Click handlers go through private methods so each tap logs analytics and plays haptics
        // before acting.
        trainFreeButton.setOnClickListener(v -> onTrainFreeClick(v));

        trainPaidButton = rootView.findViewById(ResourceIds2.train_paid_button);
        trainPaidButton.setOnClickListener(v -> onTrainPaidClick(v));

        Button colleaguesButton = rootView.findViewById(ResourceIds2.colleagues_button);
        colleaguesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().logEvent("work_colleague_tap");
                HapticFeedback.performHapticIfEnabled(v);
                // Opens the colleagues screen through the same nav host as the gig button.
                Navigation.findNavController(getActivity(), com.briredex.lifesim.R.id.nav_host_fragment).navigate(ResourceIds2.nav_work_friends);
            }
        });

        MaterialButton gigButton = rootView.findViewById(ResourceIds2.gig_button);
        gigButton.setOnClickListener(v -> onGigClick(v));

        //set the list of items
        RecyclerView list = rootView.findViewById(ResourceIds2.work_list);
        adapter = new WorkAdapter();
        adapter.setListener(this);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Initial content; the update-token observer below is bound to the view lifecycle, so it
        // stops when the view is destroyed, and the refreshUi that follows reloads this list
        // again.
        adapter.refreshContent(WorkCatalog.getInstance().getEntries());

        //watch for any changes in the data
        viewModel.getUpdateToken().observe(getViewLifecycleOwner(), t -> onDataChanged(t));

        //define UI state
        refreshUi();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page view is logged on every resume.
        AnalyticsTracker.getInstance().logEvent("page_work");
    }
}
