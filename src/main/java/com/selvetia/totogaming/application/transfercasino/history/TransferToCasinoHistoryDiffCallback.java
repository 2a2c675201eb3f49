/*
 * Matches old and new transaction lists for the adapter's diff by transaction code, leaving every
 * other comparison to BaseDiffCallback.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import adapter.BaseDiffCallback;

public final class TransferToCasinoHistoryDiffCallback extends BaseDiffCallback<DepositTransaction> {

    TransferToCasinoHistoryDiffCallback(List<DepositTransaction> oldItems, List<DepositTransaction> newItems) {
        super(oldItems, newItems);
    }

    // Two entries are the same item when their codes match
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DepositTransaction oldTransaction = oldList.get(oldItemPosition);
        DepositTransaction newTransaction = newList.get(newItemPosition);
        
        String oldCode = oldTransaction.getCode();
        String newCode = newTransaction.getCode();
        
        // A null old code never matches, so entries without codes, even two with null codes, count
        // as different items.
        return oldCode != null && oldCode.equals(newCode);
    }
}
