/*
 * Inbox screen: hosts the RecyclerView driven by InboxAdapter and acts both as its listener and as
 * the ad-failure listener for event actions. It shares the GameState view model with the activity;
 * each value from its timer LiveData triggers refreshList, which feeds the current inbox into the
 * adapter's merge unless a swipe is in progress. Opening a message shows either a yes/no dialog
 * for a random event or a dilemma dialog, and then removes the message from the game state. Swipe
 * deletions go through the adapter, which removes the row and then calls onItemDelete.
 */
package com.briredex.lifesim.ui.inbox;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.ui.dilemma.DilemmaDialogFragment;
import app.ui.dilemma.SwipeToDeleteCallback;
import app.game.Decision;
import app.game.EventType;
import app.game.Notification;
import app.ids.Notifier;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.GamePauser;
import app.sim.EventManager;
import app.sim.GameState;

public class InboxFragment extends Fragment implements InboxAdapter.InboxListener, EventManager.AdFailureListener {
    
    private static final String TAG = InboxFragment.class.getSimpleName();
    private GameState viewModel;
    private InboxAdapter adapter;
    private SwipeToDeleteCallback swipeCallback;
    private TextView emptyView;
    
    public InboxFragment() {
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so this screen sees the same game state instance as the
        // activity's other screens.
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class); // Share ViewModel with Activity
        View view = inflater.inflate(ResourceIdsSecondary.fragment_inbox, container, false);
        emptyView = view.findViewById(ResourceIds2.inbox_empty);
        
        RecyclerView recyclerView = view.findViewById(ResourceIds2.inbox_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
        
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InboxAdapter();
        adapter.setListener(this);
        
        // refreshList reads swipeCallback.isSwiping, so the callback must be created before the
        // timer observer is registered and before the first refreshList below.
        swipeCallback = new SwipeToDeleteCallback(getContext(),adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        
        recyclerView.setAdapter(adapter);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // refreshList is not called against a discarded adapter.
        viewModel.getTimer().observe(getViewLifecycleOwner(), value -> onDataChanged(value));
        refreshList();
        
        return view;
    }
    
    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(TAG, "onresume");
        AnalyticsTracker.getInstance().logEvent("page_inbox");
    }
    
    // UI Events
    @Override
    public void onItemOpen(Notification item) {
        AnalyticsTracker.getInstance().logEvent("inbox_open_tap");
        Logger.debug(TAG, "onAction");
        // A random event wins if a message carries both kinds. The game is paused while its dialog
        // is open; the negative choice below resumes it.
        if (item.randomEvent != null) {
            GamePauser.getInstance().pause();
            Logger.debug(TAG, "onAction has attachedEvent");
            if (item.randomEvent.type == EventType.RANDOM_REWARD) {
                Logger.debug(TAG, "onAction is RANDOM_REWARD");
            } else {
                Logger.debug(TAG, "onAction is RANDOM");
            }
            showRandomEventDialog(item.randomEvent);
            
        } else if (item.attachedDilemma != null) {
            DialogFragment dialog = DilemmaDialogFragment.newInstance(app.catalog.EventManager.getInstance()
                    .getEventById(item.attachedDilemma), viewModel);
            // newInstance can return null here, so that case is logged as non-fatal and no dialog
            // is shown.
            if (dialog == null) {
                Logger.logNonFatal("Dilemma was null");
            } else {
                try {
                    dialog.setCancelable(true);
                    dialog.show(getParentFragmentManager(), "dilemma");
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.errorWithException(TAG, "error in onViewItem", e);
                }
            }
        }
        
        // Runs after either branch, even if the dialog was null or failed to show, so opening a
        // message always consumes it.
        viewModel.removeInboxMessage(item);
        refreshList();
    }
    
    @Override
    public void onItemDelete(Notification item) {
        AnalyticsTracker.getInstance().logEvent("inbox_delete_item");
        // No refresh here: the adapter has already removed the row, so the next merge finds the
        // entry gone from both lists.
        viewModel.removeInboxMessage(item);
    }
    
    
    // Realtime Data Updates
    private void onDataChanged(Long time) {
        refreshList();
    }
    
    private void refreshList() {
        Logger.debug(TAG, "refresh");
        // Refreshing mid-swipe would rebind rows under the finger; a skipped refresh is caught up
        // by the next timer value.
        if (!swipeCallback.isSwiping()) {
            Logger.debug(TAG, "refresh not swiping");
            adapter.setItems(viewModel.getInbox());
            
            // Reads the inbox again rather than reusing the list given to the adapter.
            if (viewModel.getInbox().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            Logger.debug(TAG, "refresh swiping, skip");
        }
    }
    
    private void showRandomEventDialog(Decision event) {
        Logger.debug(TAG, "onAction showRandomEventDialog");
        if (getActivity() == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Not cancelable, so the dialog closes only through its buttons, and a button is added
        // only when its label is non-null.
        builder.setTitle(event.title).setMessage(event.detail).setCancelable(false);
        
        
        if (event.noLabel != null)
            builder.setNegativeButton(event.noLabel, (dialog, which) -> onEventNegativeChoice(event, dialog, which));
        if (event.yesLabel != null) {
            builder.setPositiveButton(event.yesLabel, (dialog, which) -> onEventPositiveChoice(event, dialog, which));
        }
        
        
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    
    private void onEventPositiveChoice(Decision event, DialogInterface dialog, int which) {
        Logger.debug(TAG, "onAction positive");
        if (getActivity() != null) {
            // Passes this fragment as the failure listener, so a failed ad comes back to
            // onAdFailed; the game is not resumed on this path here.
            EventManager.getInstance().performAction(viewModel, getActivity(), event, this);
        }
    }
    
    private void onEventNegativeChoice(Decision event, DialogInterface dialog, int which) {
        Logger.debug(TAG, "onAction negative");
        if (getActivity() != null) {
            if (event.special) {
                Notifier.post(getContext(), getContext().getString(ResourceIds.special_event_declined));
            }
            GamePauser.getInstance().resume();
            // Publishes the declined message through the view model for whichever observer
            // displays it.
            viewModel.getMessage().setValue(getString(ResourceIds.event_declined));
        }
    }
    
    @Override
    public void onAdFailed(Decision event) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), ResourceIds.ad_failed, Toast.LENGTH_SHORT).show();
            showRandomEventDialog(event);
        }
    }
    
}
