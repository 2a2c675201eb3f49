/*
 * Abstract binding for fragment_choose_card with a toolbar, a RecyclerView and a
 * LoadingContainerView, plus one bindable String title. Instances come from the static inflate
 * overloads, which resolve the layout's binding via inflateInternal. The title setter is abstract,
 * and getTitle returns whatever the implementation stored in mTitle.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class PaymentChooseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingContainerView progressView;

    /**
     * Null until setTitle is called and the implementation stores the value.
     */
    @Bindable
    protected String mTitle;

    protected PaymentChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialToolbar toolbar, RecyclerView recyclerView, LoadingContainerView progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
    }

    /**
     * Convenience overload that delegates with DataBindingUtil's default binding component.
     */
    @NonNull
    public static PaymentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It inflates R.layout.fragment_choose_card and adds it to root only when
     * attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static PaymentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentChooseBinding>inflateInternal(inflater, R.layout.fragment_choose_card, root, attachToRoot, component);
    }

    /**
     * Takes a nullable String, so the title can be cleared by passing null.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
