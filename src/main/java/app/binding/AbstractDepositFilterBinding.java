/*
 * Binding base for the fragment_transfer_to_casino_filter layout: a toolbar, a filter button,
 * input layouts with edit texts for the from-to range, the time period and the payment method, and
 * a loading view. Six views come from the constructor's arguments and three are looked up in the
 * root by id. fromToLayout and timePeriodLayout are second names for the two input layouts passed
 * in, so either name reaches the same view. The static inflate methods build the binding from that
 * layout.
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
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class AbstractDepositFilterBinding extends ViewDataBinding {
    @NonNull
    public final StateTextInputLayout depositFromToInputLayout;
    @NonNull
    public final StateTextInputLayout depositTimePeriodLayout;
    @NonNull
    public final MaterialButton filterButton;
    @NonNull
    public final CustomTextInputEditText fromToEditText;
    @NonNull
    public final CustomTextInputEditText timePeriodEditText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final StateTextInputLayout paymentMethodLayout;
    @NonNull
    public final CustomTextInputEditText paymentMethodEditText;
    @NonNull
    public final LoadingContainerView loadingView;
    @NonNull
    public final StateTextInputLayout fromToLayout;
    @NonNull
    public final StateTextInputLayout timePeriodLayout;

    /**
     * Only the six view arguments come from the concrete binding, and their order must match its
     * call, since several share a type and a swap would still compile.
     */
    protected AbstractDepositFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, StateTextInputLayout depositFromToInputLayout, StateTextInputLayout depositTimePeriodLayout, MaterialButton filterButton, CustomTextInputEditText fromToEditText, CustomTextInputEditText timePeriodEditText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depositFromToInputLayout = depositFromToInputLayout;
        this.depositTimePeriodLayout = depositTimePeriodLayout;
        this.filterButton = filterButton;
        this.fromToEditText = fromToEditText;
        this.timePeriodEditText = timePeriodEditText;
        this.toolbar = toolbar;
        // These three are found by searching _root and its descendants for the id; findViewById
        // returns null when no view there carries it.
        this.paymentMethodLayout = _root.findViewById(R.id.payment_method_layout);
        this.paymentMethodEditText = _root.findViewById(R.id.payment_method_edit_text);
        this.loadingView = _root.findViewById(R.id.loading_view);
        // Aliases, not separate views: anything done through fromToLayout acts on
        // depositFromToInputLayout, and timePeriodLayout likewise on depositTimePeriodLayout.
        this.fromToLayout = depositFromToInputLayout;
        this.timePeriodLayout = depositTimePeriodLayout;
    }

    @NonNull
    public static AbstractDepositFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Two-argument form that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractDepositFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_transfer_to_casino_filter and returns the binding the data-binding
        // runtime maps to it; attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<AbstractDepositFilterBinding>inflateInternal(inflater, R.layout.fragment_transfer_to_casino_filter, root, attachToRoot, component);
    }
}
