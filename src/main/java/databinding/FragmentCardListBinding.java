/*
 * Typed access to the saved withdrawal card screen: a toolbar, the card RecyclerView and a loading
 * container. The inflate methods create it from the fragment_withdrawal_partner_choose_card_number
 * layout, and it declares no variables, so any data reaches the views through code holding these
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

/**
 * Saved withdrawal cards under a toolbar, with a loader.
 */
public abstract class FragmentCardListBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;
    public final LoadingContainerView progressView;

    /**
     * Views are fixed here once and exposed as public final fields.
     */
    protected FragmentCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, RecyclerView recyclerView, LoadingContainerView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
    }

    /**
     * Uses the default binding component; equivalent to passing that component to the deprecated
     * overload.
     */
    public static FragmentCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_withdrawal_partner_choose_card_number, root, attachToRoot, component);
    }
}
