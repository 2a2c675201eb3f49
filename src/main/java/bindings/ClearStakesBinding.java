/*
 * Holds the single clear button as a final field; a subclass looks the button up and passes it in,
 * and the local field count goes on to ViewDataBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Row with the button that clears the bet slip.
 */
public abstract class ClearStakesBinding extends ViewDataBinding {
    public final MaterialButton clearButton;

    protected ClearStakesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton clearButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
    }
}
