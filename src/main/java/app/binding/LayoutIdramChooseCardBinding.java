/*
 * Binds a card label and a has-card flag to a card picker row. The card text goes into the card
 * text view, and the flag shows or hides the remove button; the card button itself receives no
 * bound value. The setters store into fields from CardNumberBinding, mark bits 0x1 and 0x2, notify
 * and request a rebind. executeBindings then applies only the marked values, and bit 0x4 marks a
 * full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;

/**
 * Binding for layout layout_idram_choose_card.
 */
public class LayoutIdramChooseCardBinding extends CardNumberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to the full-refresh
     * bit 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the order of the casts passed to the superclass
        // constructor below.
        sViewsWithIds.put(R.id.card_button, 1);
        sViewsWithIds.put(R.id.card_text, 2);
        sViewsWithIds.put(R.id.remove_button, 3);
    }

    public LayoutIdramChooseCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutIdramChooseCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Triggers the initial bind, which writes both the card text and the remove button
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 makes both masks in executeBindings match, so one pass refreshes everything.
            mDirtyFlags = 0x4L;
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
        // The has-card value arrives boxed and is unboxed for setHasCard, so a null value cannot
        // be passed here.
        if (416 == variableId) {
            setCardText((String) variable);
        } else if (417 == variableId) {
            setHasCard((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCardText(@Nullable String cardText) {
        this.mCardText = cardText;
        synchronized (this) {
            // The flags are updated under the same lock that executeBindings uses to read and
            // clear them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(416);
        super.requestRebind();
    }

    @Override
    public void setHasCard(boolean hasCard) {
        this.mHasCard = hasCard;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(417);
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
        // The mask 0x5 is the card-text bit or the full bit. After only setHasCard, the flags are
        // 0x2, so this test fails and the text view is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            String cardText = mCardText;
            TextViewBindingAdapter.setText(this.cardText, cardText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            boolean hasCard = mHasCard;
            // The remove button is shown only when a card is present; otherwise it is GONE and
            // takes no space.
            this.removeButton.setVisibility(hasCard ? View.VISIBLE : View.GONE);
        }
    }
}
