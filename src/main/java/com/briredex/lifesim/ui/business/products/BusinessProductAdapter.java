/*
 * Lists a business's own inventory items in a RecyclerView and passes sell clicks to a listener.
 * The listener supplies each row's Goal and its per-unit sell price, so the prices shown follow
 * whatever pricing the host applies. Each row also shows the price for ten units, and the sell
 * button is disabled below that count. setItems copies the given list into the adapter and redraws
 * all rows.
 */
package com.briredex.lifesim.ui.business.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Goal;
import app.game.InventoryItem;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class BusinessProductAdapter extends RecyclerView.Adapter<BusinessProductAdapter.ProductHolder> {
    private static final String TAG = "c";
    private ProductAdapterListener listener;
    /**
     * Owned by the adapter and refilled by setItems. Clicks read from it by adapter position.
     */
    private List<InventoryItem> items = new ArrayList<>();

    /**
     * Holds the views of one product row. The sell click listener is attached once per holder.
     */
    public class ProductHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView unitPriceText;
        public final TextView countText;
        public final TextView priceText;
        public final MaterialButton sellButton;

        public ProductHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(ResourceIds2.product_name);
            unitPriceText = (TextView) itemView.findViewById(ResourceIds2.product_value);
            countText = (TextView) itemView.findViewById(ResourceIds2.product_count);
            priceText = (TextView) itemView.findViewById(ResourceIds2.product_price);
            sellButton = (MaterialButton) itemView.findViewById(ResourceIds2.product_sell_button);
            // The handler reads the item at the holder's current position when clicked, so a
            // recycled holder sells the row it shows now.
            sellButton.setOnClickListener(view -> ProductHolder.this.onSellClick(view));
        }

        /**
         * A value of -1 from getAdapterPosition() skips the click. The item is read from the list at click time.
         */
        private void onSellClick(View view) {
            int p = getAdapterPosition();
            if (listener != null && p != -1) {
                HapticFeedback.performHapticIfEnabled(view);
                listener.onSell(items.get(p));
            }
        }
    }

    /**
     * Fills one row. The unit price comes from listener.getSellPrice and is formatted with
     * unit_price_format. The count uses quantity_format, and the lot price and button state depend
     * on whether at least ten units are held.
     */
    public void bindItem(ProductHolder holder, int position) {
        InventoryItem item = items.get(position);

        // discover infor about this inventory
        Goal product = listener.getProduct(item);

        holder.nameText.setText(product.description);
        holder.unitPriceText.setText(holder.unitPriceText.getContext()
                .getString(ResourceIds.unit_price_format, Formatter.formatPrice(listener.getSellPrice(product))));
        holder.countText.setText(holder.countText.getContext()
                .getString(ResourceIds.quantity_format, item.quantity));
        if (item.quantity < 10) {
            holder.sellButton.setEnabled(false);
            // The lot price is cleared because holders are recycled, and a stale total from
            // another row would otherwise remain.
            holder.priceText.setText("");
        } else {
            holder.sellButton.setEnabled(true);
            // The lot price is ten times the per-unit sell price. For example, a unit price of 25
            // shows 250.
            holder.priceText.setText(holder.unitPriceText.getContext()
                    .getString(ResourceIds.money_format, Formatter.formatPrice(listener.getSellPrice(product) * 10)));
        }
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(ResourceIdsSecondary.item_business_products, parent, false);
        return new ProductHolder(view);
    }

    /**
     * A null list keeps the current rows but still triggers a redraw. An empty list clears all
     * rows.
     */
    public void setItems(List<InventoryItem> productDataSet) {
        if (productDataSet != null) {
            Logger.debug(TAG, "refreshContent [" + productDataSet.size() + "]");
            this.items.clear();
            if (productDataSet.size() > 0) {
                this.items.addAll(productDataSet);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Set this before data arrives: bindItem calls it for every row, and clicks are ignored while
     * it is null.
     */
    public void setListener(ProductAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks: product lookup, the per-unit sell price used for display, and handling of a
     * sale.
     */
    public interface ProductAdapterListener {
        Goal getProduct(InventoryItem item);

        void onSell(InventoryItem inventoryItem);

        /**
         * @return the price per unit
         */
        int getSellPrice(Goal product);
    }
}
