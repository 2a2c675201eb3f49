/*
 * Maps a registration layout's root and fourteen id'd views into binding slots, with no variables,
 * observable fields or expressions. invalidateAll marks a single dirty bit, and executeBindings
 * only clears it without touching any view, so the layout's views are driven entirely from outside
 * this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public class RegistrationBindingImpl extends RegistrationBinding3 {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		// No included layouts, so mapBindings gets null for them.
		sIncludes = null;

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar_registration, 1);
		sViewsWithIds.put(R.id.loading, 2);
		sViewsWithIds.put(R.id.container_login, 3);
		sViewsWithIds.put(R.id.image_logo, 4);
		sViewsWithIds.put(R.id.text_code, 5);
		sViewsWithIds.put(R.id.text_input_birth_date, 6);
		sViewsWithIds.put(R.id.text_email, 7);
		sViewsWithIds.put(R.id.text_input_password, 8);
		sViewsWithIds.put(R.id.text_input_repeat_password, 9);
		sViewsWithIds.put(R.id.promo_code, 10);
		sViewsWithIds.put(R.id.terms_conditions, 11);
		sViewsWithIds.put(R.id.checkbox_terms, 12);
		sViewsWithIds.put(R.id.text_terms, 13);
		sViewsWithIds.put(R.id.button_next, 14);
	}

	// views
	private final LinearLayout rootLayout;

	private long mDirtyFlags = -1L;

	public RegistrationBindingImpl(DataBindingComponent bindingComponent, View view) {
		// 15 slots: the root at 0 plus the fourteen id'd views at 1 to 14.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
	}

	private RegistrationBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// 0 observable fields, which is why onFieldChange always returns false.
		super(bindingComponent, view, 0, (MaterialButton) bindings[14], (MaterialCheckBox) bindings[12], (LinearLayout) bindings[3], (ImageView) bindings[4], (LoadingContainerView) bindings[2], (CustomTextInputLayout) bindings[10], (LinearLayout) bindings[11], (CustomTextInputLayout) bindings[5], (CustomTextInputLayout) bindings[7], (CustomTextInputLayout) bindings[6], (CustomTextInputLayout) bindings[8], (CustomTextInputLayout) bindings[9], (TextView) bindings[13], (MaterialToolbar) bindings[1]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(view);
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
			// 0x1 is the only bit, and it exists just to make hasPendingBindings report work until
			// the next pass.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Returns true for any id without storing the value.
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Clearing the flags is the whole pass, after which hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}
}
