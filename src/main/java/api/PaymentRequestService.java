package api;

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

/**
 * Served from the platform base URL through the anonymous client, which reads JSON only.
 */
public interface PaymentRequestService {

    /**
     * Deposits and withdrawals use the same endpoint. Only the declared list type differs, so the
     * reply must fit whichever method is called.
     */
    @POST("Payments/GetPartnerPaymentList")
    jj.l_2<ResponseData<List<DepositItem>>> getPartnerPaymentDeposits();

    @POST("Payments/GetPartnerPaymentList")
    jj.l_2<ResponseData<List<WithdrawalItem>>> getPartnerPaymentWithdrawals();

    @POST("Payments/GetPaymentRequestsNew")
    jj.l_2<ResponseData<PaymentHistoryPartnerResponse>> getPaymentRequests(
            @Body PaymentHistoryRequest request
    );

    @POST("Payments/GetClientPaymentLimits")
    jj.l_2<ResponseData<List<PaymentLimit>>> getClientPaymentLimits();

    @POST("Payments/PayDepositByBinding")
    jj.l_2<ResponseData<Object>> payDepositByBinding(@Body PayDepositByCardRequest payload);

    /**
     * RequestId goes as a form field, not as a JSON body.
     */
    @FormUrlEncoded
    @POST("Payments/CancelPaymentRequest")
    jj.l_2<ResponseData> cancelPaymentRequest(@Field("RequestId") int requestId);
}
