/*
 * Abstract base for the participation warning item binding: it holds the warning TextView, which
 * subclasses pass to the constructor after mapping the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemParticipationWarningBinding extends ViewDataBinding {
    @NonNull
    public final TextView warningText;

    protected ItemParticipationWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningText = warningText;
    }
}
