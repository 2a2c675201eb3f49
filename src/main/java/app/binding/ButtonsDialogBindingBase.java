/*
 * Abstract binding for a dialog with three material buttons and title and description texts. It
 * carries two bindable values: whether the buttons are enabled and a ButtonsDialog.Callback. The
 * constructor sets the views once. Both setters are abstract, so the concrete subclass decides how
 * the flag and callback reach the buttons, while the getters return the stored fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dialog.ButtonsDialog;

public abstract class ButtonsDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    @NonNull
    public final MaterialButton button3;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;

    /**
     * Primitive, so it is false until a subclass stores a value.
     */
    @Bindable
    protected boolean buttonsEnabled;

    /**
     * Null until a subclass stores one through setCallback.
     */
    @Bindable
    protected ButtonsDialog.Callback callback;

    protected ButtonsDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton button1, MaterialButton button2, MaterialButton button3, TextView textDescription, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    public abstract void setButtonsEnabled(boolean buttonsEnabled);

    public boolean getButtonsEnabled() {
        return buttonsEnabled;
    }

    public abstract void setCallback(@Nullable ButtonsDialog.Callback callback);

    @Nullable
    public ButtonsDialog.Callback getCallback() {
        return callback;
    }
}
