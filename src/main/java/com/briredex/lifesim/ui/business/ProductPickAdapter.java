/*
 * Lists Employee entries with name, monthly cost and rating on each row, and passes the one whose
 * select button was tapped to a PickListener. setItems copies the given entries into the adapter's
 * own list and redraws all rows, and bindItem fills each row when RecyclerView asks. The button
 * resolves its Employee by adapter position at click time, not at bind time.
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

public class ProductPickAdapter extends RecyclerView.Adapter {
    private static final String TAG = "c";

    public interface PickListener {
        void onPick(Employee employee);
    }

    /**
     * View references are looked up once per holder, and the one click listener stays attached
     * while the holder is rebound to other rows.
     */
    public class PickHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView costText;
        public final TextView ratingText;
        public final MaterialButton selectButton;

        public PickHolder(View view) {
            super(view);

            nameText = view.findViewById(ResourceIds2.E1);
            costText = view.findViewById(ResourceIds2.B1);
            ratingText = view.findViewById(ResourceIds2.F1);
            selectButton = view.findViewById(ResourceIds2.C1);

            selectButton.setOnClickListener(v -> {
                onSelectClicked(v);
            });
        }

        /**
         * Does nothing when no listener is set or the holder has no position, for example while
         * its row is being removed. Otherwise it gives haptic feedback and then passes on the
         * Employee at the current position.
         */
        private void onSelectClicked(View view) {
            if (listener != null) {
                int pos = getAdapterPosition();

                if (pos != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(view);

                    // Trigger the "pick" action
                    listener.onPick((Employee) items.get(pos));
                }
            }
        }
    }

    private PickListener listener;
    private List items = new ArrayList<>();

    /**
     * Reads items.get(i) without a bounds check, so i must be below getItemCount; RecyclerView
     * only binds such positions. Cost and rating are filled into format string resources.
     */
    public void bindItem(PickHolder pickHolder, int i) {
        Employee item = (Employee) items.get(i);
        pickHolder.nameText.setText(item.employeeName);
        pickHolder.costText.setText(pickHolder.costText.getContext().getString(ResourceIds.nl, new Object[]{item.monthlyCost}));
        pickHolder.ratingText.setText(pickHolder.ratingText.getContext().getString(ResourceIds.M5, item.rating));
    }

    @Override
    public PickHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PickHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIdsSecondary.r, viewGroup, false));
    }

    /**
     * A null list leaves the rows untouched. An empty list clears them, and both the empty and the
     * non-empty case end with a full redraw.
     */
    public void setItems(List list) {
        if (list != null) {
            Logger.debug(TAG, "refreshContent [" + list.size() + "]");
            items.clear();

            if (list.size() > 0) {
                items.addAll(list);
            }

            notifyDataSetChanged();
        }
    }

    public void setOnPickListener(PickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((PickHolder) viewHolder, i);
    }
}
