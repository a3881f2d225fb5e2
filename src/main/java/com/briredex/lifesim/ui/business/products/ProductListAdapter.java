/*
 * Read-only RecyclerView list of inventory items that shows each product's name and quantity, with
 * no click handling. A ProductResolver set through setResolver maps each InventoryItem to the Goal
 * whose description names the row, so it must be set before any row is bound. setItems copies the
 * given list into the adapter and redraws every row.
 */
package com.briredex.lifesim.ui.business.products;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Logger;
import app.game.Goal;
import app.game.InventoryItem;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ListHolder> {
    private static final String TAG = "a";

    private ProductResolver resolver;
    /**
     * Owned by the adapter and refilled by setItems.
     */
    private List<InventoryItem> items = new ArrayList<>();

    /**
     * The host implements this to turn an inventory item into its catalog Goal for display.
     */
    public interface ProductResolver {
        Goal resolveProduct(InventoryItem item);
    }

    /**
     * Fills one row: the name is the resolved goal's description, and the count is the item's
     * quantity formatted with quantity_format.
     */
    public void bindItem(ListHolder holder, int position) {
        InventoryItem item = items.get(position);

        // discover infor about this inventory
        Goal goal = resolver.resolveProduct(item);

        holder.nameText.setText(goal.description);
        holder.countText.setText(holder.countText.getContext()
                .getString(ResourceIds.quantity_format, item.quantity));
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(ResourceIdsSecondary.item_product_list, parent, false);
        return new ListHolder(view);
    }

    /**
     * Replaces the rows with productDataSet and redraws them all. An empty list clears the
     * adapter.
     */
    public void setItems(List<InventoryItem> productDataSet) {
        Logger.debug(TAG, "refreshContent [" + productDataSet.size() + "]");
        this.items.clear();
        if (productDataSet.size() > 0) {
            this.items.addAll(productDataSet);
        }
        notifyDataSetChanged();
    }

    public void setResolver(ProductResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Holds the two text views of a row. They are looked up once per inflated row; findViewById's
     * generic return type removes the need for a cast.
     */
    public class ListHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final TextView countText;

        public ListHolder(View itemView) {
            super(itemView);
            nameText =  itemView.findViewById(ResourceIds2.list_item_name);
            countText =  itemView.findViewById(ResourceIds2.list_item_count);
        }
    }
}
