/*
 * Binds DepositTransaction rows to TransactionItemBinding views for the transaction history list.
 * The adapter passes its three listeners to every view holder it creates. updateList hands the old
 * and new lists to TransactionDiffCallback so BaseAdapter can apply only the changes. Each holder
 * keeps the transaction it last bound, so a row click reports the row currently shown. Before the
 * binding refreshes, bind fills in a missing status text and sets the cancelable flag.
 */
package account.transactions;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.app.binding.TransactionItemBinding;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import status.PaymentStatus;

import adapter.BaseAdapter;
import adapter.BaseViewHolder;

import java.util.List;

import callbacks.QrListener;

public final class TransactionAdapter extends BaseAdapter<DepositTransaction> {

    private final OnTransactionClickListener listener;
    private final OnSelectionListener selectionListener;
    private final QrListener qrListener;

    TransactionAdapter(List<DepositTransaction> latestStakes,
                       OnTransactionClickListener listener,
                       OnSelectionListener selectionListener,
                       QrListener qrListener) {
        super(latestStakes);
        this.listener = listener;
        this.selectionListener = selectionListener;
        this.qrListener = qrListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<DepositTransaction> onCreateViewHolder(@NonNull ViewGroup container, int rowType) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        TransactionItemBinding binding = TransactionItemBinding.inflate(inflater, container, false);
        return new TransactionViewHolder(binding, listener, selectionListener, qrListener);
    }

    void updateList(List<DepositTransaction> newItems) {
        // items is the list BaseAdapter currently holds; rows are matched across the two lists by
        // transaction code.
        super.applyDiff(new TransactionDiffCallback(items, newItems));
    }

    private static final class TransactionViewHolder extends BaseViewHolder<DepositTransaction> {
        private final TransactionItemBinding binding;
        private final QrListener qrListener;
        /**
         * Replaced on each bind. The row click handler reads it at click time, so a recycled
         * holder reports its newest transaction.
         */
        private DepositTransaction currentTransaction;

        TransactionViewHolder(@NonNull TransactionItemBinding itemBinding,
                              OnTransactionClickListener listener,
                              OnSelectionListener selectionListener,
                              QrListener qrListener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.qrListener = qrListener;
            // With no click listener, the row container gets no click handler at all.
            if (listener != null) {
                binding.container.setOnClickListener(view -> onTransactionClicked(listener, view));
            }

        }

        private void onQrClicked(DepositTransaction response, View view) {
            qrListener.onQrClick(response.getRegulatorQRLink());
        }

        private void onTransactionClicked(OnTransactionClickListener listener, View v) {
            listener.onTransactionClick(currentTransaction);
        }

        @Override
        public void bind(DepositTransaction response) {
            currentTransaction = response;
            binding.setTransaction(response);
            binding.amountText.setText(String.valueOf(currentTransaction.getAmount()));
            // A blank status is replaced with the localized text for the partner status code. The
            // text is written back into the transaction object itself, so later binds of the same
            // object skip this lookup.
            if (TextUtils.isEmpty(currentTransaction.getStatus())) {
                response.setStatus(itemView.getResources().getString(PaymentStatus.getStatusResource(currentTransaction.getPartnerStatus())));
            }

            // Only partner status 1 marks a transaction cancelable; every other value sets 0.
            if (currentTransaction.getPartnerStatus() == 1) {
                currentTransaction.setCancelable(1);
            } else {
                currentTransaction.setCancelable(0);
            }

            // The QR button gets a handler only when the transaction offers a QR option and a QR
            // listener was supplied.
            if (response.showQROption() && qrListener != null) {
                binding.qrButton.setOnClickListener(v -> onQrClicked(response, v));
            }
            // Runs the pending data binding now, so the row gets the new values immediately
            // instead of on the next frame.
            binding.executePendingBindings();
        }
    }

    /**
     * Has no methods. TransactionListFragment implements it and passes itself to the adapter,
     * which hands it to each holder.
     */
    public interface OnSelectionListener {

    }

    public interface OnTransactionClickListener {
        void onTransactionClick(DepositTransaction transaction);
    }
}
