/*
 * Shows one business's running contracts, its available cash and total output, and a button that
 * navigates to picking a new contract. It also offers an output boost earned by watching a
 * rewarded ad. Data comes from the activity-scoped GameState and the business named by the
 * "Business" argument, and every game timer tick redraws the page. A boost tap pauses the game and
 * shows the ad. The RewardCallback methods resume the game on both the granted and the failed
 * path, and only the granted path applies the boost.
 */
package com.briredex.lifesim.ui.business;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

import app.core.AdManager;
import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;
import app.core.RewardAdListener;
import app.game.Business;
import app.game.Contract;
import ids.LayoutIds;
import ids.StringIds;
import ids.ViewIds;
import app.sim.BusinessEngine;
import app.sim.GamePauser;
import app.sim.GameState;

import java.util.Objects;

/*
 * Shows the contracts a business is working on, with options to boost output or take a new contract
 */
public final class BusinessContractFragment extends Fragment implements ProductListAdapter.ValueProvider, RewardAdListener.RewardCallback {

    private static final String TAG = BusinessContractFragment.class.getSimpleName();

    /**
     * The number on each row comes from computeValue below, which reports the contract's remaining
     * days.
     */
    private ProductListAdapter adapter;
    private GameState viewModel;

    private TextView emptyText;
    private TextView availableText;
    private TextView capacityText;
    private MaterialButton boostButton;

    private Business business;

    public BusinessContractFragment() {

    }

    public static final class Companion {
        private Companion() {
        }

    }

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Activity extends LifecycleOwner
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(requireActivity().getApplication())).get(GameState.class);

        Bundle bundle = requireArguments();
        String businessName = bundle.getString("Business");
        // If this is null, refreshUi returns before touching any view, so the page stays blank.
        business = BusinessEngine.getInstance().findBusiness(viewModel, businessName);

        View view = inflater.inflate(LayoutIds.fragment_business_contracts, container, false);

        RecyclerView recyclerView = view.findViewById(ViewIds.contracts_list);

        adapter = new ProductListAdapter();
        adapter.setValueProvider(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Redrawing on each tick keeps remaining days, cash and output current while the page is
        // visible.
        viewModel.getTimer().observe(getViewLifecycleOwner(), time -> {
            onViewModelChange(BusinessContractFragment.this, time);
        });

        emptyText = view.findViewById(ViewIds.contracts_empty_text);

        availableText = view.findViewById(ViewIds.available_text);
        capacityText = view.findViewById(ViewIds.capacity_text);

        boostButton = view.findViewById(ViewIds.boost_button);
        boostButton.setOnClickListener(v -> {
            onBoostClick(BusinessContractFragment.this, v);
        });

        MaterialButton newContractButton = view.findViewById(ViewIds.new_contract_button);
        newContractButton.setOnClickListener(v -> {
            onNewContractClick(BusinessContractFragment.this, v);
        });

        // Runs after every view field is assigned, since refreshUi writes to each of them.
        refreshUi();
        return view;
    }

    private static void onViewModelChange(BusinessContractFragment fragment, Long time) {

        fragment.refreshUi();

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_business_contracts");
    }

    /**
     * Static helper that receives the fragment explicitly; the sequence is ad load, game pause,
     * then ad show.
     */
    private static void onBoostClick(BusinessContractFragment fragment, View v) {
        AnalyticsTracker.getInstance().logEvent("business_boost_tap");
        HapticFeedback.performHapticIfEnabled(v);

        AdManager.loadRewardedAd(fragment.getActivity());
        Logger.debug(TAG, "ad loaded");

        // Pausing happens before the ad is shown. Both onRewardGranted and onRewardFailed call
        // resume, so each show must end in one of them.
        GamePauser.getInstance().pause();

        RewardAdListener listener = new RewardAdListener();

        // The fragment itself is passed as the RewardCallback that receives the outcome.
        listener.showRewardAd(fragment.getActivity(), fragment);
    }

    private static void onNewContractClick(BusinessContractFragment fragment, View v) {
        AnalyticsTracker.getInstance().logEvent("business_contract_new_tap");
        HapticFeedback.performHapticIfEnabled(v);

        Bundle bundle = new Bundle();
        // The id goes under the same "Business" key that this page reads its own business from
        // when opened.
        bundle.putString("Business", fragment.business != null ? fragment.business.businessId : null);

        Navigation.findNavController(fragment.requireActivity(), ViewIds.nav_host_fragment).navigate(ViewIds.new_contract_destination, bundle);
    }

    public void refreshUi() {
        Logger.debug(TAG, "refresh");

        // With no business, nothing is drawn, so the later business != null checks in this method
        // always see a non-null business.
        if (business == null) {
            return;
        }

        adapter.setItems(business != null ? business.contracts : null);

        if (adapter.getItemCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }


        // Both texts use the value_format string, filled with the business's availableCash and
        // totalOutput results.
        availableText.setText(getString(StringIds.value_format, business != null ? business.availableCash() : null));

        capacityText.setText(getString(StringIds.value_format, business != null ? business.totalOutput() : null));


        // The button is disabled while boostOutput is true, so another boost cannot be started
        // while one is active. requireNonNull throws if boostOutput is null.
        if (Objects.requireNonNull(business != null ? business.boostOutput : null)) {
            // boost enabled
            boostButton.setEnabled(false);
        } else {
            // boost disabled
            boostButton.setEnabled(true);
        }

    }

    @Override
    public int computeValue(Contract item) {
        // Delegates to the contract's own remainingDays, computed against the shared game state.
        return Objects.requireNonNull(item).remainingDays(viewModel);
    }

    @Override
    public void onRewardGranted() {
        Logger.debug(TAG, "onUserEarnedReward");
        AnalyticsTracker.getInstance().logEvent("ad_reward_success");
        AnalyticsTracker.getInstance().logEvent("business_boost_earned");

        // Applies the boost through BusinessEngine, then posts a confirmation through the shared
        // message LiveData.
        BusinessEngine.getInstance().setBusinessActive(Objects.requireNonNull(viewModel), Objects.requireNonNull(business));
        viewModel.getMessage().setValue(getString(StringIds.boost_applied));

        // The game resumes only after the boost is applied, and refreshUi then redraws from the
        // updated business.
        GamePauser.getInstance().resume();

        refreshUi();
    }

    @Override
    public void onRewardFailed() {
        Logger.debug(TAG, "onRewardedAdFailedToShow");
        AnalyticsTracker.getInstance().logEvent("business_boost_failed");

        Toast.makeText(getActivity(), getString(StringIds.reward_ad_failed), Toast.LENGTH_SHORT).show();

        // No boost is applied on failure; resuming here ends the pause started by the boost tap.
        GamePauser.getInstance().resume();
    }

}
