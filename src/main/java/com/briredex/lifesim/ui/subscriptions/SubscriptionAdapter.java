/*
 * Shows the subscription catalogue as a list of rows, each with icon, title, description, price,
 * one category icon and a single button that subscribes or cancels. The adapter holds the current
 * list and a listener; on every bind it asks the listener whether the record is subscribed or
 * affordable, and those two answers set the button's label, tint, enabled state and accessibility
 * text. A click reads the row's current position, asks the listener again and calls either
 * subscribe or cancel. The listener must be set before rows are bound, because binding calls it
 * without a null check.
 */
package com.briredex.lifesim.ui.subscriptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.FriendRecord;
import app.game.ValueCategory;
import app.ids.ColorRes;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

/**
 * This class acts as a bridge between the list of subscriptions and the subscriptions RecyclerView.
 * It creates that individual subscription items and binds data to these items when the are created.
 */
public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder> {

    private static final String TAG = "a";
    private SubscriptionListener listener;
    /**
     * Starts empty so getItemCount is zero until setItems supplies the catalogue.
     */
    private List<FriendRecord> items = new ArrayList<>();

    /**
     * Rows are recycled, so every visual property is set on each bind rather than only the ones
     * that differ from the layout's defaults.
     */
    public void bind(SubscriptionViewHolder holder, int position) {
        final FriendRecord record = items.get(position);
        holder.iconView.setImageResource(record.iconRes);
        holder.nameText.setText(record.title);
        holder.descriptionText.setText(record.description);
        holder.subscribeButton.setText(ResourceIds.subscribe);
        // Affordability decides the enabled state first; the subscribed branch below may then
        // override it.
        if (listener.isAffordable(record)) {
            holder.subscribeButton.setEnabled(true);
        } else {
            holder.subscribeButton.setEnabled(false);
        }
        // For a subscribed record the button becomes a cancel action, which stays enabled whatever
        // the price, e.g. a record the player can no longer afford still shows an enabled cancel
        // button.
        if (listener.isSubscribed(record)) {
            // display cancel button
            holder.subscribeButton.setText(ResourceIds.cancel_subscription);
            holder.subscribeButton.setBackgroundTintList(
                    ContextCompat.getColorStateList(holder.subscribeButton.getContext(), ColorRes.cancel_tint));
            // always enable the cancel button, even if not affordable
            holder.subscribeButton.setEnabled(true);
            holder.subscribeButton.setContentDescription(holder.subscribeButton.getContext().getString
                    (ResourceIds.cancel_subscription_description, record.title));
        } else {
            // Not subscribed: the tint signals whether the player can pay, matching the enabled
            // state set above.
            if (listener.isAffordable(record)) {
                holder.subscribeButton.setBackgroundTintList(
                        ContextCompat.getColorStateList(holder.subscribeButton.getContext(), ColorRes.affordable_tint));
            } else {
                holder.subscribeButton.setBackgroundTintList(
                        ContextCompat.getColorStateList(holder.subscribeButton.getContext(), ColorRes.unaffordable_tint));
            }
            holder.subscribeButton.setContentDescription(holder.subscribeButton.getContext().getString
                    (ResourceIds.subscribe_description, record.title));
        }
        holder.priceText.setText(holder.priceText.getContext().getString(ResourceIds.price_format,
                Formatter.formatPrice(record.price)));
        // hide all value icons first
        holder.happinessIcon.setVisibility(View.GONE);
        holder.healthIcon.setVisibility(View.GONE);
        holder.fitnessIcon.setVisibility(View.GONE);
        holder.friendshipIcon.setVisibility(View.GONE);
        holder.relationshipIcon.setVisibility(View.GONE);
        holder.workIcon.setVisibility(View.GONE);
        // show the relevant one
        if (record.category == ValueCategory.HAPPINESS) {
            holder.happinessIcon.setVisibility(View.VISIBLE);
        } else if (record.category == ValueCategory.HEALTH) {
            holder.healthIcon.setVisibility(View.VISIBLE);
        } else if (record.category == ValueCategory.FITNESS) {
            holder.fitnessIcon.setVisibility(View.VISIBLE);
        } else if (record.category == ValueCategory.FRIENDSHIP) {
            holder.friendshipIcon.setVisibility(View.VISIBLE);
        } else if (record.category == ValueCategory.RELATIONSHIP) {
            holder.relationshipIcon.setVisibility(View.VISIBLE);
        } else if (record.category == ValueCategory.WORK) {
            holder.workIcon.setVisibility(View.VISIBLE);
        }
        holder.iconView.setContentDescription(record.title);
    }

    @Override
    public SubscriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View priceItemView = LayoutInflater.from(parent.getContext()).
                inflate(ResourceIdsSecondary.item_subscription, parent, false);
        return new SubscriptionViewHolder(priceItemView);
    }

    /**
     * Keeps the passed list itself as the backing list and redraws every row, so each button state
     * is recomputed from the listener's current answers.
     */
    public void setItems(ArrayList<FriendRecord> items) {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        this.items = items;
        // update the old list of items with the new one
        notifyDataSetChanged();
    }

    public void setListener(SubscriptionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(SubscriptionViewHolder holder, int position) {
        bind(holder, position);
    }

    public interface SubscriptionListener {
        void subscribe(FriendRecord friendRecord);

        void cancel(FriendRecord friendRecord);

        boolean isSubscribed(FriendRecord friendRecord);

        boolean isAffordable(FriendRecord friendRecord);
    }

    /**
     * Not static, so a click handler can read the adapter's current listener and items when it
     * fires instead of values captured at bind time.
     */
    public class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameText;
        public final TextView descriptionText;
        public final TextView priceText;
        public final MaterialButton subscribeButton;
        public final ImageView happinessIcon;
        public final ImageView healthIcon;
        public final ImageView fitnessIcon;
        public final ImageView friendshipIcon;
        public final ImageView relationshipIcon;
        public final ImageView workIcon;

        public SubscriptionViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ResourceIds2.subscription_icon);
            nameText = itemView.findViewById(ResourceIds2.subscription_title);
            descriptionText = itemView.findViewById(ResourceIds2.subscription_description);
            priceText = itemView.findViewById(ResourceIds2.subscription_price);
            subscribeButton = itemView.findViewById(ResourceIds2.subscription_button);
            happinessIcon = itemView.findViewById(ResourceIds2.subscription_happiness);
            healthIcon = itemView.findViewById(ResourceIds2.subscription_health);
            fitnessIcon = itemView.findViewById(ResourceIds2.subscription_fitness);
            friendshipIcon = itemView.findViewById(ResourceIds2.subscription_friendship);
            relationshipIcon = itemView.findViewById(ResourceIds2.subscription_relationship);
            workIcon = itemView.findViewById(ResourceIds2.subscription_work);
            // set listeners
            // listen to button clicks
            subscribeButton.setOnClickListener((view) -> onSubscribeClick(view));
        }

        /**
         * Looks the record up by current position at click time, so it acts on whatever record
         * that row shows in the current list.
         */
        private void onSubscribeClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                // check that position is valid
                if (position != -1) {
                    HapticFeedback.performHapticIfEnabled(view);
                    // Subscribed state is re-checked at click time, so the same button toggles
                    // between cancel and subscribe.
                    if (listener.isSubscribed(items.get(position))) {
                        listener.cancel(items.get(position));
                    } else {
                        listener.subscribe(items.get(position));
                    }
                }
            }
        }
    }

}
