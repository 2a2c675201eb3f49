/*
 * Base type for a one-view layout, holding the picture-in-picture image view as a public final
 * field, with no variables and no inflate methods.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Picture-in-picture button shown over the live info view.
 */
public abstract class PipButtonBinding extends ViewDataBinding {
    public final ImageView pipIv;

    protected PipButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pipIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pipIv = pipIv;
    }
}
