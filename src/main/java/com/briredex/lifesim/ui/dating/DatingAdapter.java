/*
 * Shows dating candidates as rows, each with an avatar, a name, a compatibility line and three
 * buttons (chat, reject, start dating). The host fills the shared items list through
 * refreshContent, or redraws one row through refreshItem, and bindItem reads that same list to
 * draw a row. The click handlers also read items: they look up the Partner at the row's current
 * adapter position and pass it to the one registered ActionListener after haptic feedback. A
 * candidate's real name stays hidden until the player has chatted or dated them at least once.
 */
package com.briredex.lifesim.ui.dating;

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
import app.game.Partner;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class DatingAdapter extends RecyclerView.Adapter{
    private static final String TAG = "g";

    /**
     * Holds Partner objects in a raw list, so bindItem and the click handlers cast each entry.
     * refreshContent replaces the contents but never reassigns the field.
     */
    private List items = new ArrayList<>();

    /**
     * Stays null until setListener is called; while null, every button tap is ignored.
     */
    private ActionListener listener;

    /**
     * Each callback receives the Partner shown in the row whose button was tapped.
     */
    public interface ActionListener{
        void onStartDating(Partner partner);

        void onChat(Partner partner);

        void onReject(Partner partner);
    }

    public class DatingViewHolder extends RecyclerView.ViewHolder {

        public final ImageView avatarImage;
        public final TextView nameText;
        public final TextView compatibilityText;
        public final MaterialButton chatButton;
        public final MaterialButton rejectButton;
        public final MaterialButton startDatingButton;

        /**
         * Listeners are attached once per holder and look up the partner only when clicked, so a
         * recycled holder always reports the row it currently shows.
         */
        public DatingViewHolder(View itemView) {
            super(itemView);
            avatarImage = (ImageView) itemView.findViewById(ResourceIds2.candidateAvatar);
            nameText = (TextView) itemView.findViewById(ResourceIds2.candidateName);
            compatibilityText = (TextView) itemView.findViewById(ResourceIds2.candidateCompatibility);
            chatButton = (MaterialButton) itemView.findViewById(ResourceIds2.chatButton);
            chatButton.setOnClickListener(this::onChatClick);
            rejectButton = (MaterialButton) itemView.findViewById(ResourceIds2.rejectButton);
            rejectButton.setOnClickListener(this::onRejectClick);
            startDatingButton = (MaterialButton) itemView.findViewById(ResourceIds2.startDatingButton);
            startDatingButton.setOnClickListener(this::onStartDatingClick);
        }

        private void onChatClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which a holder reports while it is removed or
                // waiting for layout after notifyDataSetChanged. Such taps are dropped so that
                // items.get is never called with -1.
                if (position != -1) {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onChat((Partner) items.get(position));
                }
            }
        }

        private void onRejectClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != -1) {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onReject((Partner) items.get(position));
                }
            }
        }

        private void onStartDatingClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position != -1) {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onStartDating((Partner) items.get(position));
                }
            }
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public DatingViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsSecondary.itemDatingCandidate, parent, false);
        return new DatingViewHolder(view);
    }

    /**
     * Copies partners into items rather than keeping the caller's list. It clears the recycled
     * view pool so no stale holder is reused, then rebinds every row. An empty list leaves zero
     * rows.
     */
    public void refreshContent(RecyclerView recyclerView, ArrayList partners) {
        Logger.debug(TAG, "refreshContent [" + partners.size() + "]");
        items.clear();
        items.addAll(partners);
        recyclerView.getRecycledViewPool().clear();
        notifyDataSetChanged();
    }

    /**
     * Matches by object identity, so an equal but distinct Partner object is not found. Every
     * index holding that same object is redrawn.
     */
    public void refreshItem(Partner partner) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == partner) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DatingViewHolder) holder, position);
    }


    public void bindItem(DatingViewHolder holder, int position) {

        // Skips binding when the position is past the end of the current list.
        if (position >= items.size()) return;

        final Partner partner = (Partner) items.get(position);
        final String faceId = partner.faceId;
        // The avatar drawable is looked up in FaceCatalog by the partner's faceId on every bind.
        final int avatarId = FaceCatalog.getInstance().getFaceById(faceId).imageId;
        // For example, chatsBeforeDating 0 and numberOfDates 0 shows the hiddenName string. After
        // one chat or one date, either count is nonzero and the real name appears.
        if (partner.chatsBeforeDating == 0 && partner.numberOfDates == 0) {
            holder.nameText.setText(holder.nameText.getContext().getString(ResourceIds.hiddenName));
        } else {
            holder.nameText.setText(partner.name);
        }
        holder.avatarImage.setImageResource(avatarId);
        holder.compatibilityText.setText(holder.compatibilityText.getContext().getString(ResourceIds.compatibilityFormat, partner.compatibility));

        // Content descriptions always use partner.name, even while the visible name is hidden.
        holder.chatButton.setContentDescription(holder.chatButton.getContext()
                .getString(ResourceIds.chatDescription, partner.name));
        holder.rejectButton.setContentDescription(holder.rejectButton.getContext()
                .getString(ResourceIds.rejectDescription, partner.name));
        holder.startDatingButton.setContentDescription(holder.startDatingButton.getContext()
                .getString(ResourceIds.startDatingDescription, partner.name));
    }

}
