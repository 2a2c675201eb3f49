package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;

import binding.BonusItemBinding;
import binding.ViewMyBonusDetailsRowBinding;

/**
 * Binds layout/item_bonus.xml to binding.BonusItemBinding.
 */
public class BonusBinding extends BonusItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"view_my_bonus_details_row"}, new int[] {1}, new int[] {R.layout.view_my_bonus_details_row});
    }

    private long mDirtyFlags = -1L;

    public BonusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BonusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (ViewMyBonusDetailsRowBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.statusBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return statusBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (405 == variableId) {
            setBonus((Bonus) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBonus(Bonus bonus) {
        this.mBonus = bonus;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(405);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(statusBar);
    }
}
