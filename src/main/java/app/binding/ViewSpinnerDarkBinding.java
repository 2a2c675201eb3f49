/*
 * Adds no fields or methods: the constructor passes the label text and spinner straight to
 * DocumentTypeBinding, so instances can be used wherever that binding type is expected.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSpinnerDarkBinding extends DocumentTypeBinding {

    protected ViewSpinnerDarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, AppCompatSpinner spinner) {
        super(_bindingComponent, _root, _localFieldCount, labelText, spinner);
    }
}
