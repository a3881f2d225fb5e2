/*
 * Lists Contract entries; each row shows the name, the formatted payment, the required rating and
 * one number per contract supplied by a ValueProvider. bindItem calls the ValueProvider for every
 * row it binds, so setValueProvider must be called before any rows are bound. setItems swaps in
 * new data and redraws all rows.
 */
package com.briredex.lifesim.ui.business;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Formatter;
import app.core.Logger;
import app.game.Contract;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "d";

    /**
     * Supplies the number shown in each row's fourth text view; the int it returns goes straight
     * into a format string.
     */
    public interface ValueProvider {
        int computeValue(Contract contract);
    }

    public class ListHolder extends RecyclerView.ViewHolder {
        public final TextView daysLeftText;
        public final TextView nameText;
        public final TextView ratingText;
        public final TextView paymentText;

        public ListHolder(View view) {
            super(view);

            nameText = view.findViewById(ResourceIds2.y0);
            paymentText = view.findViewById(ResourceIds2.A0);
            ratingText = view.findViewById(ResourceIds2.z0);
            daysLeftText = view.findViewById(ResourceIds2.w0);
        }
    }

    /**
     * Owned by the adapter: setItems copies the caller's entries into it, so later changes to the
     * caller's list show only after another setItems.
     */
    private List items = new ArrayList<>();
    private ValueProvider valueProvider;

    /**
     * Positions past the list size are skipped. The payment is passed through
     * Formatter.formatMoney before formatting, while the rating and the provided value go in as
     * raw numbers.
     */
    public void bindItem(ListHolder listHolder, int i) {
        List list = items;
        if (list != null && list.size() > i) {
            Contract contract = (Contract) items.get(i);
            listHolder.nameText.setText(contract.contractName);
            listHolder.paymentText.setText(listHolder.paymentText.getContext().getString(ResourceIds.gl, new Object[]{Formatter.formatMoney(contract.payment)}));
            listHolder.ratingText.setText(listHolder.ratingText.getContext().getString(ResourceIds.g6, contract.ratingRequired));
            listHolder.daysLeftText.setText(listHolder.daysLeftText.getContext().getString(ResourceIds.Xz, valueProvider.computeValue(contract)));
        }
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ListHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIdsSecondary.q, viewGroup, false));
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the contents are replaced and
     * every row is rebound.
     */
    public void setItems(List list) {
        if (list != null) {
            Logger.debug(TAG, "refreshContent [" + list.size() + "]");
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void setValueProvider(ValueProvider valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ListHolder) viewHolder, i);
    }
}
