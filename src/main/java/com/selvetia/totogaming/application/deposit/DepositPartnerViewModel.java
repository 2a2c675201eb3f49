/*
 * Loads the bank, amount and payway choices a partner deposit form offers, and submits card
 * deposits and deposit-URL requests. startDeposit and continueDeposit pick a request from the
 * fields' action value and the payment system id, and fill the fields' URL template with
 * String.format. Each request subscribes to BankListServiceProvider and hands the reply to a
 * matching on... handler. That handler maps the provider's items into PaymentChooseItem rows and
 * posts a Pair of the action value and the list to the selection LiveData inherited from
 * PaymentViewModel. Most request methods turn the loading flag on and most handlers turn it off,
 * but several request and handler pairs touch it on neither side.
 */
package com.selvetia.totogaming.application.deposit;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.velderio.ErrorResult;
import app.velderio.UrlProvider;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PayDepositByCardRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaAmountList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankTransferAmountList;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.AmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.CoinPaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.MakePaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.Data;
import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.InterKassaOutputPayways;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AdditionalParameterItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AmountItemPayGiga;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.DrawsItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.ExpressQrBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.ExpressQrBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleAmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavalePayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaAmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.JetAnindaBankTransferAmountItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaAmountsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.RocketPayBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.RocketPayBankList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;

import retrofit2.Response;

import api.BankListServiceProvider;
import api.PaymentRequestServiceProvider;

import event.Event;

import app.core.AppSession;

import service.PaymentService;

public final class DepositPartnerViewModel
        extends PaymentViewModel {

    /**
     * Holds the ResponseData of a successful card deposit and is created lazily by getPaymentData.
     */
    private MutableLiveData<Object> paymentData;
    /**
     * Holds the body of a successful deposit-URL reply and is created lazily by getUrl.
     */
    private MutableLiveData<String> urlData;
    private MutableLiveData<MakePaymentResponse> makePaymentResponse;

    /**
     * Backing field for the overridden getMessages, so getMessages on this view model returns this
     * one lazily made LiveData.
     */
    private MutableLiveData<Event<ErrorResult>> errorEvent;

    private PaymentService paymentRepository;

    public DepositPartnerViewModel(Application application, PaymentService paymentRepository) {
        super(application);
        this.paymentRepository = paymentRepository;
    }

    /**
     * When the status is true, each draw becomes a choice built from its ref code and amount. When
     * it is false, a Pair with a null list is posted first, then a code-8 message titled as a
     * deposit and carrying the reply's error. A null reply only clears loading.
     */
    private void onEnvoyPayAmounts(int payosId, EnvoyPayAmountList response) {
        setLoading(false);
        if (response != null) {
            if (response.isStatus()) {
                List<PaymentChooseItem> amountList = new ArrayList<>();
                for (DrawsItem value : response.getDraws()) {
                    amountList.add(new PaymentChooseItem(value.getRefCode(), value.getAmount()));
                }
                getSelectionLiveData().postValue(new Pair<>(payosId, amountList));
            } else {
                getSelectionLiveData().postValue(new Pair<>(payosId, null));
                ErrorResult errorResult = ErrorResult.newBuilder()
                        .setTitle(R.string.navigation_label_deposit)
                        .setData(response.getError())
                        .setCode(8)
                        .build();
                postMessage(errorResult);
            }
        }
    }

    /**
     * Banks are posted, as slug and bank name, only for a status-true reply. A false status or a
     * null reply clears loading and posts nothing.
     */
    private void onEnvoyPayBanks(int payosId, EnvoyPayBankList response) {
        setLoading(false);
        if (response != null) {
            if (response.isStatus()) {
                List<PaymentChooseItem> paymentChooseItems = new ArrayList<>();
                for (EnvoyPayBankItem value : response.getBanks()) {
                    paymentChooseItems.add(new PaymentChooseItem(value.getSlug(), value.getBankName()));
                }
                getSelectionLiveData().postValue(new Pair<>(payosId, paymentChooseItems));
            }
        }
    }

    /**
     * Neither this handler nor requestExpressQrBanks touches the loading flag. Banks map by bank
     * code and bank name.
     */
    private void onExpressQrBanks(int payosId, ExpressQrBankList response) {
        if (response != null) {
            List<PaymentChooseItem> paymentChooseItems = new ArrayList<>();
            for (ExpressQrBankItem value : response.getBanks()) {
                paymentChooseItems.add(new PaymentChooseItem(value.getBankCode(), value.getBankName()));
            }
            getSelectionLiveData().postValue(new Pair<>(payosId, paymentChooseItems));
        }
    }

    /**
     * The reply is a plain list mapped by slug and name, and a null list only clears loading.
     */
    private void onGoPayProBanks(int payosId, List<GoPayProBankItem> response) {
        setLoading(false);
        if (response != null) {
            List<PaymentChooseItem> paymentChooseItems = new ArrayList<>();
            for (GoPayProBankItem value : response) {
                paymentChooseItems.add(new PaymentChooseItem(value.getSlug(), value.getName()));
            }
            getSelectionLiveData().postValue(new Pair<>(payosId, paymentChooseItems));
        }
    }

    /**
     * Checks isSucceed instead of a status flag. When it is false, nothing is posted and no
     * message is shown, unlike the EnvoyPay amounts handler.
     */
    private void onGoPayProAmounts(int payosId, GoPayProAmountList response) {
        setLoading(false);
        if (response != null) {
            if (response.isSucceed()) {
                List<PaymentChooseItem> amountList = new ArrayList<>();
                for (AmountItem value : response.getDraws()) {
                    amountList.add(new PaymentChooseItem(value.getRefCode(), value.getAmount()));
                }
                getSelectionLiveData().postValue(new Pair<>(payosId, amountList));
            }
        }
    }

    /**
     * Loading is touched neither here nor in requestHavaleBanks. Banks map by bank code and bank
     * name.
     */
    private void onHavaleBanks(int payosId, HavaleBankList response) {
        if (response != null) {
            List<PaymentChooseItem> paymentChooseItems = new ArrayList<>();
            for (HavaleBankItem value : response.getBanks()) {
                paymentChooseItems.add(new PaymentChooseItem(value.getBankCode(), value.getBankName()));
            }
            getSelectionLiveData().postValue(new Pair<>(payosId, paymentChooseItems));
        }
    }

    /**
     * A non-null reply always posts its draws, keyed by active amount id. Only a null reply
     * reaches the else branch, where the error data is null, so that message carries just the
     * deposit title and code 8.
     */
    private void onHavaleAmounts(int payosId, HavalePayAmountList response) {
        setLoading(false);
        if (response != null) {
            List<PaymentChooseItem> amountList = new ArrayList<>();
            for (HavaleAmountItem value : response.getDraws()) {
                amountList.add(new PaymentChooseItem(value.getActiveAmountId(), value.getAmount()));
            }
            getSelectionLiveData().postValue(new Pair<>(payosId, amountList));
        } else {
            getSelectionLiveData().postValue(new Pair<>(payosId, null));
            ErrorResult errorResult = ErrorResult.newBuilder()
                    .setTitle(R.string.navigation_label_deposit)
                    .setData(response != null ? response.getError() : null)
                    .setCode(8)
                    .build();
            postMessage(errorResult);
        }
    }

    /**
     * Posts only for an isOK reply with non-null data. The data map's values are copied into a
     * list, and each becomes its alias plus the first entry of its name list, so the choices
     * follow the map's iteration order.
     */
    private void onInterKassaPayways(int payosId, InterKassaOutputPayways response) {
        setLoading(false);
        if (response.isOK()) {
            if (response.getData() != null) {
                List<Data> values = new ArrayList<>(response.getData().values());
                List<PaymentChooseItem> amountList = new ArrayList<>();
                for (Data value : values) {
                    amountList.add(new PaymentChooseItem(value.getAlias(), value.getName().get(0).getName()));
                }
                getSelectionLiveData().postValue(new Pair<>(payosId, amountList));
            }
        }
    }

    /**
     * Same shape as onHavaleAmounts: only a null reply posts the null selection and the code-8
     * message.
     */
    private void onJetAnindaAmounts(int payosId, JetAnindaAmountList response) {
        setLoading(false);
        if (response != null) {
            List<PaymentChooseItem> amountList = new ArrayList<>();
            for (JetAnindaAmountItem value : response.getDraws()) {
                amountList.add(new PaymentChooseItem(value.getActiveAmountId(), value.getAmount()));
            }
            getSelectionLiveData().postValue(new Pair<>(payosId, amountList));
        } else {
            getSelectionLiveData().postValue(new Pair<>(payosId, null));
            ErrorResult errorResult = ErrorResult.newBuilder()
                    .setTitle(R.string.navigation_label_deposit)
                    .setData(response != null ? response.getError() : null)
                    .setCode(8)
                    .build();
            postMessage(errorResult);
        }
    }

    private void onJetAnindaBanks(int payosId, JetAnindaBankList response) {
        setLoading(false);
        if (response != null) {
            List<PaymentChooseItem> paymentChooseItems = new ArrayList<>();
            for (JetAnindaBankItem value : response.getBanks()) {
                paymentChooseItems.add(new PaymentChooseItem(value.getBankCode(), value.getBankName()));
            }
            getSelectionLiveData().postValue(new Pair<>(payosId, paymentChooseItems));
        }
    }

    /**
     * Each amount is turned into its label with String.valueOf, unlike the other amount handlers,
     * which pass their amount values straight through.
     */
    private void onPayGigaAmounts(int payosId, PayGigaAmountsResponse response) {
        setLoading(false);
        if (response != null) {
            List<PaymentChooseItem> paymentChooseItems = new ArrayList<>();
            List<AmountItemPayGiga> amount = response.getAmount();
            for (AmountItemPayGiga value : amount) {
                paymentChooseItems.add(new PaymentChooseItem(value.getId(), String.valueOf(value.getAmount())));
            }
            getSelectionLiveData().postValue(new Pair<>(payosId, paymentChooseItems));
        }
    }

    /**
     * Loading is touched neither here nor in requestPayGigaBanks. Banks map by bank code and bank
     * name.
     */
    private void onPayGigaBanks(int payosId, PayGigaBankList response) {
        if (response != null) {
            List<PayGigaBankItem> banks = response.getBanks();
            List<PaymentChooseItem> paymentChooseItems = new ArrayList<>();
            for (PayGigaBankItem value : banks) {
                paymentChooseItems.add(new PaymentChooseItem(value.getBankCode(), value.getBankName()));
            }
            getSelectionLiveData().postValue(new Pair<>(payosId, paymentChooseItems));
        }
    }

    /**
     * Any reply other than a non-null one whose status is exactly 200 is dropped, with no message
     * and no change to loading. Banks map by bank id and bank title.
     */
    private void onRocketPayBanks(int payosId, RocketPayBankList response) {
        if (response == null || response.getStatus() != 200) {
            return;
        }
        List<PaymentChooseItem> paymentChooseItems = new ArrayList<>();
        for (RocketPayBankItem value : response.getBanks()) {
            paymentChooseItems.add(new PaymentChooseItem(value.getBankId(), value.getBankTitle()));
        }
        getSelectionLiveData().postValue(new Pair<>(payosId, paymentChooseItems));
    }

    /**
     * Reached from startDeposit for system id 395, and feeds onBankTransferAmounts.
     */
    private void requestBankTransferAmounts(String url, int payosId) {
        setLoading(true);
        subscribeSafely(BankListServiceProvider.getInstance().getBankTransferAmounts(url),
                response -> onBankTransferAmounts(payosId, response)
        );
    }

    /**
     * The reply is a LinkedHashMap keyed by item code; see onCoinPaymentBanks.
     */
    private void requestCoinPaymentBanks(String url, int payosId) {
        setLoading(true);
        subscribeSafely(BankListServiceProvider.getInstance().getCoinPaymentBanks(url),
                response -> onCoinPaymentBanks(payosId, response));
    }

    /**
     * Shared fallback for system ids not listed under action 1, and for actions 4 and 5. Loading
     * is not switched on for this request.
     */
    private void requestAdditionalParameters(String url, int payosId) {
        subscribeSafely(BankListServiceProvider.getInstance().getAdditionalParameters(url),
                response -> onAdditionalParameters(payosId, response)
        );
    }

    private void requestEnvoyPayAmounts(String url, int payosId) {
        setLoading(true);
        subscribeSafely(BankListServiceProvider.getInstance().getEnvoyPayAmounts(url),
                response -> onEnvoyPayAmounts(payosId, response));
    }

    private void requestEnvoyPayBanks(String url, int payosId) {
        setLoading(true);
        subscribeSafely(BankListServiceProvider.getInstance().getEnvoyPayBanks(url),
                response -> onEnvoyPayBanks(payosId, response));

    }

    private void requestExpressQrBanks(String url, int payosId) {
        subscribeSafely(BankListServiceProvider.getInstance().getExpressQrBanks(url), response -> onExpressQrBanks(payosId, response));
    }

    private void requestGoPayProBanks(String url, int payosId) {
        setLoading(true);
        subscribeSafely(BankListServiceProvider.getInstance().getGoPayProBanks(url),
                response -> onGoPayProBanks(payosId, response)
        );
    }

    private void requestGoPayProAmounts(String url, int payosId) {
        setLoading(true);
        subscribeSafely(BankListServiceProvider.getInstance().getGoPayProAmounts(url),
                response -> onGoPayProAmounts(payosId, response));
    }

    private void requestHavaleBanks(String url, int payosId) {
        subscribeSafely(BankListServiceProvider.getInstance().getHavaleBanks(url), response -> onHavaleBanks(payosId, response));
    }

    private void requestHavaleAmounts(String url, int payosId) {
        setLoading(true);
        subscribeSafely(BankListServiceProvider.getInstance().getHavaleAmounts(url), response -> onHavaleAmounts(payosId, response));
    }

    private void requestJetAnindaAmounts(String url, int payosId) {
        setLoading(true);
        subscribeSafely(BankListServiceProvider.getInstance().getJetAnindaAmounts(url), response -> onJetAnindaAmounts(payosId, response));
    }

    private void requestJetAnindaBanks(String url, int payosId) {
        setLoading(true);
        subscribeSafely(BankListServiceProvider.getInstance().getJetAnindaBanks(url), response -> onJetAnindaBanks(payosId, response));
    }

    private void requestPayGigaAmounts(String url, int payosId) {
        setLoading(true);
        subscribeSafely(BankListServiceProvider.getInstance().getPayGigaAmounts(url), response -> onPayGigaAmounts(payosId, response));
    }

    private void requestPayGigaBanks(String url, int payosId) {
        subscribeSafely(BankListServiceProvider.getInstance().getPayGigaBanks(url), response -> onPayGigaBanks(payosId, response));
    }

    /**
     * This is the only bank request that supplies its own error handler, and that handler just
     * prints the stack trace. Loading is neither set nor cleared for this path.
     */
    private void requestRocketPayBanks(String url, int payosId) {
        subscribeWithError(BankListServiceProvider.getInstance().getRocketPayBanks(url),
                response -> onRocketPayBanks(payosId, response),
                Throwable::printStackTrace);
    }

    /**
     * An empty or null message shows nothing. Otherwise a code-4 success message is posted with
     * the deposit title.
     */
    private void showDepositSuccess(String message) {
        if (!TextUtils.isEmpty(message)) {
            ErrorResult errorResult = ErrorResult.newBuilder()
                    .setLevel(R.string.deposit_account_success)
                    .setData(message)
                    .setTitle(R.string.label_deposit)
                    .setCode(4)
                    .build();

            postMessage(errorResult);
        }
    }

    /**
     * A non-successful HTTP response clears loading and leaves the URL LiveData as it was.
     * setValue requires this callback to run on the main thread.
     */
    private void handleUrlResponse(Response<String> data) {
        setLoading(false);
        if (data.isSuccessful()) {
            getUrl().setValue(data.body());
        }
    }

    /**
     * On success, the success string is shown and the whole ResponseData goes to getPaymentData.
     * Otherwise the error message list is wrapped in an Event and set directly on this class's own
     * getMessages LiveData, not sent through postMessage.
     */
    private void handleCardDepositResponse(ResponseData data) {
        setLoading(false);
        if (data.isSuccessPlatform()) {
            showDepositSuccess(getApplication().getString(R.string.deposit_account_success));
            getPaymentData().setValue(data);
        } else {
            getMessages().postValue(new Event<>(ErrorResult.newBuilder()
                    .setTitle(R.string.navigation_label_deposit)
                    .setData(data.getErrorMessageList())
                    .setCode(8)
                    .build()));

        }
    }

    private void onBankTransferAmounts(int payosId, JetAnindaBankTransferAmountList response) {
        setLoading(false);
        if (response != null) {
            List<PaymentChooseItem> amountList = new ArrayList<>();
            for (JetAnindaBankTransferAmountItem value : response.getDraws()) {
                amountList.add(new PaymentChooseItem(value.getActiveAmountId(), value.getAmount()));
            }
            getSelectionLiveData().postValue(new Pair<>(payosId, amountList));
        }
    }

    /**
     * LinkedHashMap keeps the reply's key order, so the choices appear in that order. Each key
     * becomes the item code and the value's name becomes its label.
     */
    private void onCoinPaymentBanks(int payosId, LinkedHashMap<String, CoinPaymentResponse> response) {
        setLoading(false);
        if (response != null) {
            List<PaymentChooseItem> banks = new ArrayList<>();
            for (Map.Entry<String, CoinPaymentResponse> stringCoinPaymentResponseEntry : response.entrySet()) {
                banks.add(new PaymentChooseItem(stringCoinPaymentResponseEntry.getKey(), stringCoinPaymentResponseEntry.getValue().getName()));
            }
            getSelectionLiveData().postValue(new Pair<>(payosId, banks));
        }
    }

    /**
     * Leaves loading alone, which matches requestAdditionalParameters, as that method never sets
     * it.
     */
    private void onAdditionalParameters(int payosId, List<AdditionalParameterItem> response) {
        if (response != null) {
            List<PaymentChooseItem> paymentChooseItems = new ArrayList<>();
            for (AdditionalParameterItem value : response) {
                paymentChooseItems.add(new PaymentChooseItem(value.getBankCode(), value.getBankName()));
            }
            getSelectionLiveData().postValue(new Pair<>(payosId, paymentChooseItems));
        }
    }

    /**
     * Goes through the injected PaymentService rather than a static provider, and the result lands
     * in getUrl via handleUrlResponse.
     */
    void requestDepositUrl(Map<String, Object> body) {
        setLoading(true);
        subscribeSafely(paymentRepository.getDepositUrl(body), this::handleUrlResponse);
    }

    void requestCardDeposit(PayDepositByCardRequest request) {
        setLoading(true);
        subscribeSafely(PaymentRequestServiceProvider.getPaymentRequestService().payByCard(request), this::handleCardDepositResponse);
    }

    /**
     * Only action values 1, 4 and 5 start a request, and any other action does nothing. The action
     * value, not the system id, is passed on as payosId. For example, action 1 with system 146
     * requests EnvoyPay banks from the unformatted URL and posts Pair(1, banks).
     */
    void startDeposit(PaymentFields paymentFields, int paymentSystemId) {
        if (paymentFields.getAction() == 1) {
            // The payment system id decides which bank or amount list is requested
            switch (paymentSystemId) {
                case 195:
                    requestInterKassaPayways(paymentFields.getUrl(), paymentFields.getAction());
                    break;
                case 146:
                    requestEnvoyPayBanks(paymentFields.getUrl(), paymentFields.getAction());
                    break;
                case 369:
                    // The template is filled with UrlProvider.getPaymentUrl2() and "1007", in that
                    // order.
                    requestJetAnindaBanks(String.format(paymentFields.getUrl(),
                            UrlProvider.getPaymentUrl2(),
                            "1007"),
                            paymentFields.getAction());
                    break;
                case 169:
                    requestCoinPaymentBanks(String.format(paymentFields.getUrl(),
                                    UrlProvider.getPaymentUrl2(), "1007"),
                            paymentFields.getAction());
                    break;
                case 177:
                    // For ids 177 and 145 the template takes a third argument, the session user's
                    // id. Without a session user no request is made and nothing is posted.
                    UserData userData = AppSession.getInstance().getUserData();
                    if (userData != null) {
                        requestExpressQrBanks(String.format(paymentFields.getUrl(),
                                        UrlProvider.getPaymentUrl2(),
                                        "1007",
                                        userData.getId()),
                                paymentFields.getAction());
                    }
                    break;
                case 145:
                    UserData data = AppSession.getInstance().getUserData();
                    if (data != null) {
                        requestPayGigaBanks(String.format(paymentFields.getUrl(),
                                        UrlProvider.getPaymentUrl2(),
                                        "1007",
                                        data.getId()),
                                paymentFields.getAction());
                    }
                    break;
                // RocketPay, InterKassa (which formats inside its own request method), EnvoyPay
                // banks and the default path pass the URL through unformatted here.
                case 154:
                    requestRocketPayBanks(paymentFields.getUrl(), paymentFields.getAction());
                    break;
                case 295:
                    requestGoPayProBanks(String.format(paymentFields.getUrl(),
                                    UrlProvider.getPaymentUrl2(), "1007"),
                            paymentFields.getAction());
                    break;
                case 278:
                    requestHavaleBanks(String.format(paymentFields.getUrl(),
                                    UrlProvider.getPaymentUrl2(), "1007"),
                            paymentFields.getAction());
                    break;
                case 395:
                    requestBankTransferAmounts(String.format(paymentFields.getUrl(),
                                    UrlProvider.getPaymentUrl2(), "1007"),
                            paymentFields.getAction());
                    break;
                default:
                    requestAdditionalParameters(paymentFields.getUrl(), paymentFields.getAction());
                    break;
            }
        } else if (paymentFields.getAction() == 4) {
            requestAdditionalParameters(paymentFields.getUrl(), paymentFields.getAction());
        } else if (paymentFields.getAction() == 5) {
            requestAdditionalParameters(paymentFields.getUrl(), paymentFields.getAction());
        }
    }

    /**
     * Second step, run with a code picked from the first step's choices. Action 3 handles systems
     * 146, 295, 145 and 369, action 4 handles only 278, and any other combination does nothing.
     */
    void continueDeposit(PaymentFields paymentFields, int paymentSystemId, String code) {
        if (paymentFields.getAction() == 3) {
            if (paymentSystemId == 146) {
                // EnvoyPay's template takes only the code, while the others put the getPaymentUrl2
                // value and "1007" before it.
                requestEnvoyPayAmounts(String.format(paymentFields.getUrl(), code), paymentFields.getAction());
            } else if (paymentSystemId == 295) {
                requestGoPayProAmounts(String.format(paymentFields.getUrl(),
                                UrlProvider.getPaymentUrl2(),
                                "1007",
                                code),
                        paymentFields.getAction());
            } else if (paymentSystemId == 145) {
                // For PayGiga, the session user's id goes between "1007" and the code.
                requestPayGigaAmounts(String.format(paymentFields.getUrl(),
                                UrlProvider.getPaymentUrl2(),
                                "1007",
                                AppSession.getInstance().getUserData().getId(),
                                code),
                        paymentFields.getAction());
            }
            // A separate if rather than an else-if, but since the id can match only one value, at
            // most one of these requests runs.
            if (paymentSystemId == 369) {
                requestJetAnindaAmounts(String.format(paymentFields.getUrl(),
                                UrlProvider.getPaymentUrl2(),
                                "1007",
                                code),
                        paymentFields.getAction());
            }
        } else if (paymentFields.getAction() == 4) {
            if (paymentSystemId == 278) {
                requestHavaleAmounts(String.format(paymentFields.getUrl(),
                                UrlProvider.getPaymentUrl2(),
                                "1007",
                                code),
                        paymentFields.getAction());
            }
        }
    }

    /**
     * The template gets the getPaymentUrl2 value, the integer 1007 parsed from its string, and the
     * session's currency short name, in that order. The formatted string replaces the url argument
     * before the call is built.
     */
    void requestInterKassaPayways(String url, int payosId) {
        int bookId = Integer.parseInt("1007");
        url = String.format(url, UrlProvider.getPaymentUrl2(), bookId, AppSession.getCurrencyShortName());
        Single<InterKassaOutputPayways> call =
                BankListServiceProvider.getInstance().getInterKassaPayways(url);
        setLoading(true);
        subscribeSafely(call, response -> onInterKassaPayways(payosId, response));
    }

    @Override
    public MutableLiveData<Event<ErrorResult>> getMessages() {
        if (errorEvent == null) {
            errorEvent = new MutableLiveData<>();
        }
        return errorEvent;
    }

    MutableLiveData<MakePaymentResponse> getMakePaymentResponse() {
        if (makePaymentResponse == null) {
            makePaymentResponse = new MutableLiveData<>();
        }
        return makePaymentResponse;
    }

    MutableLiveData<Object> getPaymentData() {
        if (paymentData == null) {
            paymentData = new MutableLiveData<>();
        }
        return paymentData;
    }

    MutableLiveData<String> getUrl() {
        if (urlData == null) {
            urlData = new MutableLiveData<>();
        }
        return urlData;
    }

    /**
     * Besides the base observers, detaches the owner from the base payment LiveData and from the
     * make-payment response. The URL and payment-data LiveData are not touched here.
     */
    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        getPaymentLiveData().removeObservers(owner);
        getMakePaymentResponse().removeObservers(owner);
    }
}
