/*
 * Binds a live-match screen that holds an included toolbar binding and a view stub whose layout
 * may be inflated later. Three setters store the tournament id, tournament name and stream URL,
 * each with its own dirty bit (0x2, 0x4, 0x8). invalidateAll sets 0x10, which every mask in
 * executeBindings includes. In a pass, the name goes to a text view, and the id and URL reach the
 * stub's binding only if the stub is inflated. The toolbar and any inflated stub binding then run
 * their own pending bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.iqpari.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
public class LiveMatchBinding2 extends LiveMatchBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The toolbar layout is included in the root group (index 0), and its binding lands in
        // slot 3 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"layout_live_info_web_view_toolbar"}, new int[]{3}, new int[]{R.layout.layout_live_info_web_view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The stub goes in slot 2 and the video view in slot 4; the constructor's casts put the
        // root layout in slot 0 and the tournament name text in slot 1.
        sViewsWithIds.put(R.id.live_stream_reopen_view_stub, 2);
        sViewsWithIds.put(R.id.live_match_video_view, 4);
    }

    // Dirty flags
    private long dirtyFlags = -1L;

    public LiveMatchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LiveMatchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The 1 is the count of locally observed fields. The toolbar binding is local field 0, the
        // only case onFieldChange handles.
        super(bindingComponent, view, 1
                , (com.selvetia.totogaming.application.details.sections.livetv.CustomPlayerView) bindings[4]
                , new ViewStubProxy((android.view.ViewStub) bindings[2])
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (LiveInfoToolbarBinding) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Links the stub proxy to this binding, so the layout inflated from the stub can get a
        // binding tied to this one.
        this.reopenStub.setContainingBinding(this);
        this.rootLayout.setTag(null);
        setContainedBinding(this.liveInfoToolbar);
        this.tournamentNameView.setTag(null);
        setRootTag(view);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending update in the toolbar also counts as pending here, because executeBindings
        // runs the toolbar's bindings.
        if (this.liveInfoToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Invalidates the toolbar as well, so a full refresh also reaches the included layout.
        this.liveInfoToolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 146 and 347 are the same ids executeBindings uses to pass the tournament id and
        // stream URL to the stub's binding. Unknown ids return false.
        switch (variableId) {
            case 146:
                setTournamentId((int) variable);
                break;
            case 375:
                setTournamentName((String) variable);
                break;
            case 347:
                setStreamUrl((String) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoState((LiveInfoToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVideoState(LiveInfoToolbarBinding liveInfoToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit lies outside the 0x12, 0x18 and 0x14 masks, so it
        // triggers a pass without changing this binding's own views; the toolbar is still executed
        // at the end of that pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTournamentId(int tournamentId) {
        // Bit 0x2 combines with the full-refresh bit 0x10 in the 0x12 mask that forwards the id to
        // the stub.
        this.tournamentId = tournamentId;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(375);
        super.requestRebind();
    }
    @Override
    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
        int videoStateTournamentId = this.tournamentId;
        java.lang.String videoStateTournamentName = this.tournamentName;
        java.lang.String videoStateStreamUrl = this.streamUrl;
        // Mask 0x12 matches a tournament-id change (0x2) or a full refresh (0x10). If the stub is
        // not inflated, nothing is sent; the value stays in the field until a later pass with one
        // of those bits set.
        if ((dirtyFlags & 0x12L) != 0) {
            if(this.reopenStub.isInflated()) {
                this.reopenStub.getBinding().setVariable(146, videoStateTournamentId);
            }
        }
        // Mask 0x18 matches a stream-URL change (0x8) or a full refresh. The same inflation check
        // applies, so an uninflated stub gets nothing.
        if ((dirtyFlags & 0x18L) != 0) {
            if(this.reopenStub.isInflated()) {
                this.reopenStub.getBinding().setVariable(347, videoStateStreamUrl);
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14 matches a name change (0x4) or a full refresh; the name, even null, goes
            // straight to the adapter.
            TextViewBindingAdapter.setText(this.tournamentNameView, videoStateTournamentName);
        }
        // These child executions run on every pass, whatever the flags, after this binding's own
        // views have been updated.
        ViewDataBinding.executeBindingsOn(this.liveInfoToolbar);
        if( this.reopenStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.reopenStub.getBinding());
        }
    }
}
