/*
 * Covers payment-system lists, limits, history, card deposit by binding and cancelling a payment
 * request. The provider builds it on the anonymous client, so calls carry the guest headers. A 2xx
 * reply whose JSON ResponseCode is 6 fires the unauthorized event.
 */
package api;

import io.reactivex.Single;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PayDepositByCardRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentLimit;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history.PaymentHistoryPartnerResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaymentRequestService {

    /**
     * getDepositSystems and getWithdrawalSystems post to the same path with no body and differ
     * only in the element type the list is decoded into. The caller picks the model by picking the
     * method.
     */
    @POST("Payments/GetPartnerPaymentList")
    Single<ResponseData<List<DepositItem>>> getDepositSystems();

    @POST("Payments/GetPartnerPaymentList")
    Single<ResponseData<List<WithdrawalItem>>> getWithdrawalSystems();

    @POST("Payments/GetPaymentRequestsNew")
    Single<ResponseData<PaymentHistoryPartnerResponse>> getPaymentHistory(
            @Body PaymentHistoryRequest request
    );

    @POST("Payments/GetClientPaymentLimits")
    Single<ResponseData<List<PaymentLimit>>> getPaymentLimits();

    @POST("Payments/PayDepositByBinding")
    Single<ResponseData<Object>> payByCard(@Body PayDepositByCardRequest payload);

    /**
     * Form-encoded, so the id travels in the body as a RequestId field, not as JSON. The raw
     * ResponseData carries no typed payload.
     */
    @FormUrlEncoded
    @POST("Payments/CancelPaymentRequest")
    Single<ResponseData> cancelTransaction(@Field("RequestId") int requestId);
}
