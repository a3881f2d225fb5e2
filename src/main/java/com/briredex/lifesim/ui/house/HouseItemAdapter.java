/*
 * Shows a list of House objects in a RecyclerView, one inflated house_item row per entry. setItems
 * swaps in the list and redraws every row, and bindItem fills each row's texts and asks the
 * listener whether the primary and secondary buttons are enabled. Each holder turns a click on one
 * of its three buttons into its current adapter position, looks up the House in the adapter's
 * items list and passes it to the matching listener callback. bindItem calls the listener
 * unconditionally, so setListener has to be called before the first row is bound.
 */
package com.briredex.lifesim.ui.house;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.House;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class HouseItemAdapter extends RecyclerView.Adapter {
    
    private static final String TAG = "c";
    /**
     * Starts empty so getItemCount returns 0 before any setItems call; entries are House objects,
     * cast on each read.
     */
    private List items = new ArrayList();
    private HouseItemListener listener;
    
    /**
     * Keeps the caller's list itself rather than a copy and redraws every row, so later edits the
     * caller makes reach the screen only on the next notify. A null list throws in the log line
     * before anything is stored.
     */
    public void setItems(List items) {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        this.items = items;
        notifyDataSetChanged();
    }
    
    public void setListener(HouseItemListener listener) {
        this.listener = listener;
    }
    
    @NonNull
    @Override
    public HouseItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIdsSecondary.house_item, parent, false);
        return new HouseItemHolder(view);
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    /**
     * Position indexes the list directly, so row 0 is the first House in the list, with no
     * reversal as in the inbox adapter.
     */
    public void bindItem(HouseItemHolder holder, int position) {
        House item = (House) items.get(position);
        holder.titleText.setText(item.address);
        // The bedroom and bathroom counts are the two arguments of the rooms format string.
        holder.detailText.setText(holder.detailText.getContext()
                .getString(ResourceIds.house_rooms_format, item.bedrooms, item.bathrooms));
        holder.statusText.setText(item.hasGarden
                ? holder.detailText.getContext().getString(ResourceIds.house_garden_yes)
                : holder.detailText.getContext().getString(ResourceIds.house_garden_no));
        
        // The secondary label is a fixed string set on each bind; the primary and tertiary buttons
        // keep whatever label the layout gives them.
        holder.secondaryButton.setText(ResourceIds.house_secondary_action);
        
        // Enabled state is set on every bind, in both directions, because holders are recycled; a
        // button disabled for one house would otherwise stay disabled for the next house bound
        // into that holder.
        if (listener.canSecondaryAction(item)) {
            holder.secondaryButton.setEnabled(true);
        } else {
            holder.secondaryButton.setEnabled(false);
        }
        
        if (listener.canPrimaryAction(item)) {
            holder.primaryButton.setEnabled(true);
        } else {
            holder.primaryButton.setEnabled(false);
        }
        
        // Both amounts pass through Formatter.formatMoney before being placed into their format
        // strings.
        holder.costText.setText(holder.costText.getContext()
                .getString(ResourceIds.house_cost_format, Formatter.formatMoney(item.rentValue)));
        holder.upkeepText.setText(holder.upkeepText.getContext()
                .getString(ResourceIds.house_upkeep_format, Formatter.formatMoney(item.salePrice)));
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((HouseItemHolder) holder, position);
    }
    
    /**
     * An inner, non-static class so its click handlers can read the adapter's listener and items
     * fields directly.
     */
    public class HouseItemHolder extends RecyclerView.ViewHolder {
        
        public final TextView titleText;
        public final TextView detailText;
        public final TextView statusText;
        public final Button primaryButton;
        public final Button secondaryButton;
        public final Button tertiaryButton;
        public final TextView costText;
        public final TextView upkeepText;
        
        public HouseItemHolder(View view) {
            super(view);
            titleText = view.findViewById(ResourceIds2.house_title);
            detailText = view.findViewById(ResourceIds2.house_detail);
            statusText = view.findViewById(ResourceIds2.house_status);
            primaryButton = view.findViewById(ResourceIds2.house_primary_button);
            secondaryButton = view.findViewById(ResourceIds2.house_secondary_button);
            tertiaryButton = view.findViewById(ResourceIds2.house_tertiary_button);
            costText = view.findViewById(ResourceIds2.house_cost);
            upkeepText = view.findViewById(ResourceIds2.house_upkeep);
            
            // Click listeners are set once per holder, not per bind; the house is resolved at
            // click time from getAdapterPosition, so a recycled holder acts on the house it
            // currently shows.
            primaryButton.setOnClickListener(this::handlePrimaryClick);
            secondaryButton.setOnClickListener(this::handleSecondaryClick);
            tertiaryButton.setOnClickListener(this::handleTertiaryClick);
        }
        
        private void handlePrimaryClick(View view) {
            if (listener != null) {
                int pos = getAdapterPosition();
                // NO_POSITION comes back while the row is being removed or awaiting layout; the
                // click is then dropped without haptic feedback.
                if (pos != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onPrimaryAction((House) items.get(pos));
                }
            }
        }
        
        private void handleSecondaryClick(View view) {
            if (listener != null) {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onSecondaryAction((House) items.get(pos));
                }
            }
        }
        
        private void handleTertiaryClick(View view) {
            if (listener != null) {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onTertiaryAction((House) items.get(pos));
                }
            }
        }
    }
    
    /**
     * The can* queries are asked while binding and the on* callbacks on taps. There is no query
     * for the tertiary action, so that button is never disabled by this adapter.
     */
    public interface HouseItemListener {
        void onPrimaryAction(House house);
        
        void onSecondaryAction(House house);
        
        void onTertiaryAction(House house);
        
        boolean canSecondaryAction(House house);
        
        boolean canPrimaryAction(House house);
    }
}
