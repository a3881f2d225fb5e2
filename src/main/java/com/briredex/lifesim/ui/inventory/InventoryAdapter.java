/*
 * Shows a list of owned item ids as inventory rows and turns taps on them into calls on an
 * InventoryListener. Each row is bound by looking its id up in ShopCatalog3 for the icon, name and
 * formatted price. The remove and sell buttons report the row's id. Only the fidget and dice items
 * get an icon tap handler, which plays an animation and calls the listener. setContent replaces
 * the whole list and redraws it. The icon handlers call the listener without a null check, so
 * setListener has to run before any row is tapped.
 */
package com.briredex.lifesim.ui.inventory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ShopCatalog3;
import app.core.AnalyticsTracker;
import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.ShopItem;
import ids.AnimationIds;
import app.ids.Notifier;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.InventoryViewHolder>
{
    private static final String TAG = "a";
    /**
     * Holds the list object passed to setContent, not a copy, so later changes the caller makes to
     * that list show up here; starts empty so getItemCount is 0 before any content is set.
     */
    private List<String> items = new ArrayList<>();
    private InventoryAdapter.InventoryListener listener;

    public interface InventoryListener
    {
        void onSell(String itemId);

        void onRemove(String itemId);

        void onDice();

        /**
         * The return value decides whether the icon spins: true plays the rotation, false skips
         * it, and the toast appears either way.
         */
        boolean onFidget();
    }

    /**
     * Inner (non-static) class so its click handlers can read the adapter's current items and
     * listener at tap time instead of values captured at bind time.
     */
    public class InventoryViewHolder extends RecyclerView.ViewHolder
    {
        public final ImageView icon;
        public final TextView nameText;
        public final TextView valueText;
        public final Button removeButton;
        public final Button sellButton;

        public InventoryViewHolder(View view)
        {
            super(view);

            icon = view.findViewById(ResourceIds2.inventory_item_icon);
            nameText = view.findViewById(ResourceIds2.inventory_item_name);
            valueText = view.findViewById(ResourceIds2.inventory_item_value);

            removeButton = view.findViewById(ResourceIds2.inventory_remove_button);
            // Click listeners are set once per holder; the item id is looked up on each tap from
            // the holder's current position, so recycling a holder needs no rebinding of these
            // buttons.
            removeButton.setOnClickListener(clickedView -> onRemoveClick(clickedView));

            sellButton = view.findViewById(ResourceIds2.inventory_sell_button);
            sellButton.setOnClickListener(clickedView -> onSellClick(clickedView));
        }

        private void onRemoveClick(View clickedView)
        {
            if (listener != null)
            {
                int position = getAdapterPosition();

                // NO_POSITION comes back when the row is being removed or the data was just
                // replaced and not yet laid out; reading items with it would be out of range, so
                // the tap is dropped.
                if (position != RecyclerView.NO_POSITION)
                {
                    HapticFeedback.performHapticIfEnabled(clickedView);

                    listener.onRemove(items.get(position));
                }
            }
        }

        private void onSellClick(View clickedView)
        {
            if (listener != null)
            {
                int position = getAdapterPosition();

                if (position != RecyclerView.NO_POSITION)
                {
                    HapticFeedback.performHapticIfEnabled(clickedView);

                    listener.onSell(items.get(position));
                }
            }
        }
    }

    private void onFidgetClick(View selectedButton)
    {
        AnalyticsTracker.getInstance().logEvent("invent_fidget_tap");

        // Analytics are logged before asking the listener, so every tap is counted even when the
        // listener refuses the spin.
        if (listener.onFidget())
        {
            // 0 to 1440 degrees is four full turns, pivoting on the view's centre (0.5 of its own
            // width and height), and the linear interpolator keeps the speed even across the 1000
            // ms.
            Animation animRotate = new RotateAnimation(0.0f, 1440.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            animRotate.setDuration(1000);
            animRotate.setInterpolator(new LinearInterpolator());

            selectedButton.startAnimation(animRotate);
        }

        Notifier.show(selectedButton.getContext(), selectedButton.getContext().getString(ResourceIds.fidget_toast));
    }

    /**
     * The dice animation always plays, and the listener is then told of every tap; any limit on
     * rolls is enforced on the listener's side.
     */
    private void onDiceClick(View selectedButton)
    {
        Animation anim = AnimationUtils.loadAnimation(selectedButton.getContext(), AnimationIds.dice_roll);

        selectedButton.startAnimation(anim);

        listener.onDice();
    }

    public void bindItem(InventoryViewHolder holder, int position)
    {
        String itemId = items.get(position);

        ShopItem item = ShopCatalog3.getInstance().getDefaultFromId(itemId);

        holder.icon.setImageResource(item.level);
        holder.nameText.setText(item.name);
        holder.valueText.setText(holder.valueText.getContext().getString(ResourceIds.item_value_format, Formatter.formatPrice(item.computeCost())));

        // Item ids are compared with equals, so only these two exact ids get an icon handler.
        if (item.id.equals("SHOP-FIDGET"))
        {
            holder.icon.setOnClickListener(view -> onFidgetClick(view));
        }
        else if (item.id.equals("SHOP-DICE"))
        {
            holder.icon.setOnClickListener(view -> onDiceClick(view));
        }
        else
        {
            // Holders are recycled, so an icon that last showed the fidget or dice would keep that
            // handler; clearing it stops taps on other items from spinning or rolling.
            holder.icon.setOnClickListener(null);
        }

        // Content descriptions name the item so screen readers can tell apart the many identical
        // remove and sell buttons.
        holder.removeButton.setContentDescription(holder.removeButton.getContext().getString(ResourceIds.remove_item_description, item.name));
        holder.sellButton.setContentDescription(holder.sellButton.getContext().getString(ResourceIds.sell_item_description, item.name));
        holder.icon.setContentDescription(item.name);
    }

    @Override
    public InventoryAdapter.InventoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View root = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsSecondary.inventory_item, parent, false);

        return new InventoryAdapter.InventoryViewHolder(root);
    }

    /**
     * Uses notifyDataSetChanged rather than finer notifications, so every visible row is rebound
     * even when only one item changed.
     */
    public void setContent(List<String> newItems)
    {
        Logger.debug(TAG, "refreshContent [" + newItems.size() + "]");

        items = newItems;

        notifyDataSetChanged();
    }

    public void setListener(InventoryAdapter.InventoryListener newListener)
    {
        listener = newListener;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(InventoryAdapter.InventoryViewHolder holder, int position)
    {
        bindItem(holder, position);
    }
}
