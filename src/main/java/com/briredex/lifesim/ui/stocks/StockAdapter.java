package com.briredex.lifesim.ui.stocks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Stock;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsPrimary;
import app.ids.ResourceIdsSecondary;

import java.util.List;

/**
 * This class acts as a bridge between the list of stock holdings and the stock RecyclerView.
 * It creates that individual stock items and binds data to these items when the are created.
 */
public class StockAdapter extends RecyclerView.Adapter<StockAdapter.StockViewHolder> {

    private static final String TAG = "a";
    /**
     * Diffs submitted lists off the main thread, and getCurrentList() only changes once a diff has
     * been applied. A list must not be changed after it is submitted, which is why updateContent
     * builds a new one each time.
     */
    private final AsyncListDiffer<Stock> differ = new AsyncListDiffer<>(this, new StockDiffCallback());
    private StockListener listener;

    public StockAdapter() {
        // Stable ids must be enabled before any observer is registered, so this is done here,
        // before the fragment calls setAdapter.
        setHasStableIds(true);
    }

    /**
     * position indexes the differ's current list, the same list getItemCount reports.
     */
    public void bind(StockViewHolder holder, int position) {
        Stock stockHolding = differ.getCurrentList().get(position);
        holder.bindTo(stockHolding, listener);
    }

    @Override
    public StockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View simpleItemView = LayoutInflater.from(parent.getContext()).
                inflate(ResourceIdsSecondary.item_stock, parent, false);
        return new StockViewHolder(simpleItemView);
    }

    /**
     * set a new list of stock holdings into the adapter
     *
     * @param items The new list of stock holdings to show
     */
    public void submitItems(List<Stock> items) {
        // Submitting the same list instance again is ignored by the differ, so callers must pass a
        // fresh list.
        Logger.debug(TAG, "refreshContent");
        // update the old list of items with the new one
        differ.submitList(items);
    }

    public void setListener(StockListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public long getItemId(int position) {
        // Derived from id, so a holding keeps its item id across the cloned lists. id must be
        // non-null.
        return differ.getCurrentList().get(position).id.hashCode();
    }

    @Override
    public void onBindViewHolder(StockViewHolder holder, int position) {
        bind(holder, position);
    }

    /**
     * Each method receives the holding bound to the tapped row.
     */
    public interface StockListener {
        void buy(Stock stockHolding);

        void sell(Stock stockHolding);

        void sellAll(Stock stockHolding);
    }

    public static class StockViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView quantityText;
        public final TextView changeText;
        public final TextView valueText;
        public final TextView percentText;
        public final Button buyButton;
        public final Button sellButton;
        public final Button sellAllButton;

        public StockViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(ResourceIds2.stock_name);
            changeText = itemView.findViewById(ResourceIds2.stock_change);
            quantityText = itemView.findViewById(ResourceIds2.stock_quantity);
            valueText = itemView.findViewById(ResourceIds2.stock_value);
            percentText = itemView.findViewById(ResourceIds2.stock_percent);
            buyButton = itemView.findViewById(ResourceIds2.stock_buy);
            sellButton = itemView.findViewById(ResourceIds2.stock_sell);
            sellAllButton = itemView.findViewById(ResourceIds2.stock_sell_all);
        }

        /**
         * Haptic feedback fires before the listener acts, even if that action is then refused.
         */
        private static void buyClick(StockListener listener, Stock stockHolding, View view) {
            HapticFeedback.performHapticIfEnabled(view);
            listener.buy(stockHolding);
        }

        private static void sellClick(StockListener listener, Stock stockHolding, View view) {
            HapticFeedback.performHapticIfEnabled(view);
            listener.sell(stockHolding);
        }

        private static void sellAllClick(StockListener listener, Stock stockHolding, View view) {
            HapticFeedback.performHapticIfEnabled(view);
            listener.sellAll(stockHolding);
        }

        /**
         * Every text, icon, visibility and listener is set on each call, because holders are
         * recycled and would otherwise keep another row's state.
         */
        public void bindTo(Stock stockHolding, StockListener listener) {
            // Trend icons: above 2 is strong up, above 0 is up, exactly 0 has no icon, below -2 is
            // strong down, and anything else is plain down. For example, 3 gives strong up and -2
            // gives plain down. The tests must stay in this order.
            nameText.setText(stockHolding.getTitle());
            // update change amount and arrow icon
            if (stockHolding.trend > 2) {
                changeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, ResourceIdsPrimary.trend_up_strong, 0);
            } else if (stockHolding.trend > 0) {
                changeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, ResourceIdsPrimary.trend_up, 0);
            } else if (stockHolding.trend == 0) {
                changeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (stockHolding.trend < -2) {
                changeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, ResourceIdsPrimary.trend_down_strong, 0);
            } else {
                changeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, ResourceIdsPrimary.trend_down, 0);
            }
            changeText.setCompoundDrawablePadding(0);
            changeText.setText(changeText.getContext().getString(ResourceIds.price_format,
                    Formatter.formatValue(stockHolding.getCurrentPrice())));
            quantityText.setText(quantityText.getContext().getString(ResourceIds.quantity_format,
                    stockHolding.quantity));
            // The price times 100, truncated; a price of 1.237 shows as 123.
            percentText.setText(percentText.getContext().getString(ResourceIds.percent_format,
                    (int) (stockHolding.getCurrentPrice() * 100.d)));
            if (stockHolding.quantity == 0) {
                // do not show the value text or the sell all button if you don't have any shares in this company
                valueText.setText("");
                quantityText.setText("");
                sellAllButton.setVisibility(View.GONE);
            } else {
                // show the value of the shares you have
                valueText.setText(valueText.getContext().getString(ResourceIds.holding_value_format,
                        Formatter.formatValue(stockHolding.getHoldingValue())));
                // show sell all button if you have some shares
                sellAllButton.setVisibility(View.VISIBLE);
            }
            // set click listener to buy button
            buyButton.setOnClickListener((view) -> buyClick(listener, stockHolding, view));
            // set click listener to sell button
            sellButton.setOnClickListener((view) -> sellClick(listener, stockHolding, view));
            // set click listener to sell all button
            sellAllButton.setOnClickListener((view) -> sellAllClick(listener, stockHolding, view));
        }
    }
}
