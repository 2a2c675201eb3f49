/*
 * Runs online and TellCell deposits through PaymentServiceProvider and turns each reply into an
 * amount, an Idram deposit or an error message. Each request turns loading on, and its handler
 * turns it off, then reads the reply's string form either as a valid amount or as a list of error
 * codes. A MediatorLiveData watches the selected deposit item and republishes its translated name
 * key. removeObservers also detaches the amount and Idram LiveData.
 */
package com.selvetia.totogaming.application.deposit;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.velderio.AmountFormatter;
import app.velderio.CollectionUtils;
import app.velderio.ErrorResult;
import app.velderio.ParseUtils;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.request.api.MakeTellCellPaymentRequest;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.IdramDeposit;

import java.util.List;

import api.PaymentServiceProvider;

import event.Event;

import app.core.AppSession;

public final class DepositPaymentViewModel
        extends BaseViewModel {

    private final MutableLiveData<Integer> balanceData = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedAmountData = new MutableLiveData<>();
    private final MutableLiveData<DepositItem> depositItemData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    /**
     * Fed by depositItemData through the constructor's addSource. As a MediatorLiveData, it reacts
     * to its source only while it has an active observer.
     */
    private final MediatorLiveData<String> nameKeyEvent = new MediatorLiveData<>();
    private MutableLiveData<IdramDeposit> idramDeposit;
    MutableLiveData<Boolean> successData = new MutableLiveData<>();
    private MutableLiveData<Integer> idramDepositData;
    private int selectedIndex;

    public DepositPaymentViewModel(Application application) {
        super(application);

        nameKeyEvent.addSource(getDepositItem(), this::onDepositItemChanged);

    }

    /**
     * The reply is parsed as a list of integer codes. Only the first code is mapped to a message
     * resource and shown with a verify prompt. An empty list gives the generic code-8 deposit
     * error instead. Both callers clear loading before calling this.
     */
    private void handleDepositError(Object response) {

        List<Integer> errors = ParseUtils.toIntegerList(response);

        if (!CollectionUtils.isEmpty(errors)) {
            showVerifyError(ParseUtils.mapErrorCode(errors.get(0)));
        } else {

            ErrorResult errorResult = ErrorResult.newBuilder()
                    .setTitle(R.string.error_text_deposit)
                    .setCode(8)
                    .build();

            getMessages().setValue(new Event<>(errorResult));
        }
    }

    /**
     * The reply's toString is treated as the amount when AmountFormatter accepts it. For payment
     * type 11, the parsed amount becomes an IdramDeposit with the translated receiver name; for
     * any other type it goes to getAmountData. A reply that is not a valid amount goes to
     * handleDepositError.
     */
    private void handleDepositResponse(MakeDepositRequest request, Object response) {
        setLoading(false);

        String idramReceiverName = getApplication().getString(R.string.toto_idram_receiver_name);
        String responseAmount = response.toString();

        if (AmountFormatter.isValidAmount(responseAmount)) {

            if (request.getPaymentType() == 11) {

                IdramDeposit idramDeposit = new IdramDeposit(Integer.parseInt(responseAmount), idramReceiverName, "YOUR_IDRAM_RECEIVER_ID");

                getIdramDeposit().setValue(idramDeposit);
            } else {
                getAmountData().setValue(Integer.parseInt(responseAmount));
            }

        } else {
            handleDepositError(response);
        }
    }

    private void handleTellCellResponse(Object response) {
        setLoading(false);

        String responseAmount = response.toString();

        if (AmountFormatter.isValidAmount(responseAmount)) {
            getAmountData().setValue(Integer.parseInt(responseAmount));
        } else {
            handleDepositError(response);
        }
    }

    /**
     * Each new item's name key is translated through the session and posted, so observers receive
     * display text rather than the key.
     */
    private void onDepositItemChanged(DepositItem depositItem) {
        nameKeyEvent.postValue(AppSession.getInstance().translate(depositItem.getNameKey()));
    }


    private void openProfile() {
        getCounter().setValue(R.id.profile);
    }


    /**
     * The mapped error code is used as the title resource, and the custom action opens the profile
     * by setting the counter to R.id.profile.
     */
    private void showVerifyError(int errorCode) {
        getMessages().setValue(
                new Event<>(
                        ErrorResult
                                .newBuilder()
                                .setCode(8)
                                .setTitle(errorCode)
                                .setMessage(R.string.text_verify)
                                .setCustomMessage(this::openProfile)
                                .build()
                )
        );
    }


    public MutableLiveData<DepositItem> getDepositItem() {
        return depositItemData;
    }

    MutableLiveData<IdramDeposit> getIdramDeposit() {
        if (idramDeposit == null) {
            idramDeposit = new MutableLiveData<>();
        }
        return idramDeposit;
    }

    public MutableLiveData<Integer> getBalance() {
        return balanceData;
    }

    public MutableLiveData<Integer> getSelectedAmount() {
        return selectedAmountData;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public MediatorLiveData<String> getNameKeyEvent() {
        return nameKeyEvent;
    }

    /**
     * Carries the accepted amount for non-Idram deposits and TellCell payments, and is created
     * lazily.
     */
    MutableLiveData<Integer> getAmountData() {
        if (idramDepositData == null) {
            idramDepositData = new MutableLiveData<>();
        }
        return idramDepositData;
    }

    void makeDeposit(MakeDepositRequest request) {
        setLoading(true);
        subscribeSafely(PaymentServiceProvider.getInstance().makeOnlineDeposit(request), response -> handleDepositResponse(request, response));
    }

    void makeTellCellPayment(MakeTellCellPaymentRequest request) {
        setLoading(true);
        subscribeSafely(PaymentServiceProvider.getInstance().submitTellCellPayment(request), this::handleTellCellResponse);
    }

    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
    }

    /**
     * Both lazily made LiveData are detached here as well, and are created first if they did not
     * yet exist.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getAmountData().removeObservers(owner);
        getIdramDeposit().removeObservers(owner);
    }
}
