/*
 * Describes the layout_withdraw_arca layout: eight views fixed at construction plus one bindable
 * String used for the commission text. Subclasses implement setCommission and keep the value in
 * mCommission so that getCommission can read it back. The inflate methods create an instance from
 * the layout resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class ArcaLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputLayout amountInputLayout;
    @NonNull
    public final CustomTextInputEditText cardHolderEditText;
    @NonNull
    public final CustomTextInputEditText cardNumberEditText;
    @NonNull
    public final TextView cardNumberError;
    @NonNull
    public final CustomTextInputLayout cardNumberInputLayout;
    @NonNull
    public final LinearLayout commissionLayout;
    @NonNull
    public final TextView commissionText;
    @NonNull
    public final ImageView scanButton;

    @Bindable
    protected String mCommission;

    /**
     * Arguments are stored by position, and several share types (two CustomTextInputLayout, two
     * CustomTextInputEditText, two TextView). A reordered call would still compile but bind the
     * wrong views.
     */
    protected ArcaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout amountInputLayout, CustomTextInputEditText cardHolderEditText, CustomTextInputEditText cardNumberEditText, TextView cardNumberError, CustomTextInputLayout cardNumberInputLayout, LinearLayout commissionLayout, TextView commissionText, ImageView scanButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInputLayout = amountInputLayout;
        this.cardHolderEditText = cardHolderEditText;
        this.cardNumberEditText = cardNumberEditText;
        this.cardNumberError = cardNumberError;
        this.cardNumberInputLayout = cardNumberInputLayout;
        this.commissionLayout = commissionLayout;
        this.commissionText = commissionText;
        this.scanButton = scanButton;
    }

    @NonNull
    public static ArcaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArcaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller-supplied component is passed on to inflateInternal unchanged.
        return ViewDataBinding.<ArcaLayoutBinding>inflateInternal(inflater, R.layout.layout_withdraw_arca, root, attachToRoot, component);
    }

    /**
     * Implementations decide how a new value reaches the views; null is accepted.
     */
    public abstract void setCommission(@Nullable String commission);

    @Nullable
    public String getCommission() {
        return mCommission;
    }
}
