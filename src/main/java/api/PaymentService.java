/*
 * Balance transfer, attached cards, online and TellCell deposits, withdrawable balance and
 * withdrawals, all posted to PaymentService paths. PaymentServiceProvider builds it on the
 * authenticated client. Each call therefore carries the stored token header and can be retried
 * after a token refresh when it gets a 401.
 */
package api;

import com.selvetia.totogaming.model.rest.data.request.api.MakeTellCellPaymentRequest;
import io.reactivex.Single;
import card.ArcaCard;

import com.selvetia.totogaming.model.rest.data.request.WithdrawalPayload;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.request.payment.SportCasinoPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.WithdrawalBalanceResponse;
import com.selvetia.totogaming.model.rest.data.response.account.casino.TransferToCasinoData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PaymentService {
    /**
     * Calls with no parameter send an empty POST body.
     */
    @POST("PaymentService/GetUserBalanceForTransfer")
    Single<ResponseData<TransferToCasinoData>> getUserBalanceForTransfer();

    @POST("PaymentService/TransferAmount")
    Single<ResponseData> transferAmount(@Body SportCasinoPayload payload);

    @POST("PaymentService/GetUserAttachedCards")
    Single<ResponseData<List<ArcaCard>>> getCards();

    /**
     * Declared as Single<Object>, so the reply is not bound to a model; the caller gets whatever
     * structure the converter builds from the JSON.
     */
    @POST("PaymentService/MakeDepositPayment")
    Single<Object> makeOnlineDeposit(@Body MakeDepositRequest payload);

    @POST("PaymentService/MakeTellCellPayment")
    Single<Object> submitTellCellPayment(@Body MakeTellCellPaymentRequest payload);

    @POST("PaymentService/GetWithdrawableBalance")
    Single<ResponseData<WithdrawalBalanceResponse>> getWithdrawableBalance();

    @POST("PaymentService/ProcessWithdrawal")
    Single<ResponseData> processWithdrawal(@Body WithdrawalPayload payload);
}
