/*
 * Abstract binding for an empty-state layout whose root is a LinearLayout; it exposes that root as
 * emptyStateView and declares no bindable variables.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class NoFavoritesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyStateView;

    protected NoFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyStateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateView = emptyStateView;
    }
}
