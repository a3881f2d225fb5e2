/*
 * Shows hall-of-fame entries in a RecyclerView in exactly the order setItems receives them. The
 * row at position 0 is ranked 1, and positions 0 to 2 get the first-, second- and third-place
 * medals. bindItem fills each recycled row with rank, name, score and an optional date. The row's
 * button passes its HallOfFameEntry to OnDeleteListener.onItemView. Because rank comes only from
 * position, callers must sort the list before handing it over.
 */
package com.briredex.lifesim;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ids.Drawables;
import ids.Layouts;
import ids.Strings;
import ids.ViewIds;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.game.HallOfFameEntry;

import app.core.HapticFeedback;
import app.core.Logger;

public class HistoryAdapter extends RecyclerView.Adapter {
    private static final String TAG = "a";
    /**
     * One formatter per adapter, with a pattern of two-digit day, abbreviated month name and
     * four-digit year. It is applied to each entry's timestamp after conversion through a
     * Calendar.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
    /**
     * Holds the caller's list as given; nothing here sorts or copies it.
     */
    private List items = new ArrayList<HallOfFameEntry>();
    private OnDeleteListener listener;

    public void bindItem(HistoryViewHolder holder, int position) {
        HallOfFameEntry item = (HallOfFameEntry) items.get(position);

        // Rank is position + 1: position 0 shows rank 1 and position 3 shows rank 4.
        holder.rankText.setText(holder.rankText.getContext().getString(Strings.history_rank, position + 1));
        holder.nameText.setText(item.name);
        holder.scoreText.setText(holder.scoreText.getContext().getString(Strings.history_score, item.score));

        // A timestamp of 0 means the entry has no date, so the date line is hidden. The other
        // branch sets VISIBLE again because this holder may have been hidden for an earlier entry.
        if (item.timestamp == 0) {
            holder.dateText.setVisibility(View.GONE);
        } else {
            holder.dateText.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(item.timestamp);
            holder.dateText.setText(holder.dateText.getContext().getString(Strings.history_date, dateFormat.format(calendar.getTime())));
        }

        // Set medal icon based on ranking
        holder.medalIcon.setVisibility(View.VISIBLE);
        // A holder recycled from a row below third place arrives with its medal GONE, which is why
        // visibility is reset above before these checks. For example, position 1 shows the
        // second-place drawable and description, while position 5 falls through to the else branch
        // and is hidden.
        if (position == 0) {
            holder.medalIcon.setImageResource(Drawables.medal_first);
            holder.medalIcon.setContentDescription(holder.medalIcon.getContext().getString(Strings.first_place));
        } else if (position == 1) {
            holder.medalIcon.setImageResource(Drawables.medal_second);
            holder.medalIcon.setContentDescription(holder.medalIcon.getContext().getString(Strings.second_place));
        } else if (position == 2) {
            holder.medalIcon.setImageResource(Drawables.medal_third);
            holder.medalIcon.setContentDescription(holder.medalIcon.getContext().getString(Strings.third_place));
        } else {
            // Hide medal for 4th place and beyond
            holder.medalIcon.setVisibility(View.GONE);
        }

        // The button's accessibility text includes the entry name, so each row's button reads
        // differently.
        holder.viewButton.setContentDescription(holder.viewButton.getContext().getString(Strings.history_delete_description, item.name));
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(Layouts.item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    /**
     * Replaces the list and rebinds every row. The caller's order is kept, and that order fixes
     * each rank and medal.
     */
    public void setItems(List<HallOfFameEntry> newItems) {
        Logger.debug(TAG, "refreshContent [" + newItems.size() + "]");
        this.items = newItems;
        notifyDataSetChanged();
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((HistoryViewHolder) holder, position);
    }

    public interface OnDeleteListener {
        void onItemView(HallOfFameEntry item);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView scoreText;
        public final TextView dateText;
        public final TextView rankText;
        public final android.widget.ImageView medalIcon;
        public final android.widget.Button viewButton;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(ViewIds.history_rank);
            nameText = itemView.findViewById(ViewIds.history_name);
            scoreText = itemView.findViewById(ViewIds.history_score);
            dateText = itemView.findViewById(ViewIds.history_date);
            viewButton = itemView.findViewById(ViewIds.history_delete_button);
            medalIcon = itemView.findViewById(ViewIds.history_medal);
            viewButton.setOnClickListener(this::onViewClick);
        }

        /**
         * The click is ignored until a listener is set, and also while the row has no adapter
         * position. Haptic feedback accompanies only a delivered onItemView call.
         */
        private void onViewClick(View view) {
            if (listener == null) {
                return;
            }

            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            HapticFeedback.performHapticIfEnabled(view);
            listener.onItemView((HallOfFameEntry) items.get(pos));
        }
    }
}
