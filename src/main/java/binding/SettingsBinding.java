/*
 * Declares the settings screen's views, an included toolbar binding and a recycler view, as fields
 * set once by the constructor. It also offers inflate methods for R.layout.fragment_settings.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

/**
 * Settings screen: internal toolbar over the option list.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    /**
     * The toolbar is a nested binding rather than a plain view. SettingsBindingImpl passes
     * invalidation, pending checks and the lifecycle owner on to it.
     */
    public final ToolbarInternalBinding toolbarLayout;
    public final RecyclerView recyclerView;

    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarInternalBinding toolbarLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
    }

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // This four-argument overload does the inflating; the three-argument form only supplies
        // the default component.
        return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }
}
