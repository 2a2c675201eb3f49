/*
 * Pairs a toolbar with a nested ResponsibleGamingBindingBase content binding for the responsible
 * games screen. Both inflate overloads build it from fragment_responsible_games, and there are no
 * bindable variables.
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

import com.selvetia.iqpari.R;

public abstract class ResponsibleGamingDetailsBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view; its progress bar and data rows are reached through its
     * own fields.
     */
    @NonNull
    public final ResponsibleGamingBindingBase content;
    @NonNull
    public final MaterialToolbar toolbar;

    protected ResponsibleGamingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ResponsibleGamingBindingBase content, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ResponsibleGamingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResponsibleGamingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_responsible_games and casts the result to this type; root may be null.
        return ViewDataBinding.<ResponsibleGamingDetailsBinding>inflateInternal(inflater, R.layout.fragment_responsible_games, root, attachToRoot, component);
    }
}
