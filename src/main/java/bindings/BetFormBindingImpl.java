/*
 * Wires a stake-form layout to BetFormBinding: four included sub-bindings (an amount input, two
 * odds switches and a quick-stakes row) plus one image button, with two bound booleans pushed into
 * them. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock, writes only the views whose bits are set, and
 * then runs the included bindings. invalidateAll and setLifecycleOwner pass through to all four
 * included bindings, so they refresh and observe together with this one.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.iqpari.R;

/**
 * Binds layout/layout_jalvedor_bottom_side.xml to BetFormBinding. The mapper's class for that layout extends this one.
 */
public class BetFormBindingImpl extends BetFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 to 4 are the included layouts and 5 is the image button.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes hang under the root, index 0. Their binding indices 1 to 4 must match the
        // casts in the private constructor; for example, slot 2 becomes firstOddsOption.
        sIncludes.setIncludes(0, new String[] {"view_input_text_dark", "view_switch_dark", "view_switch_light", "layout_quick_bet_match"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.view_input_text_dark, R.layout.view_switch_dark, R.layout.view_switch_light, R.layout.layout_quick_bet_match});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sport_loto_button, 5);
    }

    /**
     * Bit 0x1 is fieldsEnabled, 0x2 is quickStakesVisible and 0x4 is a full refresh. The -1 start
     * marks every bit dirty until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public BetFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the six-slot array that the private
        // constructor splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BetFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // can simply return false.
        super(bindingComponent, root, 0, (AmountBinding) bindings[1], (OddsOptionBinding) bindings[2], (OddsOptionBinding) bindings[3], (QuickStakesLayoutBinding) bindings[4], (ImageView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Registering each include as contained lets the base class treat it as part of this
        // binding.
        setContainedBinding(this.amountLayout);
        setContainedBinding(this.firstOddsOption);
        setContainedBinding(this.secondOddsOption);
        setContainedBinding(this.quickStakesLayout);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Forces the first pass to write both values, including the default false ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x4 alone matches both executeBindings masks, 0x5 and 0x6.
        synchronized (this) { mDirtyFlags = 0x4L; }
        amountLayout.invalidateAll();
        firstOddsOption.invalidateAll();
        secondOddsOption.invalidateAll();
        quickStakesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in any included binding also counts as pending for this one.
        return amountLayout.hasPendingBindings() || firstOddsOption.hasPendingBindings() || secondOddsOption.hasPendingBindings() || quickStakesLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those sent by the setters' notifyPropertyChanged. An unknown id returns
        // false. A null for either id throws a NullPointerException when it is unboxed to boolean.
        if (411 == variableId) {
            setFieldsEnabled((boolean) variable);
        } else if (424 == variableId) {
            setQuickStakesVisible((boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFieldsEnabled(boolean fieldsEnabled) {
        this.mFieldsEnabled = fieldsEnabled;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(411);
        // The rebind is scheduled rather than run at once, so several setters called in a row are
        // applied in one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setQuickStakesVisible(boolean quickStakesVisible) {
        this.mQuickStakesVisible = quickStakesVisible;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(424);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        amountLayout.setLifecycleOwner(lifecycleOwner);
        firstOddsOption.setLifecycleOwner(lifecycleOwner);
        secondOddsOption.setLifecycleOwner(lifecycleOwner);
        quickStakesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fieldsEnabled = mFieldsEnabled;
        boolean quickStakesVisible = mQuickStakesVisible;
        // Example: after only setFieldsEnabled, dirty is 0x1; 0x1 & 0x5 is nonzero, so the amount
        // field updates, while 0x1 & 0x6 is 0, so the quick-stakes visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.amountLayout.amountEditText.setEnabled(fieldsEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE rather than INVISIBLE, so the hidden quick-stakes row takes no layout space.
            this.quickStakesLayout.getRoot().setVisibility(quickStakesVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The included bindings run after this binding's own writes, in the same pass.
        executeBindingsOn(amountLayout);
        executeBindingsOn(firstOddsOption);
        executeBindingsOn(secondOddsOption);
        executeBindingsOn(quickStakesLayout);
    }
}
