/*
 * Fills a transfer history row from a DepositTransaction: setTransaction stores it, marks it dirty
 * and asks for a rebind. Later, executeBindings formats the amount with the session currency and
 * writes it, the date and the status into the three text views. Dirty bits guarded by this
 * object's monitor connect the two steps: setters and invalidateAll set them, and executeBindings
 * takes and clears them in one step.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;

import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

import app.core.AppSession;
import app.velderio.AmountFormatter;
import app.velderio.DateFormatter;

/**
 * Binds layout/layout_transfer.xml to TransactionItemBinding.
 */
public class TransferBinding extends TransactionItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the mapped array take these views and slot 0 is the root, hence the
        // array size of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.amount_text, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.status_text, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public TransferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding once the layout's own tag is cleared, so the library can
        // find the binding from the view.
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
        // 437 is the only variable id accepted here; any other id returns false, so the caller
        // knows nothing was applied.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setTransaction arriving mid-bind sets a
            // fresh bit and earns another pass instead of being lost.
            mDirtyFlags = 0;
        }
        DepositTransaction transaction = mTransaction;
        String amountValue = null;
        String transactionDate = null;
        String transactionStatus = null;

        // 0x1 is a new transaction, 0x2 a full refresh; both reread every value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                // The currency string is used as a format pattern that takes the formatted amount
                // first and the session's short currency name second.
                amountValue = String.format(getRoot().getResources().getString(R.string.currency),
                        AmountFormatter.format(transaction.getAmount()), AppSession.getCurrencyShortName());
                transactionDate = DateFormatter.formatForDisplay(transaction.getDate(), true);
                transactionStatus = transaction.getStatus();
            }
            // When the transaction is null all three texts are set to null, so a reused row shows
            // no stale values.
            TextViewBindingAdapter.setText(amountText, amountValue);
            TextViewBindingAdapter.setText(dateText, transactionDate);
            TextViewBindingAdapter.setText(statusText, transactionStatus);
        }
    }
}
