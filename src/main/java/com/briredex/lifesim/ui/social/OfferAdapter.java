/*
 * Shows reward offers as rows with a level title, a payout subtitle, an applied badge and an apply
 * button. setItems swaps in the caller's list and triggers a full rebind. bindItem asks the
 * OfferListener whether each offer is applied and whether it can be applied, so setListener must
 * be called before the first bind. A tap on a row's button maps its position back to the same list
 * and applies the offer through the listener.
 */
package com.briredex.lifesim.ui.social;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.Reward;
import app.ids.ResourceIds;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

/**
 * Recyclerview adapter for viewing offers for posting
 *
 */
public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferHolder>
{
    private final static String TAG = "b";

    /**
     * setItems stores the given list itself rather than a copy, so later changes the caller makes
     * to it only show after another notify.
     */
    private List items = new ArrayList();

    @NonNull
    @Override
    public OfferAdapter.OfferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        var recItemView = inflater.inflate(ResourceIdsSecondary.row_social_offer, parent, false);
        return new OfferHolder(recItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferHolder viewHolder, int position)
    {
        bindItem(viewHolder, position);
    }

    public void bindItem(OfferHolder viewHolder, int position)
    {
        // Get the data for this row
        var offer = (Reward) items.get(position);
        // The title fills level_format with the offer's level; the subtitle fills
        // offer_payout_format with the payout already formatted by Formatter.formatPayout.
        viewHolder.titleText.setText(viewHolder.titleText.getContext().getString(ResourceIds.level_format, offer.level));
        viewHolder.subtitleText.setText(viewHolder.subtitleText.getContext().getString(ResourceIds.offer_payout_format, Formatter.formatPayout(offer.payout)));

        // The badge uses INVISIBLE rather than GONE, so it keeps its space whether or not the
        // offer is applied.
        if (listener.isApplied(offer))
        {
            viewHolder.badgeImage.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.badgeImage.setVisibility(View.INVISIBLE);
        }

        // a zero level hides the apply button and the subtitle
        if (offer.level == 0)
        {
            viewHolder.applyButton.setVisibility(View.GONE);
            viewHolder.subtitleText.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.applyButton.setVisibility(View.VISIBLE);
            viewHolder.subtitleText.setVisibility(View.VISIBLE);
            // Enabled state is only set when the button is shown; in the level-zero branch the
            // button is GONE, so whatever state a recycled holder left behind does not matter.
            viewHolder.applyButton.setEnabled(listener.canApply(offer));
        }
    }

    public void setItems(List value)
    {
        Logger.debug(TAG, "refreshContent [" + value.size() + "]");
        items = value;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    // Event listener for the apply button
    public interface OfferListener
    {
        boolean canApply(Reward reward);
        boolean isApplied(Reward reward);
        void apply(Reward reward);
    }
    private OfferListener listener;
    public void setListener(OfferListener listener)
    {
        this.listener = listener;
    }

    public class OfferHolder extends RecyclerView.ViewHolder
    {
        public final TextView titleText;
        public final TextView subtitleText;
        public final MaterialButton applyButton;
        public final ImageView badgeImage;

        public OfferHolder(@NonNull View itemView)
        {
            super(itemView);
            titleText = (TextView)itemView.findViewById(ResourceIds2.offer_title_text);
            subtitleText = (TextView)itemView.findViewById(ResourceIds2.offer_subtitle_text);
            badgeImage = (ImageView)itemView.findViewById(ResourceIds2.offer_badge_image);
            applyButton = (MaterialButton)itemView.findViewById(ResourceIds2.offer_apply_button);
            applyButton.setOnClickListener(this::onApplyClick);
        }

        private void onApplyClick(View view)
        {
            if (listener != null)
            {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                {
                    HapticFeedback.performHapticIfEnabled(view);
                    // canApply is asked again at tap time because the game state may have changed
                    // since the row was bound, so a stale enabled button does not apply an offer
                    // that is no longer allowed.
                    if (listener.canApply((Reward) items.get(position)))
                    {
                        listener.apply((Reward) items.get(position));
                    }
                }
            }
        }
    }
}
