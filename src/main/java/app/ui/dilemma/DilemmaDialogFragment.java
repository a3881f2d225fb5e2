/*
 * Shows a game dilemma as a dialog: a prompt, up to three choice buttons and, after a choice, the
 * effects that choice applied to the game state. newInstance stores the dilemma and game state in
 * fields; onViewCreated pauses the game timer, picks a friend or partner as target when the
 * dilemma needs one, and fills the prompt and buttons, or aborts. A click logs analytics and hands
 * one of the dilemma's outcomes to showOutcome, which applies and displays up to two effects
 * through showEffect, hides the buttons and schedules dismissal. onDismiss resumes the timer on
 * every dismissal, aborted or not.
 */
package app.ui.dilemma;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;

import app.ids.R;
import app.ids.ResourceIds;

import app.sim.CareerManager;
import app.sim.DatingLogic;
import app.sim.GamePauser;
import app.sim.FriendshipManager;
import app.sim.GameState;
import app.sim.StatsManager;

import app.game.ActionBuilder;
import app.game.Friend;
import app.game.Partner;
import app.game.ValueCategory;

public class DilemmaDialogFragment extends DialogFragment {
    private static final String TAG = "f";

    /**
     * Held in a field, not in the arguments Bundle, so a fragment rebuilt by the system through
     * the no-args constructor finds it null and aborts.
     */
    @Nullable private ActionBuilder dilemma;
    @Nullable private GameState gameState;
    /**
     * Only set for repeatable (friend) or hidden (partner) dilemmas; a null targetId means the
     * prompt has no name and the friendship or relationship effect applies to everyone.
     */
    @Nullable private String targetName;
    @Nullable private String targetId;

    /**
     * These views are assigned at the end of onViewCreated and only used once a choice is clicked.
     */
    private MaterialTextView outcomeView1;
    private MaterialTextView outcomeView2;
    private MaterialButton choiceButton1;
    private MaterialButton choiceButton2;
    private MaterialButton choiceButton3;
    /**
     * Hidden until showOutcome swaps the choice buttons for the effect views.
     */
    private LinearLayout resultLayout;

    /**
     * Used when no dilemma, gameState or suitable target exists. It shows a short message and then
     * closes without applying any effect.
     */
    private void abortDilemma() {
        AnalyticsTracker.getInstance().logEvent("dilemma_abort");
        Logger.logNonFatal("Abort Dilemma");
        // Abort is also reached when gameState is null, so the message is only posted when there
        // is one.
        if (this.gameState != null) this.gameState.getMessage().setValue(getString(ResourceIds.dilemma_aborted));
        new Handler().postDelayed(this::dismissAfterAbort, 200);// wait 200ms to show then dismiss
    }

    /**
     * A null effect kind hides its view, so an outcome can show zero, one or two effect lines.
     */
    private void showOutcome(ActionBuilder.ActionOutcome actionOutcome) {
        try {
            if (actionOutcome.primaryKind != null) {
                showEffect(this.outcomeView1, actionOutcome.primaryKind, actionOutcome.secondaryAmount);
            } else {
                this.outcomeView1.setVisibility(View.GONE);
            }

            if (actionOutcome.secondaryKind != null) {
                showEffect(this.outcomeView2, actionOutcome.secondaryKind, actionOutcome.secondaryDuration);
            } else {
                this.outcomeView2.setVisibility(View.GONE);
            }
            this.choiceButton1.setVisibility(View.GONE);
            this.choiceButton2.setVisibility(View.GONE);
            this.choiceButton3.setVisibility(View.GONE);
            this.resultLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // A failure while applying effects is logged with the dilemma name instead of crashing
            // the dialog.
            Logger.errorWithException(TAG, "broken dilemma [" + this.dilemma.name + "]", e);
            e.printStackTrace();
        }

        // Scheduled outside the try, so the dialog still closes after a failed effect.
        new Handler().postDelayed(this::dismissAfterOutcome, 1200);// wait 1200ms to show then dismiss
    }

    /**
     * Each category picks an icon and calls one game-state adjustment with amount; the text then
     * shows the amount used.
     */
    private void showEffect(TextView textView, ValueCategory valueCategory, int amount) {
        // Stays 0 when no case matches, and 0 passed as a drawable id leaves the text without an
        // icon.
        int icon = 0;
        textView.setVisibility(View.VISIBLE);
        switch (valueCategory) {
            case HAPPINESS:
                icon = R.drawable.ic_action_happiness;
                StatsManager.getInstance().adjustHealth(this.gameState, amount);
                break;
            case FITNESS:
                icon = R.drawable.ic_action_fitness;
                StatsManager.getInstance().adjustMood(this.gameState, amount);
                break;
            case HEALTH:
                icon = R.drawable.ic_action_health;
                StatsManager.getInstance().adjustWealth(this.gameState, amount);
                break;
            case SOCIAL:
                icon = R.drawable.ic_action_social;
                StatsManager.getInstance().adjustFatigue(this.gameState, amount);
                break;
            case RELATIONSHIP:
                icon = R.drawable.ic_action_relationship;
                // Hidden dilemmas got a partner as target in onViewCreated, so only that partner
                // is affected; other dilemmas boost every partner.
                if (this.dilemma.hidden) {
                    DatingLogic.getInstance().boostHealthForPerson(this.gameState, this.targetId, amount);
                } else {
                    DatingLogic.getInstance().boostAllHealth(this.gameState, amount);
                }
                break;
            case LOGIC:
                icon = R.drawable.ic_action_logic;
                StatsManager.getInstance().adjustFame(this.gameState, amount);
                break;
            case MORAL:
                icon = R.drawable.ic_action_moral;
                StatsManager.getInstance().adjustReputation(this.gameState, amount);
                break;
            case FRIENDSHIP:
                icon = R.drawable.ic_action_friendship;
                // Repeatable dilemmas got a friend as target in onViewCreated, so only that
                // friendship changes; others adjust all friendships.
                if (this.dilemma.repeatable) {
                    FriendshipManager.getInstance().changeFriendship(this.gameState, this.targetId, amount);
                } else {
                    FriendshipManager.getInstance().adjustAllFriendships(this.gameState, amount);
                }
                break;
            case WORK:
                icon = R.drawable.ic_action_work;
                CareerManager.getInstance().adjustWellbeing(this.gameState, amount);
                break;
            case CASH:
                icon = R.drawable.ic_action_cash;
                // Clamp a loss the player cannot cover so they keep 1 unit. With cash 10 and amount =
                // -25, amount becomes -9, leaving 1; with 1 or less, nothing is lost.
                if (amount < 0) {// if it is a negative effect
                    // reduce the negative effect if the player cannot afford it
                    if (this.gameState.getCash() < -amount) amount = (int) Math.min(0, -(this.gameState.getCash() - 1));
                }
                // Math.min(0, ...) keeps a clamped loss from turning into a gain when cash is
                // already at or below 1.
                this.gameState.addCash(amount);
                break;
            case PARENTS:
                icon = R.drawable.ic_action_parents;
                StatsManager.getInstance().adjustStress(this.gameState, amount);
                break;
        }
        // The icon goes in the top slot, above the amount text.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        // Shows amount after any clamp, so the text matches what was actually applied.
        textView.setText(getString(ResourceIds.effect_amount, amount));
    }

    private void dismissAfterAbort() {
        try {
            // Runs from a delayed Handler callback, so the dialog may already be gone; any
            // exception, such as getDialog() returning null, is printed rather than thrown.
            this.getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissAfterOutcome() {
        try {
            // Same guard as dismissAfterAbort, for the delayed close after an outcome.
            this.getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Button 1 applies successOutcome, button 2 failureOutcome, button 3 the optional third
     * outcome.
     */
    private void onChoice1Clicked(View view) {
        Logger.logNonFatal("dilemma action [1]");
        AnalyticsTracker.getInstance().logEventWithString("dilemma_action_1", "dilemma_id", this.dilemma.name);
        HapticFeedback.performHapticIfEnabled(view);
        showOutcome(this.dilemma.successOutcome);
    }

    private void onChoice2Clicked(View view) {
        Logger.logNonFatal("dilemma action [2]");
        AnalyticsTracker.getInstance().logEventWithString("dilemma_action_2", "dilemma_id", this.dilemma.name);
        HapticFeedback.performHapticIfEnabled(view);
        showOutcome(this.dilemma.failureOutcome);
    }

    private void onChoice3Clicked(View view) {
        Logger.logNonFatal("dilemma action [3]");
        AnalyticsTracker.getInstance().logEventWithString("dilemma_action_3", "dilemma_id", this.dilemma.name);
        HapticFeedback.performHapticIfEnabled(view);
        showOutcome(this.dilemma.outcome);
    }

    /**
     * Returns null for a null action even though a fragment was already built, so callers must
     * check the result before showing it.
     */
    @Nullable
    public static DilemmaDialogFragment newInstance(@NonNull ActionBuilder action, @NonNull GameState gameState) {
        // NOTE dialog fragments MUST use a no-args constructor (which is created by the default constructor)
        DilemmaDialogFragment dialogFragment = new DilemmaDialogFragment();
        dialogFragment.dilemma = action;
        dialogFragment.gameState = gameState;
        return action == null ? null : dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the DilemmaDialog style; the title bar is dropped before any content is set.
        Dialog dialog = new Dialog(this.getActivity(), R.style.DilemmaDialog);

        // remove the title bar
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // this is the contents of the dialog
        return inflater.inflate(R.layout.view_dilemma, container);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // Dismissal after an abort also resumes the timer, even when the abort happened before the
        // pause was requested.
        super.onDismiss(dialogInterface);
        Logger.debug(TAG, "onDismiss");
        GamePauser.getInstance().resume(); // resume the timer
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checked first because both fields come from newInstance and are lost on recreation.
        if (this.dilemma == null || this.gameState == null) {
            abortDilemma();
            return;
        }
        Logger.logNonFatal("dilemma [" + this.dilemma.name + "]");

        // pause the timer while the dialog is on screen
        GamePauser.getInstance().pause();

        // Repeatable dilemmas need a friend as the target, hidden ones a partner. Any other
        // dilemma has no target and leaves targetId null.
        if (this.dilemma.repeatable) {
            // The null check after the pick still aborts if no friend could be chosen despite
            // hasFriends.
            if (!FriendshipManager.getInstance().hasFriends(this.gameState)) {
                abortDilemma();
                return;
            }
            Friend friend = FriendshipManager.getInstance().pickRandomFriend(this.gameState);
            if (friend == null) {
                abortDilemma();
                return;
            }
            this.targetId = friend.id;
            this.targetName = friend.name;
        } else if (this.dilemma.hidden) {
            if (!DatingLogic.getInstance().hasPartners(this.gameState)) {
                abortDilemma();
                return;
            }
            // Same pattern for partners: either a missing partner list or a null pick aborts.
            Partner partner = DatingLogic.getInstance().pickRandomPartner(this.gameState);
            if (partner == null) {
                abortDilemma();
                return;
            }
            this.targetId = partner.id;
            this.targetName = partner.name;
        }

        TextView textView = view.findViewById(R.id.dilemma_prompt);
        // priority is a string resource; with a target, the name fills its format argument.
        if (this.targetId == null) {
            textView.setText(this.dilemma.priority);
        } else {
            textView.setText(getString(this.dilemma.priority, this.targetName));
        }

        AnalyticsTracker.getInstance().logEvent("page_dilemma");

        this.choiceButton1 = view.findViewById(R.id.dilemma_action_1);
        this.choiceButton2 = view.findViewById(R.id.dilemma_action_2);
        this.choiceButton3 = view.findViewById(R.id.dilemma_action_3);

        this.choiceButton1.setText(this.dilemma.successOutcome.primaryAmount);
        this.choiceButton2.setText(this.dilemma.failureOutcome.primaryAmount);

        this.choiceButton1.setOnClickListener(this::onChoice1Clicked);
        this.choiceButton2.setOnClickListener(this::onChoice2Clicked);
        // Without a third outcome the button is hidden and gets no listener, so onChoice3Clicked
        // cannot run with a null outcome.
        if (this.dilemma.outcome != null) {
            this.choiceButton3.setText(this.dilemma.outcome.primaryAmount);
            this.choiceButton3.setOnClickListener(this::onChoice3Clicked);
        } else {
            this.choiceButton3.setVisibility(View.GONE);
        }

        this.resultLayout = view.findViewById(R.id.dilemma_response);
        // Results stay hidden until a choice is made.
        this.resultLayout.setVisibility(View.GONE);
        this.outcomeView1 = view.findViewById(R.id.dilemma_effect_1);
        this.outcomeView2 = view.findViewById(R.id.dilemma_effect_2);
    }
}
