/*
 * Shows the holiday list in a RecyclerView, filling each row from an EventDef and asking a
 * HolidayListener whether the trip is allowed and, if not, what text explains it. The listener
 * must be set before binding, since every bind queries it. Tapping a row's button sends the
 * EventDef at the current adapter position back to the listener's goOnHoliday.
 */
package com.briredex.lifesim.ui.holidays;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import res.Ids;
import res.Layouts;
import res.Strings;

import java.util.ArrayList;
import java.util.List;

import app.game.EventDef;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;

public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.HolidayViewHolder> {

    public interface HolidayListener {
        void goOnHoliday(EventDef item);
        boolean canGoOnHoliday(EventDef item);
        String getBlockReason(EventDef item);
    }

    /**
     * Keeps whatever list setItems last received, not a copy, so it is shared with the caller.
     */
    private List items = new ArrayList<EventDef>();
    private HolidayListener listener;
    private static final String TAG = "a";

    public HolidayAdapter() {

    }

    public void setListener(HolidayListener listener) { this.listener = listener; }

    /**
     * Keeps a reference to the caller's list, so changes made to that list appear the next time
     * rows are rebound.
     */
    public void setItems(List newItems) {
        Logger.debug(TAG, "refreshContent [" + newItems.size() + "]");
        this.items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public HolidayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(Layouts.holiday_item, parent, false);
        return new HolidayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolidayViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Binds one row. Both branches below set the reason's visibility and the button's enabled
     * state, so a recycled holder never shows a stale block.
     */
    public void bindItem(HolidayViewHolder holder, int position) {

        final EventDef item = (EventDef) items.get(position);
        holder.imageView.setImageResource(item.imageResource);
        holder.titleText.setText(item.name);
        holder.priceText.setText(holder.priceText.getContext().getString(Strings.money_format, Formatter.formatCurrency(item.cost)));

        // When the trip is blocked, the listener is asked for the reason text only on that branch.
        // The button stays visible but disabled, so its click handler does not fire.
        if (listener.canGoOnHoliday(item)) {
            holder.blockReasonText.setVisibility(View.GONE);
            holder.goButton.setEnabled(true);
        } else {
            holder.blockReasonText.setVisibility(View.VISIBLE);
            holder.blockReasonText.setText(listener.getBlockReason(item));
            holder.goButton.setEnabled(false);
        }

        // The spoken label is built from the name and the raw cost value. The visible price text
        // instead uses the formatted currency.
        holder.goButton.setContentDescription(holder.goButton.getContext().getString(Strings.holiday_go_description, item.name, item.cost));
        holder.imageView.setContentDescription(item.name);
    }

    public class HolidayViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView titleText;
        public final TextView blockReasonText;
        public final TextView priceText;
        public final Button goButton;

        public HolidayViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(Ids.holiday_image);
            titleText = itemView.findViewById(Ids.holiday_title);
            blockReasonText = itemView.findViewById(Ids.holiday_block_reason);
            priceText = itemView.findViewById(Ids.holiday_price);
            goButton = itemView.findViewById(Ids.holiday_go);

            // The click listener is attached once per holder, and the item is looked up only at
            // tap time.
            goButton.setOnClickListener(v -> onGoClick(v));
        }

        private void onGoClick(View v) {
            if (listener != null) {
                // Ignores taps that arrive while the row has no adapter position, for example
                // during a removal animation.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v);
                    listener.goOnHoliday((EventDef) items.get(pos));
                }
            }
        }
    }
}
