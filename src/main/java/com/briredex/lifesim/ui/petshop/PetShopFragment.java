/*
 * Runs the pet shop screen: it lists the catalog's pets, decides which of them can be adopted, and
 * walks the player through naming and adopting one. A tap on an enabled adopt button opens a
 * naming dialog. Confirming a valid name calls adoptPet, which records the pet in the shared
 * GameState, logs a life event, posts an inbox message and updates stats. It then refreshes the
 * list so every button reflects the new state. canAdopt is the rule set the adapter checks for
 * each row, and the dialog field holds the open dialog for the button handlers.
 */
package com.briredex.lifesim.ui.petshop;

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

import app.catalog.PetCatalog;
import app.catalog.PetNameList;
import app.core.AnalyticsTracker;
import app.game.LifeEvent;
import app.game.Notification;
import app.game.Pet;
import app.game.Prompt;
import app.ids.Notifier;
import ids.R;
import app.sim.EconomyManager;
import app.sim.GameState;
import app.sim.HousingMarket;
import app.sim.StatsTracker;

import java.util.ArrayList;

public class PetShopFragment extends Fragment implements PetShopAdapter.PetActionListener{


    private GameState viewModel;
    private PetShopAdapter adapter;

    private AlertDialog dialog;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {



        // The GameState is scoped to the activity, so this screen shares the same instance with
        // the other fragments in that activity.
        viewModel = new ViewModelProvider(getActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(GameState.class);


        View root = inflater.inflate(R.layout.petshop_fragment, container, false);
        RecyclerView petsRecycler = root.findViewById(R.id.pets_recycler);
        adapter = new PetShopAdapter();
        // The fragment is registered as listener before any row is bound, because binding calls
        // canAdopt.
        adapter.setListener(this);
        petsRecycler.setAdapter(adapter);

        petsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setPets(PetCatalog.getInstance().getPets());

        return root;
    }

    @Override
    public void onResume(){
        super.onResume();
        AnalyticsTracker.getInstance().logEvent("page_pet_shop");
    }

    @Override
    public void onAdoptTap(View v, Prompt p){
        AnalyticsTracker.getInstance().logEventWithString("pet_adopt_tap", "pet_id", p.key);

        // A fresh EditText is made for each tap and shared by both dialog buttons: the pick button
        // fills it and the OK button reads it.
        final EditText input = new EditText(getActivity());
        input.setHint(R.string.hint_enter_name);



        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.dialog_name_pet_title, p.title));
        builder.setMessage(getString(R.string.dialog_name_pet_message));
        builder.setView(input);
        // The null listeners only create the buttons; their behaviour is attached in
        // setupDialogButtons.
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(getString(R.string.pick_for_me), null);

        dialog = builder.create();
        // the button listeners are set once shown so that a click does not close the dialog
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                setupDialogButtons(input, p, dialogInterface);
            }
        });



        dialog.show();
    }

    private void setupDialogButtons(EditText input, Prompt p, DialogInterface dialogInterface){
        // AlertDialog returns its buttons only after it is shown, which is why this runs from the
        // show listener.
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(
                (View v) -> {
                        onNameConfirmed(input, p, v);
                    }
        );

        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(
                (View v) -> {
                    onPickRandom(input, v);

                }
        );


    }

    private static void onPickRandom(EditText input, View v){
        ArrayList<String> names = PetNameList.getInstance().getPetNames();
        // Math.random is in [0, 1), so the index lands in 0 to size-1; with 20 names, a draw of
        // 0.97 gives index 19.
        int index = (int)(Math.random()*names.size());
        if(names.size() > index) {
            // The random name only fills the field, and the player still has to press OK to adopt.
            input.setText(names.get(index));
        }else{
            input.setText(names.get(names.size()-1));
        }

        AnalyticsTracker.getInstance().logEvent("pet_pick_for_me_tap");
    }

    private void onNameConfirmed(EditText input, Prompt p ,View view){
        String userInput = input.getText().toString();
        // A name must be non-empty and must not contain a double quote; otherwise a toast is
        // shown, and since this branch never dismisses, the dialog stays open for another try.
        if(userInput.length() > 0 && !userInput.contains("\"")){
            adoptPet(userInput, p);
            StatsTracker.getInstance().incrementPetAdopt(getContext());
            AnalyticsTracker.getInstance().logEvent("pet_name_set_tap");
            // Dismissing only after the pet is added keeps a rejected name from closing the
            // dialog.
            dialog.dismiss();

        }else{

            Toast.makeText(getActivity(), R.string.toast_pet, Toast.LENGTH_SHORT).show();
        }
    }

    private void adoptPet(String name, Prompt p){
        Pet pet = viewModel.addPet(name, p);
        // The life event takes the current day from the GameState's day value.
        viewModel.getPlayer().addLifeEvent(new LifeEvent().setPet(getContext(), p, pet, viewModel.getDay().getValue()));

        // owning two of every pet completes the collection
        if(viewModel.getPets().size() == 2*PetCatalog.getInstance().getPets().size()){
            Notifier.showMessage(getContext(),getContext().getString(R.string.notification_complete_pets));
        }

        StatsTracker.getInstance().incrementPetStat(getContext(), p);
        // The third argument is the current day plus 30, so on day 12 it is 42.
        viewModel.postInboxMessage(new Notification(getString(R.string.pet_colon_Name, name), getString(R.string.yay_you_did_it), viewModel.getDay().getValue()+30));

        // Rebinding all rows re-runs canAdopt, so a price the player can no longer afford, or a
        // second copy of this pet, disables the matching buttons.
        adapter.refreshAll();

    }

    @Override
    public boolean canAdopt(Prompt p) {


        // The checks run in order, and the first failure refuses: housing, then funds against
        // minValue, then copies owned, then any required item.
        if(HousingMarket.getInstance().isHomeless(viewModel)){
            return false;
        }

        if(!EconomyManager.getInstance().canAfford(viewModel, p.minValue)){
            return false;
        }

        // Counts owned pets with this key; with one owned the count is 1 and adoption is allowed,
        // with two it is 2 and refused, so each pet is capped at two copies.
        int count = 0;
        for (Pet pet : viewModel.getPets()){
            if (pet.petId.equals(p.key)){
                count ++;
            }
        }

        if (count > 1){
            return false;
        }

        // A non-null extra names an item the player must own, and the result then rests only on
        // that match, since the earlier checks have already passed.
        if( p.extra != null){
            boolean gotIt = false;
            for (String s : viewModel.getPlayer().ownedItems){
                if( p.extra.equals(s)){
                    gotIt = true;
                    break;
                }
            }

            return gotIt;
        }



        return true;
    }

}
