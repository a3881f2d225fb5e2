/*
 * Shows shop items as RecyclerView rows inflated from a cell layout. The host supplies a
 * ShopListener that decides each row's owned and affordable state and receives buy taps. setItems
 * swaps in a new list and redraws everything, while refreshAll rebinds the current rows so they
 * re-ask the listener. bindItem calls the listener without a null check, so setListener must run
 * before the first row is bound.
 */
package com.briredex.lifesim.ui.shop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.ShopItem;
import res.R;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ShopViewHolder>  {

    private static final String TAG = "a";
    private ShopListener listener;
    /**
     * Raw list whose elements are cast to ShopItem on each read. It starts empty, so the adapter
     * reports zero rows until setItems is called.
     */
    private List items = new ArrayList<>();

    public void setItems(ArrayList items) {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        // The caller's list object is kept as is. Later changes made to it only appear after one
        // of the notify calls.
        this.items = items;
        notifyDataSetChanged();
    }
    public void refreshAll() {
        // Rebinds rows 0 to size-1 without replacing the list. This re-runs the isOwned and
        // canAfford checks for every item, for example after a purchase.
        notifyItemRangeChanged(0, items.size());
    }
    public void setListener(ShopListener listener) {
        this.listener = listener;
    }

    /**
     * isOwned and canAfford are queried on every bind, and onBuy is called on a buy tap.
     */
    public interface ShopListener {
        boolean isOwned(ShopItem item);
        void onBuy(ShopItem item);
        boolean canAfford(ShopItem item);
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing false lets RecyclerView attach the row view itself, while the parent's layout
        // params are still used during inflation.
        View view = inflater.inflate(
                R.layout.cell_shop,
                parent,
                false
        );

        return new ShopViewHolder(view);
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView subtitle;
        public final TextView priceText;
        public final TextView badge;
        public final MaterialButton buyButton;

        public ShopViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.shop_cell_icon);
            title = itemView.findViewById(R.id.shop_cell_title);
            subtitle = itemView.findViewById(R.id.shop_cell_subtitle);
            priceText = itemView.findViewById(R.id.shop_cell_price_text);
            badge = itemView.findViewById(R.id.shop_cell_badge);
            buyButton = itemView.findViewById(R.id.shop_cell_buy_button);
            // The listener is set once per holder. The item is looked up at click time, so a
            // recycled holder always buys the item it currently shows.
            buyButton.setOnClickListener(view -> onButtonClick(view));
        }

        private void onButtonClick(View view) {
            if(listener != null) {
                int clickedPosition = getAdapterPosition();
                // While an adapter update is pending, the position can be NO_POSITION. A tap in
                // that state is ignored, with no haptic and no onBuy.
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onBuy((ShopItem)items.get(clickedPosition));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bindItem(ShopViewHolder holder, int position) {
        ShopItem item = (ShopItem)items.get(position);
        // item.level is used directly as a drawable resource id.
        holder.icon.setImageResource(item.level);
        holder.title.setText(item.name);
        // Every branch sets visibility explicitly because holders are recycled; otherwise a row
        // could keep another item's hidden or shown subtitle.
        if(item.description != null) {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(item.description);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }

        // Ownership wins over price. An owned item gets a disabled "bought" button and no price,
        // whatever canAfford would say.
        if(listener.isOwned(item)) {
            holder.buyButton.setText(R.string.button_action_bought);
            holder.buyButton.setEnabled(false);
            holder.priceText.setVisibility(View.GONE);
        } else {
            holder.buyButton.setText(R.string.button_action_buy);
            holder.priceText.setVisibility(View.VISIBLE);
            holder.priceText.setText(holder.priceText.getContext().getString(R.string.shop_item_price_info, Formatter.formatPrice(item.price)));
            // For an item that is not owned, the buy button is enabled only when the listener says
            // the player can afford it.
            if(listener.canAfford(item)) {
                holder.buyButton.setEnabled(true);
            } else {
                holder.buyButton.setEnabled(false);
            }
        }
        if(item.available) {
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            holder.badge.setVisibility(View.GONE);
        }
        // Both accessibility descriptions are built from item.effect, not from the name.
        holder.icon.setContentDescription(holder.icon.getContext().getString(R.string.a11y_shop_item_image, item.effect));
        holder.buyButton.setContentDescription(holder.buyButton.getContext().getString(R.string.a11y_shop_item_buy, item.effect));
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {
        bindItem(holder, position);
    }

}
