/*
 * Backs a withdrawal form: it loads the client balance, submits the withdrawal and fills choice
 * lists for form fields. Each request goes through subscribe with a handler that writes to
 * LiveData created on first access. Bank codes, bank lists and bet shops all end up in
 * getChooseItemsLiveData as a pair of the field's action code and the items, so one observer can
 * route them to the right field. Submission sets the loading flag, which onSubmitResponse clears
 * before showing the success message.
 */
package com.selvetia.totogaming.application.withdrawal;

import app.repository.BalanceRepository;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import app.velderio.DeviceUtils;
import app.velderio.ErrorResult;
import app.velderio.UrlProvider;
import app.core.AppSession;
import api.BankListServiceProvider;
import api.ConfigurationServiceProvider;
import service.PaymentService;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;
import com.selvetia.totogaming.model.rest.data.response.account.payment.BetShopItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AdditionalParameterItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.FluterwaveBankItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
public final class WithdrawalPartnerViewModel extends PaymentViewModel {

    /**
     * Supplies the client balance for loadPartners.
     */
    private final BalanceRepository partnerRepository;
    /**
     * Sends the withdrawal request built from the form fields.
     */
    private final PaymentService paymentRepository;
    /**
     * This and the following LiveData fields start as null and are created by their getters on
     * first access.
     */
    private MutableLiveData<ClientBalance> balanceLiveData;
    private MutableLiveData<MakePaymentResponse> makePaymentLiveData;
    private MutableLiveData<Boolean> successLiveData;
    private MutableLiveData<String> messageLiveData;

    public WithdrawalPartnerViewModel(
            Application application,
            PaymentService paymentRepository,
            BalanceRepository partnerRepository
    ) {
        super(application);
        this.paymentRepository = paymentRepository;
        this.partnerRepository = partnerRepository;
    }

    private void onBalanceLoaded(FinalResponse<ClientBalance> response) {
        // Posts the response data without checking for success. postValue allows the handler to
        // run off the main thread.
        getBalanceLiveData().postValue(response.getData());
    }

    /**
     * Loading is cleared before the check, so the spinner stops on failed responses too. Only a
     * response whose isSuccessful() is true shows the success message.
     */
    private void onSubmitResponse(Response<String> response) {
        setLoading(false);

        if (response.isSuccessful()) {
            // The body is posted before the success notice, so observers of the message LiveData
            // get it first.
            getMessageLiveData().postValue(response.body());
            showSuccessMessage(getApplication().getString(R.string.text_withdrawal_success));
        }
    }

    private void onBetShopsLoaded(PaymentFields fields, ResponseData<List<BetShopItem>> response) {
        // A null response, or one whose platform status is not success, leaves the current choices
        // unchanged.
        if (response == null || !response.isSuccessPlatform()) return;

        List<PaymentChooseItem> items = new ArrayList<>();
        // A null data list would throw NullPointerException in the loop.
        List<BetShopItem> shops = response.getData();
        for (BetShopItem item : shops) {
            // Title example: a shop named "Central" at "Main St 5" becomes "Central ( Main St 5
            // )".
            items.add(new PaymentChooseItem(item.getId(), String.format("%s ( %s )", item.getName(), item.getAddress())));
        }

        // Comparator.comparing needs API level 24 (N). Older devices use
        // WithdrawalPartnerTitleComparator, which orders by title the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Collections.sort(items, Comparator.comparing(PaymentChooseItem::getTitle));
        } else {
            Collections.sort(items, new WithdrawalPartnerTitleComparator(this));
        }

        // Unlike the balance handler, this uses setValue, which LiveData allows only on the main
        // thread.
        getChooseItemsLiveData().setValue(new Pair<>(fields.getAction(), items));
    }

    private void onBankCodesLoaded(PaymentFields fields, List<AdditionalParameterItem> parameterItems) {
        // A null list is ignored, but an empty one publishes an empty choice list.
        if (parameterItems == null) return;

        List<PaymentChooseItem> items = new ArrayList<>();
        for (AdditionalParameterItem item : parameterItems) {
            // Each choice takes the bank code and the bank name.
            items.add(new PaymentChooseItem(
                    item.getBankCode(),
                    item.getBankName()
            ));
        }

        getChooseItemsLiveData().setValue(new Pair<>(fields.getAction(), items));
    }

    private void onFluterwaveBanksLoaded(PaymentFields fields, List<FluterwaveBankItem> bankItems) {
        if (bankItems == null) return;

        List<PaymentChooseItem> chooseItems = new ArrayList<>();
        for (FluterwaveBankItem item : bankItems) {
            // This four-argument choice also carries the bank id and the bank name next to the
            // code and name.
            chooseItems.add(new PaymentChooseItem(
                    item.getCode(),
                    item.getName(),
                    item.getBankId(),
                    item.getBankName()
            ));
        }

        getChooseItemsLiveData().setValue(new Pair<>(fields.getAction(), chooseItems));
    }

    private void requestAdditionalParameters(String url, PaymentFields fields) {
        // Failures are only printed, so the field's choices stay as they were.
        subscribe(
                BankListServiceProvider.getInstance().getAdditionalParameters(url),
                response -> onBankCodesLoaded(fields, response),
                Throwable::printStackTrace
        );
    }

    private void requestFluterwaveBanks(String url, PaymentFields fields, int partnerId) {
        Application application = getApplication();
        // The session's user data must be present, or getId() throws NullPointerException.
        UserData userData = AppSession.getInstance().getUserData();
        // The request passes the partner id, the user id, the network country code and the
        // currency short name. The response goes to onFluterwaveBanksLoaded for this field.
        subscribe(
                BankListServiceProvider.getInstance().getFluterwaveBanks(
                        url,
                        70,
                        partnerId,
                        userData.getId(),
                        DeviceUtils.getNetworkCountryCode(application),
                        userData.getCurrencyShortName()
                ),
                response -> onFluterwaveBanksLoaded(fields, response),
                Throwable::printStackTrace
        );
    }

    /**
     * Show custom success message
     */
    private void showSuccessMessage(String message) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(message)) {
            showMessage(ErrorResult.newBuilder()
                    .setLevel(R.string.text_withdrawal_success)
                    .setData(message)
                    .setTitle(R.string.text_withdraw)
                    .setCode(4)
                    .build());
        }
    }

    void loadPartners() {
        // Loads the client balance, not a partner list, and posts it through onBalanceLoaded.
        subscribe(partnerRepository.getBalance(), this::onBalanceLoaded);
    }

    MutableLiveData<ClientBalance> getBalanceLiveData() {
        return balanceLiveData == null ? balanceLiveData = new MutableLiveData<>() : balanceLiveData;
    }

    MutableLiveData<MakePaymentResponse> getMakePaymentLiveData() {
        return makePaymentLiveData == null ? makePaymentLiveData = new MutableLiveData<>() : makePaymentLiveData;
    }

    MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData == null ? successLiveData = new MutableLiveData<>() : successLiveData;
    }

    MutableLiveData<String> getMessageLiveData() {
        return messageLiveData == null ? messageLiveData = new MutableLiveData<>() : messageLiveData;
    }

    void submitRequest(Map<String, Object> fields, boolean networkSpinner) {
        // Set here and cleared in onSubmitResponse once a response arrives.
        setLoading(true);
        subscribe(paymentRepository.makeWithdrawal(fields), this::onSubmitResponse);
    }

    /**
     * Loads the bank list for a field of the bank list action.
     */
    public void handlePaymentAction(PaymentFields field, int partnerId) {
        // Only action 1 triggers a load; any other action does nothing.
        switch (field.getAction()) {
            case 1:
                // For these two partner ids, the bank list comes from a URL made by joining
                // getPaymentUrl2() and the field URL. For example, "api/" and "banks" give
                // "api/banks". Other partners use the field URL unchanged.
                if (partnerId == 3886 || partnerId == 3764) {
                    requestFluterwaveBanks(String.format(
                            "%s%s",
                            UrlProvider.getPaymentUrl2(),
                            field.getUrl()
                    ), field, partnerId);
                } else {
                    requestAdditionalParameters(field.getUrl(), field);
                }
                break;
        }
    }

    /**
     * Loads bank data from the field's url filled in with the given value.
     */
    void handleFormAction(PaymentFields field, int partnerId, String currencyName) {
        // Only action 3 triggers a load; other actions are ignored.
        switch (field.getAction()) {
            case 3:
                // The field URL is a format pattern: "list/%s" with currency "EUR" gives
                // "list/EUR". A URL without a placeholder comes back unchanged, because
                // String.format ignores extra arguments.
                String url = String.format(field.getUrl(), currencyName);
                requestAdditionalParameters(url, field);
                break;
        }
    }

    /**
     * Loads the bet shops to choose from.
     */
    public void loadBetShops(PaymentFields field) {
        // Errors are only printed. A success fills the choices through onBetShopsLoaded, tagged
        // with this field's action.
        subscribe(ConfigurationServiceProvider.getConfigurationService().getBetShops(), response -> onBetShopsLoaded(field, response), Throwable::printStackTrace);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // Each getter creates its LiveData if it is missing, so detaching never meets null.
        // getPaymentLiveData belongs to the parent view model.
        getMakePaymentLiveData().removeObservers(owner);
        getBalanceLiveData().removeObservers(owner);
        getPaymentLiveData().removeObservers(owner);
    }
}
