/*
 * Lists Pet entries with a name, an icon chosen by the listener and a happiness word. Each row has
 * an edit button and a delete button, and both report that row's Pet to RelationListener. setItems
 * replaces the list and redraws all rows. Click handlers look up the Pet by adapter position at
 * tap time. bindItem calls getIconResource without a null check, so setListener must come before
 * the first bind.
 */
package com.briredex.lifesim.ui.family;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import res.R;

import java.util.ArrayList;
import java.util.List;

import app.game.Pet;

import app.core.HapticFeedback;
import app.core.Logger;

public class RelationAdapter extends RecyclerView.Adapter {

    /**
     * getIconResource must return a drawable resource id, since bindItem passes it straight to
     * setImageResource.
     */
    public interface RelationListener {
        void onDeleteClick(Pet pet);
        void onEditClick(Pet pet);
        int getIconResource(Pet pet);
    }

    /**
     * Starts empty so the list shows no rows until setItems; setItems keeps the caller's list
     * object rather than a copy.
     */
    private static final String TAG = "b";
    private List<Pet> items = new ArrayList<>();
    private RelationListener listener;

    public class RelationViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView detailView;
        public final ImageView iconView;
        public final MaterialButton firstButton;
        public final MaterialButton secondButton;

        public RelationViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.pet_name);
            detailView = itemView.findViewById(R.id.pet_detail);
            iconView = itemView.findViewById(R.id.pet_icon);
            firstButton = itemView.findViewById(R.id.button_first);
            firstButton.setOnClickListener(this::onFirstClick);
            secondButton = itemView.findViewById(R.id.button_second);
            secondButton.setOnClickListener(this::onSecondClick);
        }

        /**
         * The first button is edit and gives no haptic feedback, while the second is delete and
         * vibrates before reporting.
         */
        private void onFirstClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                // Taps on a row whose position is unresolved, such as one being removed, are
                // dropped.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onEditClick(items.get(position));
                }
            }
        }

        private void onSecondClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onDeleteClick(items.get(position));
                }
            }
        }
    }

    @NonNull
    @Override
    public RelationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_relation_item, parent, false);
        return new RelationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates RelationViewHolder.
        bindItem((RelationViewHolder) holder, position);
    }

    public void bindItem(@NonNull RelationViewHolder holder, int position) {
        Pet pet = items.get(position);
        holder.nameView.setText(pet.name);
        holder.iconView.setImageResource(listener.getIconResource(pet));
        // The pet's name doubles as the icon's accessibility description.
        holder.iconView.setContentDescription(pet.name);
        // Happiness bands: below 3 is unhappy, from 3 up to but not including 7 is content, and 7
        // or more is happy; for example, 5 fails the first test and passes the second.
        if (pet.happiness < 3) {
            holder.detailView.setText(holder.detailView.getContext().getString(R.string.relation_unhappy));
        }
        else if (pet.happiness < 7) {
            holder.detailView.setText(holder.detailView.getContext().getString(R.string.relation_content));
        }
        else {
            holder.detailView.setText(holder.detailView.getContext().getString(R.string.relation_happy));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null list throws on size() before assignment; notifyDataSetChanged rebinds every visible
     * row.
     */
    public void setItems(ArrayList<Pet> items) {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(RelationListener listener) {
        this.listener = listener;
    }
}
