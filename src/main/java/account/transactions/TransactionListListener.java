/*
 * Component interface that HiltFragment casts to in order to inject TransactionListFragment.
 */
package account.transactions;

public interface TransactionListListener {
    void inject(TransactionListFragment fragment);
}
