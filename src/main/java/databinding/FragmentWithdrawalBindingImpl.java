/*
 * Concrete binding for the withdrawal form. Each setter stores its value, sets its own dirty bit
 * (amount 0x1, balance 0x2, item 0x4), notifies the property and asks for a rebind, while
 * invalidateAll sets 0x8. executeBindings takes and clears the flags under the lock, then updates
 * the amount text on 0x1 or 0x8 and the toolbar title on 0x4 or 0x8.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import adapters.BindingAdapters;
import app.core.AppSession;

/**
 * Binds layout/fragment_withdrawal.xml to FragmentWithdrawalBinding. The mapper's class for that layout extends this one.
 */
public class FragmentWithdrawalBindingImpl extends FragmentWithdrawalBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root is slot 0 and the nine ids take slots 1 to 9, so mapBindings is asked for 10
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.provider_image, 2);
        sViewsWithIds.put(R.id.toggle_details_button, 3);
        sViewsWithIds.put(R.id.toggle_details_text, 4);
        sViewsWithIds.put(R.id.details_container, 5);
        sViewsWithIds.put(R.id.available_amount_text, 6);
        sViewsWithIds.put(R.id.fields_container, 7);
        sViewsWithIds.put(R.id.submit_button, 8);
        sViewsWithIds.put(R.id.loading_view, 9);
    }

    /**
     * All bits set until the constructor's invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (MaterialButton) bindings[8], (LoadingContainerView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the one bit both masks in executeBindings include, so a full invalidate rebinds
        // both the text and the title.
        synchronized (this) { mDirtyFlags = 0x8L; }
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
        // These ids match the ones each setter passes to notifyPropertyChanged. The cast to double
        // unboxes, so the amount must be a non-null Double or this throws.
        if (402 == variableId) {
            setAvailableAmount((double) variable);
        } else if (407 == variableId) {
            setClientBalance((ClientBalance) variable);
        } else if (443 == variableId) {
            setWithdrawalItem((WithdrawalItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAvailableAmount(double availableAmount) {
        this.mAvailableAmount = availableAmount;
        // The lock keeps this from racing executeBindings as it clears the flags; OR-ing keeps
        // bits already set by earlier setters.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(402);
        super.requestRebind();
    }

    @Override
    public void setClientBalance(ClientBalance clientBalance) {
        this.mClientBalance = clientBalance;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(407);
        super.requestRebind();
    }

    @Override
    public void setWithdrawalItem(WithdrawalItem withdrawalItem) {
        this.mWithdrawalItem = withdrawalItem;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(443);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing in one locked step means a setter that runs during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once so both bindings below use the same snapshot.
        double availableAmount = mAvailableAmount;
        WithdrawalItem withdrawalItem = mWithdrawalItem;
        // 0x9 covers the amount bit and the invalidate bit; for example, setWithdrawalItem alone
        // gives 0x4, and 0x4 & 0x9 is 0, so only the title below updates.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.availableAmountText, String.valueOf(availableAmount));
        }
        // The toolbar names the method: its translated name key.
        if ((dirtyFlags & 0xCL) != 0) {
            // A null item passes a null title and skips translate.
            BindingAdapters.setTitle(this.toolbar, withdrawalItem == null ? null
                    : AppSession.getInstance().translate(withdrawalItem.getNameKey()));
        }
    }
}
