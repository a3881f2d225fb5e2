/*
 * Lists the player's friends in a RecyclerView, each row showing an avatar, name, relationship
 * health, a status line and three buttons for interacting, ending the friendship and giving a
 * gift. Rows come from setItems, and every action goes to a FriendshipActionListener set with
 * setListener, which also supplies the status text while a row is bound. Each button handler
 * resolves its row through the current adapter position and passes the matching Friend to one
 * listener method. The three click paths differ only in which method they call.
 */
package com.briredex.lifesim.ui.friendships;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.catalog.FaceCatalog;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Friend;
import res.Layouts;
import res.Strings;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class FriendshipAdapter extends RecyclerView.Adapter {
    private static final String TAG = "a";
    /**
     * Starts empty so nothing is bound before setItems; afterwards it is the caller's list itself,
     * read directly by getItemCount, binding and the click handlers.
     */
    private List<Friend> items = new ArrayList<>();
    private FriendshipActionListener listener;

    public interface FriendshipActionListener {
        String getStatusText(Friend item);
        void interact(Friend item);
        void confirmEnd(Friend item);
        void giftFriend(Friend item);
    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {

        public final ImageView avatarView;
        public final TextView nameView;
        public final TextView scoreView;
        public final TextView descriptionView;
        public final MaterialButton interactButton;
        public final MaterialButton endButton;
        public final MaterialButton giftButton;

        public FriendViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(ViewIds.friend_avatar);
            nameView = view.findViewById(ViewIds.friend_name);
            scoreView = view.findViewById(ViewIds.friend_score);
            descriptionView = view.findViewById(ViewIds.friend_description);
            interactButton = view.findViewById(ViewIds.friend_interact_button);
            endButton = view.findViewById(ViewIds.friend_end_button);
            giftButton = view.findViewById(ViewIds.friend_gift_button);
            // Listeners are attached once per holder, and holders are reused for different rows,
            // so each handler looks up its Friend by position at tap time.
            interactButton.setOnClickListener(this::onInteractClicked);
            endButton.setOnClickListener(this::onEndClicked);
            giftButton.setOnClickListener(this::onGiftClicked);
        }

        private void onInteractClicked(View v) {
            if (listener == null) {
                return;
            }
            int position = getAdapterPosition();
            // NO_POSITION is returned while the row is being removed or a full data change has not
            // been laid out yet; the tap is then dropped instead of reading a stale index.
            if (position != RecyclerView.NO_POSITION) {
                HapticFeedback.performHapticIfEnabled(v);
                Friend item = items.get(position);
                listener.interact(item);
            }
        }
        private void onEndClicked(View v) {
            if (listener == null) {
                return;
            }
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                HapticFeedback.performHapticIfEnabled(v);
                Friend item = items.get(position);
                listener.confirmEnd(item);
            }
        }
        private void onGiftClicked(View v) {
            if (listener == null) {
                return;
            }
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                HapticFeedback.performHapticIfEnabled(v);
                Friend item = items.get(position);
                listener.giftFriend(item);
            }
        }
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(Layouts.friendship_item, parent, false);
        return new FriendViewHolder(view);
    }

    /**
     * faceId must resolve in FaceCatalog, because the image (the face's imageId field) is read straight from the lookup
     * result.
     */
    public void bindItem(FriendViewHolder holder, int position) {
        Friend item = items.get(position);

        String faceName = item.faceId;

        holder.avatarView.setImageResource(FaceCatalog.getInstance().getFaceById(faceName).imageId);
        holder.nameView.setText(item.name);
        holder.scoreView.setText(holder.scoreView.getContext().getString(Strings.str_number, item.relationshipHealth));
        // The status text comes from the listener, so a listener has to be set before the first
        // row is bound.
        holder.descriptionView.setText(holder.descriptionView.getContext().getString(Strings.str_friend_status, listener.getStatusText(item)));
        // Gifting is allowed only above 70: a health of 70 leaves the button disabled, 71 enables
        // it. Both branches set the state explicitly because a recycled holder may still carry the
        // state from its previous row.
        if ( item.relationshipHealth > 70)
        {
            holder.giftButton.setEnabled(true);
        } else
        {
            holder.giftButton.setEnabled(false);
        }
    }

    public void setItems(List<Friend> newItems) {
        Logger.debug(TAG, "refreshContent [" + newItems.size() + "]");
        items = newItems;
        // Rebinds every row, so scores, status text and gift eligibility are all recomputed on
        // each call.
        notifyDataSetChanged();
    }

    public void setListener(FriendshipActionListener listenerValue) {
        listener = listenerValue;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((com.briredex.lifesim.ui.friendships.FriendshipAdapter.FriendViewHolder) holder, position);
    }
}
