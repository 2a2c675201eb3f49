/*
 * Shows DepositTransaction entries in a list, with one data-bound row per entry. The list fragment
 * builds it once with the first result and afterwards passes each new list to updateTransactions,
 * which diffs it against the current items. Rows with no status text get one derived from the
 * partner status when they are bound.
 */
package com.selvetia.totogaming.application.transfercasino.history;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import binding.TransactionItemBinding;

import adapter.BaseAdapter;
import adapter.BaseViewHolder;

import status.PaymentStatus;

public final class TransferToCasinoHistoryAdapter extends BaseAdapter<DepositTransaction> {
    
    TransferToCasinoHistoryAdapter(List<DepositTransaction> transactions) {
        super(transactions);
    }
    
    @Override
    public BaseViewHolder<DepositTransaction> onCreateViewHolder(ViewGroup parent, int viewType) {
        TransactionItemBinding binding = TransactionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TransactionViewHolder(binding);
    }
    
    void updateTransactions(List<DepositTransaction> newTransactions) {
        // Compares the adapter's current items with the new list by transaction code through the
        // diff callback.
        TransferToCasinoHistoryDiffCallback diffCallback = new TransferToCasinoHistoryDiffCallback(items, newTransactions);
        submitDiff(diffCallback);
    }
    
    private static final class TransactionViewHolder extends BaseViewHolder<DepositTransaction> {
        
        private final TransactionItemBinding binding;
        
        TransactionViewHolder(TransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        @Override
        public void bind(DepositTransaction item) {
            binding.setTransaction(item);
            // Writes the derived text into the item itself, so later binds of the same object skip
            // the lookup; executePendingBindings then reads the updated status.
            if (TextUtils.isEmpty(item.getStatus())) {
                item.setStatus(context.getResources().getString(PaymentStatus.getStatusResource(item.getPartnerStatus())));
            }
            // Apply the bound values right away
            binding.executePendingBindings();
        }
    }
}
