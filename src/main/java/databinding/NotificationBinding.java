/*
 * Base type for the notifications screen. It holds the included toolbar binding, the filter
 * button, two mark-all buttons, the list and the empty-state text as public final fields, and it
 * has no data variables. inflate builds it from fragment_notification; the three-argument form
 * uses the app's default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selvetia.iqpari.R;

import app.binding.ToolbarBinding;

/**
 * Notification list with the filter and mark-all actions.
 */
public abstract class NotificationBinding extends ViewDataBinding {
    /**
     * This field is a nested binding rather than a view because the toolbar comes from an included
     * layout. NotificationBindingImpl forwards invalidation, pending checks and the lifecycle
     * owner to it.
     */
    public final ToolbarBinding toolbar;
    public final ImageView filterButton;
    public final MaterialButton markAllButton;
    public final MaterialButton markAllReadButton;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    /**
     * Assigns the views by position, so subclasses must pass them in the declared order.
     */
    protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, ImageView filterButton, MaterialButton markAllButton, MaterialButton markAllReadButton, RecyclerView recyclerView, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.filterButton = filterButton;
        this.markAllButton = markAllButton;
        this.markAllReadButton = markAllReadButton;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<NotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }
}
