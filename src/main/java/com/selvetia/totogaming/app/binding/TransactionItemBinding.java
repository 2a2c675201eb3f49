/*
 * Holds the views of one transaction history row and the transaction it shows. The constructor
 * keeps the row container, the kind, amount, date, method and status texts, and the QR image.
 * setTransaction is left to the subclass, which stores mTransaction and schedules the texts to be
 * filled. The three-argument inflate uses the default DataBindingComponent and forwards to the
 * four-argument form, which inflates R.layout.item_transaction_history.
 */
package com.selvetia.totogaming.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;

/**
 * One account transaction row: kind, amount, date, method and status, with its QR button.
 */
public abstract class TransactionItemBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView kindText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView methodText;
    public final TextView statusText;
    public final ImageView qrButton;

    /**
     * The transaction last given to setTransaction; while it is null the row shows empty texts and
     * no QR button.
     */
    protected DepositTransaction mTransaction;

    protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView kindText, TextView amountText,
                                     TextView dateText, TextView methodText, TextView statusText, ImageView qrButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.kindText = kindText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.methodText = methodText;
        this.statusText = statusText;
        this.qrButton = qrButton;
    }

    /**
     * Implemented by the binding class, which writes the values on the next binding pass rather
     * than at once.
     */
    public abstract void setTransaction(DepositTransaction transaction);

    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransactionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TransactionItemBinding>inflateInternal(inflater, R.layout.item_transaction_history, root, attachToRoot, component);
    }
}
