/*
 * Binds a coefficient number and an optional click listener onto a LinearLayout that holds one
 * TextView. Each setter stores its value in the base type's field, ORs a bit into dirtyFlags and
 * calls requestRebind. A later executeBindings takes and clears the flags under the lock, then
 * updates only the views whose bits are set. invalidateAll sets a third bit that forces both
 * updates, and the constructor calls it, so the first pass fills every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class CouponCoefficientBinding extends AbstractCouponCoefficientBinding  {

    // views with ids
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;

    static {
        sViewsWithIds = null;
    }

    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;

    // declare views
    private final LinearLayout rootLayout;
    private final TextView coefficientText;

    public CouponCoefficientBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 holds the root layout and 1 the coefficient text. sViewsWithIds is null, so
        // no view is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CouponCoefficientBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        // instantiate starting views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        coefficientText = (TextView) bindings[1];
        coefficientText.setTag(null);
        setRootTag(root);
        // Runs after both views are assigned, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then marks fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String strCoefficient = null;
        // Reads the base type's fields once into locals, so both branches below see the same
        // values.
        double coefficientValue = coefficient;
        android.view.View.OnClickListener listener = clickListener;
        boolean hasListener = false;

        // 0x1: coefficient changed, 0x2: click listener changed
        if ((dirtyFlags & 0x5L) != 0) {
            // The string resource serves as the format pattern, with the coefficient boxed as its
            // single argument.
            strCoefficient = java.lang.String.format(
                    coefficientText.getResources().getString(com.selvetia.iqpari.R.string.text_cheque_redact_event_coefficient),
                    java.lang.Double.valueOf(coefficientValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            hasListener = listener != null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The root is focusable and clickable only while a listener is set. A null listener
            // turns both off.
            rootLayout.setFocusable(hasListener);
            ViewBindingAdapter.setOnClick(rootLayout, listener, hasListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(coefficientText, strCoefficient);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 4 is the bit outside 0x1 and 0x2 that both masks in executeBindings include, so one
            // pass refreshes the text and the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 71 and 224 are the same ids the setters pass to notifyPropertyChanged, and any other id
        // returns false. The cast to double unboxes, so a null or non-Double value throws here.
        if (71 == variableId) {
            setCoefficient((double) variable);
        }
        else if (224 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setCoefficient(double Coefficient) {
        this.coefficient = Coefficient;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
}
