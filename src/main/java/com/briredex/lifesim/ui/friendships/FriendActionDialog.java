/*
 * Shows a list of actions the player can take toward one related person, chosen by the kind of
 * relationship and filtered by what the player can afford. newInstance sets the game state, person
 * id, relation and result code. onViewCreated builds the list from the catalog that matches the
 * relation and hands it to RelationshipAdapter. When a row is chosen, onItemSelected sends the
 * action id and person id back to the target fragment through onActivityResult and closes the
 * dialog. The game is paused from onAttach and resumed in onDismiss, and the host activity is told
 * of both if it implements the matching listener.
 */
package com.briredex.lifesim.ui.friendships;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.Logger;
import app.catalog.ActionCache;
import app.catalog.ActionCatalog;
import app.catalog.ActionDefaults;
import app.catalog.EventCatalog;
import app.catalog.PerkCatalog;
import app.catalog.SimpleActionDefaults;
import app.game.Action;
import app.game.Child;
import app.ids.DimenIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.ids.StyleRes;
import app.sim.ChildManager;
import app.sim.GamePauser;
import app.sim.EconomyManager;
import app.sim.GameState;

import java.util.ArrayList;

public class FriendActionDialog extends DialogFragment implements RelationshipAdapter.RelationshipListener {
    private static final String TAG = "c";
    private GameState gameState;
    private int resultCode;
    /**
     * Returned under "friend" in the result intent for every relation, and also used as the lookup
     * key when the relation is CHILD.
     */
    private String friendId = null;

    private FriendActionDialog.RelationType relation = FriendActionDialog.RelationType.FRIEND;

    public enum RelationType {
        FRIEND,
        PARENT,
        PET,
        CHILD,
        PARTNER,
        COLLEAGUE
    }
    /**
     * Posts the dismissal 200 ms later on a Handler bound to the calling thread's looper, so it
     * runs after onViewCreated has returned rather than during view creation.
     */
    private void scheduleDismiss() {
        FriendActionDialog alert = this;
        new Handler().postDelayed(() -> {
            alert.dismissDialog();
        }, 200);
    }
    /**
     * Any exception from dismissing, for example when getDialog() returns null, is printed and
     * swallowed, so the delayed callback never throws.
     */
    private void dismissDialog() {
        try {
            getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fields are set directly, not through arguments. After the framework recreates the fragment
     * they hold their defaults (gameState null, relation FRIEND), and onViewCreated then dismisses.
     */
    public static FriendActionDialog newInstance(GameState gameState, String friendId, FriendActionDialog.RelationType relation, int resultCode) {
        FriendActionDialog dialog = new FriendActionDialog();
        dialog.friendId = friendId;
        dialog.relation = relation;
        dialog.gameState = gameState;
        dialog.resultCode = resultCode;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog with the StyleRes.a theme and no title bar. requestFeature has to
        // run before the dialog gets its content, which the DialogFragment sets later from the
        // view returned by onCreateView.
        Dialog dialog = new Dialog(getActivity(), StyleRes.a);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * The result goes to the target fragment with its target request code and the resultCode given
     * to newInstance. The Intent carries the action id under "action" and friendId under "friend".
     * The dismissal afterwards triggers onDismiss, which resumes the game.
     */
    @Override
    public void onItemSelected(Action action) {

        Logger.debug(TAG, "onInteract [" + action.id + "]");
        Intent data = new Intent();
        data.putExtra("action", action.id);
        data.putExtra("friend", friendId);
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, data);
        getDialog().dismiss();

    }

    /**
     * Pauses the game as soon as the dialog attaches. onDismiss resumes it, so the pause and
     * resume stay paired for each time the dialog is shown.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Logger.debug(TAG, "onAttach");
        GamePauser.getInstance().pause();
        FragmentActivity activity = getActivity();
        // An activity that implements OnShowListener is notified here, with null passed in place
        // of the dialog.
        if (activity instanceof DialogInterface.OnShowListener) {
            DialogInterface.OnShowListener listener = (DialogInterface.OnShowListener) activity;
            listener.onShow(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for the dialog
        return inflater.inflate(ResourceIdsSecondary.E, container);
    }

    /**
     * Resumes the game paused in onAttach and forwards the dismissal, with the real dialog, to an
     * activity that implements OnDismissListener.
     */
    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        Logger.debug(TAG, "onDismiss");
        GamePauser.getInstance().resume();
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            DialogInterface.OnDismissListener listener = (DialogInterface.OnDismissListener) activity;
            listener.onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_friend_action");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Width is the screen width in pixels less Formatter.dpToPx(64), which leaves a margin
            // at the sides; height is a fixed dimension resource. It is applied in onStart because
            // the dialog's window exists by then.
            int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels
                    - Formatter.dpToPx(64.0f));
            int dialogHeight = getResources().getDimensionPixelSize(DimenIds.a);
            getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without game state no cost can be checked, so the dialog schedules its own dismissal and
        // returns before the list is ever set up.
        if (gameState==null) {
            scheduleDismiss();
            return;
        }
        RecyclerView recyclerView = view.findViewById(ResourceIds2.U2);

        RelationshipAdapter adapter = new RelationshipAdapter();
        adapter.setListener(this);
        // Each branch reads one catalog and keeps only entries whose cost EconomyManager.canAfford
        // accepts for the current state. Every RelationType value has a branch.
        ArrayList<Action> interactions = new ArrayList<>();
        if (relation == RelationType.PARENT) {
            Logger.debug(TAG, "add parent interactions");
            for (Action i : PerkCatalog.getInstance().getPerks()) {
                if (EconomyManager.getInstance().canAfford(gameState, i.cost)) {
                    // A negative-cost perk is offered only when it is affordable and the player's
                    // socialScore is above 70: a score of 70 hides it, while 71 shows it. Perks
                    // with zero or positive cost need only be affordable.
                    if (i.cost<0) {
                        if (gameState.getPlayer().socialScore>70) {
                            interactions.add(i);
                        }
                    } else {
                        interactions.add(i);
                    }
                }
            }
        } else
        if (relation == RelationType.FRIEND) {
            Logger.debug(TAG, "add friend interactions");
            for (Action i : ActionCatalog.getInstance().getActions()) {
                if (EconomyManager.getInstance().canAfford(gameState, i.cost)) {
                    interactions.add(i);
                }
            }
        } else
        if (relation == RelationType.PET) {
            Logger.debug(TAG, "add pet interactions");
            for (Action i : ActionCache.getInstance().getActions()) {
                if (EconomyManager.getInstance().canAfford(gameState, i.cost)) {
                    interactions.add(i);
                }
            }
        } else
        if (relation == RelationType.PARTNER) {
            Logger.debug(TAG, "add partner interactions");
            for (Action i : EventCatalog.getInstance().getEvents()) {
                if (EconomyManager.getInstance().canAfford(gameState, i.cost)) {
                    interactions.add(i);
                }
            }
        } else
        if (relation == RelationType.CHILD) {
            Logger.debug(TAG, "add child interactions");
            // For children, friendId is the child's id.
            Child child = ChildManager.getInstance().findChildById(gameState, friendId);
            // get toddler list
            ArrayList<Action> actions = ActionDefaults.getInstance().getCyActions();
            // Age picks the list. Up to 5 keeps the first list, 6 to 11 gets the second, 12 to 17
            // the third, and 18 and above the fourth. For example, age 5 fails age>5 and stays on
            // getCyActions, while age 12 gets getCtActions.
            int age = ChildManager.getInstance().getChildAgeYears(gameState, child);
            if (age>5&&age<12) {
                // list for small children
                actions = ActionDefaults.getInstance().getCsActions();
            } else
            if (age>=12&&age<18) {
                // list for teens
                actions = ActionDefaults.getInstance().getCtActions();
            } else
            if (age>=18) {
                // list for adults
                actions = ActionDefaults.getInstance().getCaActions();
            }
            for (Action i : actions) {
                if (EconomyManager.getInstance().canAfford(gameState, i.cost)) {
                    interactions.add(i);
                }
            }
        } else
        if (relation == RelationType.COLLEAGUE) {
            Logger.debug(TAG, "add colleague interactions");
            for (Action i : SimpleActionDefaults.getInstance().getItems()) {
                if (EconomyManager.getInstance().canAfford(gameState, i.cost)) {
                    interactions.add(i);
                }
            }
        }
        adapter.setRole(relation);
        // When nothing is affordable, an empty list is still set, so the RecyclerView shows no
        // rows instead of stale ones.
        adapter.setItems(interactions);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
