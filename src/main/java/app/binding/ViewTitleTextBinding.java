/*
 * Declares a container layout, a title text view and the bindable title string. setTitle is
 * abstract, so a subclass decides how the title reaches titleText, and getTitle returns the stored
 * value, which is null until set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTitleTextBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected String mTitle;

    /**
     * Both views come from the subclass after it maps the layout; they are final and never
     * reassigned.
     */
    protected ViewTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
