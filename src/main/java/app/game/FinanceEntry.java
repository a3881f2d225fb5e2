package app.game;

/**
 * A loan offer from JobCatalog: amount paid out now, repaid in periods monthly payments.
 */
public class FinanceEntry {

    public final String id;
    public final String name;
    public final int amount;
    public final int periods;
    public final int count;
    public final int monthlyPayment;
    public final int detail;

    public FinanceEntry(String id, String name, int amount, int periods, int monthlyPayment) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.periods = periods;
        this.count = periods;
        this.monthlyPayment = monthlyPayment;
        this.detail = monthlyPayment;
    }
}
