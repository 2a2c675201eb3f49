/*
 * Declares the shape of a transfer history row binding. It holds three public text views and a
 * protected transaction field, both filled by a subclass whose setTransaction stores the value
 * before rebinding. Callers inflate it through the static methods, which use the data binding
 * library to resolve the concrete class for the layout_transfer layout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

/**
 * One transfer-to-casino history row: amount, date and status.
 */
public abstract class TransactionItemBinding extends ViewDataBinding {

    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;

    /**
     * Held here so a subclass can read it when it rebinds; it is null until setTransaction is
     * first called.
     */
    protected DepositTransaction mTransaction;

    protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText,
                                     TextView dateText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    public abstract void setTransaction(DepositTransaction transaction);

    /**
     * Uses the app-wide default binding component, so callers need not pass one.
     */
    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.layout_transfer, root, attachToRoot, component);
    }
}
