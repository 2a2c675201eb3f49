/*
 * Binds a countries screen made of a root LinearLayout, an included toolbar binding and a
 * RecyclerView, and holds no variables of its own. Its only work is keeping the contained toolbar
 * binding in step: invalidation, pending checks and each binding pass are all forwarded to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CountriesBinding extends CountriesBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // dirty flags; 0x2 requests a full rebind
  private long mDirtyFlags = -1L;

  static {
    // The toolbar layout is included inside root view 0 and lands at index 1; the RecyclerView,
    // found by id, takes index 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(
      3);
    sIncludes.setIncludes(
      0,
      new String[] {"toolbar"},
      new int[] {1},
      new int[] {com.selvetia.iqpari.R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvetia.iqpari.R.id.recycler_view_countries, 2);
  }

  public CountriesBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
      sIncludes, sViewsWithIds));
  }

  private CountriesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (ToolbarBinding) bindings[1]
        );
    this.rootLayout.setTag(null);
    setContainedBinding(this.toolbar);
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
    // Pending work in the toolbar counts as pending here, so callers see the state of the whole
    // tree.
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
        return onChangeToolbar(((ToolbarBinding) object), fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(final ToolbarBinding ObservedObject, final int fieldId) {
    // Field id 0, a change to the toolbar binding as a whole, only sets bit 0x1, which
    // executeBindings clears without reading.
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
    // Holds no variables, yet returns true for any id without storing the value.
    return true;
  }


  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
}
