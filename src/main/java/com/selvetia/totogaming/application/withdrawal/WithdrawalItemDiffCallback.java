/*
 * Tells a list diff whether two withdrawal items stand for the same entry by comparing their found
 * ids.
 */
package com.selvetia.totogaming.application.withdrawal;

import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.List;

import adapter.BaseDiffCallback;

public final class WithdrawalItemDiffCallback extends BaseDiffCallback<WithdrawalItem> {

    WithdrawalItemDiffCallback(List<WithdrawalItem> oldList, List<WithdrawalItem> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Both positions are cast to PaymentItem, so every list element must be one.
        PaymentItem oldItem = (PaymentItem) getOldItem(oldItemPosition);
        PaymentItem newItem = (PaymentItem) getNewItem(newItemPosition);

        // Same item when both exist and their found ids match
        return oldItem != null && newItem != null && oldItem.getFoundId().intValue() == newItem.getFoundId().intValue();
    }

}
