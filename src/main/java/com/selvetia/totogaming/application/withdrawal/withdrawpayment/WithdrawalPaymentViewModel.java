/*
 * Backs a withdrawal screen through LiveData fields the screen observes: the balance, card number
 * lists and outcome signals. Each network call is subscribed on the io scheduler through
 * subscribeWithError from BaseViewModel. Every thrown error ends in onError, which clears loading
 * and calls handleError. Choosing a method resolves its payment system id from
 * WithdrawalMethodsRepository by name key and loads its cards into cardNumbersLiveData. Removing a
 * card reloads the list into cardNumbersUpdatesLiveData instead, so the screen can tell the first
 * list from the one after a deletion.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.app.core.WithdrawalMethodsRepository;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.WithdrawalCardNumberRequest;
import com.selvetia.totogaming.model.rest.data.request.WithdrawalPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.selvetia.totogaming.model.rest.data.request.account.payment.DelateRequestData;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsEvent;
import api.ClientServiceProvider;
import api.PaymentServiceProvider;
import app.core.AppSession;
import io.reactivex.schedulers.Schedulers;
import tracking.AppDataReset;

/**
 * A withdrawal: the withdrawable balance, the saved cards of the chosen method and the request.
 */
public final class WithdrawalPaymentViewModel extends BaseViewModel {

    private final MutableLiveData<WithdrawalBalanceResponse> balanceLiveData = new MutableLiveData<>();
    /**
     * Gets true when the server reports success.
     */
    private final MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    /**
     * Gets false when the server answers without success, so observers act on the emission itself,
     * not on its value.
     */
    private final MutableLiveData<Boolean> failureLiveData = new MutableLiveData<>();
    /**
     * Gets false only after a thrown error in submitWithdrawal.
     */
    private final MutableLiveData<Boolean> completedLiveData = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<String>> cardNumbersLiveData = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<String>> cardNumbersUpdatesLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true here, each time a card list comes back empty.
     */
    private final MutableLiveData<Boolean> resetLiveData = new MutableLiveData<>();

    public WithdrawalPaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<WithdrawalBalanceResponse> getBalanceLiveData() {
        return balanceLiveData;
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    public MutableLiveData<Boolean> getFailureLiveData() {
        return failureLiveData;
    }

    /** False when the request could not be made at all. */
    public MutableLiveData<Boolean> getCompletedLiveData() {
        return completedLiveData;
    }

    public MutableLiveData<ArrayList<String>> getCardNumbersLiveData() {
        return cardNumbersLiveData;
    }

    /** The saved cards after one was removed. */
    public MutableLiveData<ArrayList<String>> getCardNumbersUpdatesLiveData() {
        return cardNumbersUpdatesLiveData;
    }

    /** True once no saved card is left. */
    public MutableLiveData<Boolean> getResetLiveData() {
        return resetLiveData;
    }

    public void loadBalance() {
        setLoading(true);
        // Loading is cleared on both the success path and the error path.
        subscribeWithError(PaymentServiceProvider.getInstance().getWithdrawableBalance().subscribeOn(Schedulers.io()),
                response -> {
                    setLoading(false);
                    balanceLiveData.setValue(response.getData());
                },
                this::onError);
    }

    /**
     * Records the chosen method and loads its saved cards.
     */
    public void selectPaymentMethod(String nameKey) {
        // The event is logged before the lookup, even when no method matches the key.
        AppDataReset.logEvent(AnalyticsEvent.builder().setLabel(nameKey).build());
        // getValue gives the repository's current snapshot; when it is null, no cards are loaded
        // at all.
        List<WithdrawalItem> methods = WithdrawalMethodsRepository.getInstance().getWithdrawalMethods().getValue();
        if (methods != null) {
            for (WithdrawalItem method : methods) {
                // The first method with the same name key wins, and a null key matches nothing.
                if (nameKey != null && nameKey.equals(method.getNameKey())) {
                    loadCards(method.getPaymentSystemId(), cardNumbersLiveData);
                    return;
                }
            }
        }
    }

    /**
     * The target parameter lets the same request fill either the first card list or the updated
     * one.
     */
    private void loadCards(int paymentSystemId, MutableLiveData<ArrayList<String>> target) {
        subscribeWithError(ClientServiceProvider.getClientService()
                        .getClientCards(new WithdrawalCardNumberRequest(paymentSystemId))
                        .subscribeOn(Schedulers.io()),
                response -> onCardsLoaded(response, target),
                this::onError);
    }

    private void onCardsLoaded(ResponseData<List<ClientCard>> response, MutableLiveData<ArrayList<String>> target) {
        // Only the card numbers are kept, in the order the response gives them.
        ArrayList<String> numbers = new ArrayList<>();
        if (response.getData() != null) {
            for (ClientCard card : response.getData()) {
                numbers.add(card.getCardNumber());
            }
        }
        target.setValue(numbers);
        // An empty list is still emitted to the target and also signals reset, for both the first
        // load and the reload after a deletion.
        if (numbers.isEmpty()) {
            resetLiveData.setValue(true);
        }
    }

    /**
     * Deletes the saved card, then loads the method's cards again.
     */
    public void removeCard(int paymentSystemId, String cardNumber) {
        UserData user = AppSession.getInstance().getUserData();
        DelateRequestData request = new DelateRequestData();
        // The client id is 0 when the session has no user.
        request.setClientId(user != null ? user.getId() : 0);
        request.setCardNumber(cardNumber);
        request.setPaymentSystemId(paymentSystemId);
        setLoading(true);
        subscribeWithError(ClientServiceProvider.getClientService().deleteClientCard(request).subscribeOn(Schedulers.io()),
                response -> {
                    setLoading(false);
                    // Only an explicit TRUE counts as deleted, so null or false shows the server's
                    // message.
                    if (Boolean.TRUE.equals(response.getData())) {
                        // The reload does not turn loading on again.
                        loadCards(paymentSystemId, cardNumbersUpdatesLiveData);
                    } else {
                        showError(response.getMessage());
                    }
                },
                this::onError);
    }

    public void submitWithdrawal(WithdrawalPayload payload) {
        setLoading(true);
        subscribeWithError(PaymentServiceProvider.getInstance().processWithdrawal(payload).subscribeOn(Schedulers.io()),
                this::onWithdrawalResult,
                throwable -> {
                    onError(throwable);
                    // Set after onError, so loading is already cleared when observers see false.
                    completedLiveData.setValue(false);
                });
    }

    private void onWithdrawalResult(ResponseData response) {
        setLoading(false);
        if (response.isSuccess()) {
            successLiveData.setValue(true);
        } else {
            showError(response.getMessage());
            failureLiveData.setValue(false);
        }
    }

    private void onError(Throwable throwable) {
        setLoading(false);
        // The error message doubles as the text handed to handleError, with null as the third
        // argument.
        handleError(throwable, throwable.getMessage(), null);
    }

    /**
     * Drops the owner's observers from the base class and from every LiveData field here.
     */
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        balanceLiveData.removeObservers(owner);
        successLiveData.removeObservers(owner);
        failureLiveData.removeObservers(owner);
        completedLiveData.removeObservers(owner);
        cardNumbersLiveData.removeObservers(owner);
        cardNumbersUpdatesLiveData.removeObservers(owner);
        resetLiveData.removeObservers(owner);
    }
}
