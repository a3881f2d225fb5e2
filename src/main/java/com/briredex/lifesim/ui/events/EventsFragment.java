package com.briredex.lifesim.ui.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AnalyticsTracker;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.GameState;

import java.util.Calendar;

/**
 * Shows the player's timeline and turns its day numbers into calendar dates for the adapter.
 */
public class EventsFragment extends Fragment implements EventsAdapter.DateProvider {

    private GameState viewModel;

    public EventsFragment() {
        // Required empty public constructor
    }


    /**
     * Rebinds the whole timeline on every tick; the adapter keeps the player's list itself.
     */
    private void onTimelineChanged(EventsAdapter adapter, Long t) {
        adapter.setEvents(viewModel.getPlayer().events);
    }

    /**
     * Counts back from the current date by getDay().getValue() days, then forward by dayNum. E.g. current
     * date 10 March and getValue() of 5 give 5 March; dayNum 3 gives 8 March.
     */
    @Override
    public Calendar dateAt(int dayNum){

        // Get a calendar instance from gameDate.
        Calendar gameDate = Calendar.getInstance();
        // A new Calendar on every call, so callers may change the one they get.
        gameDate.setTime(viewModel.getCurrentDate());


        // Scroll back to date 0, then add forward to requested date
        gameDate.add(Calendar.DAY_OF_YEAR, -viewModel.getDay().getValue());
        gameDate.add(Calendar.DAY_OF_YEAR, dayNum);

        return gameDate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        viewModel = new ViewModelProvider(getActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);
        View view = inflater.inflate(ResourceIdsSecondary.fragment_events, container, false);

        RecyclerView recyclerView = view.findViewById(ResourceIds2.event_list);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        EventsAdapter adapter = new EventsAdapter();
        adapter.setDateProvider(this);

        // The list stays empty until the first tick, since setEvents is only called from
        // onTimelineChanged.
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(llm);

        // When hour timer trigger
        viewModel.getTimer().observe(getViewLifecycleOwner(), t -> onTimelineChanged(adapter, t));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics : view this page
        AnalyticsTracker.getInstance().logEvent("page_event_timeline");
    }

}
