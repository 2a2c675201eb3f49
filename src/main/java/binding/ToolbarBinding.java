/*
 * Drives the shared toolbar: the visibility of the back icon and the search field, and the title
 * text. Four setters, chosen by setVariable from the variable id, each store a value, OR their own
 * dirty bit into a mask guarded by the instance lock, and request a rebind. The bits are 0x1 for
 * back, 0x2 for search, 0x4 for title and 0x8 for user data. executeBindings applies only the
 * parts whose bits, or the full-refresh bit 0x10 set by invalidateAll, are present.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * Toolbar with back icon, title and search field; also the app.binding.ToolbarBinding the other screens include.
 */
public class ToolbarBinding extends app.binding.ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        // Slots: 0 is the root toolbar, 1 the back icon, 2 the search view and 3 the title, four
        // in all, matching the count passed to mapBindings.
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.text_title, 3);
    }

    public final ImageView backButton;
    public final TextView titleText;
    private boolean mBackVisible;
    private boolean mSearchVisible;
    private UserData mUserData;
    private long mDirtyFlags = -1L;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (SearchView) bindings[2], (TextView) bindings[3], (MaterialToolbar) bindings[0]);
        // These are the same views given to the superclass, kept again under these public names.
        this.backButton = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 lies outside the four setter bits, so the masks 0x11 and 0x12 catch it but the
        // title test on 0x4 does not.
        synchronized (this) { mDirtyFlags = 0x10L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (403 == variableId) {
            // Casting to boolean unboxes the value, so a null passed for this id throws
            // NullPointerException.
            setBackVisible((boolean) variable);
        } else if (426 == variableId) {
            setSearchVisible((boolean) variable);
        } else if (355 == variableId) {
            setTitle((String) variable);
        } else if (438 == variableId) {
            setUserData((UserData) variable);
        } else {
            // Ids not listed return false, telling the caller the variable is not part of this
            // layout.
            return false;
        }
        return true;
    }

    public void setBackVisible(boolean backVisible) {
        this.mBackVisible = backVisible;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(403);
        super.requestRebind();
    }

    @Override
    public void setSearchVisible(boolean searchVisible) {
        this.mSearchVisible = searchVisible;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(426);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    public void setUserData(UserData userData) {
        this.mUserData = userData;
        synchronized (this) { mDirtyFlags |= 0x8L; }
        notifyPropertyChanged(438);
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
        boolean backVisible = mBackVisible;
        boolean searchVisible = mSearchVisible;
        String title = mTitle;
        // Example: setSearchVisible(true) alone gives mask 0x2. Since 0x2 & 0x11 is 0, the back
        // icon stays as it was. Since 0x2 & 0x12 is nonzero, the search view becomes VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            // GONE rather than INVISIBLE, so a hidden back icon takes no space in the layout.
            this.backButton.setVisibility(backVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.searchView.setVisibility(searchVisible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Only a title given through setTitle is written; screens that set titleText themselves
        // keep their text.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
