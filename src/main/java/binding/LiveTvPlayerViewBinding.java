/*
 * Binds the live TV player layout. The team-name header is an included binding, and the tournament
 * name goes straight onto its text view. The status icon and message are passed on to the status
 * stub's binding once that stub is inflated. Each setter records its value, marks a dirty bit and
 * schedules a rebind; executeBindings then pushes only the changed values.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView;

import bindings.FragmentLiveTvBinding;

/**
 * Binds layout/live_tv_player_view.xml to bindings.FragmentLiveTvBinding.
 */
public class LiveTvPlayerViewBinding extends FragmentLiveTvBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The root includes the team-name layout, which is bound into slot 1 as matchHeader; the
        // other views take slots 2 to 5.
        sIncludes.setIncludes(0, new String[] {"view_match_team_name"}, new int[] {1}, new int[] {R.layout.view_match_team_name});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tournament_name_text, 2);
        sViewsWithIds.put(R.id.player_container, 3);
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(R.id.status_stub, 5);
    }

    /**
     * Dirty bits: 0x1 for the status icon, 0x2 for the status message, 0x4 for the tournament
     * name, and 0x8, set by invalidateAll, for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LiveTvPlayerViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LiveTvPlayerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewMatchTeamNameBinding) bindings[1], (TextView) bindings[2], (FrameLayout) bindings[3], (CustomPlayerView) bindings[4], new ViewStubProxy((ViewStub) bindings[5]));
        ((View) bindings[0]).setTag(null);
        this.statusStub.setContainingBinding(this);
        setContainedBinding(this.matchHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x8L; }
        matchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return matchHeader.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 433, 434 and 375 are routed to the icon, message and tournament setters. Any other
        // id returns false. A value of the wrong type throws ClassCastException, and a null for
        // 433 fails when it is unboxed to int.
        if (433 == variableId) {
            setStatusIcon((int) variable);
        } else if (434 == variableId) {
            setStatusMessage((String) variable);
        } else if (375 == variableId) {
            setTournamentName((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setStatusIcon(int statusIcon) {
        this.mStatusIcon = statusIcon;
        // The flag is set under the lock because executeBindings reads and clears it under the
        // same lock. The notify call tells listeners on this binding that the property changed.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(433);
        super.requestRebind();
    }

    @Override
    public void setStatusMessage(String statusMessage) {
        this.mStatusMessage = statusMessage;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(434);
        super.requestRebind();
    }

    @Override
    public void setTournamentName(String tournamentName) {
        this.mTournamentName = tournamentName;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(375);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        matchHeader.setLifecycleOwner(lifecycleOwner);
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
        int statusIcon = mStatusIcon;
        String statusMessage = mStatusMessage;
        String tournamentName = mTournamentName;
        // 0x9 is the icon bit or the full-rebind bit, so a fresh binding pushes the icon as well.
        // The masks 0xa and 0xc do the same for the message and the tournament name.
        if ((dirtyFlags & 0x9L) != 0) {
            // While the stub is not inflated, its binding is null and nothing is sent on this
            // pass.
            if (this.statusStub.getBinding() != null) this.statusStub.getBinding().setVariable(433, statusIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (this.statusStub.getBinding() != null) this.statusStub.getBinding().setVariable(434, statusMessage);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tournamentNameText, tournamentName);
        }
        // Runs the header's pending bindings after this layout's own.
        executeBindingsOn(matchHeader);
    }
}
