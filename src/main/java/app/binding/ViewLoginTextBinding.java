/*
 * Declares a title text view, a Material button and the bindable title string. setTitle is left
 * abstract, and getTitle returns whatever mTitle last held, which is null until set. The button is
 * exposed only as a field, and no bindable variable refers to it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewLoginTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton button;

    @Bindable
    protected String mTitle;

    protected ViewLoginTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, MaterialButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.button = button;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
