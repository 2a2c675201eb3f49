package callback;

/**
 * Host of the withdrawal screens, told when a withdrawal is done so that it reloads the
 * transaction list; onSuccess also closes the form that made it.
 */
public interface WithdrawalCallback {

    void reloadTransactions();

    void onSuccess();
}
