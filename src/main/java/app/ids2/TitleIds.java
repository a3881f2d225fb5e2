/*
 * Holds one public, non-final static int id for title text.
 */
package app.ids2;

public abstract class TitleIds {
    public static int titleText = 2131296951;
}
