package com.briredex.lifesim.ui.stocks;

import androidx.recyclerview.widget.DiffUtil;

import app.game.Stock;

/**
 * Implementation of the {@link DiffUtil.ItemCallback} abstract class that
 * can tell the difference between two lists of {@link Stock} entities.
 * It can tell both if they are the same object, or if they have the same ID
 */
class StockDiffCallback extends DiffUtil.ItemCallback<Stock> {
    /**
     * Compares whole holdings using Stock.equals.
     */
    @Override
    public boolean areContentsTheSame(Stock oldItem, Stock newItem) {
        return hasSameContents(oldItem, newItem);
    }

    /**
     * Matches holdings by id alone; id must be non-null.
     */
    @Override
    public boolean areItemsTheSame(Stock oldItem, Stock newItem) {
        return hasSameId(oldItem, newItem);
    }

    public boolean hasSameContents(Stock oldItem, Stock newItem) {
        return oldItem.equals(newItem);
    }

    public boolean hasSameId(Stock oldItem, Stock newItem) {
        return oldItem.id.equals(newItem.id);
    }
}
