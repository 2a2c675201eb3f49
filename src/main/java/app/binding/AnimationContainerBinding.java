/*
 * Gives typed access to the two views of the fragment_animation layout, which subclasses supply
 * through the protected constructor. The static inflate pair is the entry point. The
 * three-argument form supplies the default binding component, and the four-argument form inflates
 * the layout by resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

public abstract class AnimationContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentHolder;
    @NonNull
    public final View transparentView;

    protected AnimationContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentHolder, View transparentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentHolder = contentHolder;
        this.transparentView = transparentView;
    }

    @NonNull
    public static AnimationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnimationContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding registered for R.layout.fragment_animation, cast to this abstract
        // type.
        return ViewDataBinding.<AnimationContainerBinding>inflateInternal(inflater, R.layout.fragment_animation, root, attachToRoot, component);
    }
}
