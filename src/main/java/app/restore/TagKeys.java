/*
 * Holds the key setViewOwner uses for a view's owner tag.
 */
package app.restore;

public abstract class TagKeys {
    public static int ownerTagKey = 2131297748;
}
