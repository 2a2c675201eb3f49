/*
 * Shows three string variables (title, bet amount and win amount) in the three text views of the
 * responsible-gaming block. Each setter stores its string, sets its dirty bit (0x1 bet, 0x2 title,
 * 0x4 win) and requests a rebind. invalidateAll sets 0x8 for a full refresh. executeBindings
 * snapshots and clears the flags under the lock, then writes each text only when its own bit or
 * 0x8 is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;

import app.binding.LayoutResponsibleGamingDataBinding;

/**
 * Responsible-gaming summary block: title, bet amount and win amount.
 */
public class ResponsibleGamingDataBinding extends LayoutResponsibleGamingDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.bet_amount_text, 2);
        sViewsWithIds.put(R.id.win_amount_text, 3);
    }

    private long mDirtyFlags = -1L;

    public ResponsibleGamingDataBinding(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ResponsibleGamingDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // A non-String value for a known id throws ClassCastException in the cast. Any unknown id
        // returns false.
        if (404 == variableId) {
            setBetAmount((String) variable);
        } else if (355 == variableId) {
            setTitle((String) variable);
        } else if (440 == variableId) {
            setWinAmount((String) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The bit is set after the value is stored and under the same lock executeBindings uses. So a
     * change made during a rebind is either in that snapshot or kept for the next pass.
     */
    public void setBetAmount(String betAmount) {
        this.mBetAmount = betAmount;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(404);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    public void setWinAmount(String winAmount) {
        this.mWinAmount = winAmount;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(440);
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
        String betAmount = mBetAmount;
        String title = mTitle;
        String winAmount = mWinAmount;
        // Mask 0x9 is the bet bit plus full refresh. For example, after only setBetAmount the
        // flags are 0x1: 0x1 & 0x9 is nonzero, so the bet text updates, while 0x1 & 0xa and 0x1 &
        // 0xc are zero, so the other two views are left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.betAmountText, betAmount);
        }
        // Mask 0xa is the title bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Mask 0xc is the win bit 0x4 plus 0x8. A null string sets null text.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.winAmountText, winAmount);
        }
    }
}
