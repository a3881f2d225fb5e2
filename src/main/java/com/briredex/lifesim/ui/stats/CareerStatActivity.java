package com.briredex.lifesim.ui.stats;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import res.R;

import java.util.ArrayList;

import adapters.CareerStatAdapter;

import app.catalog.WorkCatalog;

import app.game.Product;

import app.sim.StatsTracker;

import app.core.AnalyticsTracker;

/**
 * Shows how many careers have every task completed, out of the total number of careers, above the
 * list of careers.
 */
public class CareerStatActivity extends AppCompatActivity {

    private int completedCount = 0;  // Number of completed careers
    private TextView summaryView;
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.career_stats);

        // Entries must be loaded before the adapter and the background count read them.
        WorkCatalog.getInstance().loadEntries(this);

        // Record that the page-career-stat is opened
        AnalyticsTracker.getInstance().logEvent("page_career_stat");

        // 1. Get a reference to the summary TextView
        summaryView = findViewById(R.id.career_summary);

        // 2. Set up RecyclerView
        RecyclerView recyclerView = findViewById(R.id.career_list);
        CareerStatAdapter careerStatAdapter = new CareerStatAdapter();
        recyclerView.setAdapter(careerStatAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        careerStatAdapter.setCareers(WorkCatalog.getInstance().getEntries());

        // 3. Start loading how many are done (on a background thread):
        loadCompletedCount();
    }

    /**
     * Launch a background thread that, for each Career in WorkCatalog, checks if all tasks
     * are completed (i.e. getCareerStat(this, career) == tasks.size()). If so, we increment a counter.
     * The summary TextView is updated as the counts change.
     */
    private void loadCompletedCount() {
        // The Handler is created on the main thread, so the posted showSummary runs on the UI
        // thread while the counting runs elsewhere.
        final Handler handler = new Handler();
        final Runnable updateRunnable = this::showSummary;

        new Thread() {
            @Override
            public void run() {
                try {
                    ArrayList<Product> allCareers = WorkCatalog.getInstance().getEntries();
                    totalCount = allCareers.size();
                    // The total is posted before counting starts, so the summary shows zero
                    // completed out of the total right away.
                    handler.post(updateRunnable);

                    // Check each career
                    for (Product career : allCareers) {
                        int completed = StatsTracker.getInstance().getCareerStat(getBaseContext(), career);
                        int needed = career.tasks.size();
                        // A career counts as completed when its stat equals its task count, so a
                        // career with no tasks and a zero stat counts too.
                        if (completed == needed) {
                            completedCount++;
                            // Post an update to the UI
                            handler.post(updateRunnable);
                        }
                    }
                    // Final update
                    handler.post(updateRunnable);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    private void showSummary() {
        try {
            String summary = getString(R.string.career_stat_summary, completedCount, totalCount);
            summaryView.setText(summary);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
