/*
 * Binds a live-match layout, with two included title rows, to two String variables: a primary and
 * a secondary title. Setting a title marks a dirty bit and schedules a rebind. executeBindings
 * then copies only the changed title into its row and runs pending bindings on both rows and, once
 * inflated, on the no-result stub's binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sports.filter.FilterFabGroup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class LiveMatchBindingImpl extends LiveMatchBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		// Ten slots in total. Slot 1, the app bar, includes view_title_text at slot 4, and slot 2,
		// the root layout, includes it at slot 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(1, new String[]{"view_title_text"}, new int[]{4}, new int[]{R.layout.view_title_text});
		sIncludes.setIncludes(2, new String[]{"view_title_text"}, new int[]{3}, new int[]{R.layout.view_title_text});

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.collapsing_live_match_toolbar, 5);
		sViewsWithIds.put(R.id.sport_top_leagues_recycler_view, 6);
		sViewsWithIds.put(R.id.recycler_view, 7);
		sViewsWithIds.put(R.id.noResultFound, 8);
		sViewsWithIds.put(R.id.filter_layout, 9);
	}

	// views
	private final LinearLayout rootLayout;

	private long mDirtyFlags = -1L;

	public LiveMatchBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
	}

	private LiveMatchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// 2 is the number of observable local fields, the two title rows. The no-result ViewStub
		// is wrapped in a ViewStubProxy so its binding can be created when it inflates.
		super(bindingComponent, view, 2, (AppBarLayout) bindings[1]
			, (CollapsingToolbarLayout) bindings[5]
			, (FilterFabGroup) bindings[9]
			, (CoordinatorLayout) bindings[0]
			, new ViewStubProxy((ViewStub) bindings[8])
			, (RecyclerView) bindings[7]
			, (RecyclerView) bindings[6]
			, (ViewTitleTextBinding) bindings[4]
			, (ViewTitleTextBinding) bindings[3]
		);
		this.appBarLayout.setTag(null);
		this.coordinatorLayout.setTag(null);
		this.rootLayout = (LinearLayout) bindings[2];
		this.rootLayout.setTag(null);
		// Makes a binding created when the stub inflates belong to this binding.
		this.noResultFoundStub.setContainingBinding(this);
		setContainedBinding(this.secondaryTitleRow);
		setContainedBinding(this.primaryTitleRow);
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
		if (primaryTitleRow.hasPendingBindings()) {
			return true;
		}
		if (secondaryTitleRow.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 is the full-invalidate bit. It is part of both title masks, 0x18 and 0x14.
			mDirtyFlags = 0x10L;
		}
		primaryTitleRow.invalidateAll();
		secondaryTitleRow.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeSecondaryTitleRow((ViewTitleTextBinding) object, fieldId);
			case 1:
				return onChangePrimaryTitleRow((ViewTitleTextBinding) object, fieldId);
		}
		return false;
	}

	/**
	 * 0x2 is in neither title mask. It only makes this binding pending, and the row applies its
	 * own changes when flushed at the end of executeBindings.
	 */
	private boolean onChangePrimaryTitleRow(ViewTitleTextBinding PrimaryTitleRow, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Like the primary row, 0x1 only marks pending work and is read by no title mask.
	 */
	private boolean onChangeSecondaryTitleRow(ViewTitleTextBinding SecondaryTitleRow, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (312 == variableId) {
			setPrimaryTitle((String) variable);
		} else if (309 == variableId) {
			setSecondaryTitle((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPrimaryTitle(String PrimaryTitle) {
		this.primaryTitle = PrimaryTitle;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(312);
		super.requestRebind();
	}

	@Override
	public void setSecondaryTitle(String SecondaryTitle) {
		this.secondaryTitle = SecondaryTitle;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(309);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String primaryTitle = this.primaryTitle;
		String secondaryTitle = this.secondaryTitle;
		// 0x18 is 0x10 plus 0x8: a full invalidate or a new secondary title. A null title is
		// passed through unchanged.
		if ((dirtyFlags & 0x18L) != 0) {
			this.secondaryTitleRow.setTitle(secondaryTitle);
		}
		if ((dirtyFlags & 0x14L) != 0) {
			this.primaryTitleRow.setTitle(primaryTitle);
		}
		executeBindingsOn(primaryTitleRow);
		executeBindingsOn(secondaryTitleRow);
		// The stub has a binding only after it has inflated, so before that nothing is flushed.
		if (this.noResultFoundStub.getBinding() != null) {
			executeBindingsOn(this.noResultFoundStub.getBinding());
		}
	}
}
