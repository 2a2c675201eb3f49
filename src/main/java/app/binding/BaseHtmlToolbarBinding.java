/*
 * Binds a toolbar and its title view to a single htmlText string property. The setter is left to a
 * concrete subclass, and getHtmlText returns the stored field, which is null until set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseHtmlToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final MaterialToolbar toolbar;

    @Bindable
    protected String htmlText;

    protected BaseHtmlToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * This class does no parsing; any conversion of htmlText into displayed text happens in the
     * implementing subclass.
     */
    public abstract void setHtmlText(@Nullable String htmlText);

    @Nullable
    public String getHtmlText() {
        return htmlText;
    }
}
