/*
 * Lists Employee entries, each row showing name, monthly cost and rating, and reports the tapped
 * one through a ChoiceListener. setItems refills the adapter's own list and redraws every row.
 * RecyclerView then calls onCreateViewHolder and onBindViewHolder, and onBindViewHolder hands off
 * to bindItem. Each row's button looks up its Employee by the holder's adapter position at the
 * moment of the click, so a click always follows the list as it stood after the latest setItems.
 */
package com.briredex.lifesim.ui.business;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Employee;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class ProductChoiceAdapter extends RecyclerView.Adapter {
    private static final String TAG = "e";

    public interface ChoiceListener {
        void onChoose(Employee employee);
    }

    /**
     * Finds the row's views once; the single click listener set here stays in place as the holder
     * is recycled and rebound to other positions.
     */
    public class ChoiceHolder extends RecyclerView.ViewHolder {
        public final MaterialButton chooseButton;
        public final TextView nameText;
        public final TextView costText;
        public final TextView ratingText;

        public ChoiceHolder(View view) {
            super(view);

            nameText = view.findViewById(ResourceIds2.E1);
            costText = view.findViewById(ResourceIds2.B1);
            ratingText = view.findViewById(ResourceIds2.F1);
            chooseButton = view.findViewById(ResourceIds2.D1);

            chooseButton.setOnClickListener(v -> {
                onSelectClicked(v);
            });
        }

        /**
         * Acts only when a listener is set and the holder still maps to a position. NO_POSITION
         * shows up while a row is being removed or right after a data change, and would index the
         * list with -1.
         */
        private void onSelectClicked(View view) {
            if (listener != null) {
                int pos = getAdapterPosition();

                if (pos != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(view);

                    // Trigger the "choose" action
                    listener.onChoose((Employee) items.get(pos));
                }
            }
        }
    }

    private ChoiceListener listener;
    private List items = new ArrayList<>();

    /**
     * Positions past the end of the list are skipped, leaving the row's earlier text. Cost and
     * rating are inserted into format string resources, so those resources decide their wording.
     */
    public void bindItem(ChoiceHolder choiceHolder, int i) {
        List list = items;
        if (list != null && list.size() > i) {
            Employee item = (Employee) items.get(i);
            choiceHolder.nameText.setText(item.employeeName);
            choiceHolder.costText.setText(choiceHolder.costText.getContext().getString(ResourceIds.nl, new Object[]{item.monthlyCost}));
            choiceHolder.ratingText.setText(choiceHolder.ratingText.getContext().getString(ResourceIds.M5, item.rating));
        }
    }

    @Override
    public ChoiceHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ChoiceHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIdsSecondary.s, viewGroup, false));
    }

    /**
     * Clears and refills the list, then reports a full change so that every visible row rebinds;
     * an empty list simply leaves no rows.
     */
    public void setItems(List list) {
        Logger.debug(TAG, "refreshContent [" + list.size() + "]");
        items.clear();

        if (list.size() > 0) {
            items.addAll(list);
        }

        notifyDataSetChanged();
    }

    public void setOnChoiceListener(ChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ChoiceHolder) viewHolder, i);
    }
}
