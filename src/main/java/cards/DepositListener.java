package cards;

/** The card picker closed; hasResult tells whether a deposit response arrived meanwhile. */
public interface DepositListener {

    void onDepositCompleted(boolean hasResult);
}
