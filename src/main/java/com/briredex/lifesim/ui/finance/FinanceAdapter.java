/*
 * Shows finance entries in a RecyclerView, one row per FinanceEntry with its name, detail,
 * formatted amount, count and an action button. The host supplies rows through setItems and a
 * FinanceActionListener through setListener. While binding, the adapter asks the listener whether
 * the button should be enabled. A tap looks up the row's entry by adapter position and hands it
 * back to the listener, so binding, counting and clicks all read the same items list.
 */
package com.briredex.lifesim.ui.finance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.FinanceEntry;
import res.Layouts;
import res.Strings;
import res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class FinanceAdapter extends RecyclerView.Adapter {
    private static final String TAG = "a";
    /**
     * Starts empty so getItemCount returns 0 before the first setItems; after that it holds the
     * caller's list itself, not a copy.
     */
    private List<FinanceEntry> items = new ArrayList<>();
    private FinanceActionListener listener;
    /**
     * isActionEnabled takes no item, so every row's button gets the same enabled state at bind
     * time.
     */
    public interface FinanceActionListener {
        void onActionSelected(FinanceEntry item);
        boolean isActionEnabled();
    }

    public class FinanceViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView detailView;
        public final TextView amountView;
        public final TextView countView;
        public final Button actionButton;

        public FinanceViewHolder(View view) {
            super(view);
            titleView = view.findViewById(ViewIds.finance_title);
            detailView = view.findViewById(ViewIds.finance_detail);
            amountView = view.findViewById(ViewIds.finance_amount);
            countView = view.findViewById(ViewIds.finance_count);
            actionButton = view.findViewById(ViewIds.finance_action);
            // The handler is attached once per holder, and holders are recycled across rows, so it
            // reads the current position at tap time instead of keeping an item.
            actionButton.setOnClickListener(this::onActionClicked);
        }

        private void onActionClicked(View v) {
            if (listener == null) {
                return;
            }
            // NO_POSITION comes back while the row is being removed or a full data change is not
            // yet laid out; the tap is then dropped rather than indexing items with it.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                HapticFeedback.performHapticIfEnabled(v);
                FinanceEntry item = items.get(position);
                listener.onActionSelected(item);
            }
        }
    }

    @Override
    public FinanceViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(Layouts.finance_item, parent, false);
        return new FinanceViewHolder(view);
    }

    public void bindItem(FinanceViewHolder holder, int position) {
        FinanceEntry item = items.get(position);

        holder.titleView.setText(item.name);
        holder.detailView.setText(
                holder.detailView.getContext().getString(Strings.str_finance_detail, item.detail));
        holder.amountView.setText(
                holder.amountView.getContext().getString(Strings.str_money, Formatter.formatMoney(item.amount)));
        holder.countView.setText(
                holder.countView.getContext().getString(Strings.str_finance_count, item.count));

        if (listener.isActionEnabled()) {
            holder.actionButton.setEnabled(true);
        } else {
            holder.actionButton.setEnabled(false);
        }
        holder.actionButton.setContentDescription(holder.actionButton.getContext().getString(Strings.str_finance_action_description, item.name));
    }

    public void setItems(ArrayList<FinanceEntry> newItems) {
        Logger.debug(TAG, "refreshContent [" + newItems.size() + "]");
        items = newItems;
        // Rebinds every visible row, which also re-reads isActionEnabled, so calling setItems
        // again refreshes the buttons' enabled state.
        notifyDataSetChanged();
    }

    public void setListener(FinanceActionListener listenerValue) {
        listener = listenerValue;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((com.briredex.lifesim.ui.finance.FinanceAdapter.FinanceViewHolder) holder, position);
    }
}
