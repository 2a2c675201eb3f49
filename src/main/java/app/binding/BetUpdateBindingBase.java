/*
 * Abstract data binding for a form with an update button, a confirm button and a text input
 * layout, plus one bindable ItemBuilder.Item named input. The concrete subclass passes the three
 * views to the constructor, which fixes them as final fields. setInput is abstract, so the
 * subclass decides how a new item reaches those views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.ItemBuilder;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class BetUpdateBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonUpdate;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final CustomTextInputLayout inputLayout;

    /**
     * Stays null until a subclass assigns it, and getInput reads it directly.
     */
    @Bindable
    protected ItemBuilder.Item input;

    protected BetUpdateBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonUpdate, MaterialButton confirmButton, CustomTextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonUpdate = buttonUpdate;
        this.confirmButton = confirmButton;
        this.inputLayout = inputLayout;
    }

    public abstract void setInput(@Nullable ItemBuilder.Item input);

    @Nullable
    public ItemBuilder.Item getInput() {
        return input;
    }
}
