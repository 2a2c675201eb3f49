/*
 * Binds a number-picking screen's four action views to five variables: click listeners for clear,
 * next, submit and random, and an enabled flag for the random button. Each setter stores its
 * value, sets its own bit in mDirtyFlags, notifies the property change and requests a rebind.
 * executeBindings then takes and clears the bits and applies only the listeners or state whose
 * bits are set. No object is observed, so changes arrive only through the setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

public class SuperTotoBinding extends BaseSuperTotoBinding  {

    public SuperTotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped into nine slots: 0 is the root layout, 1 to 4 are the four tagged
        // action views, and 5 to 8 are the title, the scroll view and the two number layouts found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SuperTotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local field ids are observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (com.selvetia.totogaming.application.supertoto.views.SuperTotoNumbersLayout) bindings[7]
                , (android.widget.ScrollView) bindings[6]
                , (com.selvetia.totogaming.application.supertoto.views.SuperTotoSelectedNumbersLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
        );
        this.buttonNext.setTag(null);
        this.textClear.setTag(null);
        this.buttonRandom.setTag(null);
        this.textSubmit.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The layout has no included bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.number_box, 7);
        sViewsWithIds.put(R.id.selected_number_box, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask in executeBindings, so it alone reapplies all listeners
            // and the enabled state.
            mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Each known variable id goes to its setter; an unknown id returns false and changes
        // nothing.
        if (216 == variableId) {
            setClearListener((android.view.View.OnClickListener) variable);
        }
        else if (215 == variableId) {
            setNextListener((android.view.View.OnClickListener) variable);
        }
        else if (222 == variableId) {
            setSubmitListener((android.view.View.OnClickListener) variable);
        }
        else if (106 == variableId) {
            // The value is unboxed from Boolean, so this variable must be a non-null Boolean; a
            // null value throws a NullPointerException.
            setEnabledFlag((boolean) variable);
        }
        else if (218 == variableId) {
            setRandomListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClearListener(@Nullable android.view.View.OnClickListener ClearListener) {
        this.clearListener = ClearListener;
        synchronized (this) {
            // There is one bit per variable: 0x1 clear, 0x2 next, 0x4 submit, 0x8 enabled flag and
            // 0x10 random listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setNextListener(@Nullable android.view.View.OnClickListener NextListener) {
        this.nextListener = NextListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setSubmitListener(@Nullable android.view.View.OnClickListener SubmitListener) {
        this.submitListener = SubmitListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setEnabledFlag(boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setRandomListener(@Nullable android.view.View.OnClickListener RandomListener) {
        this.randomListener = RandomListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is copied to a local once, then applied only under its own bit combined with
        // 0x20.
        android.view.View.OnClickListener clearClickListener = clearListener;
        android.view.View.OnClickListener nextClickListener = nextListener;
        android.view.View.OnClickListener submitClickListener = submitListener;
        boolean enabled = enabledFlag;
        android.view.View.OnClickListener randomClickListener = randomListener;

        // 0x22 is the next-listener bit plus full refresh. For example, a call to setNextListener
        // sets 0x2, so only buttonNext is touched in the next pass.
        if ((dirtyFlags & 0x22L) != 0) {
            buttonNext.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            textClear.setOnClickListener(clearClickListener);
        }
        // The random button uses two separate bits, 0x8 for enabled and 0x10 for its listener, so
        // changing one does not reapply the other.
        if ((dirtyFlags & 0x28L) != 0) {
            buttonRandom.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            buttonRandom.setOnClickListener(randomClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Listeners are passed straight to setOnClickListener, so a null listener clears the
            // one set before.
            textSubmit.setOnClickListener(submitClickListener);
        }
    }
}
