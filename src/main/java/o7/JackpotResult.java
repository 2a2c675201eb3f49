/*
 * Value of one draw outcome, built by JackpotManager.findWin: the jackpot's name, the amount paid,
 * and whether the client won.
 */
package o7;

public class JackpotResult {
    private String mJackpot;
    private double mAmount;
    private boolean mOwnWin;

    public JackpotResult(String jackpot, double amount, boolean ownWin) {
        mJackpot = jackpot;
        mAmount = amount;
        mOwnWin = ownWin;
    }

    public String getJackpot() { return mJackpot; }
    public double getAmount() { return mAmount; }
    public boolean isOwnWin() { return mOwnWin; }
}
