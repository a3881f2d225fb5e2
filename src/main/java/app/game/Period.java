/*
 * Lists the periods a product Task can recur over, each holding an int.
 */
package app.game;

public enum Period
{
    DAY(1), WEEK(2), MONTH(3), YEAR(4);

    final int days;

    private Period(int days)
    {
        this.days = days;
    }
}
