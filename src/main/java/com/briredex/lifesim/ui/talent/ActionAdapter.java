/*
 * Binds a list of Talent entries to rows with a title, a value line, a description and one button,
 * taking every text and state from the ActionListener. Call setListener before rows are bound,
 * because binding calls the listener directly, while the click handler simply skips when none is
 * set. A button press hands the row's current Talent back through onActionRequested.
 */
package com.briredex.lifesim.ui.talent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import app.game.Talent;

import app.core.HapticFeedback;
import app.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ActionViewHolder> {

    private static final String TAG = "c";

    private ActionListener listener;
    private List<Talent> items = new ArrayList<>();

    /**
     * Supplies the per-row state: availability decides both the value text and the button label,
     * and the subtitle fills the description line.
     */
    public interface ActionListener {
        void onActionRequested(Talent value);
        boolean isAvailable(Talent talent);
        String getValueText(Talent talent);
        String getSubtitle(Talent talent);
    }

    public class ActionViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView valueView;
        public final TextView descriptionView;
        public final MaterialButton actionButton;

        public ActionViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ResourceIds2.action_title);
            valueView = itemView.findViewById(ResourceIds2.action_value);
            descriptionView = itemView.findViewById(ResourceIds2.action_description);
            actionButton = itemView.findViewById(ResourceIds2.action_button);
            actionButton.setOnClickListener(this::onActionClick);
        }

        /**
         * Drops the tap when no listener is set or when the holder has no current adapter
         * position, for example while its row is being removed. Otherwise it gives haptic feedback
         * and reports the Talent at the current position, which can differ from the position it
         * was bound at.
         */
        private void onActionClick(View v) {
            if (listener == null) {
                return;
            }
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            HapticFeedback.performHapticIfEnabled(v);
            listener.onActionRequested(items.get(position));
        }
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        Talent item = items.get(position);

        holder.titleView.setText(item.name);
        // Unavailable talents show an empty value. Available ones fill the action_value format
        // with the listener's value text and the constant 10.
        if (!listener.isAvailable(item)) {
            holder.valueView.setText("");
        } else {
            holder.valueView.setText(holder.valueView.getContext().getString(ResourceIds.action_value,listener.getValueText(item),10));
        }
        holder.descriptionView.setText(listener.getSubtitle(item));
        // A second availability check picks the button label, so the label and the value line both
        // follow the listener's answer.
        if (!listener.isAvailable(item)) {
            holder.actionButton.setText(ResourceIds.action_button_inactive);
        } else {
            holder.actionButton.setText(ResourceIds.action_button_active);
        }
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsSecondary.action_item, parent, false);
        return new ActionViewHolder(view);
    }

    /**
     * Keeps the given list itself rather than a copy, and rebinds every row so all
     * listener-derived state is asked for again.
     */
    public void setItems(List<Talent> items) {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
