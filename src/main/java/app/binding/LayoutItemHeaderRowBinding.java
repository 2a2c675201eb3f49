/*
 * Binds one order header row: an order id string, an order date string and a status color shown as
 * the background of an indicator view. Each setter saves its value into a field of BetHeaderItem,
 * ORs in its own dirty bit (0x1 order, 0x2 id, 0x4 date, 0x8 color), notifies listeners and
 * requests a rebind. executeBindings swaps the flags to zero under the lock and updates each view
 * whose bit, or the full-refresh bit 0x10, is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.Order;

/**
 * Binding for layout layout_item_header_row.
 */
public class LayoutItemHeaderRowBinding extends BetHeaderItem {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The initial value of -1 is overwritten by invalidateAll during construction, so only bit
     * 0x10 is pending at first.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The indicator is mapped as a plain View, because only its background is set.
        sViewsWithIds.put(R.id.status_indicator, 1);
        sViewsWithIds.put(R.id.order_id_text, 2);
        sViewsWithIds.put(R.id.order_date_text, 3);
    }

    public LayoutItemHeaderRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the indicator and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutItemHeaderRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first full bind, so all three views receive their values on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit and is included in every mask in executeBindings.
            mDirtyFlags = 0x10L;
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
        if (227 == variableId) {
            setOrder((Order) variable);
        } else if (410 == variableId) {
            setOrderId((String) variable);
        } else if (411 == variableId) {
            setOrderDate((String) variable);
        } else if (412 == variableId) {
            // The color arrives as an Integer and is unboxed for setStatusColor, so the value
            // passed with this id must be non-null.
            setStatusColor((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOrder(@Nullable Order order) {
        this.mOrder = order;
        synchronized (this) {
            // The setter keeps the order in the field and announces it under its own bit and id.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    public void setOrderId(@Nullable String orderId) {
        this.mOrderId = orderId;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(410);
        super.requestRebind();
    }

    @Override
    public void setOrderDate(@Nullable String orderDate) {
        this.mOrderDate = orderDate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public void setStatusColor(int statusColor) {
        this.mStatusColor = statusColor;
        synchronized (this) {
            // Setting the color only records the change; the background is applied later, in
            // executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(412);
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
            // The flags are taken and cleared together under the lock, so a setter that runs
            // during this pass marks the next pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // Example: if setOrderDate and setStatusColor both run before a pass, the flags are 0xC.
        // Then 0xC & 0x12 is 0, so the id is skipped; 0xC & 0x14 is 0x4, so the date is written;
        // and 0xC & 0x18 is 0x8, so the color is applied.
        if ((dirtyFlags & 0x12L) != 0) {
            String orderId = mOrderId;
            TextViewBindingAdapter.setText(this.orderIdText, orderId);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            String orderDate = mOrderDate;
            TextViewBindingAdapter.setText(this.orderDateText, orderDate);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            int statusColor = mStatusColor;
            // setBackgroundColor takes a packed ARGB color value, not a color resource id.
            this.statusIndicator.setBackgroundColor(statusColor);
        }
    }
}
