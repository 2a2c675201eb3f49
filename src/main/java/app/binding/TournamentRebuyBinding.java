/*
 * Binds the sport tournament rebuy screen: an amount field, converted-amount and currency texts, a
 * guest-mode view stub, a progress container, the rebuy button, and three included layouts (two
 * points options and a toolbar). setRebuyInfo sets dirty bit 0x1 and setUserData sets 0x2, and
 * each requests a rebind. executeBindings writes the coin limits to the option titles and the
 * currency name to currencyText, then runs each included binding's pass. invalidateAll and
 * hasPendingBindings also reach into all three included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;

/**
 * Binding for layout fragment_sport_tournament_rebuy.
 */
public class TournamentRebuyBinding extends BaseTournamentRebuyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Ten slots in total. Index 0 is the root, 1 to 4 and 7 to 8 are views found by id, and 5,
        // 6 and 9 hold the bindings of the included layouts listed here.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_tournament_rebuy_pointst", "view_tournament_rebuy_pointst", "toolbar_sport_tournament"}, new int[] {5, 6, 9}, new int[] {R.layout.view_tournament_rebuy_pointst, R.layout.view_tournament_rebuy_pointst, R.layout.toolbar_sport_tournament});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount_edit_text, 1);
        sViewsWithIds.put(R.id.converted_amount_text, 2);
        sViewsWithIds.put(R.id.currency_text, 3);
        sViewsWithIds.put(R.id.guest_mode_view_stub, 4);
        sViewsWithIds.put(R.id.progress_view, 7);
        sViewsWithIds.put(R.id.rebuy_button, 8);
    }

    public TournamentRebuyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TournamentRebuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CustomTextInputEditText) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                new ViewStubProxy((ViewStub) bindings[4]),
                (ViewTournamentRebuyPointstBinding) bindings[5],
                (ViewTournamentRebuyPointstBinding) bindings[6],
                (LoadingContainerView) bindings[7],
                (MaterialButton) bindings[8],
                (SportToolbarBinding) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding as the stub's container. The pass below reaches the layout
        // inflated from the stub through getBinding.
        this.guestModeViewStub.setContainingBinding(this);
        // Marks each included binding as contained in this one, so their rebind requests run
        // through this binding's pass instead of on their own.
        setContainedBinding(this.maxOption);
        setContainedBinding(this.minOption);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws both options
        // and the toolbar.
        maxOption.invalidateAll();
        minOption.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts. The result is true if this binding or any
        // of the three included bindings still has dirty flags.
        if (maxOption.hasPendingBindings()) {
            return true;
        }
        if (minOption.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 422 routes to setRebuyInfo and id 421 to setUserData. Any other id returns false and
        // changes nothing.
        if (422 == variableId) {
            setRebuyInfo((SportTournamentRebuyInfo) variable);
        } else if (421 == variableId) {
            setUserData((UserData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setRebuyInfo(@Nullable SportTournamentRebuyInfo rebuyInfo) {
        this.mRebuyInfo = rebuyInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(422);
        super.requestRebind();
    }

    @Override
    public void setUserData(@Nullable UserData userData) {
        this.mUserData = userData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(421);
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
        // Runs on the rebuy-info bit or the full-refresh bit, but only when the info is present.
        // With getMinCoins 10 and getMaxCoins 50, minOption gets "10" and maxOption gets "50".
        // With null info, the titles keep their earlier text.
        if ((dirtyFlags & 0x5L) != 0 && mRebuyInfo != null) {
            minOption.setTitle(String.valueOf(mRebuyInfo.getMinCoins()));
            maxOption.setTitle(String.valueOf(mRebuyInfo.getMaxCoins()));
        }
        // The same rule applies to user data. Flags 0x2 or 0x4 with non-null data set currencyText
        // to the currency short name. Null data leaves currencyText unchanged.
        if ((dirtyFlags & 0x6L) != 0 && mUserData != null) {
            TextViewBindingAdapter.setText(currencyText, mUserData.getCurrencyShortName());
        }
        // The included bindings run after this binding's own values are pushed, so the option
        // titles set above are applied in the same pass.
        executeBindingsOn(maxOption);
        executeBindingsOn(minOption);
        executeBindingsOn(toolbar);
        // The stub has a binding only after it has been inflated. Before that, there is nothing to
        // run.
        if (guestModeViewStub.getBinding() != null) {
            executeBindingsOn(guestModeViewStub.getBinding());
        }
    }
}
