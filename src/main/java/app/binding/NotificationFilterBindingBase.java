/*
 * Abstract binding for the notification history filter screen. It holds a toolbar, a type field
 * and a date field, each a CustomTextInputLayout wrapping a CustomTextInputEditText, plus a filter
 * button, and has no bindable variables. NotificationFilterBinding resolves these views and passes
 * them to the protected constructor. The static inflate overloads return the layout's binding
 * typed as this base class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class NotificationFilterBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final CustomTextInputLayout notificationTypeLayout;
    @NonNull
    public final CustomTextInputEditText notificationTypeText;
    @NonNull
    public final CustomTextInputLayout dateLayout;
    @NonNull
    public final CustomTextInputEditText dateText;
    @NonNull
    public final MaterialButton filterButton;

    protected NotificationFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, CustomTextInputLayout notificationTypeLayout, CustomTextInputEditText notificationTypeText, CustomTextInputLayout dateLayout, CustomTextInputEditText dateText, MaterialButton filterButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.notificationTypeLayout = notificationTypeLayout;
        this.notificationTypeText = notificationTypeText;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.filterButton = filterButton;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default binding component.
     */
    @NonNull
    public static NotificationFilterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. inflateInternal looks up the binding for
     * fragment_notification_history_filter; with attachToRoot false and a non-null root, root only
     * supplies layout params.
     */
    @NonNull
    @Deprecated
    public static NotificationFilterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationFilterBindingBase>inflateInternal(inflater, R.layout.fragment_notification_history_filter, root, attachToRoot, component);
    }
}
