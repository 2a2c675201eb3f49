/*
 * Abstract data-binding holder for the fragment_arca_online_deposit layout. The constructor stores
 * the views a subclass passes in, looks three more up by id under the root, and sets two alias
 * fields. The static inflate methods create the binding from the layout. The bound DepositItem
 * reaches the views only through the abstract setItem, which setDepositItem forwards to, and
 * getItem reads back the protected item field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

public abstract class DepositDetailsBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout attachCardLayout;
    @NonNull
    public final MaterialButton depositButton;
    @NonNull
    public final LinearLayout selectCardButton;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final ImageView logoImageView;
    @NonNull
    public final FrameLayout imagePaymentLayout;
    @NonNull
    public final CustomTextInputLayout amountInputLayout;
    @NonNull
    public final FrameLayout moreInfoToggle;
    @NonNull
    public final MyBetDetailsRowBinding commissionRow;
    /**
     * The min and max rows are included DetailRowBinding layouts whose title and value are set
     * through their own setters, while the commission row uses the MyBetDetailsRowBinding type.
     */
    @NonNull
    public final DetailRowBinding maxRow;
    @NonNull
    public final DetailRowBinding minRow;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final SwitchCompat saveCardCheckBox;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView moreInfoText;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView selectedCardTextView;
    @NonNull
    public final MaterialButton websiteButton;
    @NonNull
    public final LinearLayout newCardLayout;
    @NonNull
    public final TextView moreInfoTextView;
    @NonNull
    public final TextView moreInfoLayout;

    /**
     * No code in this class assigns it, so getItem returns null unless a subclass's setItem stores
     * a value.
     */
    @Bindable
    protected DepositItem item;

    protected DepositDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout attachCardLayout, MaterialButton depositButton, LinearLayout selectCardButton, ImageView infoImage, ImageView logoImageView, FrameLayout imagePaymentLayout, CustomTextInputLayout amountInputLayout, FrameLayout moreInfoToggle, MyBetDetailsRowBinding commissionRow, DetailRowBinding maxRow, DetailRowBinding minRow, ScrollView scroll, SwitchCompat saveCardCheckBox, TextView descriptionText, TextView nameText, TextView moreInfoText, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachCardLayout = attachCardLayout;
        this.depositButton = depositButton;
        this.selectCardButton = selectCardButton;
        this.infoImage = infoImage;
        this.logoImageView = logoImageView;
        this.imagePaymentLayout = imagePaymentLayout;
        this.amountInputLayout = amountInputLayout;
        this.moreInfoToggle = moreInfoToggle;
        this.commissionRow = commissionRow;
        this.maxRow = maxRow;
        this.minRow = minRow;
        this.scroll = scroll;
        this.saveCardCheckBox = saveCardCheckBox;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.moreInfoText = moreInfoText;
        this.toolbar = toolbar;
        // Unlike the constructor parameters, these three views are found by id under the root at
        // construction time, and findViewById returns null when an id does not occur in the
        // inflated hierarchy.
        this.selectedCardTextView = _root.findViewById(R.id.selected_card_text_view);
        this.websiteButton = _root.findViewById(R.id.website_button);
        this.newCardLayout = _root.findViewById(R.id.new_card_layout);
        // These are aliases, not new views: moreInfoTextView is the same TextView as moreInfoText,
        // and moreInfoLayout is the same TextView as descriptionText, so a change made through
        // either name affects one widget.
        this.moreInfoTextView = moreInfoText;
        this.moreInfoLayout = descriptionText;
    }

    @NonNull
    public static DepositDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component, which is null unless the
        // application has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DepositDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DepositDetailsBindingBase>inflateInternal(inflater, R.layout.fragment_arca_online_deposit, root, attachToRoot, component);
    }

    public abstract void setItem(@Nullable DepositItem item);

    @Nullable
    public DepositItem getItem() {
        return item;
    }

    /**
     * Another name for setItem; all binding work happens in the subclass's implementation of
     * setItem.
     */
    public void setDepositItem(@Nullable DepositItem depositItem) {
        setItem(depositItem);
    }
}
