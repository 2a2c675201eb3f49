/*
 * Updates the main toolbar: the visibility of the back button and the title, and a balance label
 * that shows a formatted amount with the currency short name. Each setter stores its value, ORs
 * its own dirty bit into a mask guarded by the instance lock, and requests a rebind. The five
 * variables use bits 0x1 to 0x10 and the balance uses 0x40, while invalidateAll sets 0x20.
 * executeBindings applies a part only when that part's bit or 0x20 is present.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.core.AppSession;
import app.velderio.AmountFormatter;

/**
 * Main toolbar: back button, title and, once given, the balance.
 */
public class ToolbarMainBinding extends app.binding.ToolbarMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title, 2);
        // Four slots: the root at 0, then the back button, the title and the balance label.
        sViewsWithIds.put(R.id.balance_text, 3);
    }

    public final TextView balanceText;

    private long mDirtyFlags = -1L;

    public ToolbarMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        // The balance label is kept here, while the back button and title go to the superclass.
        this.balanceText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 sits in all three masks tested in executeBindings (0x21, 0x24, 0x60), so a full
        // refresh rewrites every view.
        synchronized (this) { mDirtyFlags = 0x20L; }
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
        // Each accepted id maps to one setter. Boolean ids unbox, so a null value for them throws,
        // and unknown ids return false.
        if (427 == variableId) {
            setShowBack((boolean) variable);
        } else if (428 == variableId) {
            setShowBackButton((boolean) variable);
        } else if (429 == variableId) {
            setShowTitle((boolean) variable);
        } else if (386 == variableId) {
            setUser((UserData) variable);
        } else if (438 == variableId) {
            setUserData((UserData) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setShowBack(boolean showBack) {
        this.mShowBack = showBack;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(427);
        super.requestRebind();
    }

    public void setShowBackButton(boolean showBackButton) {
        this.mShowBackButton = showBackButton;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(428);
        super.requestRebind();
    }

    public void setShowTitle(boolean showTitle) {
        this.mShowTitle = showTitle;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(429);
        super.requestRebind();
    }

    public void setUser(UserData user) {
        this.mUser = user;
        synchronized (this) { mDirtyFlags |= 0x8L; }
        notifyPropertyChanged(386);
        super.requestRebind();
    }

    public void setUserData(UserData userData) {
        this.mUserData = userData;
        synchronized (this) { mDirtyFlags |= 0x10L; }
        notifyPropertyChanged(438);
        super.requestRebind();
    }

    @Override
    public void setBalance(Integer balance) {
        super.setBalance(balance);
        // The balance has its own bit 0x40, separate from invalidateAll's 0x20, so a balance
        // change alone passes the 0x60 test.
        synchronized (this) { mDirtyFlags |= 0x40L; }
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
        boolean showBack = mShowBack;
        boolean showTitle = mShowTitle;
        // Example: setShowTitle(false) alone leaves mask 0x4, which fails the 0x21 test and passes
        // the 0x24 test, so only the title's visibility changes, to GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            this.backButton.setVisibility(showBack ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.title.setVisibility(showTitle ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        Integer balance = mBalance;
        if ((dirtyFlags & 0x60L) != 0) {
            // A null balance hides the label with GONE and clears its text; any non-null value,
            // zero included, shows it.
            this.balanceText.setVisibility(balance != null ? android.view.View.VISIBLE : android.view.View.GONE);
            // Example: a balance of 1500 passes AmountFormatter.format(1500) and
            // AppSession.getCurrencyShortName(), in that order, as the format arguments of the
            // currency string resource, which is read through the root view's resources.
            TextViewBindingAdapter.setText(this.balanceText, balance == null ? null : String.format(getRoot().getResources()
                    .getString(R.string.currency), AmountFormatter.format(balance), AppSession.getCurrencyShortName()));
        }
    }
}
