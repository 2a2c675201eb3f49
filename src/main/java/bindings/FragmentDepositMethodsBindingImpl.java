/*
 * Fills the online and offline section headers from two title strings. Each setter stores its
 * title and sets its own dirty bit, 0x1 for offline and 0x2 for online, while invalidateAll sets
 * 0x4 and invalidates both headers. executeBindings then updates only a header whose bit, or the
 * full-refresh bit, is set, and runs both headers' bindings in the same pass.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

import binding.ViewTitleTextBinding;

/**
 * Binds layout/fragment_deposit_methods.xml to FragmentDepositMethodsBinding. The mapper's class for that layout extends this one.
 */
public class FragmentDepositMethodsBindingImpl extends FragmentDepositMethodsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 is the root; the two view_title_text includes take slots 1 and 2, and the lists
        // and the loader take slots 3 to 5 of the 6.
        sIncludes.setIncludes(0, new String[] {"view_title_text", "view_title_text"}, new int[] {1, 2}, new int[] {R.layout.view_title_text, R.layout.view_title_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_list, 3);
        sViewsWithIds.put(R.id.offline_list, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentDepositMethodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDepositMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes onlineHeader and slot 2 offlineHeader, while the lists come from slots 3
        // and 4; swapping these would put the titles on the wrong sections.
        super(bindingComponent, root, 0, (ViewTitleTextBinding) bindings[1], (RecyclerView) bindings[3], (ViewTitleTextBinding) bindings[2], (RecyclerView) bindings[4], (LoadingContainerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.onlineHeader);
        setContainedBinding(this.offlineHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The 0x4 bit makes the next pass set both titles, whatever the per-title bits are.
        synchronized (this) { mDirtyFlags = 0x4L; }
        onlineHeader.invalidateAll();
        offlineHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return onlineHeader.hasPendingBindings() || offlineHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 421 and 422 route to the offline and online title setters; any other id returns
        // false.
        if (421 == variableId) {
            setOfflineTitle((String) variable);
        } else if (422 == variableId) {
            setOnlineTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOfflineTitle(String offlineTitle) {
        this.mOfflineTitle = offlineTitle;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(421);
        super.requestRebind();
    }

    @Override
    public void setOnlineTitle(String onlineTitle) {
        this.mOnlineTitle = onlineTitle;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(422);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        onlineHeader.setLifecycleOwner(lifecycleOwner);
        offlineHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String offlineTitle = mOfflineTitle;
        String onlineTitle = mOnlineTitle;
        // Example: after setOnlineTitle alone the flags are 0x2, so 0x2 & 0x5 is 0 and the offline
        // header is left alone, while 0x2 & 0x6 is non-zero and sets the online title; after
        // invalidateAll, 0x4 matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            this.offlineHeader.setTitle(offlineTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.onlineHeader.setTitle(onlineTitle);
        }
        // Runs the headers' own pending bindings now, so the titles just set reach their views in
        // this pass.
        executeBindingsOn(onlineHeader);
        executeBindingsOn(offlineHeader);
    }
}
