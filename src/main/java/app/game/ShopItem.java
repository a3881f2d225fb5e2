/*
 * Immutable shop catalog entry with a price, level, availability flag and the ValueCategory it
 * affects.
 */
package app.game;

import app.core.Logger;
import app.core.RemoteConfigValues;

public class ShopItem {

    public final String id;
    public final int level;
    public final String name;
    public final String description;
    public final int price;
    public final boolean available;
    public final ValueCategory effect;

    public ShopItem(String id, int level, String name, String description, int price, boolean available, ValueCategory effect) {

        this.id = id;
        this.level = level;
        this.name = name;
        this.description = description;
        this.price = price;
        this.available = available;
        this.effect = effect;
    }

    /**
     * Returns price times the remote-configured percentage over 100, truncated by the int cast:
     * price 250 at 40 percent gives 100, price 99 at 50 percent gives 49.
     */
    public int computeCost() {
        double itemSecondHandValuePercent = RemoteConfigValues.getItemSecondHandValuePercent();
        double percent = itemSecondHandValuePercent / 100;

        Logger.debug("ShopItem", RemoteConfigValues.getItemSecondHandValuePercent() + " percent = " + percent);
        return (int)(price * percent);
    }

}
