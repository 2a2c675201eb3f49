/*
 * Binds an event tabs screen: a ConstraintLayout root holding an included events toolbar binding,
 * a TabLayout, a NonSwipeViewPager and a child FrameLayout container. It has no variables; its
 * only state is the dirty flags, and invalidation, pending checks and binding passes are forwarded
 * to the toolbar binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

public class EventTabsBinding extends EventTabsBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout rootLayout;
  // dirty flags; 0x2 requests a full rebind
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(
      5);
    // The events toolbar is included under root view 0 at index 1; the tab layout, pager and
    // container come from the id table at indexes 2 to 4, five slots in all.
    sIncludes.setIncludes(
      0,
      new String[] {"toolbar_events"},
      new int[] {1},
      new int[] {com.selvetia.iqpari.R.layout.toolbar_events});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvetia.iqpari.R.id.tab_layout_events, 2);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.view_pager_event, 3);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.event_child_container, 4);
  }

  public EventTabsBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
      sIncludes, sViewsWithIds));
  }

  private EventTabsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[4]
        , (TabLayout) bindings[2]
        , (EventsToolbarBinding) bindings[1]
        , (NonSwipeViewPager) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // This first invalidateAll sets the full-rebind bit and also invalidates the toolbar, so both
    // bind on the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A toolbar with pending work makes this binding report pending too.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar(((EventsToolbarBinding) object), fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(final EventsToolbarBinding ObservedObject, final int fieldId) {
    // Only a whole-object change (field id 0) from the toolbar sets bit 0x1; other field ids
    // return false.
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
    // Every variable id is reported as set, though nothing is stored.
    return true;
  }


  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // This pass only clears the flags and executes the toolbar's pending bindings; no view of its
    // own is written.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
}
