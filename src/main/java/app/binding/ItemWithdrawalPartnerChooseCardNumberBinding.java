/*
 * Binds a swipeable payment choice row: the root itself is the SwipeLayout, and the menu image,
 * content container and name text are looked up by id. The chosen item's title is the only bound
 * value. It is applied in executeBindings whenever the item was set or the binding was
 * invalidated, and a null item clears the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

/**
 * Binding for layout item_withdrawal_partner_choose_card_number.
 */
public class ItemWithdrawalPartnerChooseCardNumberBinding extends PaymentChooseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_menu, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.name_text, 3);
    }

    public ItemWithdrawalPartnerChooseCardNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, and the swipe menu, content view and name text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWithdrawalPartnerChooseCardNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is handed to the parent as the SwipeLayout, so the layout's root
        // element must be that widget or the cast throws ClassCastException.
        super(bindingComponent, root, 0,
                (SwipeLayout) bindings[0],
                (ImageView) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough to pass the 0x3 mask, so the title is refreshed on the
            // next rebind even if no item was ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (92 == variableId) {
            setItem((PaymentChooseItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable PaymentChooseItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        // The dirty bit is set before the rebind is requested, so the scheduled executeBindings
        // sees 0x1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            PaymentChooseItem item = mItem;
            // A null item yields null, which clears the name text, while a non-null item supplies
            // its getTitle() value.
            TextViewBindingAdapter.setText(this.nameText, item != null ? item.getTitle() : null);
        }
    }
}
