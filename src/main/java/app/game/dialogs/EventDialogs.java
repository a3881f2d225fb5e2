/*
 * Shows one modal dialog per queued event and walks the shared events list by index. showEvent
 * picks a dialog from the event type, or from the payload being a Decision. Each button handler
 * does one of three things: applies the outcome and calls advanceQueue, ends the run by finishing
 * the activity, or pauses the game and starts a rewarded ad whose callback later advances or
 * reshows the same dialog. advanceQueue can let the game state handle the current entry, then
 * shows entry i+1, or, after the last entry, empties the ready list and resumes. The queue moves
 * one entry per player choice, never in a loop.
 */
package app.game.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ids.ResourceIds;

import java.util.ArrayList;

import app.catalog.NameList;
import app.core.AnalyticsTracker;
import app.core.RewardAdListener;
import app.game.Child;
import app.game.Decision;
import app.game.EventType;
import app.game.Friend;
import app.game.Gender;
import app.game.NamedGender;
import app.game.Notification;
import app.game.Partner;
import app.game.SavedEvent;
import app.sim.ChildManager;
import app.sim.DatingLogic;
import app.sim.FriendshipManager;
import app.sim.GamePauser;
import app.sim.GameState;
import app.sim.SaveStorage;
import app.sim.StatsTracker;

public abstract class EventDialogs {

    /**
     * Log tag that the reward callbacks read through getTag.
     */
    private static final String TAG = "v";

    /**
     * The dialog is not cancelable, so back presses and outside taps cannot close it without a
     * choice. The negative button accepts bankruptcy and the positive one refuses it by watching
     * an ad. Nothing is shown if the activity is already destroyed, so no dialog is attached to a
     * dead window.
     */
    public static void showBankruptcyDialog(GameState state, Activity activity, ArrayList<SavedEvent> events, int i) {
        if (activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(ResourceIds.bankruptcy))
                .setMessage(activity.getString(ResourceIds.bankruptcyMessage))
                .setNegativeButton(activity.getString(ResourceIds.bankruptcy), (dialog, which) -> acceptBankruptcy(activity, state, dialog, which))
                .setPositiveButton(activity.getString(ResourceIds.bankruptcyReject), (dialog, which) -> rejectBankruptcy(activity, state, events, i, dialog, which))
                .setCancelable(false);
        builder.create().show();
    }

    /**
     * Ends the run: counts the bankruptcy, calls SaveStorage.onEndGame and finishes the activity.
     * The queue is not advanced, so entries after i are not shown from here.
     */
    private static void acceptBankruptcy(Activity activity, GameState state, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_bankrupt_accept");
        StatsTracker.getInstance().incrementBankrupt(activity);
        SaveStorage.onEndGame(activity, state);
        activity.finish();
    }

    /**
     * Pauses through GamePauser before the ad. GamePauser is resumed only when advanceQueue passes
     * the last entry, so the game stays paused while the ad and any later dialogs are up.
     */
    private static void rejectBankruptcy(Activity activity, GameState state, ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_bankrupt_reject");
        GamePauser.getInstance().pause();
        new RewardAdListener().showRewardAd(activity, new BankruptcyRewardCallback(state, activity, events, i));
    }

    /**
     * Shows a naming prompt for a child entry. The payload of entry i must be a Child, or the cast
     * fails. The message appends a boy or girl string chosen from the child's gender, and any
     * gender other than MALE gets the girl text.
     */
    public static void showChildDialog(GameState state, Activity activity, ArrayList<SavedEvent> events, int i) {
        SavedEvent child = events.get(i);
        Child kid = (Child) child.getFutureEvent();
        String text = child.getText() + ". " + activity.getString((kid.gender == Gender.MALE) ? ResourceIds.childBoy : ResourceIds.childGirl);
        EditText input = new EditText(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(ResourceIds.childTitle));
        builder.setMessage(text);
        builder.setView(input);
        // Null listeners here only create the buttons; the handlers that keep the dialog open are
        // attached in the show listener.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(ResourceIds.randomChildName, null);
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener((di) -> bindChildNameButtons(dialog, input, activity, state, child, events, i, kid, di));
        dialog.show();
    }

    // Buttons are bound after showing so that a click does not close the dialog by itself.
    private static void bindChildNameButtons(AlertDialog dialog, EditText input, Activity activity,
                                              GameState state, SavedEvent child, ArrayList<SavedEvent> events,
                                              int i, Child kid, DialogInterface di) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener((view) -> submitChildName(input, activity, state, child, dialog, events, i, view));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener((view) -> pickRandomChildName(kid, input, view));
    }

    /**
     * Puts a random name of the child's gender into the text box without closing the dialog.
     * Math.random() is below 1, so the index falls in 0..size-1. With 10 names and a draw of 0.37,
     * the index is 3. The size check falls back to the last name.
     */
    private static void pickRandomChildName(Child kid, EditText input, View view) {
        AnalyticsTracker.getInstance().logEvent("game_child_pick");
        ArrayList<NamedGender> names = NameList.getInstance().filterByGender(kid.gender);
        int random = (int) (Math.random() * names.size());
        input.setText((names.size() > random) ? names.get(random).name : names.get(names.size() - 1).name);
    }

    /**
     * Accepts a name that is not empty and has no double quote; anything else shows a toast and
     * leaves the dialog open for another try. On success the child is added, the dialog closed and
     * the queue advanced with addIt true, and only then is the inbox note posted.
     */
    private static void submitChildName(EditText input, Activity activity, GameState state, SavedEvent child,
                                         AlertDialog dialog, ArrayList<SavedEvent> events, int i, View view) {
        String name = input.getText().toString();
        if (name.length() > 0 && !name.contains("\"")) {
            AnalyticsTracker.getInstance().logEvent("game_child_accept");
            ChildManager.getInstance().addChild(activity, state, (Child) child.getFutureEvent(), name);
            dialog.dismiss();
            advanceQueue(state, activity, events, i, true);
            Notification note = new Notification(activity.getString(ResourceIds.childNoteTitle), activity.getString(ResourceIds.childNoteMessage, name));
            // The note expires 30 days after the current day: on day 100, expiryDay becomes 130.
            note.expiryDay = state.getDay().getValue() + 30;
            state.postInboxMessage(note);
        } else {
            Toast.makeText(activity, ResourceIds.invalidChildName, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Entry i must hold a Partner. The negative button accepts the divorce; the positive one
     * starts an ad whose success sends the partner to therapy instead.
     */
    public static void showDivorceCheatDialog(GameState state, Activity activity,
                                              ArrayList<SavedEvent> events, int i) {
        if (activity.isDestroyed()) {
            return;
        }
        SavedEvent child = events.get(i);
        Partner partner = (Partner) child.getFutureEvent();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(child.getText())
                .setMessage(activity.getString(ResourceIds.cheatMessage))
                .setNegativeButton(activity.getString(ResourceIds.cheatAccept), (dialog, which) -> acceptCheat(activity, state, partner, events, i, dialog, which))
                .setPositiveButton(activity.getString(ResourceIds.cheatReject), (dialog, which) -> rejectCheat(activity, state, partner, events, i, dialog, which))
                .setCancelable(false);
        builder.create().show();
    }

    /**
     * Divorces the partner and moves on with addIt false, so the game state does not also handle
     * the entry.
     */
    private static void acceptCheat(Activity activity, GameState state, Partner partner,
                                    ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_cheat_accept");
        DatingLogic.getInstance().divorce(activity, state, partner);
        advanceQueue(state, activity, events, i, false);
    }

    /**
     * Starts the ad with a CheatRewardCallback holding the same list and index, so a failed ad
     * reopens this dialog at entry i.
     */
    private static void rejectCheat(Activity activity, GameState state, Partner partner,
                                    ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_cheat_reject");
        new RewardAdListener().showRewardAd(activity, new CheatRewardCallback(state, partner, activity, events, i));
    }

    /**
     * Entry i must hold a Partner, whose name goes into the message. Accepting divorces; refusing
     * starts an ad that sends the partner to therapy on success.
     */
    public static void showDivorceSuggestedDialog(GameState state, Activity activity,
                                                  ArrayList<SavedEvent> events, int i) {
        if (activity.isDestroyed()) {
            return;
        }
        SavedEvent child = events.get(i);
        Partner partner = (Partner) child.getFutureEvent();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(ResourceIds.partnerTitle))
                .setMessage(activity.getString(ResourceIds.divorceMessage, partner.name))
                .setNegativeButton(activity.getString(ResourceIds.acceptEnding), (dialog, which) -> acceptDivorce(activity, state, partner, events, i, dialog, which))
                .setPositiveButton(activity.getString(ResourceIds.divorceReject), (dialog, which) -> rejectDivorce(activity, state, partner, events, i, dialog, which))
                .setCancelable(false);
        builder.create().show();
    }

    /**
     * Divorces and advances with addIt false, the same outcome as accepting the cheat dialog but
     * under its own analytics event.
     */
    private static void acceptDivorce(Activity activity, GameState state, Partner partner,
                                      ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_divorce_accept");
        DatingLogic.getInstance().divorce(activity, state, partner);
        advanceQueue(state, activity, events, i, false);
    }

    /**
     * Pauses before the ad. DivorceRewardCallback then either sends the partner to therapy and
     * advances, or reopens this dialog.
     */
    private static void rejectDivorce(Activity activity, GameState state, Partner partner,
                                      ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_divorce_reject");
        GamePauser.getInstance().pause();
        new RewardAdListener().showRewardAd(activity, new DivorceRewardCallback(state, partner, activity, events, i));
    }

    /**
     * The negative button ends the run and the positive one refuses through an ad. Reached from
     * showEvent and again from a failed end-game ad.
     */
    public static void showEndGameDialog(GameState state, Activity activity,
                                         ArrayList<SavedEvent> events, int i) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(ResourceIds.endGame))
                .setMessage(activity.getString(ResourceIds.endGameMessage))
                .setNegativeButton(activity.getString(ResourceIds.endGame), (dialog, which) -> acceptEndGame(activity, state, dialog, which))
                .setPositiveButton(activity.getString(ResourceIds.endGameReject), (dialog, which) -> rejectEndGame(activity, state, events, i, dialog, which))
                .setCancelable(false);
        builder.create().show();
    }

    /**
     * Counts a death, runs SaveStorage.onEndGame and finishes the activity. The queue is left as
     * it is.
     */
    private static void acceptEndGame(Activity activity, GameState state, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_end_accept");
        StatsTracker.getInstance().incrementDeaths(activity);
        SaveStorage.onEndGame(activity, state);
        activity.finish();
    }

    private static void rejectEndGame(Activity activity, GameState state, ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_end_reject");
        GamePauser.getInstance().pause();
        new RewardAdListener().showRewardAd(activity, new EndGameRewardCallback(state, activity, events, i));
    }

    /**
     * Dispatches entry i to its dialog. Type checks run first, so an entry of a listed type goes
     * to its own dialog even if its payload is a Decision. Only unlisted types with a Decision
     * payload get the custom dialog, and everything else gets the generic one. The friendship-end,
     * child and partner dialogs cast the payload, so it must match the type.
     */
    public static void showEvent(GameState state, Activity activity, ArrayList<SavedEvent> events, int i) {
        if (activity.isDestroyed()) {
            return;
        }
        SavedEvent child = events.get(i);
        if (child.getEventType() == EventType.END_GAME) {
            showEndGameDialog(state, activity, events, i);
        } else if (child.getEventType() == EventType.END_FRIENDSHIP) {
            showFriendshipEndDialog(state, activity, events, i);
        } else if (child.getEventType() == EventType.CHILD) {
            showChildDialog(state, activity, events, i);
        } else if (child.getEventType() == EventType.END_PARTNER) {
            showPartnerEndDialog(state, activity, events, i);
        } else if (child.getEventType() == EventType.DIVORCE_CHEAT) {
            showDivorceCheatDialog(state, activity, events, i);
        } else if (child.getEventType() == EventType.DIVORCE_SUGGESTED) {
            showDivorceSuggestedDialog(state, activity, events, i);
        } else if (child.getEventType() == EventType.BANKRUPTCY) {
            showBankruptcyDialog(state, activity, events, i);
        } else if (child.getEventType() == EventType.WORK_FIRED) {
            showWorkFiredDialog(state, activity, events, i);
        } else if (child.getEventType() == EventType.NEW_FRIENDSHIP) {
            showNewFriendshipDialog(state, activity, events, i);
        } else if (child.getFutureEvent() instanceof Decision) {
            showCustomEventDialog(state, activity, events, i);
        }  else {
            showGenericDialog(state, activity, events, i);
        }
    }

    /**
     * Entry i must hold a Friend. The negative button ends the friendship; the positive one
     * refuses through an ad whose success calls resetFriendship.
     */
    private static void showFriendshipEndDialog(GameState state, Activity activity, ArrayList<SavedEvent> events, int i) {
        SavedEvent child = events.get(i);
        Friend friend = (Friend) child.getFutureEvent();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(ResourceIds.friendshipEndTitle))
                .setMessage(activity.getString(ResourceIds.friendshipEndMessage, friend.name))
                .setNegativeButton(activity.getString(ResourceIds.acceptEnding), (dialog, which) -> acceptFriendshipEnd(activity, state, friend, events, i, dialog, which))
                .setPositiveButton(activity.getString(ResourceIds.friendshipEndReject), (dialog, which) -> rejectFriendshipEnd(activity, state, friend, events, i, dialog, which))
                .setCancelable(false);
        builder.create().show();
    }

    /**
     * Counts the broken friendship, removes the friend and advances with addIt false.
     */
    private static void acceptFriendshipEnd(Activity activity, GameState state, Friend friend,
                                            ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_friend_end_accept");
        StatsTracker.getInstance().incrementFriendshipBroken(activity);
        FriendshipManager.getInstance().removeFriend(activity, state, friend);
        advanceQueue(state, activity, events, i, false);
    }

    /**
     * If the ad fails, the callback reaches this private dialog again through
     * retryFriendshipEndDialog.
     */
    private static void rejectFriendshipEnd(Activity activity, GameState state, Friend friend,
                                            ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_friend_end_reject");
        GamePauser.getInstance().pause();
        new RewardAdListener().showRewardAd(activity, new FriendshipEndRewardCallback(state, friend, activity, events, i));
    }

    /**
     * Fallback for entries with no special dialog. Its single OK button hands the entry to the
     * game state and advances.
     */
    private static void showGenericDialog(GameState state, Activity activity, ArrayList<SavedEvent> events, int i) {
        if (activity.isDestroyed()) {
            return;
        }
        SavedEvent event = events.get(i);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(event.getText())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> acceptGeneric(state, activity, events, i, dialog, which));
        builder.create().show();
    }

    private static void acceptGeneric(GameState state, Activity activity, ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_generic_accept");
        advanceQueue(state, activity, events, i, true);
    }

    /**
     * Like the generic dialog but with its own button text and analytics event. Accepting also
     * advances with addIt true.
     */
    private static void showNewFriendshipDialog(GameState state, Activity activity, ArrayList<SavedEvent> events, int i) {
        if (activity.isDestroyed()) {
            return;
        }
        SavedEvent event = events.get(i);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(event.getText())
                .setCancelable(false)
                .setPositiveButton(ResourceIds.newFriendshipAccept, (dialog, which) -> acceptNewFriendship(state, activity, events, i, dialog, which));
        builder.create().show();
    }

    private static void acceptNewFriendship(GameState state, Activity activity, ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_new_friend_accept");
        advanceQueue(state, activity, events, i, true);
    }

    /**
     * Entry i must hold a Partner. This method is public so a failed breakup ad can reopen it.
     */
    public static void showPartnerEndDialog(GameState state, Activity activity,
                                            ArrayList<SavedEvent> events, int i) {
        SavedEvent child = events.get(i);
        Partner partner = (Partner) child.getFutureEvent();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(ResourceIds.partnerTitle))
                .setMessage(activity.getString(ResourceIds.breakupMessage, partner.name))
                .setNegativeButton(activity.getString(ResourceIds.breakupAccept), (dialog, which) -> acceptBreakup(activity, state, partner, events, i, dialog, which))
                .setPositiveButton(activity.getString(ResourceIds.breakupReject), (dialog, which) -> rejectBreakup(activity, state, partner, events, i, dialog, which))
                .setCancelable(false);
        builder.create().show();
    }

    /**
     * Counts the broken relationship, ends it in DatingLogic and advances with addIt false.
     */
    private static void acceptBreakup(Activity activity, GameState state, Partner partner,
                                      ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_breakup_accept");
        StatsTracker.getInstance().incrementRelationshipBroken(activity);
        DatingLogic.getInstance().endRelationship(activity, state, partner);
        advanceQueue(state, activity, events, i, false);
    }

    private static void rejectBreakup(Activity activity, GameState state, Partner partner,
                                      ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_breakup_reject");
        GamePauser.getInstance().pause();
        new RewardAdListener().showRewardAd(activity, new BreakupRewardCallback(state, partner, activity, events, i));
    }

    /**
     * Builds the dialog from the Decision payload, and each button appears only when its label is
     * not null. The no button advances with addIt false and the yes button with addIt true, so
     * only acceptance lets the game state handle the entry.
     */
    private static void showCustomEventDialog(GameState state, Activity activity, ArrayList<SavedEvent> events, int i) {
        if (activity.isDestroyed()) {
            return;
        }
        SavedEvent event = events.get(i);
        Decision choice = (Decision) event.getFutureEvent();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(choice.title).setMessage(choice.detail).setCancelable(false);
        if (choice.noLabel != null) {
            builder.setNegativeButton(choice.noLabel, (dialog, which) -> rejectRandomEvent(state, activity, events, i, dialog, which));
        }
        if (choice.yesLabel != null) {
            builder.setPositiveButton(choice.yesLabel, (dialog, which) -> acceptRandomEvent(state, activity, events, i, dialog, which));
        }
        builder.create().show();
    }

    private static void rejectRandomEvent(GameState state, Activity activity, ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_random_reject");
        advanceQueue(state, activity, events, i, false);
    }

    private static void acceptRandomEvent(GameState state, Activity activity, ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_random_accept");
        advanceQueue(state, activity, events, i, true);
    }

    /**
     * The negative button accepts the firing and passes the entry to the game state. The positive
     * one refuses through an ad that calls adjustWellbeing on success.
     */
    public static void showWorkFiredDialog(GameState state, Activity activity, ArrayList<SavedEvent> events, int i) {
        if (activity.isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(ResourceIds.firedTitle))
                .setMessage(activity.getString(ResourceIds.firedMessage))
                .setNegativeButton(activity.getString(ResourceIds.firedAccept), (dialog, which) -> acceptTermination(state, activity, events, i, dialog, which))
                .setPositiveButton(activity.getString(ResourceIds.firedReject), (dialog, which) -> rejectTermination(activity, state, events, i, dialog, which))
                .setCancelable(false);
        builder.create().show();
    }

    private static void acceptTermination(GameState state, Activity activity, ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_termiantion_accept");
        advanceQueue(state, activity, events, i, true);
    }

    private static void rejectTermination(Activity activity, GameState state, ArrayList<SavedEvent> events, int i, DialogInterface dialog, int which) {
        AnalyticsTracker.getInstance().logEvent("game_termination_reject");
        GamePauser.getInstance().pause();
        new RewardAdListener().showRewardAd(activity, new TerminationRewardCallback(state, activity, events, i));
    }

    /**
     * Package-visible so the reward callbacks log under the same tag as these dialogs.
     */
    static String getTag() {
        return TAG;
    }

    /**
     * Package-visible way for the reward callbacks to reach the private advanceQueue; it adds
     * nothing of its own.
     */
    static void advanceQueueAfterAd(GameState state, Activity activity,
                                    ArrayList<SavedEvent> events, int i, boolean addIt) {
        advanceQueue(state, activity, events, i, addIt);
    }

    /**
     * Package-visible route that lets FriendshipEndRewardCallback reopen the private
     * friendship-end dialog.
     */
    static void retryFriendshipEndDialog(GameState state, Activity activity, ArrayList<SavedEvent> events, int i) {
        showFriendshipEndDialog(state, activity, events, i);
    }

    // Shows the next queued event, or clears the queue and resumes the game when none is left.
    private static void advanceQueue(GameState state, Activity activity,
                                       ArrayList<SavedEvent> events, int i, boolean addIt) {
        SavedEvent row = events.get(i);
        // With addIt true the entry goes to state.handleFuture; with false that call is skipped,
        // as when the dialog outcome has already acted on it.
        if (addIt) {
            state.handleFuture(row);
        }
        // When i+1 reaches the size, this was the last entry: for a list of 3, i of 2 fails the
        // check and the queue is cleared.
        if (events.size() > i+1) {
            showEvent(state, activity, events, i+1);
        } else {
            // Only here is the ready list replaced with an empty one and GamePauser resumed, so
            // resuming happens once, after the last entry has been answered.
            state.getReadyFutures().setValue(new ArrayList<>());
            GamePauser.getInstance().resume();
        }
    }
}
