/*
 * Shows a list of contact records, each row with its title, description, formatted cost, at most
 * one category icon and a join or cancel button. The adapter keeps the list but makes no purchase
 * decisions itself. bindItem asks the SocietyActionListener canBuy and isJoined to pick the button
 * label, tint, enabled state and spoken description, and a button tap asks isJoined again to
 * choose between onCancel and onBuy. setListener has to be called before the first bind, because
 * bindItem calls the listener without a null check.
 */
package com.briredex.lifesim.ui.society;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import res.R;

import java.util.ArrayList;
import java.util.List;

import app.game.ValueCategory;
import app.game.ContactRecord;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;

public class SocietyAdapter extends RecyclerView.Adapter {

    private static final String TAG = "a";

    /**
     * Receives buy and cancel taps and answers the state questions asked while binding; taps are
     * ignored while it is null, but binding with it null throws.
     */
    private SocietyActionListener listener;

    /**
     * Starts empty so getItemCount returns 0 until the first updateSocieties; after that it is the
     * caller's list itself, not a copy.
     */
    private List<ContactRecord> societies = new ArrayList<>();

    /**
     * canBuy and isJoined are asked on every bind and isJoined again on every tap, so their
     * answers should come from current game state; onBuy and onCancel receive the record of the
     * tapped row.
     */
    public interface SocietyActionListener {
        boolean canBuy(ContactRecord data);
        void onBuy(ContactRecord data);
        boolean isJoined(ContactRecord data);
        void onCancel(ContactRecord data);
    }

    /**
     * Looks up the row views once per holder so rebinding a recycled row only sets their content;
     * the click listener is also attached once here and finds its row at tap time.
     */
    public class SocietyViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView descriptionView;
        public final TextView costView;
        public final ImageView happinessIcon;
        public final ImageView healthIcon;
        public final ImageView fitnessIcon;
        public final ImageView friendshipIcon;
        public final ImageView relationshipIcon;
        public final ImageView workIcon;
        public final MaterialButton actionButton;

        public SocietyViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.society_title);
            descriptionView = view.findViewById(R.id.society_description);
            costView = view.findViewById(R.id.society_cost);
            actionButton = view.findViewById(R.id.society_button);
            happinessIcon = view.findViewById(R.id.society_happiness);
            healthIcon = view.findViewById(R.id.society_health);
            fitnessIcon = view.findViewById(R.id.society_fitness);
            friendshipIcon = view.findViewById(R.id.society_friendship);
            relationshipIcon = view.findViewById(R.id.society_relationship);
            workIcon = view.findViewById(R.id.society_work);

            actionButton.setOnClickListener(v -> onActionClicked(v));
        }

        /**
         * The position is read at tap time because a holder is reused for different rows;
         * NO_POSITION means the row is being removed or the list is mid-update, so the tap is
         * dropped. Cancel versus buy is decided by asking isJoined now, not by the label set at
         * bind time.
         */
        private void onActionClicked(View v) {
            if (listener != null) {
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v);
                    if (listener.isJoined(societies.get(pos))) {
                        listener.onCancel(societies.get(pos));
                    } else {
                        listener.onBuy(societies.get(pos));
                    }
                }
            }
        }
    }

    public SocietyAdapter() {
        super();
    }

    public void setListener(SocietyActionListener l) {
        this.listener = l;
    }

    @Override
    public SocietyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_society, parent, false);
        return new SocietyViewHolder(view);
    }

    /**
     * Keeps the given list and rebinds all rows, so every button's enabled state and tint are
     * recomputed from the listener's current answers; a null list throws at the size call.
     */
    public void updateSocieties(ArrayList<ContactRecord> newSocieties) {
        Logger.debug(TAG, "refreshContent [" + newSocieties.size() + "]");
        this.societies = newSocieties;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return societies.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SocietyViewHolder) holder, position);
    }

    public void bindItem(SocietyViewHolder holder, int position) {
        ContactRecord data = societies.get(position);

        holder.titleView.setText(data.name);
        holder.descriptionView.setText(data.description);
        holder.actionButton.setText(R.string.society_join);

        if (listener.canBuy(data)) {
            holder.actionButton.setEnabled(true);
        } else {
            holder.actionButton.setEnabled(false);
        }

        // Membership overrides affordability, so a joined row is always enabled and can be
        // cancelled. For example, a joined record the player can't afford gets the cancel label,
        // joined tint and an enabled button; an unjoined one gets the join label, disabled tint
        // and a disabled button.
        if (listener.isJoined(data)) {
            holder.actionButton.setText(R.string.society_cancel);
            holder.actionButton.setBackgroundTintList(ContextCompat.getColorStateList(holder.actionButton.getContext(), R.color.button_joined));
            holder.actionButton.setEnabled(true);
            holder.actionButton.setContentDescription(holder.actionButton.getContext().getString(R.string.society_cancel_description, data.name));
        } else {
            if (listener.canBuy(data)) {
                holder.actionButton.setBackgroundTintList(ContextCompat.getColorStateList(holder.actionButton.getContext(), R.color.button_enabled));
            } else {
                holder.actionButton.setBackgroundTintList(ContextCompat.getColorStateList(holder.actionButton.getContext(), R.color.button_disabled));
            }
            holder.actionButton.setContentDescription(holder.actionButton.getContext().getString(R.string.society_join_description, data.name));
        }
        holder.costView.setText(holder.costView.getContext().getString(R.string.society_cost_format, Formatter.formatMoney(data.cost)));

        // Every icon is hidden first because holders are recycled and would otherwise keep an icon
        // from an earlier row; a category matching none of the six checks leaves all icons hidden.
        holder.happinessIcon.setVisibility(View.GONE);
        holder.healthIcon.setVisibility(View.GONE);
        holder.fitnessIcon.setVisibility(View.GONE);
        holder.friendshipIcon.setVisibility(View.GONE);
        holder.relationshipIcon.setVisibility(View.GONE);
        holder.workIcon.setVisibility(View.GONE);


        ValueCategory valueEnum = data.category;

        if (valueEnum == ValueCategory.HAPPINESS) {
            holder.happinessIcon.setVisibility(View.VISIBLE);
        } else if (valueEnum == ValueCategory.HEALTH) {
            holder.healthIcon.setVisibility(View.VISIBLE);
        } else if (valueEnum == ValueCategory.FITNESS) {
            holder.fitnessIcon.setVisibility(View.VISIBLE);
        } else if (valueEnum == ValueCategory.FRIENDSHIP) {
            holder.friendshipIcon.setVisibility(View.VISIBLE);
        } else if (valueEnum == ValueCategory.RELATIONSHIP) {
            holder.relationshipIcon.setVisibility(View.VISIBLE);
        } else if (valueEnum == ValueCategory.WORK) {
            holder.workIcon.setVisibility(View.VISIBLE);
        }

    }

}
