package com.briredex.lifesim.ui.stocks;

import androidx.recyclerview.widget.DiffUtil;

import game.StockHolding;

/**
 * Implementation of the {@link DiffUtil.ItemCallback} abstract class that
 * can tell the difference between two lists of {@link StockHolding} entities.
 * It can tell both if they are the same object, or if they have the same ID
 */
class StockDiffCallback extends DiffUtil.ItemCallback<StockHolding> {
    /**
     * Compares whole holdings using StockHolding.equals.
     */
    @Override
    public boolean a(StockHolding oldItem, StockHolding newItem) {
        return isSameObject(oldItem, newItem);
    }

    /**
     * Matches holdings by id alone; id must be non-null.
     */
    @Override
    public boolean b(StockHolding oldItem, StockHolding newItem) {
        return hasSameId(oldItem, newItem);
    }

    public boolean isSameObject(StockHolding oldItem, StockHolding newItem) {
        return oldItem.equals(newItem);
    }

    public boolean hasSameId(StockHolding oldItem, StockHolding newItem) {
        return oldItem.id.equals(newItem.id);
    }
}
