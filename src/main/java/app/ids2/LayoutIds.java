/*
 * Holds one public, non-final static int id named for a layout.
 */
package app.ids2;

public abstract class LayoutIds {
    public static int mainLayout = 2130969530;
}
