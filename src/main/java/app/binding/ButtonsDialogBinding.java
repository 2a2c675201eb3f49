/*
 * Binds a dialog with three buttons. Setters store the buttons-enabled flag and the callback, set
 * a dirty bit and request a rebind; executeBindings later applies only the parts whose bits are
 * set. Bit 0x1 tracks the enabled flag, bit 0x2 the callback and bit 0x4 a full refresh. Each
 * button has its own OnClickListener carrying a source id, and clicks come back through
 * onCallbackClick, which forwards them to the callback. The constructor ends with invalidateAll,
 * so the first pass binds everything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvetia.iqpari.R;

import adapters.BindingAdapters;
import callback.OnClickListener;
import dialog.ButtonsDialog;
import androidx.databinding.adapters.ViewBindingAdapter;
public class ButtonsDialogBinding extends ButtonsDialogBindingBase implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_description, 5);
    }
    @NonNull
    private final FrameLayout rootLayout;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;

    // Dirty flags
    private long dirtyFlags = -1L;

    public ButtonsDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns a six-slot array of views, which the private constructor casts by
        // slot index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ButtonsDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // listeners
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        clickListener1 = new OnClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set from another thread is
        // seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 instead of OR-ing into them. 0x4 lies inside both the
            // 0x5 and the 0x6 masks of executeBindings, so this one bit refreshes button2's
            // visibility, every button's click handling, and button3's visibility together.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 119 selects the buttons-enabled flag and id 70 the callback. Any other id returns
        // false, meaning this binding has no such variable.
        switch (variableId) {
            case 119:
                setButtonsEnabled((boolean) variable);
                break;
            case 70:
                setCallback((ButtonsDialog.Callback) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setButtonsEnabled(boolean buttonsEnabled) {
        // Stores the value, sets bit 0x1 and requests a rebind; the button itself is only changed
        // later, when executeBindings runs.
        this.buttonsEnabled = buttonsEnabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable ButtonsDialog.Callback callback) {
        this.callback = callback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter that runs during the pass
            // sets its bit again for the next pass, so the update is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int buttonsEnabledViewVISIBLEViewGONE = 0;
        boolean buttonsEnabled = this.buttonsEnabled;
        ButtonsDialog.Callback callback = this.callback;
        boolean javaLangObjectNull = false;

        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(buttonsEnabled) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Visibility 0 is View.VISIBLE and 8 is View.GONE. With buttonsEnabled true, button2
            // is shown; with false, it is removed from layout.
            buttonsEnabledViewVISIBLEViewGONE = ((buttonsEnabled) ? (0) : (8));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // True when a callback is set. With no callback, every button becomes non-focusable
            // and setOnClick is told the view is not clickable.
            javaLangObjectNull = (callback) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.button1.setFocusable(javaLangObjectNull);
            ViewBindingAdapter.setOnClick(this.button1, this.clickListener1, javaLangObjectNull);
            this.button2.setFocusable(javaLangObjectNull);
            ViewBindingAdapter.setOnClick(this.button2, this.clickListener2, javaLangObjectNull);
            this.button3.setFocusable(javaLangObjectNull);
            ViewBindingAdapter.setOnClick(this.button3, this.clickListener3, javaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.button2.setVisibility(buttonsEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh (bit 0x4) reaches this step. The setters never set 0x4, so
            // button3 is made visible only on that pass.
            BindingAdapters.setVisible(this.button3, true);
        }
    }
    // Source ids 1, 2 and 3 are reported to the callback as button indexes 2, 1 and 0
    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // Each case reads the callback field at click time, so a callback replaced after binding
        // is the one called. A null callback makes the click do nothing.
        switch(sourceId) {
            case 1: {
                ButtonsDialog.Callback callback = this.callback;
                boolean javaLangObjectNull = (callback) != (null);
                if (javaLangObjectNull) {
                    callback.onButtonClicked(2);
                }
                break;
            }
            case 2: {
                ButtonsDialog.Callback callback = this.callback;
                boolean javaLangObjectNull = (callback) != (null);
                if (javaLangObjectNull) {
                    callback.onButtonClicked(1);
                }
                break;
            }
            case 3: {
                ButtonsDialog.Callback callback = this.callback;
                boolean javaLangObjectNull = (callback) != (null);
                if (javaLangObjectNull) {
                    callback.onButtonClicked(0);
                }
                break;
            }
        }
    }
}
