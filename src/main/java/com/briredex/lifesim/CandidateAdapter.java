/*
 * Feeds a RecyclerView of saved games. setItems sorts the incoming SaveSummary list by score,
 * highest first, and keeps that list as the backing store. onBindViewHolder hands each row to
 * bindItem, which fills the card's texts, face icon and button descriptions. Cards whose save key
 * matches selectedId take the selected colour, and all others return to their layout colour. Each
 * row's two buttons report through OnItemActionListener with the SaveSummary found at the row's
 * current position in that same list.
 */
package com.briredex.lifesim;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ColorRes;
import ids.Layouts;
import ids.Strings;
import ids.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.catalog.FaceCatalog;

import app.game.Face;
import app.game.SaveSummary;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;

/**
 * Lists SaveSummary items sorted by score, highest first, and highlights the item whose save key
 * (name) equals selectedId. SaveStorage fills a SaveSummary with the save key in name, the player's
 * name in nickname, the face id in surname, the age in age and the cash in score.
 */
public class CandidateAdapter extends RecyclerView.Adapter {
    private static final String TAG = "b";
    /**
     * Raw List used as the backing store. setItems replaces it with the caller's own list object
     * rather than a copy.
     */
    private List items = new ArrayList<SaveSummary>();
    private OnItemActionListener listener;
    private String selectedId;

    /**
     * This only stores the key and notifies nothing. The highlight changes the next time rows are
     * bound, for example by a following setItems call.
     */
    public void setSelectedId(String id) {
        this.selectedId = id;
    }

    /**
     * Both branches set the card colour because holders are recycled. Without the else branch, a
     * card that once showed the selected colour would keep it for a different save.
     */
    public void bindItem(CandidateViewHolder holder, int position) {
        SaveSummary item = (SaveSummary) items.get(position);
        if (selectedId != null && selectedId.equals(item.name)) {
            holder.card.setCardBackgroundColor(holder.card.getResources().getColor(ColorRes.selected_candidate, null));
        } else {
            holder.card.setCardBackgroundColor(holder.defaultCardColor);
        }
        holder.titleText.setText(item.nickname);
        holder.detailText.setText(item.description);
        holder.leftText.setText(holder.leftText.getContext().getString(Strings.candidate_value, Formatter.format(item.score)));
        holder.countText.setText(holder.countText.getContext().getString(Strings.candidate_count, item.age));
        // An unknown faceId yields null and the icon is not set. face.imageId is passed as the
        // image resource.
        Face face = FaceCatalog.getInstance().getFaceById(item.surname);
        if (face != null) {
            holder.icon.setImageResource(face.imageId);
        }
        // Both accessibility descriptions embed the nickname, so a screen reader can tell one
        // row's buttons from another's.
        holder.primaryButton.setContentDescription(holder.primaryButton.getContext().getString(Strings.candidate_primary_description, item.nickname));
        holder.secondaryButton.setContentDescription(holder.secondaryButton.getContext().getString(Strings.candidate_secondary_description, item.nickname));
    }

    @NonNull
    @Override
    public CandidateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(Layouts.item_candidate, parent, false);
        return new CandidateViewHolder(view);
    }

    /**
     * Collections.sort reorders newItems in place, so the caller's list is reordered too.
     * notifyDataSetChanged then rebinds every row.
     */
    public void setItems(List<SaveSummary> newItems) {
        Logger.debug(TAG, "refreshContent [" + newItems.size() + "]");
        java.util.Collections.sort(newItems, (first, second) -> {
            return CandidateAdapter.compareDescending(first, second);
        });
        this.items = newItems;
        notifyDataSetChanged();
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((CandidateViewHolder) holder, position);
    }

    /**
     * Reverses numeric order to put the highest score first: scores 500, 1200, 800 sort to 1200,
     * 800, 500. Equal scores return 0, and because Collections.sort is stable, tied saves keep the
     * order they arrived in.
     */
    private static int compareDescending(SaveSummary first, SaveSummary second) {
        if (first.score > second.score) return -1;
        else if (first.score < second.score) return 1;
        else return 0;
    }

    public interface OnItemActionListener {
        void onItemPrimaryClick(SaveSummary item);

        void onItemSecondaryClick(SaveSummary item);
    }

    public class CandidateViewHolder extends RecyclerView.ViewHolder {
        public final com.google.android.material.card.MaterialCardView card;
        private final android.content.res.ColorStateList defaultCardColor;
        public final TextView titleText;
        public final TextView detailText;
        public final TextView leftText;
        public final TextView countText;
        public final android.widget.Button primaryButton;
        public final android.widget.Button secondaryButton;
        public final ImageView icon;

        public CandidateViewHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(ViewIds.candidate_card);
            // This is read before any bind changes the colour. It therefore holds the layout's own
            // colour, which bindItem restores for unselected rows.
            defaultCardColor = card.getCardBackgroundColor();
            icon = itemView.findViewById(ViewIds.candidate_image);
            titleText = itemView.findViewById(ViewIds.candidate_title);
            detailText = itemView.findViewById(ViewIds.candidate_detail);
            leftText = itemView.findViewById(ViewIds.candidate_value);
            countText = itemView.findViewById(ViewIds.candidate_count);
            primaryButton = itemView.findViewById(ViewIds.candidate_primary_button);
            secondaryButton = itemView.findViewById(ViewIds.candidate_secondary_button);
            primaryButton.setOnClickListener(this::onPrimaryClick);
            secondaryButton.setOnClickListener(this::onSecondaryClick);
        }

        /**
         * Clicks are dropped until setListener has been called. They are also dropped when
         * getAdapterPosition returns NO_POSITION, as happens while a row is being removed or
         * before a layout pass follows a data change. Haptic feedback plays only when the listener
         * will actually be called.
         */
        private void onPrimaryClick(View view) {
            if (listener == null) {
                return;
            }

            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            HapticFeedback.performHapticIfEnabled(view);
            listener.onItemPrimaryClick((SaveSummary) items.get(pos));
        }

        /**
         * Uses the same guards as onPrimaryClick but reports through onItemSecondaryClick.
         */
        private void onSecondaryClick(View view) {
            if (listener == null) {
                return;
            }

            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            HapticFeedback.performHapticIfEnabled(view);
            listener.onItemSecondaryClick((SaveSummary) items.get(pos));
        }
    }
}
