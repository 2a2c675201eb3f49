/*
 * Holds typed references to the card picker layout's toolbar and card list. The inflate overloads
 * create it from fragment_online_deposit_choose_card through the data binding library; the
 * three-argument one uses the default binding component.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvetia.iqpari.R;

/**
 * Full-screen picker listing the saved Arca cards under a toolbar.
 */
public abstract class ArcaCardPickerBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final RecyclerView cardsRecyclerView;

    /**
     * The views arrive already found. The local field count tells the base how many observable
     * fields this binding watches; the implementing class passes zero.
     */
    protected ArcaCardPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, RecyclerView cardsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.cardsRecyclerView = cardsRecyclerView;
    }

    public static ArcaCardPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArcaCardPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ArcaCardPickerBinding>inflateInternal(inflater, R.layout.fragment_online_deposit_choose_card, root, attachToRoot, component);
    }
}
