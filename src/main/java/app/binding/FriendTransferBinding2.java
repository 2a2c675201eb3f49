/*
 * Binds a transfer form whose FrameLayout root holds a title, condition and info texts, a
 * transfer-code input, a terms switch and two buttons, and wires one click listener onto each
 * button. Each setter stores its listener, sets its own dirty bit, notifies observers with its
 * property id and requests a rebind. executeBindings later copies a listener to its button only
 * when that listener's bit or the full-rebind bit is set. setVariable maps the same property ids
 * to the setters, so generic callers and the typed setters share one path.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class FriendTransferBinding2 extends BaseFriendTransferBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final FrameLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, the two buttons, are not in this map. Their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_friend_transfer_condition, 4);
        sViewsWithIds.put(R.id.text_input_layout_transfer_code, 5);
        sViewsWithIds.put(R.id.input_edit_text_transfer_code, 6);
        sViewsWithIds.put(R.id.checkbox_terms, 7);
        sViewsWithIds.put(R.id.text_agree_odd_changes, 8);
        sViewsWithIds.put(R.id.text_info, 9);
    }

    public FriendTransferBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener value) {
        // Bit 1 tracks the primary listener. The button itself is only updated later, in
        // executeBindings.
        this.primaryClickListener = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means everything is stale. Masks 5 and 6 in executeBindings both include it,
            // so both buttons are rewired.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Ids 219 and 215 are the same ones these setters pass to notifyPropertyChanged. Any other
        // id returns false, meaning it is not bound here. A value of the wrong type throws
        // ClassCastException.
        if (219 == variableId) {
            setPrimaryClickListener((View.OnClickListener) value);
        } else if (215 != variableId) {
            return false;
        } else {
            setSecondaryClickListener((View.OnClickListener) value);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        // Mask 5 is primary bit 1 plus full bit 4, and mask 6 is secondary bit 2 plus bit 4. After
        // only setSecondaryClickListener the flags are 2: 2 & 6 = 2 rewires the secondary button,
        // and 2 & 5 = 0 leaves the primary button alone.
        long j = 5 & dirtyFlags;
        if ((dirtyFlags & 6) != 0) {
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
        if (j != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener value) {
        this.secondaryClickListener = value;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    private FriendTransferBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed local fields. The arguments must follow the base class constructor's
        // order, so the slot numbers appear out of sequence.
        super(bindingComponent, view, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (SwitchCompat) bindings[7], (TextInputEditText) bindings[6], (TextView) bindings[8], (TextView) bindings[4], (TextView) bindings[9], (StateTextInputLayout) bindings[5], (TextView) bindings[3]);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 initializer with bit 4, so the first pass sets both listeners from
        // whatever the fields hold.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind here.
        return false;
    }
}
