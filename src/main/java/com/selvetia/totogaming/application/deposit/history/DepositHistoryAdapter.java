/*
 * Shows deposit transactions in a RecyclerView list. The fragment passes the first list and a
 * QR-link callback to the constructor. Each row is inflated from ItemDepositHistoryBinding and
 * filled by the nested view holder. Later lists are merged through updateItems, which diffs the
 * current items against the new ones by transaction code.
 */
package com.selvetia.totogaming.application.deposit.history;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import java.util.List;

import bindings.ItemDepositHistoryBinding;

import listeners.QrLinkListener;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

import status.PaymentStatus;

public final class DepositHistoryAdapter extends BaseListAdapter<DepositTransaction> {

    /**
     * Every view holder this adapter creates gets this listener. It may be null, and then no row
     * gets a QR click handler.
     */
    private final QrLinkListener qrLinkListener;

    DepositHistoryAdapter(List<DepositTransaction> list, QrLinkListener qrLinkListener) {
        super(list);
        this.qrLinkListener = qrLinkListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<DepositTransaction> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemDepositHistoryBinding binding =
                ItemDepositHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DepositHistoryViewHolder(binding, qrLinkListener);
    }

    void updateItems(List<DepositTransaction> newList) {
        // The diff compares this.items, the list the adapter holds now, with newList, so only rows
        // that changed are rebound.
        super.applyDiff(new DepositHistoryDiffCallback(this.items, newList));
    }

    private static final class DepositHistoryViewHolder extends BaseViewHolder<DepositTransaction> {

        private final ItemDepositHistoryBinding binding;
        private final QrLinkListener qrListener;

        DepositHistoryViewHolder(@NonNull ItemDepositHistoryBinding binding, QrLinkListener qrListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.qrListener = qrListener;
        }

        private void onQrClicked(@NonNull DepositTransaction item, View view) {
            qrListener.onQrLinkClicked(item.getRegulatorQRLink());
        }

        @Override
        public void bind(DepositTransaction item) {
            binding.setTransaction(item); // Binds the data to the layout
            // A missing status is filled in from the partner status. It is written onto the item
            // itself, so later binds of the same item skip this step.
            if (TextUtils.isEmpty(item.getStatus())) {
                item.setStatus(
                        itemView.getResources().getString(PaymentStatus.getStatusResource(item.getPartnerStatus())));
            }
            // The QR button gets a click handler only when the item offers the QR option and a
            // listener was given. Otherwise no handler is set here.
            if (item.showQROption() && qrListener != null) {
                binding.qrButton.setOnClickListener(view -> onQrClicked(item, view));
            }
            // Applies the bound transaction to the views now instead of on the next frame, so a
            // recycled row is updated straight away.
            binding.executePendingBindings();
        }
    }
}
