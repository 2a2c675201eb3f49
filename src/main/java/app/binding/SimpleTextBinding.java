/*
 * Abstract base for a binding that exposes one TextView and a text variable. Subclasses provide
 * the setter, and the stored value lives in mText.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    public final TextView titleView;
    protected String mText;

    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setText(String text);
}
