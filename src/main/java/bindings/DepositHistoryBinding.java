/*
 * Shows one deposit transaction in a row. setTransaction stores the transaction, sets a dirty bit
 * and schedules a rebind, and executeBindings then reads it into the title, amount, date and
 * status texts and sets the QR button's visibility. With a null transaction every text is cleared
 * and the QR button is hidden.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
 * Binds layout/item_deposit_history.xml to ItemDepositHistoryBinding.
 */
public class DepositHistoryBinding extends ItemDepositHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The five ids take slots 1 to 5, after the root in slot 0.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.date_text, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.qr_button, 5);
    }

    private long mDirtyFlags = -1L;

    public DepositHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DepositHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (ImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2; executeBindings treats 0x1 and 0x2 alike, so dropping a
        // pending 0x1 changes nothing.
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
        // Only id 437 is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout, and a value of another type fails the cast with
        // ClassCastException.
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
        // The bit is set under the lock before the rebind is requested, so the pass it schedules
        // sees the new transaction.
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
            // Takes and clears the flags together under the lock, so a setTransaction that arrives
            // during the pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepositTransaction transaction = mTransaction;
        String transactionPaymentMethod = null;
        String amountValue = null;
        String transactionDate = null;
        String transactionStatus = null;
        int qrVisibility = View.GONE;

        // 0x1 is a new transaction, 0x2 a full refresh; both reread every value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                transactionPaymentMethod = AppSession.getInstance().translate(transaction.getPaymentMethod());
                // Fills the currency string resource with the formatted amount and the session's
                // short currency name.
                amountValue = String.format(getRoot().getResources().getString(R.string.currency),
                        AmountFormatter.format(transaction.getAmount()), AppSession.getCurrencyShortName());
                transactionDate = DateFormatter.formatForDisplay(transaction.getDate(), true);
                transactionStatus = transaction.getStatus();
                // The QR button is visible only when the transaction offers that option;
                // otherwise, and for a null transaction, it is GONE.
                qrVisibility = transaction.showQROption() ? View.VISIBLE : View.GONE;
            }
            TextViewBindingAdapter.setText(titleText, transactionPaymentMethod);
            TextViewBindingAdapter.setText(amountText, amountValue);
            TextViewBindingAdapter.setText(dateText, transactionDate);
            TextViewBindingAdapter.setText(statusText, transactionStatus);
            qrButton.setVisibility(qrVisibility);
        }
    }
}
