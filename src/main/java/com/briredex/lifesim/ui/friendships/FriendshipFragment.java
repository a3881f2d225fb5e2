/*
 * Runs the friends screen: it binds the shared GameState to a FriendshipAdapter and acts as that
 * adapter's listener for interacting, ending and gifting. refreshUi rebuilds the screen from game
 * state. It runs on creation, on every timer value observed from GameState and after each action.
 * Interactions open a FriendActionDialog with this fragment as target and request code 141, and
 * the chosen action comes back through onActivityResult, where the outcome is applied, counted and
 * announced through the GameState message. Ending a friendship pauses the game through GamePauser
 * while a confirmation dialog is open, and either answer resumes it.
 */
package com.briredex.lifesim.ui.friendships;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Action;
import app.game.Friend;
import res.Layouts;
import res.Strings;
import res.ViewIds;
import app.catalog.ActionCatalog;
import app.sim.GamePauser;
import app.sim.FriendshipManager;
import app.sim.GameState;
import app.sim.StatsTracker;

import java.util.Random;

public class FriendshipFragment extends Fragment implements FriendshipAdapter.FriendshipActionListener {
    private static final String TAG = FriendshipFragment.class.getSimpleName();
    private GameState viewModel;
    private MaterialButton searchButton;
    private FriendshipAdapter adapter;
    private TextView emptyView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getString below needs an attached context, so a result that arrives after the fragment
        // is detached is ignored.
        if (getContext() == null)
            return;

        switch (requestCode) {
            // 141 is the request code given to FriendActionDialog in interact, so only results
            // from that dialog reach this branch.
            case 141: {
                String actionId = data.getStringExtra("action");
                Action action = ActionCatalog.getInstance().getActionById(actionId);
                String friendId = data.getStringExtra("friend");
                Logger.debug(TAG, "onActivityResult [" + actionId + "] friend[" + friendId + "]");
                // Both extras must be present before the outcome is applied; without them nothing
                // is counted and no message is posted, though the list is still refreshed below.
                if (friendId != null && actionId != null) {
                    FriendshipManager.getInstance().applyFriendOutcome(viewModel, friendId, action.id);
                    AnalyticsTracker.getInstance().logEventWithString("friend_action_tap", "action_id", action.id);
                    StatsTracker.getInstance().incrementFriendInteraction(getContext());

                    Friend friend = FriendshipManager.getInstance().findFriend(viewModel, friendId);
                    if (friend != null) {
                        // nextInt(5) yields 0 to 4 and each value picks one message, so each text
                        // has a one in five chance; for r = 3 the fourth text is used. Only the
                        // fifth text is formatted without the friend's name.
                        Random rng = new Random();
                        int r = rng.nextInt(5);
                        if (r < 1)
                            viewModel.getMessage().setValue(getString(Strings.str_friend_interaction_1, friend.name));
                        else if (r < 2)
                            viewModel.getMessage().setValue(getString(Strings.str_friend_interaction_2, friend.name));
                        else if (r < 3)
                            viewModel.getMessage().setValue(getString(Strings.str_friend_interaction_3, friend.name));
                        else if (r < 4)
                            viewModel.getMessage().setValue(getString(Strings.str_friend_interaction_4, friend.name));
                        else
                            viewModel.getMessage().setValue(getString(Strings.str_friend_interaction_5));
                    }
                }
                // Runs whether or not the extras were present, so the list reflects any outcome
                // applied above.
                refreshUi();
            }
            default:
                break;
        }
    }

    @Override
    public android.view.View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Scoping the provider to the activity returns the same GameState instance that other
        // owners using this activity get, so this screen reads the live game.
        viewModel =
                new ViewModelProvider(
                        getActivity(),
                        ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())
                ).get(GameState.class);

        View root = inflater.inflate(Layouts.friendship_fragment, container, false);
        searchButton = root.findViewById(ViewIds.friend_search_button);
        searchButton.setOnClickListener(this::onSearchClicked);
        emptyView = root.findViewById(ViewIds.friend_empty_text);

        RecyclerView recyclerView = root.findViewById(ViewIds.friend_list);

        adapter = new FriendshipAdapter();
        adapter.setListener(this);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Observed with the view lifecycle owner so updates stop once the view is destroyed and
        // refreshUi does not touch released views.
        viewModel.getTimer().observe(
                getViewLifecycleOwner(),
                time -> onDataChanged(time)
        );

        refreshUi();
        return root;
    }

    private void onDataChanged(Long l) {
        refreshUi();
    }

    // refresh the UI from game state
    private void refreshUi() {

        // Search stays disabled while a friend request is pending, so no new search can start from
        // this button until that request resolves.
        if (FriendshipManager.getInstance().hasPendingFriendRequest(viewModel)) {
            searchButton.setEnabled(false);
        } else
            searchButton.setEnabled(true);

        if (viewModel.getPlayer().friends.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else
            emptyView.setVisibility(View.GONE);

        // The player's friend list itself is handed to the adapter, which then reads its rows
        // straight from it.
        adapter.setItems(viewModel.getPlayer().friends);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_friends");
    }

    private void onSearchClicked(View v) {
        AnalyticsTracker.getInstance().logEvent("friend_search_tap");
        HapticFeedback.performHapticIfEnabled(v);
        FriendshipManager.getInstance().tryMakeFriend(getContext(), viewModel);
        viewModel.getMessage().setValue(getString(Strings.str_friend_searching));
    }

    @Override
    public void interact(Friend friend) {
        AnalyticsTracker.getInstance().logEvent("friend_interact_tap");
        // The game is paused before the dialog opens; if showing it throws, the catch block
        // resumes the game so it is not left paused.
        GamePauser.getInstance().pause();
        FriendActionDialog dialog = FriendActionDialog.newInstance(viewModel, friend.id, FriendActionDialog.RelationType.FRIEND, 141);
        // The target fragment and request code 141 route the dialog's result back to
        // onActivityResult.
        dialog.setTargetFragment(this, 141);
        try {
            dialog.setCancelable(true);
            //Add the fragment
            dialog.show(getParentFragmentManager(), "InteractionAction");
        } catch (Exception e) {
            Logger.errorWithException(TAG, "error in onInteract", e);
            GamePauser.getInstance().resume();
            e.printStackTrace();
        }
        refreshUi();
    }

    @Override
    public String getStatusText(Friend friend) {
        return FriendshipManager.getInstance().formatMeetDate(viewModel, friend);
    }

    /**
     * Needs no fragment state; it only undoes the pause taken in confirmEnd.
     */
    private static void onEndCancelled(DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("friend_end_no_tap");
        GamePauser.getInstance().resume();
    }

    /**
     * Refreshes after removal so the row and empty text update, then undoes the pause taken in
     * confirmEnd.
     */
    private void onEndConfirmed(Friend friend, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("friend_end_yes_tap");
        FriendshipManager.getInstance().removeFriend(getContext(), viewModel, friend);
        StatsTracker.getInstance().incrementEndFriend(getContext());
        refreshUi();
        GamePauser.getInstance().resume();
    }

    @Override
    public void giftFriend(Friend friend) {
        // From the list this is reachable only for friends with health above 70, since the adapter
        // disables the gift button otherwise; refreshUi then rebinds the rows.
        FriendshipManager.getInstance().convertToDating(viewModel, friend);
        refreshUi();
    }

    @Override
    public void confirmEnd(Friend friend) {
        AnalyticsTracker.getInstance().logEvent("friend_end_tap");
        GamePauser.getInstance().pause();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // setCancelable(false) means the dialog closes only through its two buttons, and both of
        // them resume the game, so the pause taken above is undone on either answer.
        builder.setTitle(Strings.str_end_friend_title)
                .setMessage(Strings.str_end_friend_message)
                .setCancelable(false)
                .setNegativeButton(android.R.string.no, (dialog, which) ->
                        onEndCancelled(dialog, which)
                )
                .setPositiveButton(android.R.string.yes, (dialog, which) ->
                        onEndConfirmed(friend, dialog, which)
                );
        AlertDialog alert = builder.create();
        alert.show();
    }
}
