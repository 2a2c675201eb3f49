/*
 * Abstract base binding for the dialog layout pop_up_new_updates_after_app, holding an image view,
 * a recycler view and a material button. The static inflate methods pass that layout id to
 * inflateInternal, and the data binding library returns the concrete subclass registered for the
 * layout, which hands the three views to the protected constructor in order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;

public abstract class FragmentShowNotesDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView W;
    @NonNull
    public final RecyclerView X;
    @NonNull
    public final MaterialButton V;

    protected FragmentShowNotesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView W, RecyclerView X, MaterialButton V) {
        super(_bindingComponent, _root, _localFieldCount);
        this.W = W;
        this.X = X;
        this.V = V;
    }

    @NonNull
    public static FragmentShowNotesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShowNotesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShowNotesDialogBinding>inflateInternal(inflater, R.layout.pop_up_new_updates_after_app, root, attachToRoot, component);
    }
}
