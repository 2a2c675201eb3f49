/*
 * Fills a transaction history row from a DepositTransaction. setTransaction, or setVariable with
 * id 437, stores the transaction, marks it dirty and asks for a rebind. executeBindings then takes
 * and clears the dirty bits and writes the kind, date, method and status texts and the QR button's
 * visibility.
 */
package com.selvetia.totogaming.app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import app.core.AppSession;
import app.velderio.DateFormatter;

/**
 * Binds layout/item_transaction_history.xml to TransactionItemBinding. The mapper's class for that layout extends this one.
 */
public class TransactionItemBindingImpl extends TransactionItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kind_text, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.method_text, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(R.id.qr_button, 6);
    }

    private long mDirtyFlags = -1L;

    public TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 is the root, which also becomes container, and indexes 1 to 6 are
        // the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TransactionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 437 is taken, and it is routed to setTransaction; any other id returns false so
        // the caller can tell it was not accepted.
        if (437 == variableId) {
            setTransaction((DepositTransaction) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTransaction(DepositTransaction transaction) {
        this.mTransaction = transaction;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(437);
        // The row is written on a later frame, not here; a caller that needs the values at once
        // must call executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags inside one lock means a setTransaction arriving after
            // this point keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepositTransaction transaction = mTransaction;
        String transactionKind = null;
        String transactionDate = null;
        String transactionPaymentMethod = null;
        String transactionStatus = null;
        // These defaults hold for a null transaction: every text is cleared and the QR button is
        // hidden.
        int qrVisibility = View.GONE;

        // 0x1 is a new transaction, 0x2 a full refresh; both reread every value. The amount text
        // is set by the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                // Only the exact kind "withdrawal" gets the withdrawal label; any other value,
                // including null, shows the deposit label.
                transactionKind = getRoot().getResources().getString("withdrawal".equals(transaction.getKind())
                        ? R.string.label_withdrawal : R.string.label_deposit);
                transactionDate = DateFormatter.formatForDisplay(transaction.getDate(), true);
                // The payment method is shown as AppSession translates it, not as received.
                transactionPaymentMethod = AppSession.getInstance().translate(transaction.getPaymentMethod());
                transactionStatus = transaction.getStatus();
                // The QR button is shown only when the transaction reports a QR option.
                qrVisibility = transaction.showQROption() ? View.VISIBLE : View.GONE;
            }
            TextViewBindingAdapter.setText(kindText, transactionKind);
            TextViewBindingAdapter.setText(dateText, transactionDate);
            TextViewBindingAdapter.setText(methodText, transactionPaymentMethod);
            TextViewBindingAdapter.setText(statusText, transactionStatus);
            qrButton.setVisibility(qrVisibility);
        }
    }
}
