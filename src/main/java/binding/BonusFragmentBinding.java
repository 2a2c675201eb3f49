/*
 * Typed references to the bonus screen's views. The toolbar is a nested binding of its own, and
 * each of the two pickers pairs a TextInputLayout with its edit text. The empty view and the
 * guest-mode panel are ViewStubProxy wrappers, whose views exist only after their stubs are
 * inflated.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.iqpari.R;

/**
 * Bonus list screen: toolbar, type and period pickers, the list and its empty and guest-mode stubs.
 */
public abstract class BonusFragmentBinding extends ViewDataBinding {
    public final ToolbarBinding toolbar;
    public final TextInputLayout typeLayout;
    public final TextInputEditText typeEditText;
    public final TextInputLayout periodOfTimeLayout;
    public final TextInputEditText periodOfTimeEditText;
    public final RecyclerView recyclerView;
    /**
     * Reached through the proxy: its view and binding are null until the stub is inflated.
     */
    public final ViewStubProxy emptyView;
    public final ViewStubProxy guestModeStub;

    protected BonusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, TextInputLayout typeLayout, TextInputEditText typeEditText, TextInputLayout periodOfTimeLayout, TextInputEditText periodOfTimeEditText, RecyclerView recyclerView, ViewStubProxy emptyView, ViewStubProxy guestModeStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.typeLayout = typeLayout;
        this.typeEditText = typeEditText;
        this.periodOfTimeLayout = periodOfTimeLayout;
        this.periodOfTimeEditText = periodOfTimeEditText;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.guestModeStub = guestModeStub;
    }

    /**
     * Inflates fragment_bonus_layout with the default binding component. With attachToRoot false,
     * root only supplies layout parameters.
     */
    public static BonusFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BonusFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<BonusFragmentBinding>inflateInternal(inflater, R.layout.fragment_bonus_layout, root, attachToRoot, component);
    }
}
