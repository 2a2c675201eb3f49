/*
 * Abstract binding for a toolbar with a back button and a title text. The title is a bindable
 * property: a subclass supplies its setter, and its getter returns mTitle, which is null until
 * set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LiveInfoToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected String mTitle;

    protected LiveInfoToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
    }

    /**
     * Implementations store the value in mTitle.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
