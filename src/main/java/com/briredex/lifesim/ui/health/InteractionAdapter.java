/*
 * Binds a list of Seed items to rows that hold an icon, a title, a detail line, an optional
 * requirement subtitle and an action button. The list comes from setItems, and the decisions come
 * from an InteractionListener: isSelectable enables or disables each row's button during binding,
 * and onItemSelected receives the item when an enabled button is tapped. The view holder is an
 * inner class, so its click handler reads the adapter's current items and listener.
 */
package com.briredex.lifesim.ui.health;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.HapticFeedback;
import app.core.Logger;
import app.catalog.EducationCatalog;
import app.catalog.PetCatalog;
import app.catalog.ShopCatalog3;
import app.game.Education;
import app.game.Prompt;
import app.game.Seed;
import app.game.ShopItem;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class InteractionAdapter extends RecyclerView.Adapter<InteractionAdapter.InteractionViewHolder> {
    private static final String TAG = "a";
    /**
     * Starts empty, so getItemCount returns 0 before the first setItems call.
     */
    private List<Seed> items = new ArrayList<>();
    private InteractionListener listener;

    @Override
    public InteractionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(ResourceIdsSecondary.R, parent, false);

        return new InteractionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InteractionViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the given list itself rather than a copy and redraws every row. Later changes the
     * caller makes to that list appear the next time a row is bound.
     */
    public void setItems(List<Seed> items) {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void bindItem(final InteractionViewHolder holder, int position) {
        Seed item = items.get(position);

        // The row uses item.ageYears as the image resource, item.faceId as the title and
        // item.birthDay inside the ResourceIds.Aq format.
        holder.icon.setImageResource(item.ageYears);
        holder.titleText.setText(item.faceId);
        holder.detailText.setText(holder.detailText.getContext().getString(ResourceIds.Aq, item.birthDay));
        // The subtitle is cleared first because RecyclerView reuses rows. It then names the first
        // requirement that is set, checked in the order fatherName, lastName, motherName and
        // looked up in ShopCatalog3, EducationCatalog or PetCatalog. It is hidden when the id is
        // not found.
        holder.subtitleText.setText("");
        if (item.fatherName!=null) {
            ShopItem requiredItem = ShopCatalog3.getInstance().getDefaultFromId(item.fatherName);
            if (requiredItem!=null) {
                holder.subtitleText.setVisibility(View.VISIBLE);
                holder.subtitleText.setText(holder.subtitleText.getContext().getString(ResourceIds.lt, requiredItem.name));
            } else {
                holder.subtitleText.setVisibility(View.GONE);
            }
        }
        else if (item.lastName!=null) {
            Education edu = EducationCatalog.getInstance().getById(item.lastName);
            if (edu!=null) {
                holder.subtitleText.setVisibility(View.VISIBLE);
                holder.subtitleText.setText(holder.subtitleText.getContext().getString(ResourceIds.lt, edu.name));
            } else {
                holder.subtitleText.setVisibility(View.GONE);
            }
        }
        else if (item.motherName!=null) {
            Prompt pet = PetCatalog.getInstance().getPetById(item.motherName);
            if (pet!=null) {
                holder.subtitleText.setVisibility(View.VISIBLE);
                holder.subtitleText.setText(holder.subtitleText.getContext().getString(ResourceIds.lt, pet.title));
            } else {
                holder.subtitleText.setVisibility(View.GONE);
            }
        }

        // listener is called here without a null check, so setListener must be called before the
        // first bind.
        if (listener.isSelectable(item))
            holder.actionButton.setEnabled(true);
        else
            holder.actionButton.setEnabled(false);

        // The button and the icon get spoken labels built from item.faceId.
        holder.actionButton.setContentDescription(holder.actionButton.getContext().getString(ResourceIds.aa, item.faceId));
        holder.icon.setContentDescription(item.faceId);
    }

    public interface InteractionListener {
        void onItemSelected(Seed item);

        boolean isSelectable(Seed item);
    }

    public class InteractionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView  titleText;
        public final TextView subtitleText;
        public final TextView detailText;
        public final Button    actionButton;

        public InteractionViewHolder(View view) {
            super(view);
            icon = view.findViewById(ResourceIds2.S1);
            titleText = view.findViewById(ResourceIds2.T1);
            subtitleText = view.findViewById(ResourceIds2.Q1);
            detailText = view.findViewById(ResourceIds2.R1);
            actionButton = view.findViewById(ResourceIds2.P1);
            actionButton.setOnClickListener(this::onActionClicked);
        }

        private void onActionClicked(View view) {
            if (listener != null) {
                // NO_POSITION comes back when the row is no longer tied to an adapter position,
                // for example during a pending data change, and the tap is then ignored. The item
                // is read from the current list at the time of the tap.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onItemSelected(items.get(position));
                }
            }
        }
    }
}
