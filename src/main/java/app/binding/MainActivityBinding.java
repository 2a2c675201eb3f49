/*
 * Concrete binding for the main activity layout. The constructor maps eight slots and hands them
 * to MainActivityBindingBase; two variables, loading and user, are set through setVariable or
 * their setters. Each setter stores the value, marks a dirty bit, notifies observers and asks for
 * a rebind. executeBindings later reads and clears the bits under the instance lock and updates
 * only the progress view's visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomBottomNavigationView;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import s7.LiveChatView;

/**
 * Binding for layout activity_main.
 */
public class MainActivityBinding extends MainActivityBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 is loading, 0x2 is user, and 0x4 is full invalidation. The field starts at -1
     * until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_holder, 1);
        sViewsWithIds.put(R.id.content_holder_full, 2);
        sViewsWithIds.put(R.id.bottom_navigation, 3);
        sViewsWithIds.put(R.id.responsible_gaming_button, 4);
        sViewsWithIds.put(R.id.chat_view, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
        sViewsWithIds.put(R.id.navigation_view, 7);
    }

    public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root DrawerLayout and 1 to 7 are the views in sViewsWithIds; there
        // are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (DrawerLayout) bindings[0],
                (FrameLayout) bindings[1],
                (FrameLayout) bindings[2],
                (CustomBottomNavigationView) bindings[3],
                (FloatingActionButton) bindings[4],
                (LiveChatView) bindings[5],
                (LoadingContainerView) bindings[6],
                (NavigationView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller learns that the variable was not taken.
        if (425 == variableId) {
            // The cast throws ClassCastException if the value is not a Boolean; null passes
            // through.
            setLoading((Boolean) variable);
        } else if (386 == variableId) {
            setUser((UserData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.mLoading = loading;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made after that read is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(425);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserData user) {
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(386);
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
        // Mask 0x5 covers the loading bit and the full-invalidation bit, so a user-only change
        // (0x2) skips this block. Example: after setLoading(true) the flags are 0x1, so the
        // progress view becomes VISIBLE; null or false gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            Boolean loading = mLoading;
            this.progressView.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        }
    }
}
