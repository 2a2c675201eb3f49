/*
 * Abstract binding that exposes the amount EditText a subclass constructor passes in; subclasses
 * implement setHint and have mHint to hold the hint string.
 */
package bindings;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Amount input of the bet slip.
 */
public abstract class AmountBinding extends ViewDataBinding {
    public final EditText amountEditText;

    protected String mHint;

    protected AmountBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText amountEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEditText = amountEditText;
    }

    public abstract void setHint(String hint);
}
