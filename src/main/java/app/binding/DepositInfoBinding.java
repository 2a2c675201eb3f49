/*
 * Binds a deposit-information screen to a DepositItem. The toolbar title is the item's name key
 * passed through AppSession translation. Two included detail rows show the item's minimum and
 * maximum amounts, formatted with a currency string. Setters and field callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears those bits, recomputes only
 * the values whose masks they hit, then binds both rows in the same pass. The row titles and the
 * more-info arrow drawable are set only on a full refresh.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.AppSession;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DepositInfoBinding extends BaseDepositInfoBinding {

    public DepositInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped into 14 slots: 0 is the loading container at the root, 1 to 3 are
        // tagged views, 4 and 5 are the two row bindings, and 6 to 13 are views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DepositInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local field ids: 0 for the item, and 1 and 2 for the two
        // rows.
        super(bindingComponent, root, 3
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
                , (com.selvetia.totogaming.base.view.widgets.LoadingContainerView) bindings[0]
                , (android.widget.FrameLayout) bindings[11]
                , (ViewMyBetDetailsRowBinding) bindings[5]
                , (ViewMyBetDetailsRowBinding) bindings[4]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
        this.loading.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        // Both rows are linked to this binding so rebinds they request run through it.
        setContainedBinding(rowMax);
        setContainedBinding(rowMin);
        this.textMoreInfo.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    // Each bit marks a bound value whose views must be refreshed.
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 2, the inner linear layout, includes view_my_bet_details_row twice, into slots 4
        // and 5, and each include gets its own binding instance.
        sIncludes.setIncludes(2, new String[]{"view_my_bet_details_row", "view_my_bet_details_row"}, new int[]{4, 5}, new int[]{R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.image_payment_layout, 7);
        sViewsWithIds.put(R.id.image_payment, 8);
        sViewsWithIds.put(R.id.deposit_info_image, 9);
        sViewsWithIds.put(R.id.text_payment_info, 10);
        sViewsWithIds.put(R.id.more_info, 11);
        sViewsWithIds.put(R.id.input_container, 12);
        sViewsWithIds.put(R.id.button_deposit, 13);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask below and is the only bit that sets the fixed titles and
            // drawable, so it alone redraws everything.
            mDirtyFlags = 0x20L;
        }
        // Both rows are invalidated along with this binding, because they are bound at the end of
        // each pass.
        rowMin.invalidateAll();
        rowMax.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowMin.hasPendingBindings()) {
            return true;
        }
        if (rowMax.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable id is stored; any other id returns false.
        if (92 == variableId) {
            setItem((DepositItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DepositItem Item) {
        // Registers the item for change callbacks under local id 0, replacing any earlier item's
        // registration. A null item clears the registration and leaves every computed value at its
        // default.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 1 and 2 belong to the two rows; for either row, a change of field id 0
                // only marks that row's own bit.
                return onChangeItem((DepositItem) object, fieldId);
            case 1 :
                return onChangeDetailsSecond((ViewMyBetDetailsRowBinding) object, fieldId);
            case 2 :
                return onChangeDetailsFirst((ViewMyBetDetailsRowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(DepositItem Item, int fieldId) {
        // Field id 0 means the whole item changed and counts as a new item. Field id 200 sets bit
        // 0x8, which refreshes only the minimum row, and 193 sets 0x10, which refreshes only the
        // maximum row.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsSecond(ViewMyBetDetailsRowBinding DetailsSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsFirst(ViewMyBetDetailsRowBinding DetailsFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock lets changes made during this pass
            // schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfItemMaxAmount = null;
        long itemMinAmount = 0;
        java.lang.String stringValueOfItemMinAmount = null;
        java.lang.String appSessionGetInstanceTranslateItemNameKey = null;
        AppSession appSessionGetInstance = null;
        java.lang.String itemNameKey = null;
        DepositItem item = this.item;
        long itemMaxAmount = 0;

        // 0x21 means full refresh or a new item; only then is the name key read again and
        // translated again.
        if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    itemNameKey = item.getNameKey();
                }
        }
        // 0x31 adds bit 0x10 to that. With a null item the amount stays 0, so the row shows 0
        // formatted by the currency string together with the session's short currency name.
        if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    itemMaxAmount = item.getMaxAmount();
                }

                // The long amount is boxed for format, and the currency resource's placeholders
                // receive the amount first and then the currency short name.
                stringValueOfItemMaxAmount = java.lang.String.format(getRoot().getResources().getString(R.string.currency),
                        itemMaxAmount, AppSession.getCurrencyShortName());
        }
        if ((dirtyFlags & 0x29L) != 0) {

                if (item != null) {
                    itemMinAmount = item.getMinAmount();
                }

                stringValueOfItemMinAmount = java.lang.String.format(getRoot().getResources().getString(R.string.currency),
                        itemMinAmount, AppSession.getCurrencyShortName());
        }
        if ((dirtyFlags & 0x21L) != 0) {

                    // If the session has no instance, the translated title stays null and the
                    // toolbar gets a null title; a null item passes a null key to translate.
                    appSessionGetInstance = AppSession.getInstance();
                    if (appSessionGetInstance != null) {
                        appSessionGetInstanceTranslateItemNameKey = appSessionGetInstance.translate(itemNameKey);
                    }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The titles and the arrow come from resources and never vary with the item, so they
            // are set only on a full refresh.
            rowMax.setTitle(getRoot().getResources().getString(R.string.max));
            rowMin.setTitle(getRoot().getResources().getString(R.string.min));
            TextViewBindingAdapter.setDrawableEnd(textMoreInfo, AppCompatResources.getDrawable(textMoreInfo.getContext(), R.drawable.ic_arrow_down));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            rowMax.setValue(stringValueOfItemMaxAmount);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            rowMin.setValue(stringValueOfItemMinAmount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setToolbarTitle(toolbar, appSessionGetInstanceTranslateItemNameKey);
        }
        // The rows are bound last so that they apply the titles and values set just above in this
        // same pass.
        ViewDataBinding.executeBindingsOn(rowMin);
        ViewDataBinding.executeBindingsOn(rowMax);
    }
}
