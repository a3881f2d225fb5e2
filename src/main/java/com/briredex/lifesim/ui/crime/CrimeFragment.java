/*
 * Builds the crime screen. While OutcomeManager.isInTime reports true, it shows how many days
 * remain. It lists catalog crimes allowed for the player's current age, sorted from most to least
 * severe, and applies the outcome of the crime the player picks. It shares the activity-scoped
 * GameState with other screens. updateScreen rebuilds both the status and the list; it runs once
 * on view creation and again each time the timer LiveData changes. The adapter calls back into
 * commitCrime and canCommit through CrimeActionListener.
 */
package com.briredex.lifesim.ui.crime;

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

import ids.LayoutIds;
import ids.StringIds;
import ids.ViewIds;

import app.core.AnalyticsTracker;

import app.catalog.CrimeDefaults;

import app.game.CrimeItem;

import app.sim.GameState;
import app.sim.OutcomeManager;

import java.util.ArrayList;

public class CrimeFragment  extends Fragment implements CrimeAdapter.CrimeActionListener {


    private GameState viewModel;
    private CrimeAdapter adapter;
    private TextView statusText;
    public CrimeFragment() {
        // Required empty public constructor
    }

    /**
     * The timer value itself is unused; any change just triggers a full refresh.
     */
    private void onCrimesChanged(Long timer) {
        updateScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to the activity, so this fragment sees the same GameState instance as the other
        // screens.
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

        View view = inflater.inflate(LayoutIds.f_crime, container, false);
        RecyclerView recyclerView = view.findViewById(ViewIds.crime_recycler_list);
        adapter = new CrimeAdapter();
        // Must be set before the adapter binds rows, because bindCrime calls canCommit without a
        // null check.
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        statusText = view.findViewById(ViewIds.crime_status_text);

        viewModel.getTimer().observe(getViewLifecycleOwner(), timer -> onCrimesChanged(timer));

        updateScreen();
        return view;
    }

    private void updateScreen() {
        if (OutcomeManager.getInstance().isInTime(viewModel)) {
            // Example: crimeLockedUntil 12 on day 9 gives 3, shown with the days-left text; 0 and
            // 1 each get their own fixed string.
            int daysLeft = viewModel.crimeLockedUntil - viewModel.getDay().getValue();
            if ( daysLeft == 0 ) {
                statusText.setText(getString(StringIds.crime_status_days_left_zero));
            } else if (daysLeft == 1) {
                statusText.setText(getString(StringIds.crime_status_days_left_one));
            } else {
                // A community service day more recent than the last crime day picks the community
                // variant of the message.
                if (viewModel.lastCommunityServiceDay > viewModel.lastCrimeDay) {
                    statusText.setText(getString(StringIds.crime_status_days_left_community, daysLeft));
                } else {
                    statusText.setText(getString(StringIds.crime_status_days_left, daysLeft));
                }
            }
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(View.GONE);
        }


        // remove all crimes that age is not between min and max age, from a copy: getItems() is the
        // catalog's live list
        ArrayList<CrimeItem> crimes = new ArrayList<CrimeItem>(CrimeDefaults.getInstance().getItems());
        int age = viewModel.getAge();
        // Keeps crimes whose inclusive minAge to maxAge range contains the age; with age 15, a
        // crime for 16 to 60 is removed.
        crimes.removeIf(crime -> age < crime.minAge || age > crime.maxAge);
        // Operands are reversed for descending order: severities 3, 7, 5 become 7, 5, 3.
        crimes.sort((a1, a2) -> Integer.compare(a2.severity, a1.severity));
        adapter.setCrimes(crimes);
    }

    @Override
    public void commitCrime(CrimeItem crimeItem) {
        AnalyticsTracker.getInstance().logEventWithString("commit_crime", "crime_id", crimeItem.id);
        // The screen is not refreshed here; the status and list update on the next timer change.
        OutcomeManager.getInstance().applyOutcome(viewModel, crimeItem);
        if (crimeItem.id.equals("COMMUNITY")) {
            Toast toast = Toast.makeText(getContext(), getString(StringIds.toast_crime_committed_community_service), Toast.LENGTH_SHORT);
            toast.show();
        } else {
            Toast toast = Toast.makeText(getContext(), getString(StringIds.toast_crime_committed), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public boolean canCommit() {
        return OutcomeManager.getInstance().isInTime(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_crime");

    }

}
