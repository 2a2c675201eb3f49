/*
 * Holds the views of one deposit history row and the DepositTransaction they show, which a
 * generated subclass stores through setTransaction. Instances come from inflate, which loads
 * item_deposit_history through data binding and casts the mapped binding to this type.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

/**
 * One deposit history row: method, amount, date and status, with its QR button.
 */
public abstract class ItemDepositHistoryBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView statusText;
    /**
     * This class wires no click handler to it, so whatever creates the row has to set one.
     */
    public final ImageView qrButton;

    /**
     * Null until the subclass stores a transaction through setTransaction.
     */
    protected DepositTransaction mTransaction;

    protected ItemDepositHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView amountText, TextView dateText, TextView statusText, ImageView qrButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.qrButton = qrButton;
    }

    public abstract void setTransaction(DepositTransaction transaction);

    public static ItemDepositHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Hands on the default binding component, so this three-argument form behaves like the
        // four-argument one called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDepositHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemDepositHistoryBinding>inflateInternal(inflater, R.layout.item_deposit_history, root, attachToRoot, component);
    }
}
