/*
 * Holds an icon, a title, a description and an action button for a custom snackbar layout, plus
 * two bindable variables: the action text and its click listener. A concrete subclass implements
 * both setters. Instances come from inflating layout_custom_snackbar through either overload, and
 * the icon, title and description are filled directly through their fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;

public abstract class SnackbarMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final MaterialButton actionButton;

    @Bindable
    protected String mActionText;

    /**
     * Handler for the action; held separately from mActionText, so text and handler can be set in
     * either order.
     */
    @Bindable
    protected View.OnClickListener mOnActionClick;

    protected SnackbarMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText, TextView descriptionText, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static SnackbarMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SnackbarMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_custom_snackbar; the three-argument overload forwards here with the
        // default binding component.
        return ViewDataBinding.<SnackbarMessageBinding>inflateInternal(inflater, R.layout.layout_custom_snackbar, root, attachToRoot, component);
    }

    /**
     * Implemented by a subclass; null is allowed.
     */
    public abstract void setActionText(@Nullable String actionText);

    @Nullable
    public String getActionText() {
        return mActionText;
    }

    /**
     * Implemented by a subclass; passing null is allowed and leaves the action with no handler
     * from this binding.
     */
    public abstract void setOnActionClick(@Nullable View.OnClickListener onActionClick);

    @Nullable
    public View.OnClickListener getOnActionClick() {
        return mOnActionClick;
    }
}
