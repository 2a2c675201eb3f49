/*
 * Binds a layout with a linear root holding a toolbar, a loading container and a web view. The
 * three children are found by id and passed to the base class, while the root is kept here. With
 * no variables or expressions, executeBindings only clears the single dirty bit that invalidateAll
 * sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;

public class WebViewBinding extends BaseWebViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat rootLayout;
    private long mDirtyFlags;

    public WebViewBinding(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: 0 is the tagged root layout, 1 the toolbar, 2 the loading container and 3
        // the web view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, WebViewBinding.sIncludes, WebViewBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as nothing but the pending state depends on it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any id returns true without storing a value.
        return true;
    }

    private WebViewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Base order is loading container, toolbar, web view, which takes slots 2, 1 and 3.
        super(bindingComponent, root, 0, (LoadingContainerView) array[2], (MaterialToolbar) array[1], (WebView) array[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) array[0];
        // Only the root carried a mapping tag, which is cleared once the reference is held.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
        // The loading and web view ids map to slots 2 and 3, matching the casts in the
        // constructor.
        WebViewBinding.sViewsWithIds.put(R.id.loading, 2);
        WebViewBinding.sViewsWithIds.put(R.id.web_view, 3);
    }
}
