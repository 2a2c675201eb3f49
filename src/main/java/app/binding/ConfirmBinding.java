/*
 * Binds a DoubleDoubleItem to a confirm dialog layout, writing its title and message into two text
 * views. setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings then reads
 * both strings in one pass whenever the item bit or the full-rebind bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalvedor.DoubleDoubleItem;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmBinding extends ConfirmBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  // dirty flags; 0x2 requests a full rebind
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvetia.iqpari.R.id.id_constrain, 3);
    sViewsWithIds.put(com.selvetia.iqpari.R.id.imageView, 4);
    // Ids 3 to 5 cover the constraint container, the image and the OK button; indexes 0 to 2 are
    // the tagged root and the two text views, six slots in all for mapBindings.
    sViewsWithIds.put(com.selvetia.iqpari.R.id.button_ok, 5);
  }

  public ConfirmBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
      sIncludes, sViewsWithIds));
  }

  private ConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[5]
        , (ConstraintLayout) bindings[3]
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.messageView.setTag(null);
    this.titleView.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // No observed fields exist, so field changes never trigger a rebind here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    // Only variable id 87 is accepted; the cast throws if the value is not a DoubleDoubleItem.
    if (87 == variableId) {
      setItem((DoubleDoubleItem) variable);
      variableSet = true;
    }
    return variableSet;
  }

  public void setItem(DoubleDoubleItem Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setItem that arrives during a pass
      // queues another rebind rather than being dropped.
      mDirtyFlags = 0;
    }
    DoubleDoubleItem item = this.item;
    String itemMessage = null;
    String itemTitle = null;

    // A null item leaves both strings null, and null is what both text views then receive.
    if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
          // read item.message
          itemMessage = item.getMessage();
        }


    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.messageView, itemMessage);
        TextViewBindingAdapter.setText(this.titleView, itemTitle);
    }
  }
}
