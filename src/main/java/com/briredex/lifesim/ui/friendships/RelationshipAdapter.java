/*
 * Lists the actions offered in a relationship dialog, each row showing the action's name, its
 * money change, its effect on the player and its effect on the relationship. The relationship
 * effect is written into four text views, one per relation kind, and the role set with setRole
 * decides which of them is visible. Rows come from setItems. Tapping anywhere on a row passes that
 * row's Action to the RelationshipListener.
 */
package com.briredex.lifesim.ui.friendships;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Action;
import res.Layouts;
import res.Strings;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class RelationshipAdapter extends RecyclerView.Adapter {
    private static final String TAG = "b";
    private List<Action> items = new ArrayList<>();
    /**
     * Defaults to FRIEND, so rows show the friend column until setRole is called. setRole does not
     * rebind, so it takes effect on rows already shown only after the next setItems.
     */
    private FriendActionDialog.RelationType role = FriendActionDialog.RelationType.FRIEND;

    private RelationshipListener listener;

    public void setRole(FriendActionDialog.RelationType role)
    {
        this.role = role;
    }

    public interface RelationshipListener {
        void onItemSelected(Action item);
    }

    public class RelationshipViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView moodView;
        public final TextView friendsView;
        public final TextView friendView;
        public final TextView parentView;

        public final TextView childView;

        public final TextView partnerView;

        public RelationshipViewHolder(View view) {
            super(view);
            nameView = view.findViewById(ViewIds.action_name);
            moodView = view.findViewById(ViewIds.action_mood);
            friendsView = view.findViewById(ViewIds.action_friends);
            friendView = view.findViewById(ViewIds.action_friend);
            parentView = view.findViewById(ViewIds.action_parent);
            childView = view.findViewById(ViewIds.action_child);
            partnerView = view.findViewById(ViewIds.action_partner);
            // The whole row is the click target; there is no separate button per action.
            view.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View v) {
            if (listener == null) {
                return;
            }
            // NO_POSITION means the row is leaving or the data just changed, and the tap is
            // dropped instead of indexing items with it.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                HapticFeedback.performHapticIfEnabled(v);
                Action item = items.get(position);
                listener.onItemSelected(item);
            }
        }

    }

    @Override
    public RelationshipViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(Layouts.relationship_item, parent, false);
        return new RelationshipViewHolder(view);
    }

    public void bindItem(RelationshipViewHolder holder, int position) {
        Action item = items.get(position);
        holder.nameView.setText(item.name);
        // The amount is shown without its sign, so a delta of -50 and one of 50 read the same
        // here; a zero delta hides the view entirely.
        if (item.moneyDelta != 0) {
            holder.moodView.setVisibility(View.VISIBLE);
            holder.moodView.setText(
                    holder.moodView.getContext().getString(Strings.str_money, Formatter.formatMoney(Math.abs(item.moneyDelta))));
        } else {
            holder.moodView.setVisibility(View.GONE);
        }
        // Positive values use the positive-number format and everything else, including 0, uses
        // the plain one: 5 takes str_positive_number, while 0 and -3 take str_number.
        if (item.selfDelta > 0 ) {
            holder.friendsView.setText(holder.friendsView.getContext().getString(Strings.str_positive_number, item.selfDelta));
        } else
        {
            holder.friendsView.setText(holder.friendsView.getContext().getString(Strings.str_number, item.selfDelta));
        }

        // All four relation views get the same text, so a change of role only has to switch
        // visibility, not rewrite text.
        if (item.relationshipDelta > 0) {
            holder.friendView.setText(holder.friendView.getContext().getString(Strings.str_positive_number, item.relationshipDelta));
            holder.parentView.setText(holder.parentView.getContext().getString(Strings.str_positive_number, item.relationshipDelta));
            holder.childView.setText(holder.parentView.getContext().getString(Strings.str_positive_number, item.relationshipDelta));
            holder.partnerView.setText(holder.parentView.getContext().getString(Strings.str_positive_number, item.relationshipDelta));
        }
        else
        {
            holder.friendView.setText(holder.friendView.getContext().getString( Strings.str_number, item.relationshipDelta));
            holder.parentView.setText(holder.parentView.getContext().getString( Strings.str_number, item.relationshipDelta));
            holder.childView.setText(holder.parentView.getContext().getString( Strings.str_number, item.relationshipDelta));
            holder.partnerView.setText(holder.parentView.getContext().getString( Strings.str_number, item.relationshipDelta));
        }

        // Every branch sets all four views because holders are recycled and may keep the
        // visibility from an earlier bind.
        if (role == FriendActionDialog.RelationType.PARENT) {
            holder.parentView.setVisibility(View.VISIBLE);
            holder.friendView.setVisibility(View.GONE);
            holder.childView.setVisibility(View.GONE);
            holder.partnerView.setVisibility(View.GONE);
        } else if (role == FriendActionDialog.RelationType.FRIEND) {
            holder.parentView.setVisibility(View.GONE);
            holder.friendView.setVisibility(View.VISIBLE);
            holder.childView.setVisibility(View.GONE);
            holder.partnerView.setVisibility(View.GONE);
        } else if (role == FriendActionDialog.RelationType.CHILD) {
            holder.parentView.setVisibility(View.GONE);
            holder.friendView.setVisibility(View.GONE);
            holder.childView.setVisibility(View.VISIBLE);
            holder.partnerView.setVisibility(View.GONE);
        } else if (role == FriendActionDialog.RelationType.PARTNER) {
            holder.parentView.setVisibility(View.GONE);
            holder.friendView.setVisibility(View.GONE);
            holder.childView.setVisibility(View.GONE);
            holder.partnerView.setVisibility(View.VISIBLE);
        } else if (role == FriendActionDialog.RelationType.COLLEAGUE) {
            holder.parentView.setVisibility(View.GONE);
            holder.friendView.setVisibility(View.VISIBLE);
            holder.childView.setVisibility(View.GONE);
            holder.partnerView.setVisibility(View.GONE);
        } else {
            holder.parentView.setVisibility(View.GONE);
            holder.friendView.setVisibility(View.GONE);
            holder.childView.setVisibility(View.GONE);
            holder.partnerView.setVisibility(View.GONE);
        }
    }

    public void setItems(List<Action> newItems) {
        Logger.debug(TAG, "refreshContent [" + newItems.size() + "]");
        // Rebinds every row, which also reapplies the current role to rows already on screen.
        items = newItems;
        notifyDataSetChanged();
    }

    public void setListener(RelationshipListener listenerValue) {
        listener = listenerValue;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RelationshipViewHolder) holder, position);
    }
}
