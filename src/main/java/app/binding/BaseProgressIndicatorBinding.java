/*
 * Holds an image view indicator and a progress text view, both set once in the constructor. With
 * no bindable properties, callers update the text and image directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView indicator;
    @NonNull
    public final TextView tvProgress;

    protected BaseProgressIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView indicator, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.tvProgress = tvProgress;
    }
}
