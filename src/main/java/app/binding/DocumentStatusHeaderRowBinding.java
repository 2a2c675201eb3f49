/*
 * Abstract binding that holds a single TextView, statusLabel, passed in by a subclass and
 * forwarded with the root and the local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DocumentStatusHeaderRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusLabel;

    protected DocumentStatusHeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusLabel = statusLabel;
    }
}
