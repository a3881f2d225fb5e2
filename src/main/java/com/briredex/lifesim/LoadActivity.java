/*
 * Lists the saved games and lets the player open one in GameActivity or delete it after
 * confirmation. refreshSaveList reads the saves from SaveStorage into the adapter and toggles the
 * empty text; it runs at creation and after each delete. The adapter reports row taps through
 * OnItemActionListener: the primary action loads, the secondary action asks before deleting.
 */
package com.briredex.lifesim;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.List;

import app.catalog.FaceCatalog;

import app.sim.SaveStorage;

import app.game.SaveSummary;

import app.core.AnalyticsTracker;
import app.core.GoogleSignInHelper;
import app.core.Logger;

public class LoadActivity extends AppCompatActivity implements CandidateAdapter.OnItemActionListener {
    private static final String TAG = LoadActivity.class.getSimpleName();

    private CandidateAdapter adapter;
    private View rootView;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIdsSecondary.activity_load);
        AnalyticsTracker.getInstance().logEvent("page_load");
        // The face catalog is populated before the save list is filled.
        FaceCatalog.getInstance().loadFaces(this);

        rootView=findViewById(ResourceIds2.main_content);
        emptyView=findViewById(ResourceIds2.empty_text);



        RecyclerView recyclerView = findViewById(ResourceIds2.save_list);

        adapter = new CandidateAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setListener(this);
        refreshSaveList();

        // A shortcut launch sets "loadPlay", so the same service set-up and silent sign-in as in
        // GameActivity run here.
        if (getIntent().hasExtra("loadPlay") && getIntent().getBooleanExtra("loadPlay", false)) {
            // check if startup already done
            MainActivity.initServices(this);
            AnalyticsTracker.getInstance().logEvent("load_from_shortcut");
            if (GoogleSignInHelper.isSignInAllowed(LoadActivity.this)) {
                // google sign in
                Logger.debug(TAG, "sign in silent attempt");
                GoogleSignInHelper.signInSilently(LoadActivity.this, true, null);
            } else {
                Logger.debug(TAG, "sign in failed, no consent");
            }
        }

        // The highlight id is handed to the adapter after refreshSaveList has filled it.
        if (getIntent().hasExtra("saveToHighlight")) {
            adapter.setSelectedId(getIntent().getStringExtra("saveToHighlight"));
        }
    }

    /**
     * Deletes by save name, then rebuilds the list from storage so the empty text is updated too,
     * and confirms with a snackbar.
     */
    private void deleteSave(SaveSummary item, DialogInterface dialog, int which) {
        SaveStorage.deleteSave(this,item.name);
        refreshSaveList();
        Snackbar.make(rootView,ResourceIds.save_deleted, Snackbar.LENGTH_SHORT).show();
    }

    private void refreshSaveList() {
        List<SaveSummary> list = SaveStorage.getListOfSaves(this);

        adapter.setItems(list);
        // An empty list shows the empty text in place of rows.
        if (list.size()==0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onItemPrimaryClick(SaveSummary item) {
        AnalyticsTracker.getInstance().logEvent("load_load_tap");
        Logger.debug(TAG, "load");
        // The save name goes in the "game" extra, which GameActivity reads to restore the save;
        // this activity then finishes so back does not return to the list.
        Intent intent = new Intent(LoadActivity.this, GameActivity.class);
        intent.putExtra("game",item.name);
        startActivity(intent);
        LoadActivity.this.finish();
    }

    @Override
    public void onItemSecondaryClick(SaveSummary item) {
        Logger.debug(TAG, "delete");
        AnalyticsTracker.getInstance().logEvent("load_delete_tap");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(ResourceIds.delete_save_title);
        builder.setMessage(ResourceIds.delete_save_message);
        builder.setCancelable(true);

        // Cancel only dismisses the dialog; deletion happens only through the positive button.
        builder.setNegativeButton(android.R.string.cancel, null);

        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> deleteSave(item,dialog, which));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
