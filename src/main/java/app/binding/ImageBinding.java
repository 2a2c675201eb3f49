/*
 * Binds a single image view to an integer index. setIndex stores the value, marks bit 0x1 and
 * requests a rebind. executeBindings passes the index to BindingAdapters.setImage when that bit or
 * the full-refresh bit 0x2 is set. setVariable accepts only the index variable.
 */
package app.binding;

import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageBinding extends BaseImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView imageView;
    /**
     * 0x1 marks a new index and 0x2 a full refresh; both are cleared together at the start of
     * executeBindings.
     */
    private long mDirtyFlags;

    public ImageBinding(final DataBindingComponent bindingComponent, final View root) {
        // One tagged view, the image at index 0, which is also the layout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, ImageBinding.sIncludes, ImageBinding.sViewsWithIds));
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        if (149 == variableId) {
            // A null Integer throws NullPointerException when unboxed into setIndex's int
            // parameter.
            this.setIndex((Integer) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            b = false;
        }
        return b;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final int index = this.mIndex;
        // Mask 0x3 covers both bits, so either setIndex or invalidateAll leads to exactly one
        // setImage call; with flags at 0 nothing is done.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.setImage(this.imageView, index);
        }
    }

    @Override
    public void setIndex(final int index) {
        this.mIndex = index;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(149);
        super.requestRebind();
    }

    private ImageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0);
        // Every bit is set until invalidateAll resets the word to 0x2.
        this.mDirtyFlags = -1L;
        this.imageView = (ImageView) array[0];
        this.imageView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
