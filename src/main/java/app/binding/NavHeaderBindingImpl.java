/*
 * Concrete binding for the drawer header that copies a UserData object and an int user state into
 * the header views. Each setter stores its value, sets a bit in mDirtyFlags, notifies observers
 * and requests a rebind. executeBindings later reads and clears the flags under the object lock
 * and updates only the views whose inputs changed. Bit 0x1 marks the user, 0x2 the state and 0x4 a
 * full invalidation, and both checks in executeBindings include 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

/**
 * Binding for layout left_drawer_header_layout.
 */
public class NavHeaderBindingImpl extends NavHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's call to invalidateAll replaces this with just
     * the full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array. Slot 0 is left for
        // the root view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_icon, 1);
        sViewsWithIds.put(R.id.user_name_view, 2);
        sViewsWithIds.put(R.id.user_id_view, 3);
        sViewsWithIds.put(R.id.code_view, 4);
        sViewsWithIds.put(R.id.balance_view, 5);
        sViewsWithIds.put(R.id.login_button, 6);
        sViewsWithIds.put(R.id.profile_button, 7);
        sViewsWithIds.put(R.id.casino_button, 8);
        sViewsWithIds.put(R.id.drawer_item_view, 9);
    }

    public NavHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills ten slots, the root plus the nine
        // id-mapped views, which the private constructor then casts and passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NavHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, consistent with onFieldChange returning false for any
        // change.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[8],
                (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Schedules the first bind, so every view is filled from the initial null user and state
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so pending bits are replaced; 0x4 alone still passes both
            // checks in executeBindings.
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
        // Ids 386 and 437 are the ones the setters below notify. Any other id returns false,
        // telling the caller the variable was not set.
        if (386 == variableId) {
            setUser((UserData) variable);
        } else if (437 == variableId) {
            // Unboxes the Integer, so a null variable here throws a NullPointerException.
            setUserState((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUser(@Nullable UserData user) {
        this.mUser = user;
        synchronized (this) {
            // Sets only the user bit, so the next pass refreshes the text views without touching
            // the login button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    @Override
    public void setUserState(int userState) {
        this.mUserState = userState;
        synchronized (this) {
            // Sets only the state bit, so the next pass updates the login button and skips the
            // user texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means a setter that runs during this pass marks a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 combines the user bit and the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {
            UserData user = mUser;
            // Each text comes straight from the user. The id is converted with String.valueOf, so
            // an id of 42 shows as "42".
            if (user != null) {
                TextViewBindingAdapter.setText(this.userNameView, user.getUsername());
                TextViewBindingAdapter.setText(this.userIdView, String.valueOf(user.getId()));
                TextViewBindingAdapter.setText(this.codeView, user.getAccountCode());
                // When balance details are null, the balance view keeps its previous text, unlike
                // the null-user branch, which clears it.
                if (user.getUserBalanceDetails() != null) {
                    TextViewBindingAdapter.setText(this.balanceView, user.getUserBalanceDetails().getBalanceText());
                }
            } else {
                // A null user, including the initial state after construction, clears all four
                // texts.
                TextViewBindingAdapter.setText(this.userNameView, null);
                TextViewBindingAdapter.setText(this.userIdView, null);
                TextViewBindingAdapter.setText(this.codeView, null);
                TextViewBindingAdapter.setText(this.balanceView, null);
            }
        }
        // 0x6 combines the state bit and the full-invalidation bit. For example, after
        // setUserState(1) the flags are 0x2: this check passes and the login button becomes GONE,
        // while the user block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // User state 1 is a logged-in user: no login button then.
            this.loginButton.setVisibility(mUserState == 1 ? View.GONE : View.VISIBLE);
        }
    }
}
