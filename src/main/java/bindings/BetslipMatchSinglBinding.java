/*
 * Binds a single-bet match row. The match name goes to one text, and the stake's market name and
 * its full name with formatted odds go to two others. The stake is registered as observable field
 * 0, so a change inside it reaches onFieldChange, which marks the stake dirty and makes the base
 * class rebind. The match name arrives only through its direct setter. executeBindings takes and
 * clears the bits under the lock and rewrites only the texts whose bits are set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import app.binding.AbstractBetslipMatchSinglBinding;
import app.velderio.AmountFormatter;

/**
 * Binding for layout/item_jalvedor_match_singl.xml: the match name and the stake, its market and odds.
 */
public class BetslipMatchSinglBinding extends AbstractBetslipMatchSinglBinding {

    /**
     * There are no included layouts, so mapBindings gets null for the includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is matchName, 0x2 is stake and 0x4 is a full refresh.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.match_name_text, 1);
        sViewsWithIds.put(R.id.market_name_text, 2);
        sViewsWithIds.put(R.id.stake_name_text, 3);
        sViewsWithIds.put(R.id.single_amount_edit_text, 4);
    }

    public BetslipMatchSinglBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BetslipMatchSinglBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setStake fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (EditText) bindings[4]);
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
            // With no included bindings, this binding's own bits alone decide whether work is
            // pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the stake can be set by id. The match name must be set through setMatchName.
        if (429 == variableId) {
            setStake((Stake) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMatchName(@Nullable String matchName) {
        // Unlike setStake, this setter sends no property notification; it only marks bit 0x1 and
        // schedules a rebind.
        this.mMatchName = matchName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setStake(@Nullable Stake stake) {
        // Moves the field-0 listener from the previous stake to this one, or drops it when the
        // stake is null. After that, changes to an old stake no longer rebind this row.
        updateRegistration(0, stake);
        this.mStake = stake;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(429);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The stake's odds changed in place (a feed push): its row is bound again.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 is the match name or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.matchNameText, mMatchName);
        }
        // A null stake skips the block, so the market and stake texts keep whatever they showed
        // before.
        if ((dirtyFlags & 0x6L) != 0 && mStake != null) {
            TextViewBindingAdapter.setText(this.marketNameText, mStake.getStakeTypeName());
            // The stake text is the full name, two spaces, and then the factor formatted by
            // AmountFormatter.
            TextViewBindingAdapter.setText(this.stakeNameText, mStake.getStakeFullName() + "  " + AmountFormatter.format(mStake.getFactor()));
        }
    }
}
