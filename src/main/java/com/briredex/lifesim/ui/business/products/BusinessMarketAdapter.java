/*
 * Shows inventory items offered for purchase in a RecyclerView list, one row per InventoryItem,
 * and passes buy clicks back to a listener. The adapter keeps its own list: setItems replaces it
 * and redraws every row. Each bind asks the listener for the Goal that describes the item and for
 * the owning Business, so setListener has to be called before any row is bound. A click reads the
 * item at the holder's current position when the click happens and hands it to onBuy.
 */
package com.briredex.lifesim.ui.business.products;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Business;
import app.game.Goal;
import app.game.InventoryItem;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

/** @noinspection ALL*/
public class BusinessMarketAdapter extends RecyclerView.Adapter<BusinessMarketAdapter.MarketHolder> {
    /**
     * Log tag used by setItems.
     */
    private static final String TAG = "b";
    private MarketAdapterListener listener;
    /**
     * Owned by the adapter. setItems clears and refills it from the caller's list, so later
     * changes to the caller's list only show after setItems runs again.
     */
    private List<InventoryItem> items = new ArrayList<>();

    /**
     * Holds the views of one market row. They are looked up once per inflated row, and the buy
     * click listener is attached here, so binding never has to set it again.
     */
    public class MarketHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView valueText;
        public final TextView ownerText;
        public final TextView countText;
        public final MaterialButton actionButton;

        public MarketHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(ResourceIds2.product_name);
            valueText = (TextView) itemView.findViewById(ResourceIds2.product_value);
            ownerText = (TextView) itemView.findViewById(ResourceIds2.product_owner);
            countText = (TextView) itemView.findViewById(ResourceIds2.product_count);
            actionButton = (MaterialButton) itemView.findViewById(ResourceIds2.market_buy_button);
            // Attached once per holder. The handler looks up the current item itself, so a
            // recycled holder still acts on the row it shows now.
            actionButton.setOnClickListener(view -> MarketHolder.this.onActionClick(view));
        }

        /**
         * A value of -1 from getAdapterPosition() skips the click. The item is read from the list at click time,
         * not bind time.
         */
        private void onActionClick(View view) {
            int position = getAdapterPosition();
            if (listener != null && position != -1) {
                HapticFeedback.performHapticIfEnabled(view);
                listener.onBuy(items.get(position));
            }
        }
    }

    /**
     * Fills one row from the item at position. The name comes from the Goal that
     * listener.getProduct returns, and the price is that goal's priority passed through
     * Formatter.formatPrice into money_format. The owner and count are set from the item.
     */
    public void bindItem(MarketHolder holder, int position) {
        InventoryItem item = items.get(position);

        Goal goal = listener.getProduct(item);
        holder.nameText.setText(goal.description);
        // resolve the owners name
        holder.ownerText.setText(ResourceIds.no_owner);
        // Every row first gets the plain "no owner" text, because holders are recycled and a bold
        // owner name from an earlier row would otherwise stay.
        holder.ownerText.setTypeface(null, Typeface.NORMAL);
        // ownerBusinessId is passed to findBusiness. An empty or unmatched id leaves "no owner".
        if (item.ownerBusinessId != null && item.ownerBusinessId.length() > 0) {
            Business owner = listener.findBusiness(item.ownerBusinessId);
            if (owner != null) {
                holder.ownerText.setText(owner.businessName);
                holder.ownerText.setTypeface(null, Typeface.BOLD);
            }
        }
        // The price shown is the catalog goal's priority, not a value stored on the inventory
        // item.
        holder.valueText.setText(holder.valueText.getContext()
                .getString(ResourceIds.money_format, Formatter.formatPrice(goal.priority)));
        holder.countText.setText(holder.countText.getContext()
                .getString(ResourceIds.quantity_format, item.quantity));
        // Buying needs at least ten units: a quantity of 9 disables the button and 10 enables it.
        // Both branches set the state because the holder may be reused.
        if (item.quantity < 10) {
            holder.actionButton.setEnabled(false);
        } else {
            holder.actionButton.setEnabled(true);
        }
    }

    @Override
    public MarketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(ResourceIdsSecondary.item_business_market, parent, false);
        return new MarketHolder(view);
    }

    /**
     * Replaces the contents with businessDataSet and redraws all rows through
     * notifyDataSetChanged. An empty list leaves the adapter empty, so getItemCount returns 0.
     */
    public void setItems(List<InventoryItem> businessDataSet) {
        Logger.debug(TAG, "refreshContent [" + businessDataSet.size() + "]");
        this.items.clear();
        if (businessDataSet.size() > 0) {
            this.items.addAll(businessDataSet);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(MarketHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * bindItem uses this listener for every row, so set it before the adapter gets data.
     * onActionClick ignores clicks while it is null.
     */
    public void setListener(MarketAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the host supplies: product lookup for an item, owner lookup by business id, and
     * handling of a buy.
     */
    public interface MarketAdapterListener {
        Goal getProduct(InventoryItem item);

        Business findBusiness(String ownerBusinessId);

        void onBuy(InventoryItem item);
    }
}
