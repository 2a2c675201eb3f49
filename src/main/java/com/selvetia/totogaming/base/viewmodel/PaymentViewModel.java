package com.selvetia.totogaming.base.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.request.WithdrawalCardNumberRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientCard;
import com.selvetia.totogaming.model.rest.data.request.account.payment.ClientConfirmPayload;
import com.selvetia.totogaming.model.rest.data.request.account.payment.DelateRequestData;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.payment.ClientConfirmResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import api.BankListServiceProvider;
import api.ClientServiceProvider;
import app.velderio.ErrorResult;
import io.reactivex.schedulers.Schedulers;

/**
 * Common part of the payment forms (deposit and withdrawal): the client's confirmation for the
 * chosen payment system, the saved cards offered for a field, the choices made for fields with a
 * list of options, and the deletion of a saved card.
 */
public class PaymentViewModel extends BaseViewModel {

    private final MutableLiveData<ClientConfirmResponse> clientConfirmLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> reloadRequested = new MutableLiveData<>();
    private final MutableLiveData<Pair<Integer, List<PaymentChooseItem>>> chooseItemsLiveData = new MutableLiveData<>();
    private final MutableLiveData<Pair<Integer, List<PaymentChooseItem>>> selectionLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<PaymentFields>> paymentLiveData = new MutableLiveData<>();
    /** Request key of each list field, with the action whose chosen entry is its value. */
    private final Map<String, Integer> additionalParameters = new LinkedHashMap<>();
    private int confirmPaymentSystemId;

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ClientConfirmResponse> getClientConfirmLiveData() {
        return clientConfirmLiveData;
    }

    public MutableLiveData<ClientConfirmResponse> getClientConfirmResponse() {
        return clientConfirmLiveData;
    }

    /** True when the saved cards changed and the list should be shown again. */
    public MutableLiveData<Boolean> getReloadRequested() {
        return reloadRequested;
    }

    /** The options of a field, keyed by the field's action. */
    public MutableLiveData<Pair<Integer, List<PaymentChooseItem>>> getChooseItemsLiveData() {
        return chooseItemsLiveData;
    }

    /** The options loaded for a field, keyed by the id they were requested with. */
    public MutableLiveData<Pair<Integer, List<PaymentChooseItem>>> getSelectionLiveData() {
        return selectionLiveData;
    }

    /** The fields of the form, posted by loadFields. */
    public MutableLiveData<List<PaymentFields>> getPaymentLiveData() {
        return paymentLiveData;
    }

    /**
     * Loads the methods config from the url and posts the form fields of the item's payment
     * system.
     */
    public void loadFields(String url, PaymentItem item) {
        if (TextUtils.isEmpty(url) || item == null) {
            return;
        }
        setLoading(true);
        subscribeSafely(BankListServiceProvider.getInstance().getPaymentData(url), data -> {
            setLoading(false);
            paymentLiveData.setValue(data.getFields(item.getPaymentSystemId()));
        });
    }

    public Map<String, Integer> getActionParams() {
        return additionalParameters;
    }

    public Map<String, Integer> getAdditionalParameters() {
        return additionalParameters;
    }

    /** Loads whether the client has confirmed the payment system of the item. */
    public void loadClientConfirm(PaymentItem item) {
        confirmPaymentSystemId = item.getPaymentSystemId();
        requestConfirmation(false);
    }

    public void requestFields(PaymentItem item) {
        loadClientConfirm(item);
    }

    /** Saves the client's confirmation for the payment system loaded last. */
    public void confirmClient() {
        requestConfirmation(true);
    }

    public void onClientCardChecked() {
        confirmClient();
    }

    private void requestConfirmation(boolean save) {
        ClientConfirmPayload payload = new ClientConfirmPayload(confirmPaymentSystemId, save ? Boolean.TRUE : null);
        subscribeWithError((save ? ClientServiceProvider.getClientService().saveClientConfirmation(payload)
                        : ClientServiceProvider.getClientService().getClientConfirmation(payload))
                        .subscribeOn(Schedulers.io()),
                response -> clientConfirmLiveData.setValue(response.getData()),
                throwable -> handleError(throwable, throwable.getMessage(), null));
    }

    /** Offers the client's saved cards of the payment system as the field's options. */
    public void loadClientCards(PaymentFields field, int paymentSystemId) {
        subscribeWithError(ClientServiceProvider.getClientService()
                        .getClientCards(new WithdrawalCardNumberRequest(paymentSystemId))
                        .subscribeOn(Schedulers.io()),
                response -> chooseItemsLiveData.setValue(new Pair<>(field.getAction(), toChooseItems(response))),
                throwable -> handleError(throwable, throwable.getMessage(), null));
    }

    public void requestClientCard(PaymentFields field, int paymentSystemId) {
        loadClientCards(field, paymentSystemId);
    }

    /** The first entry, id -1, stands for paying with a new card. */
    private List<PaymentChooseItem> toChooseItems(ResponseData<List<ClientCard>> response) {
        List<PaymentChooseItem> items = new ArrayList<>();
        items.add(new PaymentChooseItem(-1, getApplication().getString(R.string.arca_new_card)));
        if (response.getData() != null) {
            for (ClientCard card : response.getData()) {
                items.add(new PaymentChooseItem(card.getId(), card.getCardNumber()));
            }
        }
        return items;
    }

    /** Deletes a saved card; on success the card list is asked to reload. */
    public void deletePaymentItem(DelateRequestData request) {
        setLoading(true);
        subscribeWithError(ClientServiceProvider.getClientService().deleteClientCard(request).subscribeOn(Schedulers.io()),
                response -> {
                    setLoading(false);
                    if (Boolean.TRUE.equals(response.getData())) {
                        reloadRequested.setValue(true);
                    } else {
                        showError(response.getMessage());
                    }
                },
                throwable -> {
                    setLoading(false);
                    handleError(throwable, throwable.getMessage(), null);
                });
    }

    protected void showMessage(ErrorResult message) {
        postMessage(message);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        clientConfirmLiveData.removeObservers(owner);
        reloadRequested.removeObservers(owner);
        chooseItemsLiveData.removeObservers(owner);
        selectionLiveData.removeObservers(owner);
        paymentLiveData.removeObservers(owner);
    }
}
