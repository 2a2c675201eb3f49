/*
 * Decides whether two deposit list entries represent the same item by comparing their found IDs.
 */
package app.deposit;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.List;

import adapter.BaseDiffCallback;

/**
 * Callback for calculating the diff between two non-null items in a list.
 */
public final class DepositDiffCallback extends BaseDiffCallback<DepositItem> {

    public DepositDiffCallback(List<DepositItem> oldList, List<DepositItem> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The left ID is widened to long, so the comparison is numeric; contents checks come from
        // the base class.
        return (long) oldList.get(oldItemPosition).getFoundId() == newList.get(newItemPosition).getFoundId();
    }
}
