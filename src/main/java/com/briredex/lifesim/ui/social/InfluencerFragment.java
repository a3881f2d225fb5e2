/*
 * Builds a one-time follower leaderboard. It copies the game's influencers into a new list, adds
 * an entry for the player, sorts by followers descending, and hands the result to HistoryAdapter.
 * No LiveData is observed, so the list shows the state at the moment the view was created. Each
 * view creation also counts a leaderboard check in StatsTracker.
 */
package com.briredex.lifesim.ui.social;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.game.Influencer;
import res.R;
import app.sim.GameState;
import app.sim.StatsTracker;
import app.social.ui.HistoryAdapter;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InfluencerFragment extends Fragment {
    /**
     * Empty holder object with no members.
     */
    public static final InfluencerFragmentCompanion Companion = new InfluencerFragmentCompanion((DefaultConstructorMarker)null);
    private static final String TAG;
    private GameState viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ViewModelProvider.AndroidViewModelFactory.Companion factoryCompanion = ViewModelProvider.AndroidViewModelFactory.Companion;
        Application application = this.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        ViewModelProvider.AndroidViewModelFactory factory = factoryCompanion.getInstance(application);
        // The ViewModel is scoped to the activity, so this is the same GameState the other
        // fragments use.
        this.viewModel = (new ViewModelProvider(activity, factory)).get(GameState.class);
        View root = inflater.inflate(R.layout.fragment_influencers, container, false);
        RecyclerView recyclerView = root.findViewById(R.id.influencer_recycler_view);
        HistoryAdapter historyAdapter = new HistoryAdapter();
        recyclerView.setAdapter(historyAdapter);
        Context context = this.getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Using a fresh list means the added player row does not touch GameState's own influencer
        // collection.
        ArrayList influencers = new ArrayList();
        GameState gameState = this.viewModel;
        Intrinsics.checkNotNull(gameState);
        influencers.addAll(gameState.getInfluencers());
        String playerName = this.getString(R.string.influencer_list_player_name);
        gameState = this.viewModel;
        Intrinsics.checkNotNull(gameState);
        long playerFollowers = gameState.followers;
        // The player is added as a new Influencer built from the localized label and the current
        // follower total.
        influencers.add(new Influencer(playerName, playerFollowers));
        // Sorting happens after the player is added, so the player lands at their rank. For
        // example, 900, 300 and a player at 500 give the order 900, 500, 300.
        CollectionsKt.sortWith(influencers, new InfluencerComparator());
        historyAdapter.refreshContent(influencers);
        // Runs each time the view is created, not on resume.
        StatsTracker.getInstance().incrementCheckSocialLeaderboard(this.getContext());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_influencer");
    }

    static {
        String simpleName = InfluencerFragment.class.getSimpleName();
        TAG = simpleName;
    }

    public static final class InfluencerFragmentCompanion {
        private InfluencerFragmentCompanion() {
        }

        public InfluencerFragmentCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
