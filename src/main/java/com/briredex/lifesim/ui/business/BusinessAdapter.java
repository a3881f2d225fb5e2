/*
 * Shows a list of Business entries in a RecyclerView, one row per business with its name,
 * formatted bank balance, founding year and a button. The owning screen supplies the list through
 * setBusinesses and a BusinessClickListener through setListener. A tap on a row's button looks up
 * the business at the holder's current position and hands it to that listener.
 */
package com.briredex.lifesim.ui.business;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Business;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.BusinessViewHolder> {
    private static final String TAG = "b";

    /**
     * Starts empty, so getItemCount returns 0 before setBusinesses runs. After that it is the
     * caller's list object itself, not a copy, so any change to it has to be followed by a
     * notification to the adapter.
     */
    private List<Business> items = new ArrayList<>();

    // events
    public interface BusinessClickListener {
        void onBusinessSelected(Business business);
    }
    /**
     * Null until setListener is called; button taps are ignored while it is null.
     */
    private BusinessClickListener listener;

    /**
     * An inner, non-static class so that onItemClick can read the adapter's items and listener
     * directly.
     */
    public class BusinessViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView balanceText;
        public final TextView foundedText;
        public final MaterialButton actionButton;

        public BusinessViewHolder(View view) {
            super(view);

            // initialise view elements
            nameText = view.findViewById(ResourceIds2.business_item_name);
            balanceText = view.findViewById(ResourceIds2.business_item_balance);
            foundedText = view.findViewById(ResourceIds2.business_item_founded);
            actionButton = view.findViewById(ResourceIds2.business_item_button);

            // set on click functions
            actionButton.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            if (listener != null) {
                // The position is read at click time rather than kept from bind time, because
                // RecyclerView reuses holders for other rows.
                int adapterPosition = getAdapterPosition();
                // NO_POSITION means the row was removed or the data is being reset, so the tap is
                // dropped instead of indexing items with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // The haptic pulse fires only when a listener will actually receive the
                    // business.
                    HapticFeedback.performHapticIfEnabled(v);
                    listener.onBusinessSelected(items.get(adapterPosition));
                }
            }
        }
    }

    @NonNull
    @Override
    public BusinessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsSecondary.item_business, parent, false);
        return new BusinessViewHolder(view);
    }

    // data
    @Override
    public void onBindViewHolder(@NonNull BusinessViewHolder holder, int position) {
        bindBusiness(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fills the holder from items at position: the name as is, the balance through
     * Formatter.formatBalance into the money_value string, and the year as the argument of
     * business_founded_value.
     */
    public void bindBusiness(BusinessViewHolder holder, int position) {
        Business business = items.get(position);

        holder.nameText.setText(business.businessName);
        // Strings are resolved through the view's context because the adapter keeps no context of
        // its own.
        holder.balanceText.setText(holder.balanceText.getContext().getString(ResourceIds.money_value,
                Formatter.formatBalance(business.bankBalance)));
        holder.foundedText.setText(holder.foundedText.getContext().getString(ResourceIds.business_founded_value,
                business.foundedYear));
    }

    // external accessors
    public void setBusinesses(List<Business> businesses) {
        // businesses.size() runs first, so a null list throws here before items is replaced.
        Logger.debug(TAG, "refreshContent [" + businesses.size() + "]");
        items = businesses;
        // Rebinds every visible row, with no per-item change animations.
        notifyDataSetChanged();
    }

    public void setListener(BusinessClickListener listener) { this.listener = listener; }

}
