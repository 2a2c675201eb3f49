/*
 * Hosts two instances of the same data layout plus a progress bar inside a scroll view, with no
 * variables of its own. Each included instance is a child binding observed as a local field, and a
 * change reported by either marks its own dirty bit. Rebinding clears the local flags and runs
 * both children's bindings, and pending state counts the children as well as this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

public class ResponsibleGamingBinding extends ResponsibleGamingBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the ScrollView root, 1 the LinearLayout holding the includes, 2 and 3 the
        // two copies of the data layout, 4 the progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays line up by position, so the first copy lands in slot 2 and the second
        // in slot 3; the same layout name appears twice because one layout is included twice.
        sIncludes.setIncludes(1, new String[] {"layout_responsible_gaming_data", "layout_responsible_gaming_data"}, new int[] {2, 3}, new int[] {R.layout.layout_responsible_gaming_data, R.layout.layout_responsible_gaming_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.simpleProgressBar, 4);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ResponsibleGamingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResponsibleGamingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the first copy, 1 for the second, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (app.binding.LayoutResponsibleGamingDataBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (app.binding.LayoutResponsibleGamingDataBinding) bindings[3]
            );
        this.setContainedBinding(firstData);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(secondData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 first copy, 0x2 second copy, 0x4 full rebind; both children are
                // invalidated together with this one.
                mDirtyFlags = 0x4L;
        }
        firstData.invalidateAll();
        secondData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstData.hasPendingBindings()) {
            return true;
        }
        // Either copy may still hold unflushed work even when this binding's own flags are clear.
        if (secondData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstData((app.binding.LayoutResponsibleGamingDataBinding) object, fieldId);
            case 1 :
                return onChangeSecondData((app.binding.LayoutResponsibleGamingDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstData(app.binding.LayoutResponsibleGamingDataBinding FirstData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondData(app.binding.LayoutResponsibleGamingDataBinding SecondData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are not read here; both children run on every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(firstData);
        ViewDataBinding.executeBindingsOn(secondData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
