/*
 * Binds a list of House objects to recycled rows that show each house's address, status, rent,
 * sale price, mortgage, purchase price and upkeep, and shows or hides its sell, rent, move-in and
 * manage buttons from the house's flags. The owning screen supplies the list through setItems and
 * a HouseActionListener through setListener. The listener answers isCurrentHouse during binding
 * and receives each button tap. A tap turns the row's adapter position at click time back into an
 * entry of the stored list, so the listener gets whichever House sits there at that moment.
 */
package com.briredex.lifesim.ui.house;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.Ids;
import app.ids.Layouts;
import app.ids.Strings;

import java.util.ArrayList;
import java.util.List;

import app.core.Formatter;
import app.core.HapticFeedback;
import app.core.Logger;

import app.game.House;

public class HouseAdapter extends RecyclerView.Adapter<HouseAdapter.HouseViewHolder>{

    private static final String LOG_TAG = "a";
    private List<House> items = new ArrayList<>();
    private HouseAdapter.HouseActionListener listener;


    /**
     * Keeps the given list itself, not a copy, and rebinds every row; HouseFragment.refresh passes
     * a newly built list on each call.
     */
    public void setItems(List<House> items) {
        Logger.debug(LOG_TAG, "refreshContent [" + items.size() + "]");
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(HouseAdapter.HouseActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each branch sets the texts and visibilities it depends on, because a recycled holder would
     * otherwise keep the buttons and labels of the house it showed before. The listener is called
     * here without a null check, so setListener has to run before the adapter is attached.
     */
    public void bindHouse(HouseAdapter.HouseViewHolder holder, int position) {


        House house= this.items.get(position);
        holder.nameText.setText(house.address);
        // The player's current home gets only the manage button, no sale price and no rent line;
        // every other house goes through the rent, sale and vacancy checks below.
        if (listener.isCurrentHouse(house)) {
            holder.statusText.setText(Strings.status_current_home);
            holder.sellButton.setVisibility(View.GONE);
            holder.rentButton.setVisibility(View.GONE);
            holder.moveInButton.setVisibility(View.GONE);
            holder.manageButton.setVisibility(View.VISIBLE);
            holder.sellPriceText.setVisibility(View.GONE);
            holder.rentText.setText("");

        } else {


            // Set to the sell label first; the sale block further down may replace it with the
            // unlist label.
            holder.sellButton.setText(Strings.sell_label);
            // The three rent states give the rent button the labels evict, stop renting and rent
            // out, and HouseFragment.onRentClicked tells the same three cases apart by these two
            // flags.
            if (house.occupied && house.forRent) {
                holder.statusText.setText(Strings.status_rented_out);
                holder.rentButton.setText(Strings.evict_label);
                holder.sellButton.setVisibility(View.GONE);
                holder.rentText.setText(holder.rentText.getContext().getString(Strings.rent_income_format, Formatter.formatMoney(house.monthlyRent)));
            } else if (house.forRent) {
                holder.statusText.setText(Strings.status_for_rent);
                holder.rentButton.setText(Strings.stop_renting_label);
                holder.sellButton.setVisibility(View.GONE);
                holder.rentText.setText(holder.rentText
                        .getContext().getString(Strings.rent_asking_format, Formatter.formatMoney(house.monthlyRent)));
            } else {
                holder.rentButton.setText(Strings.rent_out_label);

                holder.sellButton.setVisibility(View.VISIBLE);
                holder.rentText.setText("");
            }
            // Runs after the rent block and overrides its status text and rent button visibility.
            // Example: with forSale true and occupied and forRent false, the rent block gives the
            // rent out label and a visible sell button; this block then sets the for-sale status,
            // relabels the sell button unlist, hides the rent button and shows the sale price.
            if (house.forSale) {
                holder.statusText.setText(Strings.status_for_sale);
                holder.sellButton.setText(Strings.unlist_label);
                holder.rentButton.setVisibility(View.GONE);
                holder.sellPriceText.setVisibility(View.VISIBLE);
                holder.sellPriceText.setText(holder.sellPriceText
                        .getContext()
                        .getString(Strings.sale_price_format, Formatter.formatMoney(house.salePrice)));

            } else {
                holder.sellButton.setText(Strings.sell_label);
                holder.rentButton.setVisibility(View.VISIBLE);
                holder.sellPriceText.setVisibility(View.GONE);
            }

            // Only a house with none of the three flags set is shown as vacant with a move-in
            // button; any set flag hides move-in.
            if (!house.forSale && !house.occupied && !house.forRent) {
                holder.statusText.setText(Strings.status_vacant);
                holder.moveInButton.setVisibility(View.VISIBLE);
            } else {
                holder.moveInButton.setVisibility(View.GONE);
            }

            // A house listed for sale has no manage button; every other non-current house shows
            // it.
            if (house.forSale){
                holder.manageButton.setVisibility(View.GONE);
            } else {
                holder.manageButton.setVisibility(View.VISIBLE);
            }

        }

        // These last lines run for the current home too. A mortgageRemaining of exactly 0 shows
        // the no-mortgage label; any other value fills the format with the remaining and monthly
        // amounts.
        if (house.mortgageRemaining == 0) {
            holder.mortgageText
                    .setText(Strings.no_mortgage_label);
        }
        else {
            holder.mortgageText.setText(holder.mortgageText.getContext().getString(Strings.mortgage_format,Formatter.formatMoney(house.mortgageRemaining),Formatter.formatMoney(house.mortgageMonthly)));
        }
        holder.valueText.setText(holder.valueText.getContext().getString(Strings.purchase_price_format,Formatter.formatMoney(house.purchasePrice)));
        // The upkeep line is filled from valuePrice through formatValue, while the lines above use
        // formatMoney.
        holder.upkeepText.setText(holder.upkeepText.getContext().getString(Strings.upkeep_format,Formatter.formatValue(house.valuePrice)));
    }

    @Override
    public HouseAdapter.HouseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.item_house, parent, false);
        return new HouseAdapter.HouseViewHolder(view);
    }


    @Override
    public void onBindViewHolder(HouseAdapter.HouseViewHolder holder, int position)
    {
        bindHouse(holder, position);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }


    /**
     * Implemented by the screen that owns the list: isCurrentHouse is asked while binding, and the
     * four click methods receive the House under the tapped row.
     */
    public interface HouseActionListener {
        public void onRentClicked(House house);
        public boolean isCurrentHouse(House house);

        public void onSellClicked(House house);

        void onMoveInClicked(House house);

        void onManageClicked(House house);
    }
    /**
     * An inner, non-static class, so its click handlers can reach the adapter's current listener
     * and items. Views are looked up and click listeners attached once per holder, so binding only
     * updates text and visibility.
     */
    public class HouseViewHolder extends RecyclerView.ViewHolder {
        public final TextView mortgageText;
        public final TextView sellPriceText;
        public final Button sellButton;
        public final Button moveInButton;
        public final Button manageButton;
        public final TextView valueText;
        public final TextView nameText;
        public final TextView rentText;
        public final Button rentButton;
        public final TextView statusText;
        public final TextView upkeepText;

        public HouseViewHolder(View view) {
            super(view);
            nameText = view.findViewById(Ids.house_item_name);
            manageButton = view.findViewById(Ids.house_item_manage_button);
            rentButton = view.findViewById(Ids.house_item_rent_button);
            sellButton = view.findViewById(Ids.house_item_sell_button);
            rentText = view.findViewById(Ids.house_item_rent_text);
            sellPriceText = view.findViewById(Ids.house_item_sale_price);
            moveInButton = view.findViewById(Ids.house_item_move_in_button);
            statusText = view.findViewById(Ids.house_item_status);
            mortgageText = view.findViewById(Ids.house_item_mortgage);
            valueText = view.findViewById(Ids.house_item_value);
            upkeepText = view.findViewById(Ids.house_item_upkeep);


            manageButton.setOnClickListener(
                    v1 -> onManageClick(v1)
            );
            rentButton.setOnClickListener(
                    v1 -> onRentClick(v1)
            );

            sellButton.setOnClickListener(
                    v1 -> onSellClick(v1)
            );
            moveInButton.setOnClickListener(v1 -> onMoveInClick(v1));
        }

        /**
         * Does nothing when no listener is set or when getAdapterPosition returns NO_POSITION, as
         * RecyclerView reports while a row is being removed or after a data reset before layout.
         * Otherwise it plays haptic feedback and passes the House at that position. The rent, sell
         * and move-in handlers below follow the same steps.
         */
        private void onManageClick(View v) {
            if (HouseAdapter.this.listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v);
                    listener.onManageClicked(HouseAdapter.this.items.get(position));
                }
            }
        }

        private void onRentClick(View v) {
            if (HouseAdapter.this.listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v);
                    listener.onRentClicked(HouseAdapter.this.items.get(position));
                }
            }
        }
        private void onSellClick(View v) {
            if (HouseAdapter.this.listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v);
                    listener.onSellClicked(HouseAdapter.this.items.get(position));
                }
            }
        }
        private void onMoveInClick(View v1) {
            if (HouseAdapter.this.listener != null) {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    HapticFeedback.performHapticIfEnabled(v1);
                    listener.onMoveInClicked(HouseAdapter.this.items.get(position));
                }
            }
        }

    }
}
