/*
 * Retrofit declarations of the payment calls. Each returns an RxJava Single wrapping the whole
 * HTTP response, so callers check the status code themselves.
 */
package service;

import java.util.Map;

import io.reactivex.Single;
import payment.DepositTransactionsResponse;
import payment.PartnerDepositTransactionsResponse;
import payment.PaymentSystemsResponse;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Payment endpoints of the new platform: payment systems, deposit and withdrawal requests and
 * the transaction history.
 */
public interface PaymentService {

    /**
     * isMobile is a boxed Boolean, so a null leaves the parameter out of the query.
     */
    @GET("payment/systems")
    Single<Response<PaymentSystemsResponse>> getPaymentSystems(@Query("isMobile") Boolean isMobile);

    /**
     * Each map entry becomes a query parameter as given, so the caller chooses the names and
     * values.
     */
    @GET("payment/deposits")
    Single<Response<DepositTransactionsResponse>> getDepositTransactions(@QueryMap Map<String, Object> query);

    /**
     * skip and take page the history: skip 20 with take 10 asks for the third page of ten.
     */
    @GET("payment/transactions")
    Single<Response<PartnerDepositTransactionsResponse>> getTransactions(@Query("startDate") String startDate,
                                                                        @Query("endDate") String endDate,
                                                                        @Query("skip") int skip,
                                                                        @Query("take") int take,
                                                                        @Query("isMobile") boolean isMobile);

    /**
     * The map is serialized as the request body by the converter, and the response body is read as
     * a String.
     */
    @POST("payment/deposit")
    Single<Response<String>> getDepositUrl(@Body Map<String, Object> body);

    @POST("payment/withdrawal")
    Single<Response<String>> makeWithdrawal(@Body Map<String, Object> fields);
}
