/*
 * Binds a deposit-payment screen to a DepositPaymentViewModel. It watches four LiveData values
 * from the view model (the toolbar title, the deposit item, the balance and the selected amount),
 * the current deposit item itself and three included detail rows, and records each change as a bit
 * in mDirtyFlags. executeBindings takes and clears those bits under the lock, recomputes only the
 * values whose masks match, and writes them to the toolbar, the input fields, the deposit button
 * and the rows. Until a view model is set, every value falls back to null, zero or false. The
 * included rows are invalidated, given the lifecycle owner and flushed together with this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.deposit.DepositPaymentViewModel;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.core.AppSession;

public class DepositPaymentBindingImpl extends DepositPaymentBinding {

	/**
	 * Slot 2, the container layout, holds three copies of the same row layout, placed at binding
	 * slots 7, 8 and 9.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	/**
	 * Maps views that have an id but no binding expression to slots 10 to 16, so mapBindings can
	 * put them in the bindings array.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		// 17 is the total slot count, slots 0 to 16, shared by the includes and the id map.
		sIncludes = new ViewDataBinding.IncludedLayouts(17);
		sIncludes.setIncludes(2, new String[]{"view_my_bet_details_row", "view_my_bet_details_row", "view_my_bet_details_row"},
			new int[]{7, 8, 9},
			new int[]{R.layout.view_my_bet_details_row, R.layout.view_my_bet_details_row,
				R.layout.view_my_bet_details_row});

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scroll, 10);
		sViewsWithIds.put(R.id.image_payment_layout, 11);
		sViewsWithIds.put(R.id.image_payment, 12);
		sViewsWithIds.put(R.id.deposit_info_image, 13);
		sViewsWithIds.put(R.id.text_payment_info, 14);
		sViewsWithIds.put(R.id.more_info, 15);
		sViewsWithIds.put(R.id.input_container, 16);
	}

	// views
	private final LinearLayout containerLayout;

	// Bit flags marking which bindings have to be evaluated again
	private long mDirtyFlags = -1L;

	public DepositPaymentBindingImpl(DataBindingComponent bindingComponent, View view) {
		// mapBindings walks the view tree once and fills a 17-entry array indexed by the slot
		// numbers above, and the private constructor casts each entry.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
	}

	private DepositPaymentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// 8 is the number of observable local fields, ids 0 to 7, that onFieldChange dispatches.
		super(bindingComponent, view, 8
			, (MaterialButton) bindings[6]
			, (ImageView) bindings[13]
			, (ImageView) bindings[12]
			, (FrameLayout) bindings[11]
			, (LinearLayout) bindings[16]
			, (CustomTextInputLayout) bindings[4]
			, (CustomTextInputLayout) bindings[5]
			, (LoadingContainerView) bindings[0]
			, (FrameLayout) bindings[15]
			, (MyBetDetailsRowBinding) bindings[9]
			, (MyBetDetailsRowBinding) bindings[8]
			, (MyBetDetailsRowBinding) bindings[7]
			, (ScrollView) bindings[10]
			, (TextView) bindings[3]
			, (TextView) bindings[14]
			, (MaterialToolbar) bindings[1]
		);
		// Tags on bound views are only needed to find them while mapping, so they are cleared once
		// the views are held in fields.
		this.buttonDeposit.setTag(null);
		this.inputWalletId.setTag(null);
		this.inputAmount.setTag(null);
		this.loading.setTag(null);
		this.containerLayout = (LinearLayout) bindings[2];
		this.containerLayout.setTag(null);
		// Linking each included row makes its rebind requests go through this binding.
		setContainedBinding(this.commissionRow);
		setContainedBinding(this.maxAmountRow);
		setContainedBinding(this.minAmountRow);
		this.textToggle.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(view);
		// Sets the 0x800 bit so the first executeBindings computes every value, including the
		// static row titles.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Own dirty bits are checked under the lock first, then each included row; a pending row
		// alone is enough to report pending work.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (minAmountRow.hasPendingBindings()) {
			return true;
		}
		if (maxAmountRow.hasPendingBindings()) {
			return true;
		}
		if (commissionRow.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x800 is part of every mask built from source bits in executeBindings, so assigning
			// it replaces any other pending bits without losing work.
			mDirtyFlags = 0x800L;
		}
		minAmountRow.invalidateAll();
		maxAmountRow.invalidateAll();
		commissionRow.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local ids match the registrations in executeBindings: 0 title LiveData, 1 deposit
		// LiveData, 3 deposit item, 6 balance, 7 selected amount; 2, 4 and 5 are the rows. A true
		// result schedules a rebind.
		switch (localFieldId) {
			case 0:
				return onChangeTitleLiveData((MediatorLiveData<String>) object, fieldId);
			case 1:
				return onChangeDepositItemLiveData((MutableLiveData<DepositItem>) object, fieldId);
			case 2:
				return onChangeMaxAmountRow((MyBetDetailsRowBinding) object, fieldId);
			case 3:
				return onChangeDepositItem((DepositItem) object, fieldId);
			case 4:
				return onChangeCommissionRow((MyBetDetailsRowBinding) object, fieldId);
			case 5:
				return onChangeMinAmountRow((MyBetDetailsRowBinding) object, fieldId);
			case 6:
				return onChangeWalletStateLiveData((MutableLiveData<Integer>) object, fieldId);
			case 7:
				return onChangeOtherStateLiveData((MutableLiveData<Integer>) object, fieldId);
		}
		return false;
	}

	/**
	 * Local id 6 is registered with getBalance(), so a balance change sets 0x40. That bit re-reads
	 * the balance and drives the amount error and the button state.
	 */
	private boolean onChangeWalletStateLiveData(MutableLiveData<Integer> WalletStateLiveData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x40L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 7 is registered with getSelectedAmount(). Its bit 0x80 feeds the wallet-id error
	 * and the button state.
	 */
	private boolean onChangeOtherStateLiveData(MutableLiveData<Integer> OtherStateLiveData, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x80L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Local id 0 is registered with getNameKeyEvent(). Its bit 0x1 appears only in mask 0x901,
	 * which updates the toolbar title.
	 */
	private boolean onChangeTitleLiveData(MediatorLiveData<String> TitleLiveData, int fieldId) {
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

	private boolean onChangeCommissionRow(MyBetDetailsRowBinding CommissionRow, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeMaxAmountRow(MyBetDetailsRowBinding MaxAmountRow, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * A whole-value change sets 0x2. Property ids 200 and 193 set 0x200 and 0x400 instead, and the
	 * masks send these only to the min row (0xb0a) and the max row (0xd0a) respectively, plus the
	 * balance checks. The fee and visibility block (0x90a) is left alone.
	 */
	private boolean onChangeDepositItemLiveData(MutableLiveData<DepositItem> DepositItemLiveData,
		int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
			case 200: {
				synchronized (this) {
					mDirtyFlags |= 0x200L;
				}
				return true;
			}
			case 193: {
				synchronized (this) {
					mDirtyFlags |= 0x400L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Same routing as the LiveData handler, but id 0 sets 0x8 for a notification about the whole
	 * item.
	 */
	private boolean onChangeDepositItem(DepositItem DepositItem,
		int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x8L;
				}
				return true;
			}
			case 200: {
				synchronized (this) {
					mDirtyFlags |= 0x200L;
				}
				return true;
			}
			case 193: {
				synchronized (this) {
					mDirtyFlags |= 0x400L;
				}
				return true;
			}
		}
		return false;
	}

	private boolean onChangeMinAmountRow(MyBetDetailsRowBinding MinAmountRow, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					mDirtyFlags |= 0x20L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		minAmountRow.setLifecycleOwner(lifecycleOwner);
		maxAmountRow.setLifecycleOwner(lifecycleOwner);
		commissionRow.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (392 == variableId) {
			setViewModel((DepositPaymentViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(DepositPaymentViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// 0x100 is in every mask that reads the view model, so swapping view models recomputes
			// all of its values.
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(392);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshotting and clearing under the lock means changes that arrive during binding set
		// fresh bits for the next pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DepositPaymentViewModel ViewModelJavaClass = viewModel;
		String viewModelNameKeyEventGetValueJavaLangString = null;
		LiveData<DepositItem> viewModelDepositItemLiveData = null;
		DepositItem depositItem = null;
		boolean viewModelIsFeeEnabled = false;
		String transactionFeeText = null;
		long maxAmount = 0;
		String maxAmountText = null;
		long minAmount = 0;
		String minAmountText = null;
		boolean balanceIsOne = false;
		boolean balanceIsTwo = false;
		LiveData<Integer> viewModelSelectedAmount = null;
		Integer viewModelSelectedAmountGetValue = null;
		String walletIdError = null;

		// 0xfcb is the union of source bits that need view-model data. The row bits 0x4, 0x10 and
		// 0x20 are not in it, so a row change alone skips straight to flushing the rows.
		if ((dirtyFlags & 0xfcbL) != 0) {
			if ((dirtyFlags & 0x901L) != 0) {
				LiveData<String> viewModelNameKeyEvent = null;
				if (ViewModelJavaClass != null) {
					viewModelNameKeyEvent = ViewModelJavaClass.getNameKeyEvent();
				}
				// Re-registering local id 0 with the current LiveData, or with null, moves
				// observation when the view model changes.
				updateLiveDataRegistration(0, viewModelNameKeyEvent);
				if (viewModelNameKeyEvent != null) {
					viewModelNameKeyEventGetValueJavaLangString = viewModelNameKeyEvent.getValue();
				}
			}
			if ((dirtyFlags & 0xf0aL) != 0) {
				if (ViewModelJavaClass != null) {
					viewModelDepositItemLiveData = ViewModelJavaClass.getDepositItem();
				}
				updateLiveDataRegistration(1, viewModelDepositItemLiveData);
				if (viewModelDepositItemLiveData != null) {
					depositItem = viewModelDepositItemLiveData.getValue();
				}
				// Observing the item value itself makes property changes on the current item
				// arrive through onChangeDepositItem.
				updateRegistration(3, depositItem);

				if ((dirtyFlags & 0x90aL) != 0) {
					boolean viewModelDepositItemOffline = false;
					int viewModelDepositItemCommissionPercent = 0;
					if (depositItem != null) {
						viewModelDepositItemOffline = depositItem.isOffline();
						viewModelDepositItemCommissionPercent = depositItem.getCommissionPercent();
					}
					// Fee is enabled when the item is not offline. A null item counts as online
					// with commission 0; commission 3 formats transaction_fee_value with 3.
					viewModelIsFeeEnabled = !viewModelDepositItemOffline;
					transactionFeeText = String.format(getRoot().getResources().getString(R.string.transaction_fee_value),
						Integer.valueOf(viewModelDepositItemCommissionPercent));
					if (viewModelIsFeeEnabled) {
						// These derived bits record the fee outcome for later steps: 0x20000 means
						// enabled, 0x10000 means disabled.
						dirtyFlags |= 0x20000L;
					} else {
						dirtyFlags |= 0x10000L;
					}
				}
				if ((dirtyFlags & 0xd0aL) != 0) {
					if (depositItem != null) {
						maxAmount = depositItem.getMaxAmount();
					}
					// The max value is formatted with the amount and AppSession's currency short
					// name. A null item shows 0.
					maxAmountText = String.format(getRoot().getResources().getString(R.string.currency),
						Long.valueOf(maxAmount), AppSession.getCurrencyShortName());
				}
				if ((dirtyFlags & 0xb0aL) != 0) {
					if (depositItem != null) {
						minAmount = depositItem.getMinAmount();
					}
					minAmountText = String.format(getRoot().getResources().getString(R.string.currency),
						Long.valueOf(minAmount), AppSession.getCurrencyShortName());
				}
			}
			if ((dirtyFlags & 0xfcaL) != 0) {
				LiveData<Integer> viewModelBalance = null;
				if (ViewModelJavaClass != null) {
					viewModelBalance = ViewModelJavaClass.getBalance();
				}
				updateLiveDataRegistration(6, viewModelBalance);
				// safeUnbox turns a null balance into 0, so a missing view model or value matches
				// neither 1 nor 2.
				int viewModelBalanceValue = ViewDataBinding.safeUnbox(viewModelBalance != null ? viewModelBalance.getValue() : null);
				if ((dirtyFlags & 0xf4aL) != 0) {
					// A balance of 1 sets 0x2000, which later builds the amount error.
					balanceIsOne = viewModelBalanceValue == 1;
					if (balanceIsOne) {
						dirtyFlags |= 0x2000L;
					} else {
						dirtyFlags |= 0x1000L;
					}
				}
				if ((dirtyFlags & 0x9c0L) != 0) {
					// A balance of 2 sets 0x80000, which later reads the selected amount for the
					// button.
					balanceIsTwo = viewModelBalanceValue == 2;
					if (balanceIsTwo) {
						dirtyFlags |= 0x80000L;
					} else {
						dirtyFlags |= 0x40000L;
					}
				}
			}
			if ((dirtyFlags & 0x980L) != 0) {
				if (ViewModelJavaClass != null) {
					viewModelSelectedAmount = ViewModelJavaClass.getSelectedAmount();
				}
				updateLiveDataRegistration(7, viewModelSelectedAmount);
				if (viewModelSelectedAmount != null) {
					viewModelSelectedAmountGetValue = viewModelSelectedAmount.getValue();
				}
				// A selected amount of 1 yields the wallet-id error text. A null value unboxes to
				// 0, so no error is shown.
				boolean viewModelSelectedAmountValueInt0 = ViewDataBinding.safeUnbox(viewModelSelectedAmountGetValue) == 1;
				if (viewModelSelectedAmountValueInt0) {
					dirtyFlags |= 0x8000L;
				} else {
					dirtyFlags |= 0x4000L;
				}
				walletIdError = viewModelSelectedAmountValueInt0
					? inputWalletId.getResources().getString(R.string.text_valid_wallet_id) : null;
			}
		}

		// Non-zero only when the fee was computed as enabled in this pass, so getSelectedIndex is
		// called only then.
		long selectedIndexFlag = dirtyFlags & 0x20000L;
		int viewModelSelectedIndex = selectedIndexFlag != 0 && ViewModelJavaClass != null
			? ViewModelJavaClass.getSelectedIndex() : 0;
		boolean walletIdVisible = false;
		String amountError = null;
		// The item is read again here because the earlier block can be skipped. For example, a
		// balance change alone sets only 0x40, and depositItem would still be null.
		if ((dirtyFlags & 0x22000L) != 0) {
			if (ViewModelJavaClass != null) {
				viewModelDepositItemLiveData = ViewModelJavaClass.getDepositItem();
			}
			updateLiveDataRegistration(1, viewModelDepositItemLiveData);
			if (viewModelDepositItemLiveData != null) {
				depositItem = viewModelDepositItemLiveData.getValue();
			}
			updateRegistration(3, depositItem);
			// Example: foundId 2 with selected index 2 gives visible. A null foundId unboxes to 0.
			walletIdVisible = selectedIndexFlag != 0
				&& ViewDataBinding.safeUnbox(depositItem != null ? depositItem.getFoundId() : null) == viewModelSelectedIndex;
			if ((dirtyFlags & 0x2000L) != 0) {
				if (depositItem != null) {
					maxAmount = depositItem.getMaxAmount();
					minAmount = depositItem.getMinAmount();
				}
				// Example: min 10 and max 500 format text_valid_amount with 10 and 500.
				amountError = inputAmount.getResources()
					.getString(R.string.text_valid_amount, minAmount, maxAmount);
			}
		}
		boolean selectedAmountIsTwo = false;
		// Only when the balance is 2. The selected amount is read here because the 0x980 block may
		// not have run.
		if ((dirtyFlags & 0x80000L) != 0) {
			if (ViewModelJavaClass != null) {
				viewModelSelectedAmount = ViewModelJavaClass.getSelectedAmount();
			}
			updateLiveDataRegistration(7, viewModelSelectedAmount);
			selectedAmountIsTwo = ViewDataBinding.safeUnbox(viewModelSelectedAmount != null
				? viewModelSelectedAmount.getValue() : viewModelSelectedAmountGetValue) == 2;
		}

		// The amount error shows only while the balance is 1. Otherwise null clears it.
		String amountErrorText = (dirtyFlags & 0xf4aL) != 0 && balanceIsOne ? amountError : null;
		// The wallet-id field stays hidden unless the fee state was computed this pass and is
		// enabled.
		if ((dirtyFlags & 0x90aL) == 0 || !viewModelIsFeeEnabled) {
			walletIdVisible = false;
		}
		// Enabled only when both the balance and the selected amount equal 2. Any other
		// combination disables the button.
		boolean buttonEnabled = (dirtyFlags & 0x9c0L) != 0 ? (balanceIsTwo ? selectedAmountIsTwo : false) : false;

		// Each write is guarded by the same mask as its inputs, so views whose inputs did not
		// change are not touched.
		if ((dirtyFlags & 0x9c0L) != 0) {
			buttonDeposit.setEnabled(buttonEnabled);
		}
		if ((dirtyFlags & 0x90aL) != 0) {
			BindingAdapters.setVisible(buttonDeposit, viewModelIsFeeEnabled);
			BindingAdapters.setVisible(inputWalletId, walletIdVisible);
			BindingAdapters.setVisible(inputAmount, viewModelIsFeeEnabled);
			commissionRow.setValue(transactionFeeText);
		}
		if ((dirtyFlags & 0x980L) != 0) {
			BindingAdapters.setError(inputWalletId, walletIdError);
		}
		if ((dirtyFlags & 0xf4aL) != 0) {
			BindingAdapters.setError(inputAmount, amountErrorText);
		}
		// The row titles and the toggle's end drawable are constant, so they are set only on a
		// full invalidate.
		if ((dirtyFlags & 0x800L) != 0) {
			commissionRow.setTitle(getRoot().getResources().getString(R.string.transaction_commission_fee));
			maxAmountRow.setTitle(getRoot().getResources().getString(R.string.max));
			minAmountRow.setTitle(getRoot().getResources().getString(R.string.min));
			TextViewBindingAdapter.setDrawableEnd(textToggle, AppCompatResources.getDrawable(textToggle.getContext(), R.drawable.ic_arrow_down));
		}
		if ((dirtyFlags & 0xd0aL) != 0) {
			maxAmountRow.setValue(maxAmountText);
		}
		if ((dirtyFlags & 0xb0aL) != 0) {
			minAmountRow.setValue(minAmountText);
		}
		if ((dirtyFlags & 0x901L) != 0) {
			BindingAdapters.setToolbarTitle(toolbar, viewModelNameKeyEventGetValueJavaLangString);
		}
		// The rows are flushed last so the titles and values set above are applied in this same
		// pass.
		executeBindingsOn(minAmountRow);
		executeBindingsOn(maxAmountRow);
		executeBindingsOn(commissionRow);
	}
}
