/*
 * Shows the pet catalog as a list of cards, one per Prompt, each with a name, description, image,
 * up to three info rows and an adopt button. setPets supplies the list and bindPet fills each card
 * from it. The PetActionListener does two jobs: it answers the per-row adoptability check during
 * binding and it handles adopt taps, so setListener must be called before rows are bound.
 * refreshAll rebinds every row so the button states follow changes in the game state.
 */
package com.briredex.lifesim.ui.petshop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Prompt;
import ids.R;

import java.util.ArrayList;
import java.util.List;

public class PetShopAdapter extends RecyclerView.Adapter {
    private final static String TAG = "a";

    /**
     * Raw list of Prompt objects; setPets assigns the caller's list to this field without copying
     * it, so later changes to that list show up here.
     */
    private List pets = new ArrayList();

    public void refreshAll(){
        // Marks every position as changed so each row is rebound, which re-runs canAdopt and
        // updates the enabled state of all adopt buttons.
        notifyItemRangeChanged(0,pets.size());
    }

    public class PetViewHolder extends RecyclerView.ViewHolder {
        public final ImageView petImage;
        public final TextView nameText;
        public final TextView subtitleText;
        public final TextView firstText;
        public final TextView secondText;
        public final TextView thirdText;
        public final LinearLayout firstRow;
        public final LinearLayout secondRow;
        public final LinearLayout thirdRow;
        public final MaterialButton adoptButton;

        public PetViewHolder(final View itemView) {
            super(itemView);

            petImage = itemView.findViewById(R.id.pet_image);
            nameText = itemView.findViewById(R.id.pet_name);
            subtitleText = itemView.findViewById(R.id.pet_description);
            firstRow = itemView.findViewById(R.id.pet_info_layout_0);
            secondRow = itemView.findViewById(R.id.pet_info_layout_1);
            thirdRow = itemView.findViewById(R.id.pet_info_layout_2);
            firstText = itemView.findViewById(R.id.pet_info_text_0);
            secondText = itemView.findViewById(R.id.pet_info_text_1);
            thirdText = itemView.findViewById(R.id.pet_info_text_2);
            adoptButton = itemView.findViewById(R.id.adopt_button);
            // The click handler is attached once per holder; the pet is looked up at tap time from
            // the current adapter position, not captured at bind time.
            adoptButton.setOnClickListener((View v) -> {
                onAdoptClick(itemView, v);

            } );

        }

        private void onAdoptClick(View itemView, View v){

            if (listener != null) {




                int position = getAdapterPosition();

                // NO_POSITION comes back while the item is being removed or the data set is being
                // refreshed, and such taps are dropped.
                if(position != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v);
                    listener.onAdoptTap(itemView, ( (Prompt)pets.get(position) ));
                }


            }

        }
    }

    public void bindPet(PetViewHolder h, final int pos){

        Prompt p = (Prompt) pets.get(pos);

        h.nameText.setText(p.title);
        h.subtitleText.setText(p.description);

        // The button state is set on every bind, in both branches, because a recycled holder keeps
        // whatever state its previous pet left behind.
        if(listener.canAdopt(p)){
            h.adoptButton.setEnabled(true);
        }else{
            h.adoptButton.setEnabled(false);
        }

        // The level field is used directly as a drawable resource id.
        h.petImage.setImageResource(p.level);

        // Each info row is shown only for a non-zero value, and INVISIBLE rather than GONE keeps
        // the row's space so the cards keep the same height; minValue 500 shows the first row with
        // the amount formatted as currency, while minValue 0 hides it.
        if(p.minValue != 0){
            h.firstRow.setVisibility(View.VISIBLE);

            h.firstText.setText( h.firstText.getContext().getString(R.string.cost_colon_Placeholder, Formatter.formatCurrency(p.minValue)));

        }else{
            h.firstRow.setVisibility(View.INVISIBLE);
        }

        if(p.maxValue != 0){
            h.secondRow.setVisibility(View.VISIBLE);

            // maxValue here and bonus in the third row both fill the same health placeholder
            // string.
            h.secondText.setText( h.secondText.getContext().getString(R.string.health_plus_Placeholder, p.maxValue));

        }else{
            h.secondRow.setVisibility(View.INVISIBLE);
        }

        if(p.bonus != 0){
            h.thirdRow.setVisibility(View.VISIBLE);

            h.thirdText.setText( h.thirdText.getContext().getString(R.string.health_plus_Placeholder, p.bonus));

        }else{
            h.thirdRow.setVisibility(View.INVISIBLE);
        }

        // The content descriptions include the pet title so that screen readers can tell the cards
        // apart.
        h.petImage.setContentDescription(h.petImage.getContext().getString(R.string.pet_image_cd, p.title));
        h.adoptButton.setContentDescription(h.adoptButton.getContext().getString(R.string.adopt_pet_button_cd, p.title));

    }



    /**
     * Every row uses the same card layout, and viewType is not consulted.
     */
    @Override
    public PetViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_pet_card, parent, false);
        return new PetViewHolder(view);
    }

    public void setPets(ArrayList p){
        Logger.debug(TAG, "refreshContent [" + p.size() + "]");
        // The list is swapped and the whole set redrawn, because the positions may no longer match
        // the old list.
        pets = p;
        notifyDataSetChanged();
    }

    /**
     * canAdopt is called on every bind, while onAdoptTap is called only for a tap at a valid
     * position when a listener is set.
     */
    public interface PetActionListener{

        void onAdoptTap(View v, Prompt p);
        boolean canAdopt(Prompt p);
    }

    private PetShopAdapter.PetActionListener listener;

    public void setListener(PetShopAdapter.PetActionListener listener){
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return pets.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates PetViewHolder.
        PetViewHolder h = (PetViewHolder) holder;
        bindPet(h, position);
    }
}
