/*
 * Binds a my-bets screen made of an included main toolbar, a tab layout, a view pager and a
 * guest-mode view stub. It holds no variables of its own. Each pass only clears its flags, binds
 * the toolbar and, once the stub has been inflated, binds the stub's binding too.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

public class MyBetsBinding extends BaseMyBetsBinding  {

    public MyBetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is mapped into five slots: 0 is the root layout, 1 is the toolbar binding, and
        // 2 to 4 are views found by id, the last of which is a ViewStub.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyBetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub is wrapped in a proxy so its layout can be inflated and bound later.
        super(bindingComponent, root, 1
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (ToolbarMainBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]);
        // Lets the proxy attach the binding of the inflated stub layout to this binding.
        this.guestMode.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(toolbar);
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
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{1}, new int[]{R.layout.toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_my_bets, 2);
        sViewsWithIds.put(R.id.view_pager_my_bets, 3);
        sViewsWithIds.put(R.id.guestMode, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit; bit 0x1 is set only by toolbar changes.
            mDirtyFlags = 0x2L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 on the toolbar, a change of the whole included binding, is acknowledged, by
     * setting bit 0x1.
     */
    private boolean onChangeToolbar(ToolbarMainBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no view here depends on them; the
        // toolbar and the stub are bound on every pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        // The guest-mode stub only has a binding once it has been inflated.
        if (guestMode.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(guestMode.getBinding());
        }
    }
}
