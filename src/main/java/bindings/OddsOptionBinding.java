/*
 * Exposes the single check box of an odds-change option row; there are no bindable variables, only
 * the view handed in by the subclass.
 */
package bindings;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * Check box row for an odds-change option.
 */
public abstract class OddsOptionBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    protected OddsOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
