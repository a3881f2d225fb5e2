/*
 * Shows one row per Talent.Role with the role's name and a number the ValueProvider returns at
 * bind time. The numbers are never stored: each bind asks the provider again, so calling setItems
 * with the same list refreshes them after the values change. setListener must be set before rows
 * are bound.
 */
package com.briredex.lifesim.ui.talent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import app.game.Talent;

import app.core.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ValueAdapter extends RecyclerView.Adapter<ValueAdapter.ValueViewHolder> {

    private static final String TAG = "d";
    /**
     * Drops trailing zeros and keeps at most one fraction digit, so 3.0 shows as "3", 2.46 as
     * "2.5" and 0 as "0".
     */
    private static final DecimalFormat valueFormat = new DecimalFormat("#.#");

    private ValueProvider listener;
    private List<Talent.Role> items = new ArrayList<>();

    public interface ValueProvider {
        double getValue(Talent.Role role);
    }

    public class ValueViewHolder extends RecyclerView.ViewHolder {

        public final TextView labelView;
        public final TextView valueView;

        public ValueViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(ResourceIds2.role_name);
            valueView = itemView.findViewById(ResourceIds2.role_value);
        }
    }


    @Override
    public void onBindViewHolder(ValueViewHolder holder, int position) {
        Talent.Role role = items.get(position);
        holder.labelView.setText(role.name);
        // The formatted number goes into the role_value resource format as its only argument.
        holder.valueView.setText(holder.valueView.getContext().getString(ResourceIds.role_value,valueFormat.format(listener.getValue(role))));

    }

    @Override
    public ValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsSecondary.value_item, parent, false);
        return new ValueViewHolder(view);
    }

    /**
     * Rebinding every row is also what fetches fresh values from the provider.
     */
    public void setItems(List<Talent.Role> items) {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ValueProvider listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
