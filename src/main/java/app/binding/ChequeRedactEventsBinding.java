/*
 * Binds a cheque-redact screen's views to a ChequeRedactState model and an included toolbar
 * binding. Setters and observed-field callbacks only set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits and updates just
 * the views whose masks they hit, so several changes between frames fold into one pass. The
 * model's counts and validity drive the button's enabled state and two count texts. Each pass ends
 * by binding the toolbar as well.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.redact.ChequeRedactState;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChequeRedactEventsBinding extends BaseChequeRedactEventsBinding {

    public ChequeRedactEventsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 12-slot array using the include table and id
        // table below: slots 0 to 3 are views tagged in the layout, slot 4 is the toolbar binding,
        // and slots 5 to 11 are the views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ChequeRedactEventsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local field ids that onFieldChange dispatches on: 0
        // for the model and 1 for the toolbar.
        super(bindingComponent, root, 2
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (ToolbarChequeRedactEventsBinding) bindings[4]
                , (com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager) bindings[6]
        );
        // The layout tags were needed only to find these views during mapping, so they are cleared
        // once the views are held in fields.
        this.button.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCount.setTag(null);
        this.textReplacedCount.setTag(null);
        // Links the toolbar binding to this one so rebinds it requests are routed through this
        // binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to -1, and replaces that value
        // with just the full-refresh bit 0x40.
        invalidateAll();
    }


    // Each bit marks a bound value whose views must be refreshed.
    private long mDirtyFlags = -1L;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root layout, holds one include, toolbar_cheque_redact_events, whose binding
        // goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar_cheque_redact_events"}, new int[]{4}, new int[]{R.layout.toolbar_cheque_redact_events});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_events, 5);
        sViewsWithIds.put(R.id.view_pager_event_cheque_redact, 6);
        sViewsWithIds.put(R.id.child_container_cheque_redact_live, 7);
        sViewsWithIds.put(R.id.child_container_cheque_redact, 8);
        sViewsWithIds.put(R.id.cheque_redact_events_count_layout, 9);
        sViewsWithIds.put(R.id.text_replaced, 10);
        sViewsWithIds.put(R.id.text_add, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed because bit 0x40 is in every view mask in
            // executeBindings, so it alone refreshes all views and finer bits would add nothing.
            mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings binds it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable id is accepted; for any other id nothing is stored and false is
        // returned.
        if (65 == variableId) {
            setModel((ChequeRedactState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ChequeRedactState Model) {
        // Registers the new model under local field id 0, replacing the registration on any
        // previous model, so later property changes on it come back through onFieldChange; a null
        // model just clears the registration.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            // Bit 0x1 is in all three masks, so a new model refreshes the button and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ChequeRedactState) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarChequeRedactEventsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ChequeRedactState Model, int fieldId) {
        // Field id 0 is the data binding signal that the whole object changed, so it is treated
        // like a new model. Each other listed field id sets its own bit; an unlisted id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarChequeRedactEventsBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringChequeRedactReplacedMessageCountModelMaxCountModelCurrentCount = null;
        int modelCurrentCount = 0;
        boolean modelIsValid = false;
        java.lang.String stringValueOfModelCount = null;
        int modelMaxCount = 0;
        ChequeRedactState model = this.model;

        // 0x4d combines 0x40, 0x8, 0x4 and 0x1, which are full refresh, field ids 266 and 268, and
        // a new model. With a null model both counts stay 0, so the string is formatted with 0 and
        // 0.
        if ((dirtyFlags & 0x4dL) != 0) {

                if (model != null) {
                    modelMaxCount = model.getMaxCount();
                    modelCurrentCount = model.getCurrentCount();
                }

                androidStringChequeRedactReplacedMessageCountModelMaxCountModelCurrentCount = java.lang.String.format(textReplacedCount.getResources().getString(R.string.text_cheque_redact_replaced_count)
                    , Integer.valueOf(modelCurrentCount), Integer.valueOf(modelMaxCount));
        }
        // 0x51 covers full refresh, field id 5 and a new model; with a null model the text shows
        // "0".
        if ((dirtyFlags & 0x51L) != 0) {

                stringValueOfModelCount = java.lang.String.valueOf(model != null ? model.getCount() : 0);
        }
        // 0x61 covers full refresh, field id 132 and a new model; with a null model modelIsValid
        // stays false, so the button is disabled.
        if ((dirtyFlags & 0x61L) != 0) {

                if (model != null) {
                    modelIsValid = model.isValid();
                }
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed it.
        if ((dirtyFlags & 0x61L) != 0) {
            button.setEnabled(modelIsValid);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(textCount, stringValueOfModelCount);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            TextViewBindingAdapter.setText(textReplacedCount, androidStringChequeRedactReplacedMessageCountModelMaxCountModelCurrentCount);
        }
        // The toolbar is bound in the same pass so both layouts update together.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
