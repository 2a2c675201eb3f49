/*
 * Implements the sport toolbar binding with dirty bits. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits to
 * decide which views to refresh. Bit 0x1 stands for the back-button flag, 0x2 for the user data,
 * and 0x4 for the full refresh set by invalidateAll. The back button's visibility is the only
 * value written to a view.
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

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * Binding for layout toolbar_sport_tournament.
 */
public class SportToolbarBindingImpl extends SportToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at construction. The constructor's invalidateAll then narrows the value to
     * 0x4, so the binding stays pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Positions 1 and 2 of the array returned by mapBindings become backButton and
        // toolbarTitle. Position 0 is the root, whose tag the constructor clears.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
    }

    public SportToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SportToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 420 routes to setShowBackButton, and a null value for it fails when unboxed to
        // boolean. Any id other than 420 or 421 returns false and changes nothing.
        if (420 == variableId) {
            setShowBackButton((Boolean) variable);
        } else if (421 == variableId) {
            setUserData((UserData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setShowBackButton(boolean showBackButton) {
        this.mShowBackButton = showBackButton;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(420);
        super.requestRebind();
    }

    @Override
    public void setUserData(@Nullable UserData userData) {
        this.mUserData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(421);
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
            // The flags are copied and cleared under the lock. A setter called during this pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 covers the back-button bit plus the full-refresh bit. After setShowBackButton(false)
        // the flags are 0x1, and 0x1 & 0x5 is nonzero, so the button becomes GONE. After only
        // setUserData the flags are 0x2, 0x2 & 0x5 is 0, and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean showBackButton = mShowBackButton;
            this.backButton.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        }
    }
}
