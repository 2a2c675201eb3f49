/*
 * Binds a three-row balance selector to a BetTypeViewModel. Each row is an included item binding
 * that shows an icon, a tint, a title, a balance text, a checked state and a visibility. Setting
 * the view model, or a change in any LiveData it exposes, only sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits, re-registers and reads
 * only the LiveData whose bits are set, pushes the values into the items and then flushes each
 * item's own bindings. Lifecycle owner, invalidation and pending state are passed down to all
 * three items.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.bettype.BetTypeViewModel;

import androidx.appcompat.content.res.AppCompatResources;
import adapters.BindingAdapters;

public class BetTypeBalanceBinding extends BaseBetTypeBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, and the root includes the item_bet_type layout
        // three times, into slots 1, 2 and 3, which the constructor casts to BetTypeItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_bet_type", "item_bet_type", "item_bet_type"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_bet_type, R.layout.item_bet_type, R.layout.item_bet_type});
        // No view is looked up by id; every slot comes from the root or from an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // One bit per observed field (0x1..0x400), 0x800 for the view model, 0x1000 for the static values.
    private long mDirtyFlags = -1L;

    public BetTypeBalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BetTypeBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids used by onFieldChange and
        // updateLiveDataRegistration, 0 through 10. The items use ids 0, 7 and 10, and the eight
        // LiveData values use the rest.
        super(bindingComponent, root, 11
            , (BetTypeItemBinding) bindings[2]
            , (BetTypeItemBinding) bindings[1]
            , (BetTypeItemBinding) bindings[3]
        );
        // Marking each included item as contained routes a rebind requested by the item through
        // this binding.
        setContainedBinding(this.bonusItem);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.realItem);

        setContainedBinding(this.tournamentItem);

        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1000 and invalidates the three items, so the
        // first pass reads every value and applies the fixed icons and titles.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock and the items are then asked in turn,
        // so a change pending only inside an item still reports true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (realItem.hasPendingBindings()) {
            return true;
        }
        if (bonusItem.hasPendingBindings()) {
            return true;
        }
        if (tournamentItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1000 alone is enough for a full refresh because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        realItem.invalidateAll();
        bonusItem.invalidateAll();
        tournamentItem.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which the object was registered: 0, 7 and 10 are the items,
        // and the rest match the ids passed to updateLiveDataRegistration in executeBindings. An
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRealItem((BetTypeItemBinding) object, fieldId);
            case 1 :
                return onChangeTournamentVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeRealChecked((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeBonusVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeTournamentText((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeRealText((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeTournamentChecked((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeBonusItem((BetTypeItemBinding) object, fieldId);
            case 8 :
                return onChangeBonusText((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeBonusChecked((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeTournamentItem((BetTypeItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 394 is accepted, and its value must be a BetTypeViewModel or null;
            // any other id returns false and leaves the binding unchanged.
            if (394 == variableId) {
                setViewModel((BetTypeViewModel) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

            @Override
            public void setViewModel(@Nullable BetTypeViewModel ViewModel) {
                this.viewModel = ViewModel;
            synchronized(this) {
                // 0x800 is part of every LiveData mask, so the next pass fetches all eight
                // LiveData objects from the new model and moves the registrations to them. The
                // fixed icons and titles under 0x1000 are not reapplied.
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(394);
            super.requestRebind();
        }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to each item keeps the items' own LiveData observation tied to
        // the same lifecycle as this binding.
        realItem.setLifecycleOwner(lifecycleOwner);
        bonusItem.setLifecycleOwner(lifecycleOwner);
        tournamentItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BetTypeViewModel viewModel = this.viewModel;
        Boolean bonusChecked = null;
        Boolean tournamentVisible = null;
        Boolean realChecked = null;
        Boolean bonusVisible = null;
        String tournamentText = null;
        String realText = null;
        Boolean tournamentChecked = null;
        String bonusText = null;

        // 0x1b7e is every LiveData bit plus 0x800 and 0x1000. The item bits 0x1, 0x80 and 0x400
        // are left out because an item change needs no value read here, only the child flush at
        // the end.
        if ((dirtyFlags & 0x1b7eL) != 0) {
            // Each mask is the LiveData's own bit plus 0x800 and 0x1000. For example, 0x1802 =
            // 0x1000 | 0x800 | 0x2, so tournament visibility is read again after a full
            // invalidation, after a new view model is set, or when that one LiveData changes.
            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<Boolean> tournamentVisibleData = null;
                // With a null view model the LiveData stays null, so registration id 1 is left
                // without a source and a null visibility is passed on.
                if (viewModel != null) {
                    tournamentVisibleData = viewModel.getTournamentVisible();
                }
                // This id must match the onFieldChange case that sets 0x2; a mismatch would mark
                // the wrong bit and refresh the wrong view.
                updateLiveDataRegistration(1, tournamentVisibleData);
                if (tournamentVisibleData != null) {
                    tournamentVisible = tournamentVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<Boolean> realCheckedData = null;
                if (viewModel != null) {
                    // The real row's checked state comes from getTypeOneSelected; the bonus row
                    // uses getTypeTwoSelected and the tournament row getTypeThreeSelected below.
                    realCheckedData = viewModel.getTypeOneSelected();
                }
                updateLiveDataRegistration(2, realCheckedData);
                if (realCheckedData != null) {
                    realChecked = realCheckedData.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<Boolean> bonusVisibleData = null;
                if (viewModel != null) {
                    // Bonus row visibility reads getBalanceVisible.
                    bonusVisibleData = viewModel.getBalanceVisible();
                }
                updateLiveDataRegistration(3, bonusVisibleData);
                if (bonusVisibleData != null) {
                    bonusVisible = bonusVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<String> tournamentTextData = null;
                if (viewModel != null) {
                    tournamentTextData = viewModel.getTournamentBalanceText();
                }
                updateLiveDataRegistration(4, tournamentTextData);
                if (tournamentTextData != null) {
                    tournamentText = tournamentTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<String> realTextData = null;
                if (viewModel != null) {
                    // Real row text reads getBalanceText.
                    realTextData = viewModel.getBalanceText();
                }
                updateLiveDataRegistration(5, realTextData);
                if (realTextData != null) {
                    realText = realTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Boolean> tournamentCheckedData = null;
                if (viewModel != null) {
                    tournamentCheckedData = viewModel.getTypeThreeSelected();
                }
                updateLiveDataRegistration(6, tournamentCheckedData);
                if (tournamentCheckedData != null) {
                    tournamentChecked = tournamentCheckedData.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<String> bonusTextData = null;
                if (viewModel != null) {
                    bonusTextData = viewModel.getBonusBalanceText();
                }
                // Field id 7 is taken by the bonus item, so the bonus text uses id 8, which maps
                // to bit 0x100 in the 0x1900 mask.
                updateLiveDataRegistration(8, bonusTextData);
                if (bonusTextData != null) {
                    bonusText = bonusTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<Boolean> bonusCheckedData = null;
                if (viewModel != null) {
                    bonusCheckedData = viewModel.getTypeTwoSelected();
                }
                updateLiveDataRegistration(9, bonusCheckedData);
                if (bonusCheckedData != null) {
                    bonusChecked = bonusCheckedData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The Boolean may be null, either from a null view model or from a LiveData with no
            // value yet, and it is handed to setVisible as it is.
            BindingAdapters.setVisible(this.bonusItem.getRoot(), bonusVisible);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.bonusItem.setText(bonusText);
        }
        // Icons, tint lists and titles are fixed values and are applied only under 0x1000, that is
        // after invalidateAll, never on a view model or data change alone.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.bonusItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_bonus));
            this.bonusItem.setIconColor(AppCompatResources.getColorStateList(getRoot().getContext(), R.color.color_bonus_balance));
            this.bonusItem.setTitle(getRoot().getResources().getString(R.string.transaction_type_bonus));
            this.realItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_real_balance));
            this.realItem.setIconColor(AppCompatResources.getColorStateList(getRoot().getContext(), R.color.color_real_balance));
            this.realItem.setTitle(getRoot().getResources().getString(R.string.real));
            this.tournamentItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tournament));
            this.tournamentItem.setIconColor(AppCompatResources.getColorStateList(getRoot().getContext(), R.color.color_tournament_balance));
            this.tournamentItem.setTitle(getRoot().getResources().getString(R.string.label_tournament));
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.bonusItem.setChecked(bonusChecked);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.realItem.setText(realText);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.realItem.setChecked(realChecked);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            BindingAdapters.setVisible(this.tournamentItem.getRoot(), tournamentVisible);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.tournamentItem.setText(tournamentText);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.tournamentItem.setChecked(tournamentChecked);
        }
        // The items are flushed last, so the text, checked and icon values set above reach their
        // views in this same pass.
        executeBindingsOn(realItem);
        executeBindingsOn(bonusItem);
        executeBindingsOn(tournamentItem);
    }

    /**
     * Only field id 0 sets the bit and returns true, which asks for a rebind; any other field id
     * reported by the item is ignored and returns false.
     */
    private boolean onChangeRealItem(BetTypeItemBinding RealItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each LiveData handler follows the same rule: the bit is 1 shifted left by the local field
     * id, so id 1 gives 0x2.
     */
    private boolean onChangeTournamentVisible(LiveData<Boolean> TournamentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealChecked(LiveData<Boolean> RealChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusVisible(LiveData<Boolean> BonusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTournamentText(LiveData<String> TournamentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealText(LiveData<String> RealText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTournamentChecked(LiveData<Boolean> TournamentChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusItem(BetTypeItemBinding BonusItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusText(LiveData<String> BonusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBonusChecked(LiveData<Boolean> BonusChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, like the other item bits 0x1 and 0x80, appears in no mask, so it only triggers
     * the pass that flushes the items.
     */
    private boolean onChangeTournamentItem(BetTypeItemBinding TournamentItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
}
