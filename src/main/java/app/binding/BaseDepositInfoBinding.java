/*
 * Adds image, scroll and detail-row views to FragmentDepositBinding. Eight constructor arguments
 * go to the superclass and the rest are kept here, two of them under second names.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public abstract class BaseDepositInfoBinding extends FragmentDepositBinding {
    @NonNull
    public final ImageView depositInfoImage;
    @NonNull
    public final FrameLayout imagePaymentLayout;
    /**
     * rowMax and rowMin are nested bindings of the same type, each wrapping one row layout.
     */
    @NonNull
    public final ViewMyBetDetailsRowBinding rowMax;
    @NonNull
    public final ViewMyBetDetailsRowBinding rowMin;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final LoadingContainerView loading;
    @NonNull
    public final TextView textMoreInfo;

    /**
     * The super call takes depositButton, paymentLogo, paymentFieldsLayout, loadingView,
     * detailsHeader, detailsContainer, detailsToggleText and toolbar in that order, which differs
     * from this parameter order.
     */
    protected BaseDepositInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton depositButton, ImageView depositInfoImage, ImageView paymentLogo, FrameLayout imagePaymentLayout, LinearLayout paymentFieldsLayout, LoadingContainerView loadingView, FrameLayout detailsHeader, ViewMyBetDetailsRowBinding rowMax, ViewMyBetDetailsRowBinding rowMin, ScrollView scroll, TextView detailsContainer, TextView detailsToggleText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount, depositButton, paymentLogo, paymentFieldsLayout, loadingView, detailsHeader, detailsContainer, detailsToggleText, toolbar);
        this.depositInfoImage = depositInfoImage;
        this.imagePaymentLayout = imagePaymentLayout;
        this.rowMax = rowMax;
        this.rowMin = rowMin;
        this.scroll = scroll;
        // loading and textMoreInfo receive the very objects given to the superclass as loadingView
        // and detailsToggleText, so changes through either name affect one view.
        this.loading = loadingView;
        this.textMoreInfo = detailsToggleText;
    }
}
