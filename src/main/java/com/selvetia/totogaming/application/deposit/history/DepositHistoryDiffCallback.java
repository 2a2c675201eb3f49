/*
 * Tells the deposit history diff which old and new transactions are the same entry, matching them
 * by transaction code.
 */
package com.selvetia.totogaming.application.deposit.history;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import adapter.BaseDiffCallback;

public final class DepositHistoryDiffCallback extends BaseDiffCallback<DepositTransaction> {

    DepositHistoryDiffCallback(List<DepositTransaction> oldList, List<DepositTransaction> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final String oldCode = this.oldList.get(oldItemPosition).getCode();
        final String newCode = this.newList.get(newItemPosition).getCode();
        // A null old code never matches, so that transaction is always treated as removed and
        // reinserted, never as moved or updated.
        return oldCode != null && oldCode.equals(newCode);
    }
}
