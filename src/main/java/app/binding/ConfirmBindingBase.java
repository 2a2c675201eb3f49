/*
 * Abstract binding for fragment_dialog_double_dooble: a close button, a content constraint layout,
 * a root frame, an image, title and message texts, and one bindable DoubleDoubleItem. Instances
 * come from the static inflate methods, which pass the layout to ViewDataBinding.inflateInternal
 * with the default or a supplied component. The constructor stores each view and then copies title
 * and message into two more fields. Those fields are aliases, so either name reaches the same
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import jalvedor.DoubleDoubleItem;

public abstract class ConfirmBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton closeView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;
    /**
     * Not a separate view: it is the same object as titleView.
     */
    @NonNull
    public final TextView titleTextView;
    /**
     * The same object as messageView under another name.
     */
    @NonNull
    public final TextView descriptionTextView;

    /**
     * getItem returns this field, so it reflects setItem only if the subclass stores the value
     * here.
     */
    @Bindable
    protected DoubleDoubleItem item;

    protected ConfirmBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton closeView, ConstraintLayout contentLayout, FrameLayout rootLayout, ImageView imageView, TextView messageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.messageView = messageView;
        this.titleView = titleView;
        this.titleTextView = titleView;
        this.descriptionTextView = messageView;
    }

    @NonNull
    public static ConfirmBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfirmBindingBase>inflateInternal(inflater, R.layout.fragment_dialog_double_dooble, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable DoubleDoubleItem item);

    @Nullable
    public DoubleDoubleItem getItem() {
        return item;
    }
}
