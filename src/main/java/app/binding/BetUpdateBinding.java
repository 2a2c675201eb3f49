/*
 * Binds one ItemBuilder.Item to an update form: its error code, length limits and input type go to
 * the text input layout, and the confirm button is shown only when the item is required and is an
 * email or mobile step. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes only the
 * values those bits cover. The constructor calls invalidateAll, which sets the full-rebind bit so
 * that the first pass writes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.google.android.material.button.MaterialButton;
import app.ui.ItemBuilder;

public class BetUpdateBinding extends BetUpdateBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout rootLayout;
  // dirty flags; 0x2 requests a full rebind
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id table has a single entry, the update button; mapBindings fills a four-slot array, so
    // indexes 0 to 3 must stay in step with the casts in the private constructor.
    sViewsWithIds.put(com.selvetia.iqpari.R.id.button_update, 3);
  }

  public BetUpdateBinding(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
      sIncludes, sViewsWithIds));
  }

  private BetUpdateBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[2]
        , (CustomTextInputLayout) bindings[1]
        );
    this.confirmButton.setTag(null);
    this.inputLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    // No observable fields are registered, so every field-change callback is ignored and returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = false;
    // Any other variable id is ignored and reported as false.
    if (254 == variableId) {
      setInput((ItemBuilder.Item) variable);
      variableSet = true;
    }
    return variableSet;
  }

  @Override
  public void setInput(ItemBuilder.Item Input) {
    this.input = Input;
    synchronized(this) {
      // Bit 0x1 marks the input as changed; together with the full-rebind bit it forms the 0x3
      // mask that executeBindings checks.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(254);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags in one locked step means a setter that runs during binding
      // leaves fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemBuilder.Item input = this.input;
    int inputValidationType = 0;
    int inputErrorCode = 0;
    boolean inputRequired = false;
    int androidInputTypeInputLayout = 0;
    int inputLayoutMaxLength = 0;
    int inputMinLength = 0;
    boolean inputRequired1 = false;
    boolean inputRequired2 = false;
    boolean inputEmailStep = false;
    boolean inputMobileStep = false;

    if ((dirtyFlags & 0x3L) != 0) {

            if (input != null) {
          // read input.validationType
          inputValidationType = input.getValidationType();
          // read input.errorCode
          inputErrorCode = input.getErrorCode();
          // read input.required
          inputRequired = input.isRequired();
          // read input.inputType
          androidInputTypeInputLayout = input.getInputType();
          // read input.maxLength
          inputLayoutMaxLength = input.getMaxLength();
          // read input.minLength
          inputMinLength = input.getMinLength();
        }
        // Bits 0x20 and 0x10 record which branch of input.required was taken, so emailStep is read
        // only when required is true.
        if ((dirtyFlags & 0x3L) != 0) {
            if (inputRequired) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {

            if (input != null) {
          // read input.emailStep
          inputEmailStep = input.isEmailStep();
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x4 marks the emailStep-false branch, the only case where mobileStep is needed;
            // for example, required true, emailStep false and mobileStep true set 0x20 and 0x4,
            // and the button ends up visible.
            if (inputEmailStep) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {

            if (input != null) {
          // read input.mobileStep
          inputMobileStep = input.isMobileStep();
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // input.emailStep ? true : input.mobileStep
      inputRequired1 = inputEmailStep ? true : inputMobileStep;
    }
    // With a null input every read keeps its default, so the button resolves to hidden and the
    // layout gets zero for error code, lengths and input type.
    if ((dirtyFlags & 0x3L) != 0) {
      // input.required ? (input.emailStep ? true : input.mobileStep) : false
      inputRequired2 = inputRequired ? inputRequired1 : false;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setVisible(this.confirmButton, inputRequired2);
        BindingAdapters.setErrorCode(this.inputLayout, inputErrorCode);
        BindingAdapters.setMinLength(this.inputLayout, inputMinLength);
        BindingAdapters.setMaxLength(this.inputLayout, inputLayoutMaxLength);
      this.inputLayout.setInputType(androidInputTypeInputLayout);
        this.inputLayout.setMaxLength(inputValidationType);
    }
  }
}
