/*
 * Holds the views of a recovery form with one input layout, a loading container, a submit button
 * and a toolbar, plus one bindable click-listener property. The concrete binding implements
 * setOnSubmitClick, and getOnSubmitClick returns mOnSubmitClick, which is null until set. Static
 * inflate methods build the binding from the fragment_recover_username layout, and the
 * three-argument form passes the default data-binding component.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class BaseRecoverUsernameBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputLayout emailOrPhoneLayout;
    @NonNull
    public final LoadingContainerView progressView;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Holds the listener the setter stored; the accessor names drop the m prefix that this field
     * carries.
     */
    @Bindable
    protected View.OnClickListener mOnSubmitClick;

    protected BaseRecoverUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout emailOrPhoneLayout, LoadingContainerView progressView, MaterialButton submitButton, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailOrPhoneLayout = emailOrPhoneLayout;
        this.progressView = progressView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BaseRecoverUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called;
        // passing null still inflates the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRecoverUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is returned as BaseRecoverUsernameBinding, so the layout's binding must
        // extend this class.
        return ViewDataBinding.<BaseRecoverUsernameBinding>inflateInternal(inflater, R.layout.fragment_recover_username, root, attachToRoot, component);
    }

    public abstract void setOnSubmitClick(@Nullable View.OnClickListener onSubmitClick);

    @Nullable
    public View.OnClickListener getOnSubmitClick() {
        return mOnSubmitClick;
    }
}
