/*
 * Shows the gig list from WorkDefaults and reacts to a gig's button by pausing the game and
 * opening a SearchDialogFragment for that job. It gets the activity-scoped GameState so the dialog
 * works on the same game data as the other screens. The list is loaded once per view creation and
 * is not reloaded afterwards.
 */
package com.briredex.lifesim.ui.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import app.catalog.WorkDefaults;

import app.sim.GamePauser;
import app.sim.GameState;

import app.game.Job;

import app.ui.SearchDialogFragment;

import app.core.AnalyticsTracker;
import app.core.Logger;

public class GigFragment extends Fragment implements GigAdapter.GigListener {

    private static final String TAG = GigFragment.class.getSimpleName();

    private GigAdapter adapter;
    private GameState viewModel;

    @Override
    public void onGigSelected(Job job) {
        AnalyticsTracker.getInstance().logEventWithString("gig_start_tap", "gig_id", job.id);
        // The game is paused before the dialog is built, so the simulation does not advance while
        // the player picks.
        GamePauser.getInstance().pause();
        DialogFragment fragment = SearchDialogFragment.newInstance(viewModel, job);

        // On success the game stays paused after this method returns.
        try {
            fragment.setCancelable(true);
            fragment.show(getParentFragmentManager(), "GigSelect");
        } catch (Exception e) {
            Logger.errorWithException(TAG, "error in workGig", e);
            // If the dialog cannot be shown, the game is resumed, so it is not left paused with no
            // dialog to close.
            GamePauser.getInstance().resume();
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        //get access to the ViewModel

        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View rootView = inflater.inflate(ResourceIdsSecondary.fragment_gig, container, false);

        //set the list of items
        RecyclerView list = rootView.findViewById(ResourceIds2.gig_list);
        adapter = new GigAdapter();
        adapter.setListener(this);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Loaded synchronously each time the view is created; nothing here observes later catalog
        // changes.
        adapter.setGigs(WorkDefaults.getInstance().getItems());

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only when the view is first created.
        AnalyticsTracker.getInstance().logEvent("page_gig");
    }
}
