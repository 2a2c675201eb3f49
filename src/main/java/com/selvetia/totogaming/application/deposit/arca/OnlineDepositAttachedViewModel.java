/*
 * Backs an online deposit screen with LiveData fields the screen observes, most created lazily by
 * their getters. Each request goes through subscribeSafely, and its reply handler posts to one
 * field: the card list, an account id from an online deposit, a deposit result, or an account
 * response with the message "Success". A non-numeric online-deposit reply becomes an error message
 * or a verify prompt whose button sends the user to the profile screen. removeObservers clears
 * every field for a given owner.
 */
package com.selvetia.totogaming.application.deposit.arca;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import api.AccountServiceProvider;
import api.PaymentServiceProvider;
import card.ArcaCard;
import event.Event;
import app.velderio.AmountFormatter;
import app.velderio.CollectionUtils;
import app.velderio.ErrorResult;
import app.velderio.ParseUtils;

import java.util.List;

public class OnlineDepositAttachedViewModel extends BaseViewModel {
    private MutableLiveData<List<ArcaCard>> paymentMethods;
    private MutableLiveData<Integer> accountId;
    private MutableLiveData<Object> successResult;
    private MutableLiveData<ResponseData> responseData;
    /**
     * Unlike the other fields it is created eagerly, as a MediatorLiveData held through the
     * MutableLiveData type.
     */
    private final MutableLiveData<Boolean> successFlag = new MediatorLiveData<>();

    public OnlineDepositAttachedViewModel(Application application) {
        super(application);
    }

    /**
     * Only a reply whose message equals "Success" is posted; null or any other reply leaves
     * responseData unchanged.
     */
    private void onDepositSuccess(ResponseData responseData) {
        if (responseData != null && "Success".equals(responseData.getMessage())) {
            getResponseData().postValue(responseData);
        }
    }

    /**
     * Only a successful response with data updates the card list, cast to a list of ArcaCard.
     */
    private void onAccountsLoaded(ResponseData response) {
        if (response.isSuccess() && response.getData() != null) {
            getAccounts().postValue((List<ArcaCard>) response.getData());
        }
    }

    /**
     * Loading stops first. The reply is read as text: "123" posts 123 as the account id, and
     * anything AmountFormatter does not accept as numeric goes to handleError.
     */
    private void onAccountIdResponse(Object idObj) {
        setLoading(false);
        final String idString = idObj.toString();

        if (AmountFormatter.isNumeric(idString)) {
            getAccountId().postValue(Integer.parseInt(idString));
        } else {
            handleError(idObj);
        }
    }

    /**
     * Every result, success or not, is shown as a message and then posted to successResult.
     */
    private void onDepositResult(ResponseData result) {
        setLoading(false);
        showResult(result, getApplication().getString(R.string.label_deposit));
        getSuccessResult().postValue(result);
    }

    /**
     * Posts R.id.profile to the base counter LiveData; used as the verify prompt's button action.
     */
    private void openProfile() {
        getCounter().postValue(R.id.profile);
    }

    private void showVerifyPrompt(int stringResId) {
        getMessages().postValue(new Event<>(
                ErrorResult.newBuilder()
                        .setType(8)
                        .setTitle(stringResId)
                        .setButtonText(R.string.text_verify)
                        .setButtonAction(this::openProfile)
                        .build()));
    }

    /**
     * Success shows the deposit message and sets successFlag to true; failure shows the server's
     * message through showError.
     */
    private void showResult(ResponseData result, String title) {
        if (result.isSuccess()) {
            postMessage(ErrorResult.newBuilder()
                    .setTitleText(title)
                    .setMessage(R.string.deposit_account_success)
                    .setType(4)
                    .build());
            getSuccessFlag().postValue(true);
        } else {
            showError(result.getMessage());
        }
    }

    void loadAccount(int accountId) {
        subscribeSafely(
                AccountServiceProvider.getAccountService().getAccount(accountId),
                this::onDepositSuccess
        );
    }

    MutableLiveData<Object> getSuccessResult() {
        if (successResult == null) {
            successResult = new MutableLiveData<>();
        }
        return successResult;
    }

    void loadAccounts() {
        subscribeSafely(PaymentServiceProvider.getInstance().getCards(), this::onAccountsLoaded);
    }

    void refreshAccounts() {
        loadAccounts();
    }

    MutableLiveData<List<ArcaCard>> getAccounts() {
        if (paymentMethods == null) {
            paymentMethods = new MutableLiveData<>();
        }
        return paymentMethods;
    }

    MutableLiveData<ResponseData> getResponseData() {
        if (responseData == null) {
            responseData = new MutableLiveData<>();
        }
        return responseData;
    }

    public MutableLiveData<Boolean> getSuccessFlag() {
        return successFlag;
    }

    MutableLiveData<Integer> getAccountId() {
        if (accountId == null) {
            accountId = new MutableLiveData<>();
        }
        return accountId;
    }

    /**
     * Only the first parsed error code is used, mapped to a message resource for the verify
     * prompt. With no codes, a generic deposit error is posted instead.
     */
    protected void handleError(Object error) {
        final List<Integer> errorList = ParseUtils.parseErrorCodes(error);
        if (!CollectionUtils.isEmpty(errorList)) {
            showVerifyPrompt(ParseUtils.getErrorMessageRes(errorList.get(0)));
        } else {
            getMessages().postValue(new Event<>(
                    ErrorResult.newBuilder()
                            .setTitle(R.string.error_text_deposit)
                            .setType(8)
                            .build()));
        }
    }

    void submitOnlineDeposit(MakeDepositRequest request) {
        // Loading stays on until onAccountIdResponse handles the reply.
        setLoading(true);
        subscribeSafely(
                PaymentServiceProvider.getInstance().makeOnlineDeposit(request),
                this::onAccountIdResponse
        );
    }

    void requestDeposit(MakeDepositRequest request) {
        // Same loading pattern, with onDepositResult turning it off.
        setLoading(true);
        subscribeSafely(
                AccountServiceProvider.getAccountService().makeDeposit(request),
                this::onDepositResult
        );
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Each getter creates its field if still unused, so removal never hits a null field.
        getAccountId().removeObservers(owner);
        getAccounts().removeObservers(owner);
        getSuccessResult().removeObservers(owner);
        getResponseData().removeObservers(owner);
        getSuccessFlag().removeObservers(owner);
    }
}
