/*
 * Binds a DepositItem to a deposit details screen: the name, the HTML description, the card and
 * payment-image visibility that depends on offline, and three detail rows for commission, minimum
 * and maximum amount. setItem registers the item as observable local field 1, so its property
 * changes reach onFieldChange and set targeted bits. executeBindings takes the bits and refreshes
 * only the groups they cover: 0x42 for item-wide values, 0x52 for the minimum, 0x62 for the
 * maximum, and 0x40 alone for fixed titles and the arrow icon. Each pass ends by running the three
 * row bindings.
 */
package app.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import app.core.AppSession;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DepositDetailsBinding extends DepositDetailsBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout infoLayout;
  private final ConstraintLayout rootLayout;
  // dirty flags; 0x40 requests a full rebind
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(
      19);
    // Three row layouts are included inside view 2 at indexes 7, 8 and 9; the rest of the 19 slots
    // come from tagged views and the id table.
    sIncludes.setIncludes(
      2,
      new String[] {"view_my_deposit_details_row", "view_my_deposit_details_row", "view_my_bet_details_row"},
      new int[] {7, 8, 9},
      new int[] {com.selvetia.iqpari.R.layout.view_my_deposit_details_row, com.selvetia.iqpari.R.layout.view_my_deposit_details_row, com.selvetia.iqpari.R.layout.view_my_bet_details_row});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvetia.iqpari.R.id.scroll, 10);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.image_payment_layout, 11);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.image_payment, 12);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.deposit_info_image, 13);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.more_info, 14);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.choose_card, 15);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.text_switch, 16);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.attach_card, 17);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.switch_attach_card, 18);
  }

  public DepositDetailsBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19,
      sIncludes, sViewsWithIds));
  }

  private DepositDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 passed here is the number of observed local fields, matching the four cases in
    // onFieldChange.
    super(bindingComponent, root, 4
        , (FrameLayout) bindings[17]
        , (MaterialButton) bindings[6]
        , (LinearLayout) bindings[15]
        , (ImageView) bindings[13]
        , (ImageView) bindings[12]
        , (FrameLayout) bindings[11]
        , (CustomTextInputLayout) bindings[5]
        , (FrameLayout) bindings[14]
        , (MyBetDetailsRowBinding) bindings[9]
        , (DetailRowBinding) bindings[8]
        , (DetailRowBinding) bindings[7]
        , (ScrollView) bindings[10]
        , (SwitchCompat) bindings[18]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[16]
        , (MaterialToolbar) bindings[1]
        );
    this.attachCardLayout.setTag(null);
    this.imagePaymentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.infoLayout = (LinearLayout) bindings[2];
    this.infoLayout.setTag(null);
    // The three rows are contained bindings; invalidation, pending checks and the lifecycle owner
    // are forwarded to each of them below.
    setContainedBinding(this.commissionRow);
    setContainedBinding(this.maxRow);
    setContainedBinding(this.minRow);
    this.moreInfoText.setTag(null);
    this.descriptionText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any row with pending work counts as pending here.
    if (minRow.hasPendingBindings()) {
      return true;
    }
    if (maxRow.hasPendingBindings()) {
      return true;
    }
    if (commissionRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x40 is the full rebind; it alone triggers the static titles and the drawable, and it
      // is part of every other mask, so the first pass fills every view.
      mDirtyFlags = 64;
    }
    minRow.invalidateAll();
    maxRow.invalidateAll();
    commissionRow.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDepositRow(((MyBetDetailsRowBinding) object), fieldId);
      case 1 :
        return onChangeItemFlag(((DepositItem) object), fieldId);
      case 2 :
        return onChangeMinRow(((DetailRowBinding) object), fieldId);
      case 3 :
        return onChangeMaxRow(((DetailRowBinding) object), fieldId);
    }
    return false;
  }

  private boolean onChangeDepositRow(final MyBetDetailsRowBinding ObservedObject,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemFlag(final DepositItem ObservedObject, final int fieldId) {
    // Field 0 sets 0x2 and refreshes every item-driven value; field 200 sets 0x10, which refreshes
    // only the minimum row; field 193 sets 0x20, which refreshes only the maximum row.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 200) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 193) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMinRow(final DetailRowBinding ObservedObject, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeMaxRow(final DetailRowBinding ObservedObject, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The same lifecycle owner is passed down to each row binding as well as kept here.
    this.minRow.setLifecycleOwner(lifecycleOwner);
    this.maxRow.setLifecycleOwner(lifecycleOwner);
    this.commissionRow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    if (92 == variableId) {
      setItem((DepositItem) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setItem(DepositItem Item) {
    // Registering under local field 1 moves the observer from any previous item to this one before
    // the bits are set.
    updateRegistration(1, Item);
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String itemNameKey = null;
    String itemDescription = null;
    Spanned itemDescriptionHtml = null;
    DepositItem item = this.item;
    String itemMaxAmountJavaLangString = null;
    int itemCommissionPercent = 0;
    String itemCommissionPercentText = null;
    String translatedItemName = null;
    boolean itemVisible = false;
    String itemMinAmountJavaLangString = null;
    long itemMaxAmount = 0L;
    long itemMinAmount = 0L;
    boolean itemVisible1 = false;

    // With no item yet, a full pass still enters this block: the defaults give a visible card and
    // image (offline false, negated), a fee formatted with 0, and further down both amounts
    // formatted as 0 with the currency short name.
    if ((dirtyFlags & 0x42L) != 0) {
            if (item != null) {
          // read item.nameKey
          itemNameKey = item.getNameKey();
          // read item.description
          itemDescription = item.getDescription();
          // read item.offline
          itemVisible = item.isOffline();
          // read item.commissionPercent
          itemCommissionPercent = item.getCommissionPercent();
        }


      // read Html.fromHtml(item.description)
      itemDescriptionHtml = itemDescription != null ? Html.fromHtml(itemDescription) : null;
      // read !item.offline
      itemVisible1 = !itemVisible;
      itemCommissionPercentText = String.format(getRoot().getResources().getString(com.selvetia.iqpari.R.string.transaction_fee_value), itemCommissionPercent);
    }
    if ((dirtyFlags & 0x62L) != 0) {
            if (item != null) {
          // read item.maxAmount
          itemMaxAmount = item.getMaxAmount();
        }


      // Both amount strings use the currency resource with two arguments, the long amount and the
      // session's currency short name, so the minimum and maximum rows share one format.
      itemMaxAmountJavaLangString = String.format(getRoot().getResources().getString(com.selvetia.iqpari.R.string.currency), itemMaxAmount, AppSession.getCurrencyShortName());
    }
    if ((dirtyFlags & 0x52L) != 0) {
            if (item != null) {
          // read item.minAmount
          itemMinAmount = item.getMinAmount();
        }


      itemMinAmountJavaLangString = String.format(getRoot().getResources().getString(com.selvetia.iqpari.R.string.currency), itemMinAmount, AppSession.getCurrencyShortName());
    }
    AppSession appSession;
    // The name is translated only when a session instance exists; otherwise translatedItemName
    // stays null and the name view receives null.
    if ((dirtyFlags & 0x42L) != 0 && (appSession = AppSession.getInstance()) != null) {
      translatedItemName = appSession.translate(itemNameKey);
    }

    if ((dirtyFlags & 0x42L) != 0) {
      // The card attachment layout and the payment image share one visibility: shown when the item
      // is not offline.
      BindingAdapters.setVisible(this.attachCardLayout, itemVisible1);
      BindingAdapters.setVisible(this.imagePaymentLayout, itemVisible1);
      this.commissionRow.setValue(itemCommissionPercentText);
      TextViewBindingAdapter.setText(this.descriptionText, itemDescriptionHtml);
      BindingAdapters.setText(this.nameText, translatedItemName);
    }
    // These titles come from string resources and never depend on the item, so only a full rebind
    // rewrites them.
    if ((dirtyFlags & 0x40L) != 0) {
      this.commissionRow.setTitle(getRoot().getResources().getString(com.selvetia.iqpari.R.string.transaction_commission_fee));
      this.maxRow.setTitle(getRoot().getResources().getString(com.selvetia.iqpari.R.string.max));
      this.minRow.setTitle(getRoot().getResources().getString(com.selvetia.iqpari.R.string.min));
      TextViewBindingAdapter.setDrawableEnd(this.moreInfoText, AppCompatResources.getDrawable(this.moreInfoText.getContext(), com.selvetia.iqpari.R.drawable.ic_arrow_down));
    }
    if ((dirtyFlags & 0x62L) != 0) {
      this.maxRow.setValue(itemMaxAmountJavaLangString);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      this.minRow.setValue(itemMinAmountJavaLangString);
    }
    // The rows are executed after their values are set, so this pass shows them; they run on every
    // pass, even when no bit touched them.
    ViewDataBinding.executeBindingsOn(this.minRow);
    ViewDataBinding.executeBindingsOn(this.maxRow);
    ViewDataBinding.executeBindingsOn(this.commissionRow);
  }
}
