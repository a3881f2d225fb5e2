/*
 * Lists the player's exes from the shared GameState in a SuitorAdapter and maps the four row
 * actions to DatingLogic calls. The reignite action goes through a rewarded ad: the partner is
 * stored in pendingEx and the game is paused. RewardAdListener then calls back onRewardGranted,
 * which accepts the invitation, or onRewardFailed; both clear pendingEx and resume the game. Each
 * tick of the view model's timer re-reads the ex list, and blocking and making friends also
 * refresh it directly.
 */
package com.briredex.lifesim.ui.dating;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.RewardAdListener;
import app.game.Partner;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.DatingLogic;
import app.sim.GamePauser;
import app.sim.GameState;

public class ExFragment extends Fragment implements RewardAdListener.RewardCallback {

    private static final String TAG = ExFragment.class.getSimpleName();

    private GameState viewModel;
    private SuitorAdapter exAdapter;
    private TextView emptyText;

    private Partner pendingEx; // used to track partner details (if any) prior to showing reward ad


    /**
     * Handles the ex rows' actions in the order SuitorAdapter numbers them.
     */
    final SuitorAdapter.SuitorListener exListener = new SuitorAdapter.SuitorListener() {

        @Override
        public void onFirstAction(Partner partner) {
            AnalyticsTracker.getInstance().logEvent("ex_message_tap");
            // Calls handleGhosting without refreshing the list here; the next timer tick redraws
            // it.
            DatingLogic.getInstance().handleGhosting(getContext(), viewModel, partner);
        }

        @Override
        public void onSecondAction(Partner partner) {
            AnalyticsTracker.getInstance().logEvent("ex_block_tap");
            // The confirmation can be cancelled. Cancel does nothing, and yes ignores the approach
            // and redraws the list.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(ResourceIds.confirmTitle).setMessage(ResourceIds.blockConfirmMessage).setCancelable(true);
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                DatingLogic.getInstance().ignoreApproach(getContext(), viewModel, partner);
                // refresh all
                refreshExList();
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }

        @Override
        public void onThirdAction(Partner partner) {
            AnalyticsTracker.getInstance().logEvent("ex_friends_tap");
            // Turns the ex into an ex-partner through DatingLogic, then redraws the list at once.
            DatingLogic.getInstance().makeExPartner(getContext(), viewModel, partner);
            // refresh all
            refreshExList();
        }

        @Override
        public void onFourthAction(Partner partner) {
            AnalyticsTracker.getInstance().logEvent("ex_reignite_tap");
            // Stored before the ad is shown, because the reward arrives later through
            // onRewardGranted, not within this call. The game is paused here and resumed in
            // onRewardGranted or onRewardFailed.
            pendingEx = partner;
            GamePauser.getInstance().pause();
            // A new RewardAdListener is made for each tap, with this fragment as the callback
            // receiver.
            RewardAdListener rewardAdListener = new RewardAdListener();
            rewardAdListener.showRewardAd(getActivity(), ExFragment.this);
        }
    };

    /**
     * Each timer emission re-reads the exes, whatever its value.
     */
    private void onExUpdated(Long aLong) {
        refreshExList();
    }

    private void refreshExList() {
        // Shows the empty label only when the ex list has zero entries.
        exAdapter.setItems(viewModel.getExes());
        if (viewModel.getExes().size() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Uses the activity-scoped GameState, the same instance DatingFragment gets.
        viewModel = new ViewModelProvider(getActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View root = inflater.inflate(ResourceIdsSecondary.fragmentEx, container, false);

        emptyText = root.findViewById(ResourceIds2.noExesText);
        final RecyclerView partnerRecycler = root.findViewById(ResourceIds2.exList);
        exAdapter = new SuitorAdapter();
        exAdapter.setListener(exListener);
        partnerRecycler.setAdapter(exAdapter);
        // Vertical scrolling is switched off in the ex list.
        partnerRecycler.setLayoutManager(new ExLayoutManager(getActivity()));

        viewModel.getTimer().observe(getViewLifecycleOwner(), this::onExUpdated);

        refreshExList();
        return root;
    }

    @Override
    public void onResume(){
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_ex");
    }

    @Override
    public void onRewardGranted() {
        Logger.debug(TAG, "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        GamePauser.getInstance().resume();
        if (pendingEx != null) {
            DatingLogic.getInstance().acceptPoolInvitation(getContext(), viewModel, pendingEx);
        }
        pendingEx = null;
    }

    @Override
    public void onRewardFailed() {
        Logger.debug(TAG, "onRewardedAdFailedToShow");
        Toast.makeText(getContext(), getContext().getString(ResourceIds.adFailedMessage), Toast.LENGTH_SHORT).show();
        pendingEx = null;
        GamePauser.getInstance().resume();
    }

    /**
     * Same as DatingFragment's layout manager: canScrollVertically always returns false.
     */
    private static class ExLayoutManager extends LinearLayoutManager {

        public ExLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

}
