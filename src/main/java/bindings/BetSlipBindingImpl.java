/*
 * Implements BetSlipBinding for the bet slip fragment layout, binding four included layouts and
 * four id-mapped views. Each of the twelve setters stores its value, ORs in its own dirty bit,
 * notifies the property and requests a rebind. executeBindings takes and clears the bits under the
 * lock, and then writes the place-bet button state, the stakes list alpha, the header odds and the
 * two winning texts, each guarded by a mask. After those writes it runs the included bindings.
 * invalidateAll and setLifecycleOwner pass through to all four includes.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.jalvedor.JalveDorViewModel;

import jalvedor.JalveDorState;

/**
 * Binds layout/fragment_jalvedor.xml to BetSlipBinding. The mapper's class for that layout extends this one.
 */
public class BetSlipBindingImpl extends BetSlipBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 to 4 are the includes and 5 to 8 are the list, the two
        // texts and the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Binding indices 1 to 4 map to clearLayout, oddsHeader, formLayout and favoriteBets,
        // matching the casts in the private constructor.
        sIncludes.setIncludes(0, new String[] {"layout_jalvedor_check_remove_buttons", "layout_jalvedor_total_odds", "layout_jalvedor_bottom_side", "layout_jalvedor_favorite_bets_buttons"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.layout_jalvedor_check_remove_buttons, R.layout.layout_jalvedor_total_odds, R.layout.layout_jalvedor_bottom_side, R.layout.layout_jalvedor_favorite_bets_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stakes_recycler_view, 5);
        sViewsWithIds.put(R.id.winning_label_text, 6);
        sViewsWithIds.put(R.id.winning_text, 7);
        sViewsWithIds.put(R.id.place_bet_button, 8);
    }

    /**
     * The bits run from 0x1 to 0x800 for the twelve variables, in setter order from
     * actionsDisabled to winningText; 0x1000 is a full refresh. The -1 start marks every bit dirty
     * until the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BetSlipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BetSlipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to fit the super constructor: the RecyclerView in slot 5
        // goes third and formLayout in slot 3 goes fourth.
        super(bindingComponent, root, 0, (ClearStakesBinding) bindings[1], (TotalOddsBinding) bindings[2], (RecyclerView) bindings[5], (BetFormBinding) bindings[3], (FavoriteBetsBinding) bindings[4], (TextView) bindings[6], (TextView) bindings[7], (MaterialButton) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.clearLayout);
        setContainedBinding(this.oddsHeader);
        setContainedBinding(this.formLayout);
        setContainedBinding(this.favoriteBets);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1000 is part of every mask in executeBindings, so a full refresh rewrites every bound
        // view.
        synchronized (this) { mDirtyFlags = 0x1000L; }
        clearLayout.invalidateAll();
        oddsHeader.invalidateAll();
        formLayout.invalidateAll();
        favoriteBets.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in any included binding makes the whole slip report pending.
        return clearLayout.hasPendingBindings() || oddsHeader.hasPendingBindings() || formLayout.hasPendingBindings() || favoriteBets.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the id its setter sends to notifyPropertyChanged, and unknown ids return
        // false. A null for a boolean or int id throws a NullPointerException when it is unboxed.
        if (401 == variableId) {
            setActionsDisabled((boolean) variable);
        } else if (409 == variableId) {
            setCurrency((String) variable);
        } else if (410 == variableId) {
            setError((boolean) variable);
        } else if (416 == variableId) {
            setLoading((boolean) variable);
        } else if (418 == variableId) {
            setMode((int) variable);
        } else if (423 == variableId) {
            setPossibleWinning((String) variable);
        } else if (430 == variableId) {
            setStakeCount((int) variable);
        } else if (432 == variableId) {
            setState((JalveDorState) variable);
        } else if (435 == variableId) {
            setTotalOdds((String) variable);
        } else if (392 == variableId) {
            setViewModel((JalveDorViewModel) variable);
        } else if (441 == variableId) {
            setWinningLabel((String) variable);
        } else if (442 == variableId) {
            setWinningText((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActionsDisabled(boolean actionsDisabled) {
        this.mActionsDisabled = actionsDisabled;
        // The same pattern holds in every setter: store, set the dirty bit, notify, then schedule
        // the rebind. Several calls in a row coalesce into one pass.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(401);
        super.requestRebind();
    }

    @Override
    public void setCurrency(String currency) {
        this.mCurrency = currency;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(409);
        super.requestRebind();
    }

    @Override
    public void setError(boolean error) {
        this.mError = error;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(410);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) { mDirtyFlags |= 0x8L; }
        notifyPropertyChanged(416);
        super.requestRebind();
    }

    @Override
    public void setMode(int mode) {
        this.mMode = mode;
        synchronized (this) { mDirtyFlags |= 0x10L; }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setPossibleWinning(String possibleWinning) {
        this.mPossibleWinning = possibleWinning;
        synchronized (this) { mDirtyFlags |= 0x20L; }
        notifyPropertyChanged(423);
        super.requestRebind();
    }

    @Override
    public void setStakeCount(int stakeCount) {
        this.mStakeCount = stakeCount;
        synchronized (this) { mDirtyFlags |= 0x40L; }
        notifyPropertyChanged(430);
        super.requestRebind();
    }

    @Override
    public void setState(JalveDorState state) {
        this.mState = state;
        synchronized (this) { mDirtyFlags |= 0x80L; }
        notifyPropertyChanged(432);
        super.requestRebind();
    }

    @Override
    public void setTotalOdds(String totalOdds) {
        this.mTotalOdds = totalOdds;
        synchronized (this) { mDirtyFlags |= 0x100L; }
        notifyPropertyChanged(435);
        super.requestRebind();
    }

    @Override
    public void setViewModel(JalveDorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x200L; }
        notifyPropertyChanged(392);
        super.requestRebind();
    }

    @Override
    public void setWinningLabel(String winningLabel) {
        this.mWinningLabel = winningLabel;
        synchronized (this) { mDirtyFlags |= 0x400L; }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    public void setWinningText(String winningText) {
        this.mWinningText = winningText;
        synchronized (this) { mDirtyFlags |= 0x800L; }
        notifyPropertyChanged(442);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clearLayout.setLifecycleOwner(lifecycleOwner);
        oddsHeader.setLifecycleOwner(lifecycleOwner);
        formLayout.setLifecycleOwner(lifecycleOwner);
        favoriteBets.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a setter that fires during binding
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean actionsDisabled = mActionsDisabled;
        boolean loading = mLoading;
        String totalOdds = mTotalOdds;
        String winningLabel = mWinningLabel;
        String winningText = mWinningText;
        // Mask 0x1001 is actionsDisabled or a full refresh. The button is enabled exactly when
        // actions are not disabled.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.placeBetButton.setEnabled(!actionsDisabled);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // Mask 0x1008 is loading. Example: setLoading(true) leaves dirty at 0x8, so only this
            // block runs and the list drops to alpha 0.5. Alpha only dims the list; it does not
            // block touches.
            this.stakesRecyclerView.setAlpha(loading ? 0.5f : 1f);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            // The header receives the odds before executeBindingsOn(oddsHeader) further down runs
            // its own bindings in this same pass.
            this.oddsHeader.setOdds(totalOdds);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, which
            // avoids needless relayouts.
            TextViewBindingAdapter.setText(this.winningLabelText, winningLabel);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.winningText, winningText);
        }
        // The included bindings run after the parent's writes, so values pushed into them above
        // are applied now.
        executeBindingsOn(clearLayout);
        executeBindingsOn(oddsHeader);
        executeBindingsOn(formLayout);
        executeBindingsOn(favoriteBets);
    }
}
