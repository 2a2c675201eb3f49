/*
 * Concrete binding for fragment_about_app with one bindable flag, loading, that shows or hides the
 * progress view. The constructor has mapBindings fill a five-slot array, casts slots 1 to 4 into
 * the view fields, tags the root and marks everything dirty. setLoading, or setVariable with id
 * 425, then sets bit 0x1 and schedules a pass in which executeBindings applies mLoading to the
 * progress view's visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;

public class FragmentAboutAppBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar b0;
    @NonNull
    public final TextView W;
    @NonNull
    public final RecyclerView Z;
    @NonNull
    public final LoadingContainerView progressView;

    @Bindable
    protected boolean mLoading;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 0x2, the bit
     * that forces a full rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.version_text, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.progress_view, 4);
    }

    public FragmentAboutAppBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentAboutAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.b0 = (MaterialToolbar) bindings[1];
        this.W = (TextView) bindings[2];
        this.Z = (RecyclerView) bindings[3];
        this.progressView = (LoadingContainerView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (425 == variableId) {
            // The Boolean cast is unboxed into setLoading's boolean parameter, so passing null
            // throws NullPointerException and passing any other type throws ClassCastException.
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(425);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the update: 0x2 from invalidateAll or 0x1 from setLoading. Example:
        // setLoading(true) leaves 0x1, 0x1 & 0x3 is nonzero, and the progress view becomes
        // VISIBLE; with false it becomes GONE and takes no space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean loading = mLoading;
            this.progressView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the application has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutAppBinding>inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, component);
    }

    public boolean getLoading() {
        return mLoading;
    }
}
