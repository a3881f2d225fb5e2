/*
 * Shows the player's fitness figures and a list of exercises, and applies an exercise when its
 * button is tapped. The GameState comes from a ViewModelProvider scoped to the activity, so it is
 * the same instance the other health screens use. Each change of the timer LiveData calls
 * refreshViews, which rewrites the figures and resets the adapter's items, so each button's
 * enabled state is asked again through isSelectable. A tap runs doExercise, counts it in
 * StatsTracker and bumps the timer, and that bump is what triggers the redraw.
 */
package com.briredex.lifesim.ui.health;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.catalog.ShopCatalog;
import app.game.Pet;
import app.game.Seed;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.EducationManager;
import app.sim.GameState;
import app.sim.StatsCalculator;
import app.sim.StatsTracker;

public class ExerciseFragment extends Fragment implements InteractionAdapter.InteractionListener {

    private InteractionAdapter adapter;
    private TextView fitnessText, summaryText, doseText, levelText, gainText, loseText;
    private GameState viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(
                getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                .get(GameState.class);

        View root = inflater.inflate(ResourceIdsSecondary.l0, container, false);

        fitnessText = root.findViewById(ResourceIds2.Cb);
        summaryText = root.findViewById(ResourceIds2.Bb);
        levelText = root.findViewById(ResourceIds2.xb);
        doseText = root.findViewById(ResourceIds2.wb);
        gainText = root.findViewById(ResourceIds2.zb);
        loseText = root.findViewById(ResourceIds2.Ab);

        RecyclerView recyclerView = root.findViewById(ResourceIds2.U1);
        adapter = new InteractionAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // refreshViews does not reach text views left over from an earlier view.
        viewModel.getTimer().observe(getViewLifecycleOwner(),
                this::onDataChanged);

        refreshViews();

        return root;
    }

    private void onDataChanged(Long t) {
        refreshViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_exercise");
    }

    private void refreshViews() {
        // What each label shows: levelText gets the total decay, doseText the hunger decay for the
        // current age, gainText the friend fitness bonus and loseText the unique item bonus, all
        // through the same ResourceIds.cn format.
        levelText.setText(getString(ResourceIds.cn,
                StatsCalculator.getInstance().getTotalDecay(viewModel)));
        doseText.setText(getString(ResourceIds.cn,
                StatsCalculator.getInstance().getHungerDecay(viewModel.getAge())));
        gainText.setText(getString(ResourceIds.cn,
                StatsCalculator.getInstance().getFriendFitnessBonus(viewModel)));
        loseText.setText(getString(ResourceIds.cn,
                StatsCalculator.getInstance().getUniqueItemBonus(viewModel)));
        fitnessText.setText(getString(ResourceIds.cn,
                viewModel.getPlayer().fitness));
        summaryText.setText(StatsCalculator.getInstance().getFitnessDescription(viewModel, getContext()));
        // The catalog list is set again on every refresh so the adapter rebinds each row and asks
        // isSelectable again after the state has changed.
        adapter.setItems(ShopCatalog.getInstance().getItems());
    }

    @Override
    public void onItemSelected(Seed item) {
        AnalyticsTracker.getInstance().logEventWithString(
                "exercise_do_tap", "exercise_id", item.name);
        StatsCalculator.getInstance().doExercise(viewModel, item);
        StatsTracker.getInstance().incrementExercise(getContext());
        // Bumping the timer notifies the observer registered in onCreateView, which redraws the
        // figures and buttons. This method does not call refreshViews itself.
        viewModel.bumpTimer();
    }

    /**
     * The dating-eligibility check gates every item. After it, only the first set field among
     * fatherName, motherName and lastName is checked. fatherName must be in ownedItems,
     * motherName must match a pet's petId, and lastName needs that education completed. An item
     * with none of them set is selectable.
     */
    @Override
    public boolean isSelectable(Seed item) {
        if (!StatsCalculator.getInstance().isEligibleForDating(viewModel))
            return false;
        if (item.fatherName!=null) {
            for (String i : viewModel.getPlayer().ownedItems) {
                if (item.fatherName.equals(i)) {
                    return true;
                }
            }
            // An empty ownedItems list, or one with no matching entry, leaves the item
            // unselectable.
            return false;
        }
        if (item.motherName!=null) {
            for (Pet i : viewModel.getPets()) {
                if (item.motherName.equals(i.petId)) {
                    return true;
                }
            }

            return false;
        }
        if (item.lastName!=null) {
            return EducationManager.getInstance().hasCompletedEducation(viewModel, item.lastName);
        }
        return true;
    }
}
