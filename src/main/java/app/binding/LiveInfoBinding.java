/*
 * Binds a live info screen: a tournament name text view, an included web view toolbar, a web view
 * and a view stub for reopening the live stream. Three setters store the tournament id, name and
 * stream URL; each sets its own dirty bit (0x2, 0x4, 0x8) and requests a rebind. executeBindings
 * writes the name to its text view and forwards the id and URL to the stub's binding only once the
 * stub is inflated. It then runs the toolbar and stub bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.selvetia.totogaming.application.details.sections.liveinfo.LiveInfoCustomView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LiveInfoBinding extends LiveInfoBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // dirty flags; 0x10 requests a full rebind
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(
      5);
    sIncludes.setIncludes(
      0,
      new String[] {"layout_live_info_web_view_toolbar"},
      new int[] {3},
      new int[] {com.selvetia.iqpari.R.layout.layout_live_info_web_view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvetia.iqpari.R.id.live_stream_reopen_view_stub, 2);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.web_view_live, 4);
  }

  public LiveInfoBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
      sIncludes, sViewsWithIds));
  }

  private LiveInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The stub at index 2 is wrapped in a ViewStubProxy so that the binding of its layout can be
    // reached after inflation.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , new ViewStubProxy((ViewStub) bindings[2])
        , (LiveInfoToolbarBinding) bindings[3]
        , (TextView) bindings[1]
        , (LiveInfoCustomView) bindings[4]
        );
    this.rootLayout.setTag(null);
    // Setting the containing binding links the stub's inflated binding to this one.
    this.liveStreamReopenStub.setContainingBinding(this);
    setContainedBinding(this.toolbar);
    this.tournamentNameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x10 is the full rebind; it sits in each of the 0x12, 0x14 and 0x18 masks, so the
      // first pass writes the name and forwards both values if the stub is inflated.
      mDirtyFlags = 16;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar(((LiveInfoToolbarBinding) object), fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(final LiveInfoToolbarBinding ObservedObject,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    if (146 == variableId) {
      // The Integer cast is unboxed into setTournamentId's int parameter, so a null value for id
      // 146 throws NullPointerException.
      setTournamentId((Integer) variable);
      variableSet = true;
    }
    else if (375 == variableId) {
      setTournamentName((String) variable);
      variableSet = true;
    }
    else if (347 == variableId) {
      setStreamUrl((String) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setTournamentId(int TournamentId) {
    this.tournamentId = TournamentId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(146);
    super.requestRebind();
  }
  @Override
  public void setTournamentName(String TournamentName) {
    this.tournamentName = TournamentName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(375);
    super.requestRebind();
  }
  @Override
  public void setStreamUrl(String StreamUrl) {
    this.streamUrl = StreamUrl;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(347);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int tournamentId = this.tournamentId;
    String tournamentName = this.tournamentName;
    String streamUrl = this.streamUrl;

    // forward the variables to the stub's layout once it is inflated
    if ((dirtyFlags & 0x12L) != 0 && this.liveStreamReopenStub.isInflated()) {
      // Mask 0x12 is the id bit plus the full-rebind bit, so this method forwards the id only on
      // passes where one of them is set and the stub is inflated.
      this.liveStreamReopenStub.getBinding().setVariable(146, tournamentId);
    }
    if ((dirtyFlags & 0x18L) != 0 && this.liveStreamReopenStub.isInflated()) {
      // Mask 0x18 pairs the URL bit with the full-rebind bit; the tournament name is never
      // forwarded to the stub.
      this.liveStreamReopenStub.getBinding().setVariable(347, streamUrl);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextViewBindingAdapter.setText(this.tournamentNameView, tournamentName);
    }
    ViewDataBinding.executeBindingsOn(this.toolbar);
    // Once inflated, the stub's binding is executed on every pass, whether or not a bit touched
    // it.
    if (this.liveStreamReopenStub.getBinding() != null) {
        ViewDataBinding.executeBindingsOn(this.liveStreamReopenStub.getBinding());
    }
  }
}
