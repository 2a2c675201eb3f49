/*
 * Diff rules for transaction lists: two rows count as the same item when both carry the same
 * non-null code.
 */
package account.transactions;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import adapter.BaseDiffCallback;

public final class TransactionDiffCallback extends BaseDiffCallback<DepositTransaction> {

    TransactionDiffCallback(List<DepositTransaction> oldStakes, List<DepositTransaction> newStakes) {
        super(oldStakes, newStakes);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        String oldCode = oldList.get(oldItemPosition).getCode();
        String newCode = newList.get(newItemPosition).getCode();
        // A null old code never matches, so such rows are treated as removed and reinserted rather
        // than updated.
        return oldCode != null && oldCode.equals(newCode);
    }
}
