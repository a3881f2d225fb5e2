/*
 * Holds six public, non-final static int ids that other code reads by name and could reassign.
 */
package app.ids2;

public abstract class DimenIds {
    public static int dimenA = 2131165332;
    public static int dimenB = 2131165333;
    public static int dimenC = 2131165334;
    public static int dimenD = 2131165343;
    public static int dimenE = 2131165344;
    public static int dimenF = 2131165345;
}
