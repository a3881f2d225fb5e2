/*
 * Lists the player's life events as a timeline, newest at the top. Each row's day number is turned
 * into a Calendar through a DateProvider. The row's month and year are shown only when they differ
 * from the row above. setEvents swaps in the list and rebinds everything.
 */
package com.briredex.lifesim.ui.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briredex.lifesim.ui.view.TiledDotView;

import app.core.Logger;
import app.game.LifeEvent;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter {

    private static final String TAG = "a";
    /**
     * The formatters use the default locale; "MMM" gives the short month name and "yyyy" the
     * four-digit year.
     */
    final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
    final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

    /**
     * Holds the caller's list by reference, in oldest-first order; rows show it reversed.
     */
    private List<LifeEvent> events = new ArrayList<>();
    private DateProvider dateProvider;


    public static class EventViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleText;
        public final TextView descriptionText;
        public final TextView monthText;
        public final TextView yearText;
        public final TiledDotView dotView;

        public EventViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(ResourceIds2.event_title);
            descriptionText = itemView.findViewById(ResourceIds2.event_detail);
            monthText = itemView.findViewById(ResourceIds2.event_month);
            yearText = itemView.findViewById(ResourceIds2.event_year);
            dotView = itemView.findViewById(ResourceIds2.event_dot);
        }
    }

    /**
     * Maps an event's day number to a calendar date for the month and year labels.
     */
    public interface DateProvider {
        Calendar dateAt(int dayNumber);
    }

    @Override
    public EventsAdapter.EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(ResourceIdsSecondary.item_event, parent, false);
        return new EventsAdapter.EventViewHolder(view);
    }

    /**
     * Binds the row at position, reading events in reverse so row 0 is the last list entry.
     */
    public void bindEvent(EventViewHolder holder, int position) {
        // Reverse the order: position 0 shows the last event in the list.
        LifeEvent event = events.get(getItemCount()- position -1);

        // Title line
        holder.titleText.setText(event.title);

        // description line
        holder.descriptionText.setText(event.detail);

        // Date
        if(dateProvider != null) {
            // Convert dayNumber to calendar date
            Calendar eventDate = dateProvider.dateAt(event.dayNumber);

            holder.monthText.setText(monthFormat.format(eventDate.getTime()));
            holder.yearText.setText(yearFormat.format(eventDate.getTime()));

            // Get the event shown in the row above
            int nextPos = getItemCount() - position;
            // nextPos is the list index shown in the row above. With 5 events, position 1 shows
            // events[3] and nextPos 4 is events[4], shown at position 0. For position 0 nextPos
            // equals the count, so the date is always shown.
            if(nextPos >= 0 && nextPos < getItemCount()) {

                LifeEvent nextEvent = events.get(nextPos);
                Calendar nextDate = dateProvider.dateAt(nextEvent.dayNumber);

                // See if month and year is the same
                int monthA = nextDate.get(Calendar.MONTH);
                int monthB = eventDate.get(Calendar.MONTH);
                int yearA = nextDate.get(Calendar.YEAR);
                int yearB = eventDate.get(Calendar.YEAR);

                // Labels are hidden only when both month and year match; the same month in another
                // year still shows.
                if(monthA == monthB && yearA == yearB) {
                    // Same month as the row above, don't show again
                    holder.monthText.setVisibility(View.GONE);
                    holder.yearText.setVisibility(View.GONE);

                } else {
                    holder.monthText.setVisibility(View.VISIBLE);
                    holder.yearText.setVisibility(View.VISIBLE);
                }
            } else {
                // Show the date
                holder.monthText.setVisibility(View.VISIBLE);
                holder.yearText.setVisibility(View.VISIBLE);
            }
        }

        // Tiled dot
        if(position == getItemCount() - 1) {
            // End dot for the last row (which is at the bottom)
            holder.dotView.setType(2);
        } else {
            // All other dots A single connected dot
            holder.dotView.setType(1);
        }

        // Set on every bind, so recycled rows always carry the description.
        holder.dotView.setContentDescription(holder.dotView.getContext().getString(ResourceIds.timeline_dot_description));

    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindEvent((EventViewHolder) holder, position);
    }

    /**
     * No diffing; every row is rebound even if only one event was added.
     */
    public void setEvents(List<LifeEvent> events) {
        Logger.debug(TAG, "refreshContent [" + events.size() + "]");
        this.events = events;
        this.notifyDataSetChanged();
    }

    /**
     * Without a provider, bindEvent skips all date text and visibility changes.
     */
    public void setDateProvider(DateProvider provider) {
        dateProvider = provider;
    }
}
