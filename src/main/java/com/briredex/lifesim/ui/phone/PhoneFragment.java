/*
 * Shows the phone screen: a three-column grid of apps, a counter of the actions left this month,
 * and the flow for using an app. isAppVisible filters the registry's apps once, when the view is
 * built. A tap first checks the monthly limit and then pauses the game. It then either opens an
 * interaction dialog for apps flagged married or alive, or applies the app's effects at once. Both
 * paths end in applyAction, which applies the stat changes, counts the action, updates the counter
 * and resumes the game.
 */
package com.briredex.lifesim.ui.phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AppRegistry;
import app.core.AnalyticsTracker;
import app.core.Logger;
import app.core.RemoteConfigValues;
import app.game.PersonTemplate;
import ids.R;
import app.sim.CareerManager;
import app.sim.DatingLogic;
import app.sim.GamePauser;
import app.sim.FriendshipManager;
import app.sim.GameState;
import app.sim.StatsManager;

import dialogs.InteractionDialogFragment;

public class PhoneFragment extends Fragment  implements AppAdapter.AppActionListener {

    private static final String TAG = "PhoneFragment";
    private GameState viewModel;

    private TextView actionCountText;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {



        // The GameState is scoped to the activity, so it is shared with the other fragments in the
        // same activity.
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);


        View root = inflater.inflate(R.layout.phone_fragment, container, false);
        RecyclerView appsRecycler = root.findViewById(R.id.apps_recycler);
        AppAdapter adapter = new AppAdapter();
        // The listener must be set before refreshApps, which asks it about every app.
        adapter.setListener(this);
        appsRecycler.setAdapter(adapter);

        appsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter.refreshApps(AppRegistry.getInstance().getApps());

        actionCountText = root.findViewById(R.id.action_count);
        updateCountText();

        return root;
    }

    @Override
    public void onResume(){
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_phone");
    }

    @Override
    public boolean isAppVisible(PersonTemplate p){

        // The rules are checked in order and the first failing one hides the app; an app that
        // fails none is shown.
        if(p.isNew && !CareerManager.getInstance().hasJob(viewModel)){
            return false;
        }

        if(p.alive && !FriendshipManager.getInstance().hasFriends(viewModel)){
            return false;
        }

        if(p.married && DatingLogic.getInstance().countPartners(viewModel) == 0){
            return false;
        }

        // These two apps are matched by name, and SPOTIFY also needs a subscription stored under
        // the same string.
        if(p.name.equals("SPOTIFY")){
            return viewModel.getSubscriptions().contains("SPOTIFY");
        }

        if(p.name.equals("LINKEDIN")){
            return CareerManager.getInstance().hasJob(viewModel);
        }

        return true;
    }

    @Override
    public void onAppInteract(PersonTemplate p){

        Logger.debug(TAG, "onInteract");

        // At or above the limit nothing is paused or counted, and the dialog cannot be cancelled,
        // so it must be closed with OK.
        if(viewModel.monthlyActionCount >= RemoteConfigValues.getMaxPhonesPerMonth()){

            Logger.debug(TAG, "onInteract hit max");

            AnalyticsTracker.getInstance().logEventWithString("phone_interact_maxed","app_id",p.name);


            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.dialog_title_phone_maxed));
            builder.setMessage(getString(R.string.dialog_message_phone_maxed));
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.OK, null);
            AlertDialog dialog = builder.create();
            dialog.show();
            return;
        }

        AnalyticsTracker.getInstance().logEventWithString("phone_interact_tap","app_id",p.name);

        // This pause is undone by applyAction, or right away in the catch block if the dialog
        // fails to show.
        GamePauser.getInstance().pause();

        // newInstance receives p.married, and onActivityResult tests married before alive, so an
        // app with both flags takes the dating path there.
        if(p.married || p.alive){

            Logger.debug(TAG, "onInteract validActions");

            // the chosen person comes back through onActivityResult
            InteractionDialogFragment dialog = InteractionDialogFragment.newInstance(p.married, p);
            dialog.setTargetFragment(PhoneFragment.this, 188);
            try{
                dialog.setCancelable(true);
                dialog.show(getParentFragmentManager(), "PhoneAction");
            }catch (Exception e){
                Logger.errorWithException(TAG, "error in onInteract", e);
                GamePauser.getInstance().resume();
                e.printStackTrace();

            }
        }else{

            Logger.debug(TAG, "no phone actions to perform");

            // Apps with neither flag need no person to be chosen, so their effects apply
            // immediately.
            applyAction(p);
        }
    }

    private void applyAction(PersonTemplate p){
        // Each effect reads its own field of the template: daysLeft for wellbeing, charm for
        // fatigue and intelligence for health.
        CareerManager.getInstance().adjustWellbeing(viewModel, p.daysLeft);
        StatsManager.getInstance().adjustFatigue(viewModel, p.charm);
        StatsManager.getInstance().adjustHealth(viewModel, p.intelligence);
        viewModel.getOutfit().setValue(p.outfitId);
        // The action is counted only after its effects have been applied, on both the direct path
        // and the dialog path.
        viewModel.monthlyActionCount++;
        updateCountText();
        GamePauser.getInstance().resume();

    }

    private void updateCountText(){

        // The null checks skip the update while the fragment is detached or before the state is
        // set.
        if(getContext() != null && viewModel != null){
            // With a limit of 10 and 3 actions used, this shows 7; the difference is cast to int
            // for the placeholder.
            actionCountText.setText(getString(R.string.phone_left_Placeholder, (int) (RemoteConfigValues.getMaxPhonesPerMonth() - viewModel.monthlyActionCount)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 188){
            Logger.debug(TAG, "onActivityResult");


            // The dialog returns the app id under action and the chosen person under friend, and
            // the app is looked up again by id rather than kept from the tap.
            String appId = data.getStringExtra("action");
            String personId = data.getStringExtra("friend");


            PersonTemplate p = AppRegistry.getInstance().getAppById(appId);

            // looks sets the size of the change for the chosen person, after which applyAction
            // counts the action and resumes the game.
            if(p.married){
                DatingLogic.getInstance().boostHealthForPerson(viewModel,personId, p.looks);
            }else if(p.alive){
                FriendshipManager.getInstance().changeFriendship(viewModel,personId, p.looks);
            }

            applyAction(p);


        }


    }
}
