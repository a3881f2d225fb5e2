/*
 * Binds a list of PromoCode rewards to rows showing title, category, status and a redeem button.
 * On every bind, each row asks the RewardListener for its state: canAfford sets the button's
 * enabled state, and isClaimed chooses the claimed text or the cost text. A click passes the item
 * at the holder's current position to the listener's redeem. setListener must be called before
 * rows bind, because bindItem uses listener without a null check, while the click path does check
 * it.
 */
package com.briredex.lifesim.ui.rewards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.HapticFeedback;
import app.core.Logger;
import app.game.PromoCode;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.RewardViewHolder>
{
    private static final String TAG = "a";

    public interface RewardListener
    {
        public boolean canAfford(PromoCode promoCode);
        public void redeem(PromoCode promoCode);
        public boolean isClaimed(PromoCode promoCode);
    }

    public class RewardViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView nameText;
        public final TextView descriptionText;
        public final TextView statusText;
        public final MaterialButton buyButton;

        public RewardViewHolder(View view)
        {
            super(view);
            nameText = (TextView) view.findViewById(ResourceIds2.reward_name);

            descriptionText =  view.findViewById(ResourceIds2.reward_description);
            statusText =  view.findViewById(ResourceIds2.reward_status);
            buyButton =  view.findViewById(ResourceIds2.reward_button);
            buyButton.setOnClickListener(v -> onRedeemClick(v));
        }

        /**
         * getAdapterPosition gives -1 (RecyclerView.NO_POSITION) when the holder has no current
         * position, for example during a change; such clicks are dropped.
         */
        private void onRedeemClick(View view)
        {
            if(listener != null)
            {
                int position = getAdapterPosition();

                if(position != -1)
                {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.redeem((PromoCode) items.get(position));
                }
            }
        }
    }

    /**
     * The list stays untyped and is cast to PromoCode on each read.
     */
    private List items = new ArrayList();
    private RewardListener listener;

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsSecondary.item_reward, parent, false);
        return new RewardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RewardViewHolder holder, int position)
    {
        bindItem(holder, position);
    }

    public void bindItem(RewardViewHolder holder, int position)
    {
        // The description line shows the item's category field.
        PromoCode item = (PromoCode) this.items.get(position);
        holder.nameText.setText(item.title);
        holder.descriptionText.setText(item.category);

        // Only canAfford decides the enabled state; the isClaimed check below changes only the
        // status text.
        if(listener.canAfford(item))
            holder.buyButton.setEnabled(true);
        else
            holder.buyButton.setEnabled(false);

        if(!listener.isClaimed(item))
        {
            // reward_cost is formatted with the item's pointCost.
            holder.statusText.setText(holder.statusText.getContext().getString(ResourceIds.reward_cost, item.pointCost));
        }
        else
        {
            holder.statusText.setText(holder.statusText.getContext().getString(ResourceIds.reward_claimed));
        }
    }

    /**
     * Keeps the given list itself and signals a full change. The size is read for logging, so a
     * null list fails here.
     */
    public void setItems(List items)
    {
        Logger.debug(TAG, "refreshContent [" + items.size() + "]");
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setListener(RewardListener listener)
    {
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

}
