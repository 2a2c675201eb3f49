/*
 * Declares the balance view's amount text and the bindable amount string. setAmount is abstract,
 * and ViewBalanceBindingImpl stores the value and refreshes amountText; getAmount returns the last
 * value stored, or null before any.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBalanceBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @Bindable
    protected String mAmount;

    protected ViewBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
    }

    public abstract void setAmount(@Nullable String amount);

    @Nullable
    public String getAmount() {
        return mAmount;
    }
}
