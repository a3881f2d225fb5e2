/*
 * Shows a list of social brands as rows, each with a name, up to five stars and two buttons.
 * updateItems takes a list of brand ids and looks each one up in SocialBrandCatalog. It merges the
 * result into the adapter's own list, keeping existing rows in place, appending new ones and
 * dropping any whose id is gone. bindItem fills a recycled ContactHolder from that list by
 * position. The holder's buttons map their current adapter position back to the same list before
 * calling the registered ContactListener.
 */
package com.briredex.lifesim.ui.social;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.SocialBrandCatalog;
import app.core.HapticFeedback;
import app.core.Logger;
import app.game.BrandContract;
import app.ids.ResourceIds2;
import app.ids.ResourceIdsSecondary;

import java.util.ArrayList;
import java.util.List;

/**
 * Recyclerview adapter for looking after social brands
 *
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactHolder>
{
    private final static String TAG = "a";

    /**
     * Raw list of BrandContract objects owned by the adapter; updateItems edits it in place and
     * the holders read it by position, so both rely on the same order.
     */
    private List items = new ArrayList();

    @NonNull
    @Override
    public ContactHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        var recItemView = inflater.inflate(ResourceIdsSecondary.row_social_contact, parent, false);
        return new ContactHolder(recItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactHolder viewHolder, int position)
    {
        bindItem(viewHolder, position);
    }

    public void bindItem(ContactHolder viewHolder, int position)
    {
        // Get the data for this row
        var item = (BrandContract) items.get(position);

        // set the name
        viewHolder.nameText.setText(item.name);

        // show the relevant stars
        viewHolder.star1.setVisibility(View.INVISIBLE);
        viewHolder.star2.setVisibility(View.INVISIBLE);
        viewHolder.star3.setVisibility(View.INVISIBLE);
        viewHolder.star4.setVisibility(View.INVISIBLE);
        viewHolder.star5.setVisibility(View.INVISIBLE);
        // Holders are recycled, so all five stars were first hidden to clear the previous row's
        // state. Each star then shows when stars reaches its rank: stars = 3 shows stars one to
        // three and leaves four and five hidden, zero or less shows none, and anything above five
        // shows all five. INVISIBLE keeps each star's space so the row layout does not shift.
        if (item.stars >= 1) viewHolder.star1.setVisibility(View.VISIBLE);
        if (item.stars >= 2) viewHolder.star2.setVisibility(View.VISIBLE);
        if (item.stars >= 3) viewHolder.star3.setVisibility(View.VISIBLE);
        if (item.stars >= 4) viewHolder.star4.setVisibility(View.VISIBLE);
        if (item.stars >= 5) viewHolder.star5.setVisibility(View.VISIBLE);
    }

    /*
       If gains are added - they are appended to the master list
       If items are dropped - they are removed from the master list
     */
    public void updateItems(List socialBrands)
    {
        Logger.debug(TAG, "refreshContent [" + socialBrands.size() + "]");

        try
        {
            // first go through and update
            for (String brandId: (List<String>) socialBrands)
            {
                // Each id is resolved through the catalog and added only if the list does not
                // already contain an equal BrandContract, so repeated ids or a second call with
                // the same ids add nothing; new brands go to the end.
                BrandContract brandContract = SocialBrandCatalog.getInstance().findById(brandId);
                if (!items.contains(brandContract))
                {
                    items.add(brandContract);
                }
            }

            // now go through and remove the items that are gone
            ArrayList removeList = new ArrayList();
            // Removals are collected first and applied afterwards, because removing from items
            // while the for-each loop walks it would throw a ConcurrentModificationException.
            // Example: items [A, B] with ids [B, C] become [A, B, C] after the add pass and end as
            // [B, C] after this one.
            for (BrandContract brandContract : (List<BrandContract>) items)
            {
                if (!socialBrands.contains(brandContract.id))
                {
                    // add to remove list
                    removeList.add(brandContract);
                }
            }

            // remove all the dropped items
            for (BrandContract brandContract : (ArrayList<BrandContract>) removeList)
            {
                items.remove(brandContract);
            }
        }
        catch (Exception error)
        {
            // If either pass throws, items can be left partly merged; the exception is only
            // printed and the list is still refreshed below.
            error.printStackTrace();
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    // Event listener for the row buttons
    public interface ContactListener
    {
        // Buttons
        void onPrimaryAction(BrandContract contact);
        void onSecondaryAction(BrandContract contact);
    }
    /**
     * Optional; while it is null, button taps in the holders do nothing.
     */
    private ContactListener listener;
    public void setListener(ContactListener listener)
    {
        this.listener = listener;
    }


    /**
     * Inner rather than static, so each holder reads the enclosing adapter's listener and items at
     * click time.
     */
    public class ContactHolder extends RecyclerView.ViewHolder
    {
        public final TextView nameText;
        public final ImageView star1;
        public final ImageView star2;
        public final ImageView star3;
        public final ImageView star4;
        public final ImageView star5;
        public final ImageButton primaryButton;
        public final ImageButton secondaryButton;

        public ContactHolder(@NonNull View itemView)
        {
            super(itemView);
            nameText = (TextView)itemView.findViewById(ResourceIds2.contact_name_text);
            star1 = (ImageView)itemView.findViewById(ResourceIds2.contact_star_1);
            star2 = (ImageView)itemView.findViewById(ResourceIds2.contact_star_2);
            star3 = (ImageView)itemView.findViewById(ResourceIds2.contact_star_3);
            star4 = (ImageView)itemView.findViewById(ResourceIds2.contact_star_4);
            star5 = (ImageView)itemView.findViewById(ResourceIds2.contact_star_5);
            primaryButton = (ImageButton)itemView.findViewById(ResourceIds2.contact_primary_button);
            secondaryButton = (ImageButton)itemView.findViewById(ResourceIds2.contact_secondary_button);
            primaryButton.setOnClickListener(this::onPrimaryClick);
            secondaryButton.setOnClickListener(this::onSecondaryClick);
        }

        private void onPrimaryClick(View view)
        {
            if (listener != null)
            {
                // getAdapterPosition() returns NO_POSITION while the row is being removed or a
                // layout is pending, so the check keeps items.get from being called with -1.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onPrimaryAction((BrandContract) items.get(position));
                }
            }
        }

        private void onSecondaryClick(View view)
        {
            if (listener != null)
            {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                {
                    HapticFeedback.performHapticIfEnabled(view);
                    listener.onSecondaryAction((BrandContract) items.get(position));
                }
            }
        }
    }
}
