/*
 * Shows the health screen's food rows in a RecyclerView, filling each row from a Food and asking a
 * HealthActionListener which rows show the action button and the badge. The caller supplies the
 * rows through setItems, and the listener must be set before the first bind, because binding calls
 * it for every row. A tap on a row's button goes back to the same listener as onItemClick,
 * carrying the Food at the row's current adapter position.
 */
package com.briredex.lifesim.ui.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import res.Ids;
import res.Layouts;
import res.Strings;

import java.util.ArrayList;
import java.util.List;

import app.game.Food;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;

public class HealthAdapter extends RecyclerView.Adapter<HealthAdapter.HealthViewHolder> {

    /**
     * Callback contract for the host. onItemClick runs when the action button is tapped, and the
     * two boolean checks are asked again on every bind, so their answers may change between
     * refreshes.
     */
    public interface HealthActionListener {
        void onItemClick(Food food);
        boolean isAvailable(Food food);
        boolean isRecommended(Food food);
    }

    /**
     * Holds the adapter's own copy of the rows: setItems copies into this list rather than keeping
     * the caller's list.
     */
    private final List items = new ArrayList<Food>();
    private HealthActionListener listener;
    private static final String TAG = "b";

    public HealthAdapter() {

    }

    public void setListener(HealthActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all rows and redraws the full list. Because the entries are copied, later changes
     * to the caller's list are not shown until setItems is called again.
     */
    public void setItems(List newItems) {
        Logger.debug(TAG, "refreshContent [" + newItems.size() + "]");
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public HealthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(Layouts.health_item, parent, false);
        return new HealthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HealthViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fills one row from the Food at this position. Every visibility is set on both branches,
     * because recycled holders keep the state of whichever row they showed last.
     */
    public void bindItem(HealthViewHolder holder, int position) {

        final Food item = (Food) items.get(position);
        holder.iconView.setImageResource(item.imageResource);
        holder.titleText.setText(item.name);
        holder.descriptionText.setText(item.description);
        holder.costText.setText(holder.costText.getContext().getString(Strings.money_format, Formatter.formatCurrency(item.cost)));

        // Picks the format by sign. For example, an effect of 5 uses the positive format and -3
        // uses the plain number format. Zero uses INVISIBLE rather than GONE, so the row keeps its
        // space and rows stay aligned.
        if (item.effect > 0) {
            holder.effectContainer.setVisibility(View.VISIBLE);
            holder.effectText.setText(holder.effectText.getContext().getString(Strings.effect_positive_format, item.effect));
        } else if (item.effect < 0) {
            holder.effectContainer.setVisibility(View.VISIBLE);
            holder.effectText.setText(holder.effectText.getContext().getString(Strings.number_format, item.effect));
        } else {
            holder.effectContainer.setVisibility(View.INVISIBLE);
        }

        // An unavailable item has its button removed from the layout entirely, so it cannot be
        // tapped.
        if (listener.isAvailable(item)) {
            holder.actionButton.setVisibility(View.VISIBLE);
        } else {
            holder.actionButton.setVisibility(View.GONE);
        }

        if (listener.isRecommended(item)) {
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setVisibility(View.GONE);
        }

        // Accessibility labels are built from the item name, so each button is read out with the
        // name of its own row.
        holder.actionButton.setContentDescription(holder.actionButton.getContext().getString(Strings.health_action_description, item.name));
        holder.iconView.setContentDescription(item.name);
    }

    /**
     * Inner (non-static) class, so it can reach the adapter's listener and items when a click
     * arrives. The views are looked up once here and reused on every rebind.
     */
    public class HealthViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView descriptionText;
        public final TextView costText;
        public final TextView effectText;
        public final Button actionButton;
        public final LinearLayout effectContainer;
        public final ImageView badgeView;
        public final ImageView iconView;

        public HealthViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(Ids.health_title);
            descriptionText = itemView.findViewById(Ids.health_description);
            costText = itemView.findViewById(Ids.health_cost);
            effectText = itemView.findViewById(Ids.health_effect);
            actionButton = itemView.findViewById(Ids.health_action);
            effectContainer = itemView.findViewById(Ids.health_effect_container);
            badgeView = itemView.findViewById(Ids.health_badge);
            iconView = itemView.findViewById(Ids.health_icon);

            // The click listener is attached once per holder, not on each bind. It finds the row's
            // item only at tap time, so it always follows the holder's current position.
            actionButton.setOnClickListener(v -> onActionClick(v));
        }

        private void onActionClick(View v) {
            if (listener != null) {
                // Returns NO_POSITION while the row is being removed or the data is being reset;
                // such taps are dropped instead of indexing items with -1.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v);
                    listener.onItemClick((Food) items.get(pos));
                }
            }
        }
    }
}
