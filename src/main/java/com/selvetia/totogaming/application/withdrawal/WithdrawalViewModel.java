/*
 * Loads the withdrawal methods and the deposit transaction history, counts how many transactions
 * are cancelable, and cancels a transaction by partner id. Each request goes through subscribe.
 * Handlers that set the loading flag also clear it, and results go to LiveData created on first
 * access. Messages reach the view as one-shot Event objects wrapping an ErrorResult, posted to
 * getMessages by showError or showActionMessage. showResponseError picks the text from a map or a
 * ResponseData.
 */
package com.selvetia.totogaming.application.withdrawal;

import app.repository.PaymentRepository;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.velderio.AppLog;
import app.velderio.ErrorResult;
import app.core.AppSession;
import api.PaymentRequestServiceProvider;
import event.Event;
import tracking.AppDataReset;
import reset.AppDataResetBuilder;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.CancelTransactionData;
import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.Withdrawal;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.cupis.channels.ChannelsItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class WithdrawalViewModel extends BaseViewModel {

	/**
	 * Serves the method list and the transaction history.
	 */
	private final PaymentRepository repository;
	private final List<WithdrawalItem> withdrawalItems = new ArrayList<>();
	private List<ChannelsItem> channels = new ArrayList<>();

	// LiveData
	private MutableLiveData<Withdrawal> withdrawalLiveData;
	private MutableLiveData<List<WithdrawalItem>> withdrawalItemsLiveData;

	private MutableLiveData<List<WithdrawalItem>> cancelableItemsLiveData;
	private MutableLiveData<List<DepositTransaction>> depositTransactionsLiveData;

	private MutableLiveData<Boolean> cancelSuccessLiveData;
	private MutableLiveData<Integer> cancelableCountLiveData;

	public WithdrawalViewModel(Application application, PaymentRepository repository) {
		super(application);
		this.repository = repository;
	}

	public void loadDepositTransactions(GetDepositTransactionRequest request) {
		// Both the success handler and onLoadError clear this flag.
		setLoading(true);
		subscribe(repository.getTransactions(request),
				this::onDepositTransactionsLoaded,
				this::onLoadError);
	}

	/**
	 * Reloads the withdrawal methods list.
	 */
	void reloadWithdrawals() {
		fetchWithdrawals();
	}

	/**
	 * Loads the withdrawal methods list from the API.
	 */
	private void fetchWithdrawals() {
		// No error handler is passed, and failed responses leave the list unchanged.
		subscribe(repository.getWithdrawals(false),
				this::onWithdrawalsLoaded);
	}

	// =========================================================================
	// LIVE DATA GETTERS
	// =========================================================================

	MutableLiveData<Withdrawal> getWithdrawalLiveData() {
		return withdrawalLiveData == null ? withdrawalLiveData = new MutableLiveData<>() : withdrawalLiveData;
	}

	MutableLiveData<List<WithdrawalItem>> getWithdrawalItemsLiveData() {
		return withdrawalItemsLiveData == null ? withdrawalItemsLiveData = new MutableLiveData<>() : withdrawalItemsLiveData;
	}

	public MutableLiveData<Boolean> getCancelSuccessLiveData() {
		return cancelSuccessLiveData == null ? cancelSuccessLiveData = new MutableLiveData<>() : cancelSuccessLiveData;
	}

	public MutableLiveData<List<DepositTransaction>> getDepositTransactionsLiveData() {
		return depositTransactionsLiveData == null ? depositTransactionsLiveData = new MutableLiveData<>() : depositTransactionsLiveData;
	}

	public MutableLiveData<Integer> getCancelableCountLiveData() {
		return cancelableCountLiveData == null ? cancelableCountLiveData = new MutableLiveData<>() : cancelableCountLiveData;
	}

	MutableLiveData<List<WithdrawalItem>> getCancelableItemsLiveData() {
		return cancelableItemsLiveData == null ? cancelableItemsLiveData = new MutableLiveData<>() : cancelableItemsLiveData;
	}

	private int countCancelable(List<DepositTransaction> list) {
		int count = 0;
		for (DepositTransaction item : list) {
			// Counts only items with a non-null status that report isCancelable. For example,
			// three transactions where one has no status and two are cancelable give 2.
			if (item.getStatus() != null && item.isCancelable()) count++;
		}
		return count;
	}

	// --- Success/error handlers ---

	private void onWithdrawalsLoaded(FinalResponse<List<WithdrawalItem>> response) {
		// Only successful responses replace the list.
		if (response.isSuccess()) {
			getWithdrawalItemsLiveData().postValue(response.getData());
		}
	}

	private void onDepositTransactionsLoaded(FinalResponse<List<DepositTransaction>> response) {
		setLoading(false);
		// Posted without a success check. countCancelable iterates this list, so null data would
		// throw NullPointerException.
		List<DepositTransaction> data = response.getData();
		getDepositTransactionsLiveData().postValue(data);
		getCancelableCountLiveData().postValue(countCancelable(data));
	}

	// --- Cancel transaction ---

	public void cancelTransaction(int requestType, int partnerId, String partnerName) {
		new CancelTransactionData(requestType, partnerId);
		setLoading(true);
		// Only partnerId goes to the service. partnerName is carried into the result handler.
		subscribe(PaymentRequestServiceProvider.getPaymentRequestService().cancelTransaction(partnerId),
				responseData -> onCancelTransactionResult(partnerName, responseData),
				this::onCancelError);
	}

	private void onCancelTransactionResult(String partnerName, ResponseData<?> responseData) {
		setLoading(false);

		// Runs before the outcome is checked, so the reset happens on both success and failure.
		AppDataReset.reset(AppDataResetBuilder.newBuilder().setValue(partnerName).build());

		// Either success flag counts. The confirmation goes out through showError, which posts it
		// as an ordinary withdrawal message.
		if (responseData.isSuccess() || responseData.isSuccessPlatform()) {
			getCancelSuccessLiveData().postValue(true);
			showError(getApplication().getString(R.string.text_withdrawal_cancelled_successfully));
		} else {
			// Hands over the ResponseData itself, so its message, or the verify prompt, is shown.
			showResponseError(responseData);
		}
	}

	private void onCancelError(Throwable throwable) {
		setLoading(false);
		// Logs the cause, but the user sees only the generic withdrawal error.
		AppLog.logWarning(throwable.getLocalizedMessage());
		showError(getApplication().getString(R.string.error_text_withdrawal));
	}

	/**
	 * Shows a translated error from the API response data.
	 */
	protected void showResponseError(Object responseData) {
		if (responseData instanceof LinkedHashMap) {
			LinkedHashMap<?, ?> map = (LinkedHashMap<?, ?>) responseData;
			// "Status" wins over "Message": a map holding both, such as
			// {"Status":"A","Message":"B"}, shows translate("A"). A value that is not a String
			// shows nothing.
			if (map.containsKey("Status")) {
				Object status = map.get("Status");
				if (status instanceof String) showError(AppSession.getInstance().translate((String) status));
			} else if (map.containsKey("Message")) {
				Object message = map.get("Message");
				if (message instanceof String) showError(AppSession.getInstance().translate((String) message));
			} else {
				// A map with neither key gets a verify-account prompt whose button navigates to
				// R.id.profile.
				showActionMessage(getApplication().getString(R.string.error_please_verify_your_account), R.id.profile, R.string.button_label_verify);
			}
		} else if (responseData instanceof ResponseData) {
			String message = ((ResponseData) responseData).getMessage();
			// A null message falls back to the same verify-account prompt. Any other type gets the
			// generic error below.
			if (message != null) {
				showError(AppSession.getInstance().translate(message));
			} else {
				showActionMessage(getApplication().getString(R.string.error_please_verify_your_account), R.id.profile, R.string.button_label_verify);
			}
		} else {
			showError(getApplication().getString(R.string.error_something_went_wrong));
		}
	}

	@Override
	protected void showError(String message) {
		// Null or empty text is dropped, so no empty dialog is posted.
		if (!TextUtils.isEmpty(message)) {
			ErrorResult errorResult = ErrorResult.newBuilder()
					.setLevel(R.string.text_withdrawal_cancelled_successfully)
					.setData(message)
					.setTitle(R.string.text_withdraw)
					.setCode(4)
					.build();
			// Wrapping the result in an Event lets the view handle each message once.
			getMessages().postValue(new Event<>(errorResult));
		}
	}

	private void onLoadError(Throwable throwable) {
		setLoading(false);
		AppLog.logWarning(throwable.getLocalizedMessage());
		showError(getApplication().getString(R.string.error_text_withdrawal));
	}

	private void showActionMessage(String message, int counter, int buttonTextId) {
		if (!TextUtils.isEmpty(message)) {
			// Unlike showError, this adds a button. Its action posts the navigation id through
			// getCounter when pressed.
			getMessages().postValue(new Event<>(ErrorResult.newBuilder()
					.setTitle(R.string.text_withdraw)
					.setCode(8)
					.setData(message)
					.setButtonText(buttonTextId)
					.setAction(() -> postNavigationId(counter))
					.build()));
		}
	}

	private void postNavigationId(int id) {
		// postValue allows the button action to run off the main thread.
		getCounter().postValue(id);
	}

	@Override
	public void removeObservers(LifecycleOwner owner) {
		super.removeObservers(owner);
		// Each getter creates its LiveData if it is missing, so every detach call has a target.
		getWithdrawalLiveData().removeObservers(owner);
		getWithdrawalItemsLiveData().removeObservers(owner);
		getDepositTransactionsLiveData().removeObservers(owner);
		getCancelSuccessLiveData().removeObservers(owner);
		getCancelableCountLiveData().removeObservers(owner);
		getCancelableItemsLiveData().removeObservers(owner);
	}
}
