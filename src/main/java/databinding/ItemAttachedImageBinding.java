/*
 * Typed access to a single image view used as an attached document thumbnail, created by the
 * inflate methods from the layout_seeker_thumb layout. It has no variables, so the image is set
 * through the imageView field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

/**
 * Thumbnail of an attached document image.
 */
public abstract class ItemAttachedImageBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected ItemAttachedImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * Uses the default binding component and the same layout as the deprecated overload.
     */
    public static ItemAttachedImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAttachedImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemAttachedImageBinding>inflateInternal(inflater, R.layout.layout_seeker_thumb, root, attachToRoot, component);
    }
}
