/*
 * Social management screen showing follower count, daily follower gain, monthly staff cost and a
 * list of hireable staff, plus a post button and a link to opportunities. All figures come from
 * the activity-scoped GameState and FollowerEngine and are redrawn by refreshUi. refreshUi runs
 * when the view is created, on every onResume, on each tick of the view model's timer, and after
 * each hire or fire. The fragment is itself the StaffAdapter's listener, so hire and fire taps in
 * the list route back here, change the game state and then refresh the whole page.
 */
package com.briredex.lifesim.ui.social;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.SpecialServiceCatalog;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.social.ui.SocialBoostDialogFragment;
import app.game.SpecialService;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;
import app.sim.FollowerEngine;
import app.sim.GameState;
import app.sim.StatsTracker;

import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;

/**
 * Social management page showing followers, daily gain, staff cost and the staff list
 */
public final class SocialManageFragment extends Fragment implements StaffAdapter.StaffListener
{
   private static final String TAG = SocialManageFragment.class.getSimpleName();

   private StaffAdapter adapter;
   private GameState viewModel;
   private TextView followersText;
   private TextView dailyText;
   private TextView monthlyCost;
   private ImageView alertImage;

   @Override
   public View onCreateView(@NonNull LayoutInflater inflater,
                            ViewGroup container, Bundle savedInstanceState)
   {
      // the view model is scoped to the activity
      viewModel = new ViewModelProvider(requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.Companion.getInstance(requireActivity().getApplication())).get(GameState.class);

      // Inflate the layout for this fragment
      var view = inflater.inflate(ResourceIdsSecondary.fragment_social_manage, container, false);

      var postButton = (MaterialButton)view.findViewById(ResourceIds2.social_post_button);
      var moreButton = (MaterialButton)view.findViewById(ResourceIds2.social_opportunities_button);

      followersText = view.findViewById(ResourceIds2.followers_text);
      dailyText = view.findViewById(ResourceIds2.daily_text);
      monthlyCost = view.findViewById(ResourceIds2.monthly_cost_text);
      alertImage = view.findViewById(ResourceIds2.social_alert_image);

      postButton.setOnClickListener(this::onPostClick);
      moreButton.setOnClickListener(this::onOpportunitiesClick);

      // Set up the staff recyclerview
      var rv = (RecyclerView)view.findViewById(ResourceIds2.staff_recycler);
      adapter = new StaffAdapter();
      rv.setAdapter(adapter);
      var context = getActivity();
      rv.setLayoutManager(new LinearLayoutManager(context));
      adapter.setListener(this);

      // observe the data
      viewModel.getTimer().observe(getViewLifecycleOwner(), this::onAlertsChanged);

      // The adapter and all text views are assigned above before this first call, since refreshUi
      // dereferences each of them.
      refreshUi();

      return view;
   }

   public final void refreshUi()
   {
      // Every refresh hands the full catalog list to the adapter, which rebinds all rows so their
      // hire, fire and locked states track the current game state.
      adapter.setItems(SpecialServiceCatalog.getInstance().getSpecialServices());

      followersText.setText(Formatter.formatFollowers(viewModel.followers));
      dailyText.setText(Formatter.formatDailyFollowers(FollowerEngine.getInstance().calculateDailyFollowers(viewModel)));
      // The total staff cost goes straight into the cost_per_month string, the same format
      // StaffAdapter uses for each staff member's own cost.
      monthlyCost.setText(getString(ResourceIds.cost_per_month, FollowerEngine.getInstance().totalStaffCost(viewModel)));

      // The alert shows when at least one social brand is present and is removed from the layout
      // otherwise.
      if (viewModel.socialBrands.size() > 0)
         alertImage.setVisibility(View.VISIBLE);
      else
         alertImage.setVisibility(View.GONE);
   }
   
   private void onPostClick(View view)
   {
      AnalyticsTracker.getInstance().logEvent("social_post_tap");
      HapticFeedback.performHapticIfEnabled(view);

      // show the new post dialog
      var socialBoostDialogFragment = SocialBoostDialogFragment.newInstance(viewModel, null);
      // Showing the dialog can throw, for example an IllegalStateException once the fragment
      // manager has saved its state; the error is logged and the tap is dropped instead of
      // crashing.
      try
      {
         socialBoostDialogFragment.setCancelable(true);
         socialBoostDialogFragment.show(getParentFragmentManager(), "NewSocialPost");
      }
      catch (Exception error)
      {
         Logger.errorWithException(TAG, "error in make post", error);
         error.printStackTrace();
      }
   }

   /**
    * Timer observer registered against the view lifecycle owner, so it stops when the view is
    * destroyed; the emitted Long is ignored and each tick simply redraws the page.
    */
   private void onAlertsChanged(Long l)
   {
      refreshUi();
   }

   private void onOpportunitiesClick(View view)
   {
      AnalyticsTracker.getInstance().logEvent("social_opportunities_tap");
      HapticFeedback.performHapticIfEnabled(view);

      Navigation.findNavController(requireActivity(), ResourceIds2.nav_host_fragment).navigate(ResourceIds2.nav_social_opportunities);
   }

   @Override
   public void onResume()
   {
      super.onResume();
      AnalyticsTracker.getInstance().logEvent("page_social_manage");
      refreshUi();
   }

   @Override
   public boolean canHire(SpecialService specialService)
   {
      return (FollowerEngine.getInstance().isStaffUnlocked(viewModel, specialService));
   }

   @Override
   public boolean isHired(SpecialService specialService)
   {
      return (FollowerEngine.getInstance().hasStaff(viewModel, specialService));
   }

   @Override
   public void fire(SpecialService specialService)
   {
      AnalyticsTracker.getInstance().logEvent("social_fire_tap");
      // Fire passes a Context to the engine and hire does not. Both record the action in
      // StatsTracker and then refresh, so the row's button flips between hire and fire.
      FollowerEngine.getInstance().fireStaff(getContext(), viewModel, specialService);
      StatsTracker.getInstance().incrementSocialFire(getContext());
      refreshUi();
   }

   @Override
   public void hire(SpecialService specialService)
   {
      AnalyticsTracker.getInstance().logEvent("social_hire_tap");
      FollowerEngine.getInstance().hireStaff(viewModel, specialService);
      StatsTracker.getInstance().incrementSocialHire(getContext());
      refreshUi();
   }
}
