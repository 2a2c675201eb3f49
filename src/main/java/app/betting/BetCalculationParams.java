package app.betting;

/**
 * System size (events per combination) and coefficient for the bet winnings formulas.
 */
public class BetCalculationParams {

    private int systemSize;

    private double coefficient;

    public int getSystemSize() {
        return systemSize;
    }

    public double getCoefficient() {
        return coefficient;
    }
}
