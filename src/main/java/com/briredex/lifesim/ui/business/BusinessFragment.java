/*
 * Lists the player's businesses and creates new ones through a name dialog. The list is
 * viewModel.businesses in the activity-scoped GameState and is redrawn on each game timer tick.
 * Selecting a row opens the manage page for that business. A new business starts with a zero bank
 * balance and an id built from the current clock. Its founding day and year come from the game's
 * own day counter and date.
 */
package com.briredex.lifesim.ui.business;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.AnalyticsTracker;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Business;
import ids.LayoutIds;
import ids.StringIds;
import ids.ViewIds;
import app.sim.GameState;
import app.sim.StatsTracker;

import java.util.Calendar;

public class BusinessFragment extends Fragment implements BusinessAdapter.BusinessClickListener {
  private static final String TAG = BusinessFragment.class.getSimpleName();

  private BusinessAdapter adapter;
  private GameState viewModel;
  /**
   * Kept so the dialog's button handlers can dismiss it; each add tap replaces it with a new
   * dialog.
   */
  private AlertDialog dialog;

  public BusinessFragment() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Activity extends LifecycleOwner
    viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);

    View view = inflater.inflate(LayoutIds.fragment_business, container, false);

    MaterialButton addButton = view.findViewById(ViewIds.add_business_button);
    addButton.setOnClickListener(v -> {
      onAddBusinessClick(v);
    });

    RecyclerView recyclerView = view.findViewById(ViewIds.business_list);

    adapter = new BusinessAdapter();
    adapter.setListener(this);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    // Observed with the view lifecycle owner, so ticks stop reaching refreshList once the view is
    // destroyed.
    viewModel.getTimer().observe(getViewLifecycleOwner(), longValue -> {
      onDataChanged(longValue);
    });

    refreshList();

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    AnalyticsTracker.getInstance().logEvent("page_businesses");
  }

  private void onDataChanged(Long longValue) {
    refreshList();

  }

  private void onSaveClick(EditText input, View view) {
    HapticFeedback.performHapticIfEnabled(view);

    final String text = input.getText().toString();
    // A name is accepted only when it is non-empty and has no double quote. "My Shop" passes,
    // while an empty field or a name with a quote shows a toast and leaves the dialog open.
    if (text.length() > 0 && !text.contains("\"")) {
      createBusiness(text);
      StatsTracker.getInstance().incrementStartBusiness(getContext());
      AnalyticsTracker.getInstance().logEvent("business_new_set_tap");
      // Dismissing only on success is what keeps the dialog up after a rejected name.
      dialog.dismiss();
    } else {
      Toast.makeText(getActivity(), StringIds.invalid_business_name, Toast.LENGTH_SHORT).show();
    }
  }

  private void onCancelClick(View view) {
    HapticFeedback.performHapticIfEnabled(view);
    AnalyticsTracker.getInstance().logEvent("business_new_cancel_tap");

    dialog.dismiss();
  }

  /**
   * Handlers are attached after the dialog is shown because getButton returns null before then,
   * and AlertDialog's own button handling would dismiss on every tap.
   */
  private void onDialogShow(EditText input, DialogInterface dialogInterface) {
    Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    okButton.setOnClickListener(v -> {
      onSaveClick(input, v);
    });

    Button cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
    cancelButton.setOnClickListener(v -> {
      onCancelClick(v);
    });
  }

  private void onAddBusinessClick(View view) {
    AnalyticsTracker.getInstance().logEvent("business_new_tap");
    HapticFeedback.performHapticIfEnabled(view);

    final EditText input = new EditText(getActivity());
    input.setHint(StringIds.business_name_hint);
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(getString(StringIds.new_business_title));
    // The null listeners only create the two buttons; onDialogShow attaches their real handlers.
    builder.setMessage(getString(StringIds.new_business_message)).setView(input).setPositiveButton(android.R.string.ok, null).setNegativeButton(getString(StringIds.cancel), null);

    dialog = builder.create();
    dialog.setOnShowListener(d -> onDialogShow(input, d));
    dialog.show();
  }

  private void refreshList() {
    adapter.setBusinesses(viewModel.businesses);
  }

  private void createBusiness(String name) {
    Business business = new Business();
    business.businessName = name;
    business.bankBalance = 0;
    business.businessId = "business" + System.currentTimeMillis();
    // foundedDay is the game's day counter, while foundedYear below is the calendar year of the
    // in-game date, not of the device clock.
    business.foundedDay = viewModel.getDay().getValue();
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(viewModel.getGameDate());
    business.foundedYear = calendar.get(Calendar.YEAR);
    // The business is added straight to the shared list, and refreshList then hands that list to
    // the adapter.
    viewModel.businesses.add(business);

    refreshList();
  }

  @Override
  public void onBusinessSelected(Business business) {
    Logger.debug(TAG, "onManage [" + business.businessId + "]");

    // The manage page receives the selected Business object itself; no id lookup happens here.
    BusinessManageFragment.navigateTo(getActivity(), business);
  }
}
