package lottery;

public class LotteryNumber {
    private double mValue;
    private String mLabel;

    public LotteryNumber(double value) {
        mValue = value;
    }

    /** The bet amount this entry stands for; the same as the value. */
    public double getAmount() { return mValue; }

    public double getValue() { return mValue; }
    public String getLabel() { return mLabel; }
    public void setLabel(String label) { mLabel = label; }
}
