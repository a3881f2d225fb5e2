/*
 * Shows the saved hall of fame entries in a divided vertical list and opens a detail dialog when
 * an entry is tapped. The adapter calls back into onItemView through the OnDeleteListener
 * interface this activity registers, and the entries are read from SaveStorage once, at creation.
 */
package com.briredex.lifesim;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a3.HallOfFameDialogs;

import app.ids.Notifier;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import app.sim.SaveStorage;

import app.game.HallOfFameEntry;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;

public class HallOfFameActivity extends AppCompatActivity implements HistoryAdapter.OnDeleteListener {

    private static final String TAG = HallOfFameActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdsSecondary.activity_hall_of_fame);

        AnalyticsTracker.getInstance().logEvent("page_hof");


        RecyclerView recyclerView = findViewById(ResourceIds2.hall_of_fame_list);

        HistoryAdapter adapter = new HistoryAdapter();
        recyclerView.setAdapter(adapter);
        // use a linear layout manager

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        RecyclerView.ItemDecoration decoration =
                new DividerItemDecoration(recyclerView.getContext(),
                        linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(decoration);

        adapter.setListener(this);

        recyclerView.setLayoutManager(linearLayoutManager);

        // The list is filled only after the listener and layout manager are set.
        adapter.setItems(SaveStorage.getHallOfFame(this));
    }

    @Override
    public void onItemView(HallOfFameEntry entry) {
        AnalyticsTracker.getInstance().logEvent("hof_view_tap");

        // An entry with nickname "Rick" and score 0 takes a separate path: Notifier is attached to
        // the content view and Formatter.openSecret is called; if that throws, the same HofUser
        // dialog as for any other entry is shown instead.
        if (entry.nickname.equals("Rick") && entry.score==0) {
            Logger.debug(TAG,"rolled");
            AnalyticsTracker.getInstance().logEvent("hof_rolled");
            Notifier.attach(this,findViewById(android.R.id.content));
            try {
                Formatter.openSecret(this);
            } catch (Exception e) {
                Logger.error(TAG,"error trying to rick roll");
                DialogFragment fragment = HallOfFameDialogs.newInstance(entry);
                try {
                    fragment.setCancelable(true);
                    fragment.show(getSupportFragmentManager(), "HofUser");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Logger.errorWithException(TAG, "error in onViewItem", ex);
                }
            }
        } else {
            Logger.debug(TAG,"on view");
            DialogFragment fragment = HallOfFameDialogs.newInstance(entry);
            // Failures while showing the dialog, such as showing it after the activity's state has
            // been saved, are logged rather than thrown.
            try {
                fragment.setCancelable(true);
                fragment.show(getSupportFragmentManager(),"HofUser");
            } catch (Exception e) {
                e.printStackTrace();
                Logger.errorWithException(TAG,"error in onViewItem",e);
            }
        }
    }
}
