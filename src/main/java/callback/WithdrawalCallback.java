package callback;

/**
 * Host of the withdrawal screens, told when a withdrawal is done so that it reloads the
 * transaction list.
 */
public interface WithdrawalCallback {

    void reloadTransactions();
}
