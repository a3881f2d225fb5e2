/*
 * Lists the player's work colleagues from GameState through CourseAdapter and shows an empty-state
 * label when there are none. The adapter's queries are answered by checking whether a colleague is
 * already a friend, a dating partner or in the dating pool. Tapping interact pauses the game and
 * opens FriendActionDialog with request code 141; the chosen action returns through
 * onActivityResult, is applied by CareerManager and posts a random reaction message. The list is
 * refreshed after every update-token change and every handled action.
 */
package com.briredex.lifesim.ui.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.Random;

import app.catalog.SimpleActionDefaults;

import app.sim.CareerManager;
import app.sim.DatingLogic;
import app.sim.GamePauser;
import app.sim.FriendshipManager;
import app.sim.GameState;
import app.sim.StatsTracker;

import app.game.Action;
import app.game.Friend;

import app.core.AnalyticsTracker;
import app.core.Logger;

import com.briredex.lifesim.ui.friendships.FriendActionDialog;

public class WorkFriendsFragment extends Fragment implements CourseAdapter.CourseListener {

    private static final String TAG = WorkFriendsFragment.class.getSimpleName();
    private CourseAdapter adapter;
    private GameState viewModel;
    private TextView emptyText;

    private void onDataChanged(Long t) {
        refreshList();
    }

    //CourseListener
    @Override
    public boolean isCompleted(Friend friend) {
        // True if the colleague appears in any of three places: the friend list, the dating
        // partners or the dating pool.
        return FriendshipManager.getInstance().containsFriend(viewModel, friend) ||
                DatingLogic.getInstance().findPartnerById(viewModel, friend.id) != null ||
                DatingLogic.getInstance().findPoolPersonById(viewModel, friend.id) != null;
    }

    //CourseListener
    @Override
    public void onSelect(Friend friend) {
        // Adds the colleague as a friend, then refreshes so isCompleted now reports the row as
        // done.
        FriendshipManager.getInstance().addFriend(viewModel, friend);
        refreshList();
    }

    //CourseListener
    @Override
    public String formatSummary(Friend friend) {
        return FriendshipManager.getInstance().formatMeetDate(viewModel, friend);
    }

    //CourseListener
    @Override
    public int getProgress(Friend friend) {
        // Checks in the same order as isCompleted: a friend gives the stored relationshipHealth, a
        // partner or pool person gives days since the last interaction, and anyone else gives the
        // colleague's own relationshipHealth.
        if (FriendshipManager.getInstance().containsFriend(viewModel, friend)) {
            return FriendshipManager.getInstance().findFriend(viewModel, friend.id).relationshipHealth;
        } else if (DatingLogic.getInstance().findPartnerById(viewModel, friend.id) != null) {
            // Example: on day 30 with lastInteractionDay 22 this returns 8.
            return viewModel.getDay().getValue() - DatingLogic.getInstance().findPartnerById(viewModel, friend.id).lastInteractionDay;
        } else if (DatingLogic.getInstance().findPoolPersonById(viewModel, friend.id) != null) {
            return viewModel.getDay().getValue() - DatingLogic.getInstance().findPoolPersonById(viewModel, friend.id).lastInteractionDay;
        } else {
            return friend.relationshipHealth;
        }
    }

    //CourseListener
    @Override
    public void onCancel(Friend friend) {
        AnalyticsTracker.getInstance().logEvent("colleague_interact_tap");
        // Paused before the dialog opens so no game time passes while choosing an action.
        GamePauser.getInstance().pause();
        FriendActionDialog fragment = FriendActionDialog.newInstance(viewModel, friend.id,
                FriendActionDialog.RelationType.COLLEAGUE, 141);
        // The target fragment and request code 141 route the dialog's result back to
        // onActivityResult below.
        fragment.setTargetFragment(this, 141);

        try {
            fragment.setCancelable(true);
            fragment.show(getParentFragmentManager(), "InteractionAction");
        } catch (Exception e) {
            Logger.errorWithException(TAG, "error in onInteract", e);
            // If showing fails, the game is resumed so it is not stuck paused.
            GamePauser.getInstance().resume();
            e.printStackTrace();
        }
        // Runs right away, before the player picks anything in the dialog.
        refreshList();
    }

    /**
     * Update the recycler view with the list of friends
     */
    private void refreshList() {
        // The empty label is shown only when there are no colleagues; the adapter is reloaded
        // either way.
        if (viewModel.getWorkFriends().size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
        adapter.refreshContent(viewModel.getWorkFriends());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Stops here when the fragment is no longer attached, since getString and the stats call
        // need a context.
        if (getContext() == null) return;

        switch (requestCode) {
            // Only the colleague interaction request code is handled; other codes are ignored.
            case 141: {

                String actionId = data.getStringExtra("action");
                Action action = SimpleActionDefaults.getInstance().getById(actionId);
                String friendId = data.getStringExtra("friend");
                Logger.debug(TAG, "onActivityResult [" + actionId + "] friend[" + friendId + "]");
                // The action is applied only when both extras are present and the id resolves to a
                // known action; otherwise only the list is refreshed.
                if (friendId != null && actionId != null && action != null) {
                    CareerManager.getInstance().interactWithWorkFriend(viewModel, friendId, action.id);
                    AnalyticsTracker.getInstance().logEventWithString("colleague_action_tap", "action_id", action.id);
                    StatsTracker.getInstance().incrementFriendInteraction(getContext());

                    //show a message that something happened
                    Friend person = CareerManager.getInstance().findWorkFriend(viewModel, friendId);
                    if (person != null) {
                        // nextInt(5) gives 0 to 4: rolls 0 to 3 each pick one named reaction and 4
                        // picks the generic one without a name, each with a 1 in 5 chance; e.g. a
                        // roll of 2 shows reaction 3.
                        int roll = (new Random()).nextInt(5);
                        if (roll < 1) {
                            // setValue on LiveData must run on the main thread, which holds for
                            // this result callback.
                            viewModel.getMessage().setValue(getString(ResourceIds.colleague_reaction_1, person.name));
                        } else if (roll < 2) {
                            viewModel.getMessage().setValue(getString(ResourceIds.colleague_reaction_2, person.name));
                        } else if (roll < 3) {
                            viewModel.getMessage().setValue(getString(ResourceIds.colleague_reaction_3, person.name));
                        } else if (roll < 4) {
                            viewModel.getMessage().setValue(getString(ResourceIds.colleague_reaction_4, person.name));
                        } else {
                            viewModel.getMessage().setValue(getString(ResourceIds.colleague_reaction_generic));
                        }
                    }
                }
                // Refreshes even when the result was incomplete, so the list matches the current
                // state.
                refreshList();
            }
            break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        //get access to the ViewModel
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View rootView = inflater.inflate(ResourceIdsSecondary.fragment_work_friends, container, false);

        emptyText = rootView.findViewById(ResourceIds2.work_friends_empty);

        //set the list of items
        RecyclerView list = rootView.findViewById(ResourceIds2.work_friends_list);
        adapter = new CourseAdapter();
        adapter.setListener(this);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));

        //watch for any changes in the data
        viewModel.getUpdateToken().observe(getViewLifecycleOwner(), t -> onDataChanged(t));

        // Initial fill, so the list and empty label are correct before the first token emission.
        refreshList();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page view is logged on every resume.
        AnalyticsTracker.getInstance().logEvent("page_colleagues");
    }
}
