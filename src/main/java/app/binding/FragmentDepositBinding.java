/*
 * Declares the view fields and the bindable deposit item for a deposit screen layout, and gives
 * two static inflate entry points that build the binding through the data binding library. A
 * concrete subclass receives the already located views in its constructor and must implement
 * setItem, which stores the item and rebinds. getItem then reads the protected field back. The
 * websiteButton view is not passed in; it is looked up by id under the root during construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

public abstract class FragmentDepositBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton depositButton;
    @NonNull
    public final ImageView paymentLogo;
    @NonNull
    public final LinearLayout paymentFieldsLayout;
    @NonNull
    public final LoadingContainerView loadingView;
    @NonNull
    public final FrameLayout detailsHeader;
    @NonNull
    public final TextView detailsContainer;
    @NonNull
    public final TextView detailsToggleText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialButton websiteButton;

    @Bindable
    protected DepositItem item;

    /**
     * Called only by a subclass after the library has mapped the layout's views. Each passed view
     * is stored once in a final field, so the view references never change for the life of the
     * binding.
     */
    protected FragmentDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton depositButton, ImageView paymentLogo, LinearLayout paymentFieldsLayout, LoadingContainerView loadingView, FrameLayout detailsHeader, TextView detailsContainer, TextView detailsToggleText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depositButton = depositButton;
        this.paymentLogo = paymentLogo;
        this.paymentFieldsLayout = paymentFieldsLayout;
        this.loadingView = loadingView;
        this.detailsHeader = detailsHeader;
        this.detailsContainer = detailsContainer;
        this.detailsToggleText = detailsToggleText;
        this.toolbar = toolbar;
        // Unlike the other views, this one is found with findViewById on the root, so it is
        // whichever descendant carries website_button at construction time.
        this.websiteButton = _root.findViewById(R.id.website_button);
    }

    @NonNull
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDepositBinding>inflateInternal(inflater, R.layout.fragment_deposit_partner_payment, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable DepositItem item);

    @Nullable
    public DepositItem getItem() {
        return item;
    }

    /**
     * Alias for setItem, so callers using either name reach the subclass's implementation.
     */
    public void setDepositItem(@Nullable DepositItem depositItem) {
        setItem(depositItem);
    }
}
