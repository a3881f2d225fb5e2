/*
 * Drives the dating screen: current partners appear through RelationshipAdapter and candidates
 * through DatingAdapter, both filled from the activity-wide GameState. Two listener objects turn
 * row taps into DatingLogic calls, stats and analytics increments, and a text posted to
 * viewModel.getMessage(). Paths that show a blocking dialog pause GamePauser, and each dialog
 * button resumes it. A full redraw through refreshAllViews follows the view model's timer ticks,
 * break-ups, gifts and results from the interaction dialog, which returns under request code 147.
 * onCreateView sets every view and adapter field that the listeners and refreshAllViews use.
 */
package com.briredex.lifesim.ui.dating;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import com.briredex.lifesim.ui.friendships.FriendActionDialog;
import com.google.android.material.button.MaterialButton;

import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.catalog.EventCatalog;
import androidx.core.util.Pair;
import app.game.Action;
import app.game.Partner;
import app.ids.Notifier;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.DatingLogic;
import app.sim.GamePauser;
import app.sim.GameState;
import app.sim.StatsManager;
import app.sim.StatsTracker;

import java.util.Random;

public class DatingFragment extends Fragment {

    private static final String TAG = DatingFragment.class.getSimpleName();

    private RecyclerView candidateRecycler;
    /**
     * Obtained with the activity as owner, so this GameState instance is shared with other
     * fragments of the same activity.
     */
    private GameState viewModel;
    private Button toggleButton;
    private TextView emptyPartnersText;
    private TextView emptyCandidatesText;
    private TextView marriedText;
    private RelationshipAdapter partnerAdapter;
    private DatingAdapter candidateAdapter;

    /**
     * Handles the actions of the partner rows, numbered as RelationshipAdapter numbers them.
     */
    final RelationshipAdapter.RelationshipListener partnerListener = new RelationshipAdapter.RelationshipListener() {

        @Override
        public boolean isActionAllowed() {
            // The adapter asks this before allowing actions; the answer depends on the player
            // owning a relationship item.
            return DatingLogic.getInstance().hasRelationshipItem(viewModel);
        }

        @Override
        public void onFirstAction(final Partner partner) {
            AnalyticsTracker.getInstance().logEvent("dating_break_up_tap");
            GamePauser.getInstance().pause();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(ResourceIds.confirmTitle).setMessage(ResourceIds.breakUpConfirmMessage).setCancelable(false)
                    .setNegativeButton(android.R.string.no, (dialog, which) -> {
                        AnalyticsTracker.getInstance().logEvent("dating_end_no_tap");
                        GamePauser.getInstance().resume();
                    })
                    .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                        AnalyticsTracker.getInstance().logEvent("dating_end_yes_tap");
                        StatsTracker.getInstance().incrementRelationshipEnded(getContext());
                        DatingLogic.getInstance().breakUp(getContext(), viewModel, partner);
                        // nextInt(10) yields 0 to 9: 0 to 2 picks the low message (30%), 8 and 9
                        // the high one (20%), 6 and 7 the mid one (20%), and 3 to 5 the default
                        // (30%). i > 7 must be tested before i > 5, otherwise 8 and 9 would fall
                        // into mid.
                        Random rand = new Random();
                        int i = rand.nextInt(10);
                        if (i < 3) {
                            viewModel.getMessage().setValue(getString(ResourceIds.breakUpMessageLow, partner.name));
                        } else if (i > 7) {
                            viewModel.getMessage().setValue(getString(ResourceIds.breakUpMessageHigh));
                        } else if (i > 5) {
                            viewModel.getMessage().setValue(getString(ResourceIds.breakUpMessageMid));
                        } else {
                            viewModel.getMessage().setValue(getString(ResourceIds.breakUpMessageDefault, partner.name));
                        }
                        GamePauser.getInstance().resume();
                        // Runs after breakUp so that the partner list and the empty label reflect
                        // the removed partner.
                        refreshAllViews();
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onSecondAction(Partner partner) {
            // Opens FriendActionDialog with this fragment as target and request code 147, so the
            // chosen action comes back through onActivityResult. The game is paused before the
            // dialog shows, and it is resumed here only when show throws.
            AnalyticsTracker.getInstance().logEvent("dating_interact_tap");
            GamePauser.getInstance().pause();
            FriendActionDialog interActCallActionDialog = FriendActionDialog.newInstance(viewModel, partner.id,
                    FriendActionDialog.RelationType.PARTNER, 147);
            interActCallActionDialog.setTargetFragment(DatingFragment.this, 147);
            try {
                interActCallActionDialog.setCancelable(true);
                interActCallActionDialog.show(getParentFragmentManager(), "InteractionAction");
            } catch (Exception e) {
                Logger.errorWithException(TAG, "error in onInteract", e);
                e.printStackTrace();
                GamePauser.getInstance().resume();
            }
        }

        @Override
        public void onThirdAction(Partner partner) {
                // Does not pause the game or show a dialog: it applies a random event, counts it
                // as a gift and redraws everything.
                DatingLogic.getInstance().applyRandomRelationshipEvent(getContext(), viewModel, partner);
                StatsTracker.getInstance().incrementRelationshipGifts(getContext());
                refreshAllViews();
        }

        @Override
        public void onFourthAction(Partner partner) {
            // On acceptance, only the partner's row is removed from partnerAdapter, with no full
            // refresh. On refusal, a dialog pauses the game until dismissed.
            if (DatingLogic.getInstance().wouldAcceptGoingOfficial(viewModel, partner)) {
                DatingLogic.getInstance().becomePartner(getContext(), viewModel, partner);
                partnerAdapter.removeItem(partner);
                viewModel.getMessage().setValue(getString(ResourceIds.officialMessage, partner.name));
                AnalyticsTracker.getInstance().logEventWithBoolean("dating_official_tap", "success", true);
                StatsTracker.getInstance().incrementRelationshipOfficial(getContext());
                Formatter.onMilestone(getActivity());

            } else {
                GamePauser.getInstance().pause();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getString(ResourceIds.officialRefused, partner.name)).setCancelable(false)
                        .setPositiveButton(getString(ResourceIds.dismissButton), (dialog, which) -> {
                            GamePauser.getInstance().resume();
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
                AnalyticsTracker.getInstance().logEventWithBoolean("dating_official_tap","success", false);
            }
        }

        @Override
        public void onFifthAction(Partner partner) {
            // There are three outcomes: no engagement item shows the unavailable dialog, an item
            // with a refusal shows the refused dialog, and otherwise the player gets engaged and
            // the row is removed. Both failure paths log success as false.
            if (DatingLogic.getInstance().hasEngagementItem(viewModel)){
                if (DatingLogic.getInstance().wouldAcceptEngagement(viewModel, partner)) {
                    DatingLogic.getInstance().getEngaged(getContext(), viewModel, partner);
                    partnerAdapter.removeItem(partner);
                    viewModel.getMessage().setValue(getString(ResourceIds.engagedMessage, partner.name));
                    AnalyticsTracker.getInstance().logEventWithBoolean("dating_engage_tap","success", true);
                    StatsTracker.getInstance().incrementRelationshipEngaged(getContext());
                } else {
                    GamePauser.getInstance().pause();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    GamePauser.getInstance().pause();
                    builder.setMessage(getString(ResourceIds.engagementRefused, partner.name)).setCancelable(false)
                            .setPositiveButton(getString(ResourceIds.dismissButton), (dialog, which) -> {
                                GamePauser.getInstance().resume();
                            });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    AnalyticsTracker.getInstance().logEventWithBoolean("dating_engage_tap","success", false);
                }
            } else {
                GamePauser.getInstance().pause();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getString(ResourceIds.engagementUnavailable)).setCancelable(false)
                        .setPositiveButton(getString(ResourceIds.engagementUnavailableButton), (dialog, which) -> {
                            GamePauser.getInstance().resume();
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
                AnalyticsTracker.getInstance().logEventWithBoolean("dating_engage_tap", "success", false);
            }
        }

        @Override
        public void onSixthAction(Partner partner) {
            // first holds a Boolean for acceptance. second holds an Integer string resource id,
            // which is resolved and formatted into the refusal message as the reason.
            Pair proposalResult = DatingLogic.getInstance().wouldAcceptProposal(viewModel, partner);
            if ((Boolean) proposalResult.first) {
                DatingLogic.getInstance().marry(getContext(), viewModel, partner);
                // After marriage the row stays in the list and is only redrawn, unlike after going
                // official or getting engaged.
                partnerAdapter.refreshItem(partner);
                Notifier.show(getContext(), getString(ResourceIds.marriageNotification));
                viewModel.getMessage().setValue(getString(ResourceIds.marriedMessage, partner.name));
                AnalyticsTracker.getInstance().logEventWithBoolean("dating_marriage_tap", "success", true);
                StatsTracker.getInstance().incrementRelationshipMarried(getContext());
            } else {
                GamePauser.getInstance().pause();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getString(ResourceIds.marriageRefused, partner.name, getString((Integer) proposalResult.second))).setCancelable(false)
                        .setPositiveButton(getString(ResourceIds.dismissButton), (dialog, which) -> {
                            GamePauser.getInstance().resume();
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
                AnalyticsTracker.getInstance().logEventWithBoolean("dating_marriage_tap", "success", false);
            }
        }

    };

    /**
     * Handlers for candidate rows.
     */
    final DatingAdapter.ActionListener candidateListener = new DatingAdapter.ActionListener() {

        @Override
        public void onChat(Partner partner) {
            Logger.logNonFatal("Dating Fragment - chat to");
            AnalyticsTracker.getInstance().logEvent("dating_chat_tap");
            StatsTracker.getInstance().incrementRelationshipChats(getContext());
            DatingLogic.getInstance().chatWith(viewModel, partner);
            if (partner.chatsBeforeDating == 1) {
                viewModel.getMessage().setValue(
                        getString(ResourceIds.firstChatMessage,
                                partner.name));
            } else {
               viewModel.getMessage().setValue(DatingLogic.getInstance().randomPartnerMessage(getActivity(), partner));
            }
            candidateAdapter.refreshItem(partner);
        }

        @Override
        public void onStartDating(Partner partner) {
            Logger.logNonFatal("Dating Fragment - start dating");
            AnalyticsTracker.getInstance().logEvent("dating_start_tap");
            StatsTracker.getInstance().incrementRelationshipStarted(getContext());
            // Posts the started-dating message and does not refresh either list itself.
            DatingLogic.getInstance().acceptDating(viewModel, partner);
            viewModel.getMessage().setValue(getString(ResourceIds.startedDatingMessage, partner.name));
        }

        @Override
        public void onReject(Partner partner) {
            Logger.logNonFatal("Dating Fragment - reject");
            AnalyticsTracker.getInstance().logEvent("dating_reject_tap");
            // Removes the candidate from the pool, then picks a message with the same 30/20/20/30
            // split as the break-up dialog.
            DatingLogic.getInstance().removeFromPool(viewModel, partner);
            StatsTracker.getInstance().incrementRelationshipRejected(getContext());
            Random rand = new Random();
            int i = rand.nextInt(10);
            if (i < 3 ) {
                viewModel.getMessage().setValue(getString(ResourceIds.rejectMessageLow));
            } else if (i > 7) {
                viewModel.getMessage().setValue(getString(ResourceIds.rejectMessageHigh));
            } else if (i > 5) {
                viewModel.getMessage().setValue(getString(ResourceIds.rejectMessageMid));
            } else {
                viewModel.getMessage().setValue(getString(ResourceIds.rejectMessageDefault, partner.name));
            }
        }

    };

    private void onToggleClick(View view) {
        // Flips the player's dating flag. Turning it off empties the dating pool, and only the
        // candidate list is rebound afterwards.
        viewModel.getPlayer().datingEnabled = !viewModel.getPlayer().datingEnabled;
        if (!viewModel.getPlayer().datingEnabled) {
            AnalyticsTracker.getInstance().logEvent("dating_off_tap");
            viewModel.getDatingPool().clear();
        } else {
            AnalyticsTracker.getInstance().logEvent("dating_on_tap");
        }
        HapticFeedback.performHapticIfEnabled(view);
        updateToggleText();
        candidateAdapter.refreshContent(candidateRecycler, viewModel.getDatingPool());
    }

    private void onExClick(View view){
        AnalyticsTracker.getInstance().logEvent("dating_ex_tap");
        HapticFeedback.performHapticIfEnabled(view);
        // Navigates through the activity's nav host to the ex screen.
        Navigation.findNavController(getActivity(), com.briredex.lifesim.R.id.nav_host_fragment).navigate(ResourceIds2.exDestination);
    }

    /**
     * Each timer emission, whatever its value, triggers a full redraw.
     */
    private void onRefreshEvent(Long aLong) {
        refreshAllViews();
    }

    private void updateToggleText() {
        if (viewModel.getPlayer().datingEnabled) {
            toggleButton.setText(ResourceIds.datingToggleOn);
        } else {
            toggleButton.setText(ResourceIds.datingToggleOff);
        }
    }

    /**
     * Rebuilds both adapters from the view model, then sets the toggle text and the three labels.
     * The married label shows only when there is exactly one partner and that partner is at the
     * MARRIED stage.
     */
    private void refreshAllViews() {
        Logger.logNonFatal("Dating Fragment - refresh all");
        partnerAdapter.setItems(viewModel.getPartners());
        candidateAdapter.refreshContent(candidateRecycler, viewModel.getDatingPool());

        updateToggleText();
        if (viewModel.getPartners().size() == 0) {
            emptyPartnersText.setVisibility(View.VISIBLE);
        } else {
            emptyPartnersText.setVisibility(View.GONE);
        }
        if (viewModel.getPartners().size() == 1 && viewModel.getPartners().get(0).stage == Partner.RelationshipStage.MARRIED) {
            marriedText.setVisibility(View.VISIBLE);
        } else {
            marriedText.setVisibility(View.GONE);
        }
        if (viewModel.getDatingPool().size() == 0) {
            emptyCandidatesText.setVisibility(View.VISIBLE);
        } else {
            emptyCandidatesText.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 147) {
            // data is null when the dialog returns no intent. The interaction is applied only when
            // both extras are present and the fragment is attached, but every result with code 147
            // triggers a redraw.
            String actionId = data != null ? data.getStringExtra("action") : null;
            Action action = actionId != null ? EventCatalog.getInstance().getEventById(actionId) : null;
            String partnerId = data != null ? data.getStringExtra("friend") : null;
            Logger.debug(TAG, "onActivityResult [" + actionId +"] partner[" + partnerId +"]");
            if (partnerId != null && actionId != null && getContext() != null) {
                DatingLogic.getInstance().applyInteraction(getContext(), viewModel,  partnerId, action.id);
                AnalyticsTracker.getInstance().logEventWithString("dating_action_tap","action_id", action.id);
                StatsTracker.getInstance().incrementPartnerInteraction(getContext());
            }
            refreshAllViews();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Fetched first because the listeners and refreshAllViews both read viewModel.
        viewModel = new ViewModelProvider(getActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View root = inflater.inflate(ResourceIdsSecondary.fragmentDating, container, false);
        toggleButton = root.findViewById(ResourceIds2.datingToggleButton);
        toggleButton.setOnClickListener(this::onToggleClick);
        // The dating toggle can be used only when StatsManager reports the player as an adult.
        if (StatsManager.getInstance().isAdult(viewModel)) {
            toggleButton.setEnabled(true);
        } else {
            toggleButton.setEnabled(false);
        }
        MaterialButton exButton = root.findViewById(ResourceIds2.exButton);
        exButton.setOnClickListener(this::onExClick);

        emptyPartnersText = root.findViewById(ResourceIds2.noPartnersText);
        marriedText = root.findViewById(ResourceIds2.marriedText);
        emptyCandidatesText = root.findViewById(ResourceIds2.noCandidatesText);
        RecyclerView partnerRecycler = root.findViewById(ResourceIds2.partnerList);
        partnerAdapter = new RelationshipAdapter();
        partnerAdapter.setListener(partnerListener);
        partnerRecycler.setAdapter(partnerAdapter);
        // Vertical scrolling is switched off in both lists.
        partnerRecycler.setLayoutManager(new NoScrollLayoutManager(getActivity()));
        candidateRecycler = root.findViewById(ResourceIds2.candidateList);
        candidateAdapter = new DatingAdapter();
        candidateAdapter.setListener(candidateListener);
        candidateRecycler.setAdapter(candidateAdapter);
        candidateRecycler.setLayoutManager(new NoScrollLayoutManager(getActivity()));


        // Bound to the view lifecycle, so the observer stops when this fragment's view is
        // destroyed.
        viewModel.getTimer().observe(getViewLifecycleOwner(), this::onRefreshEvent);


        // The first draw happens before the view is returned, so the lists do not wait for the
        // first timer tick.
        refreshAllViews();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_dating");
    }

    /**
     * LinearLayoutManager whose canScrollVertically always returns false.
     */
    private static class NoScrollLayoutManager extends LinearLayoutManager {

        public NoScrollLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

}
