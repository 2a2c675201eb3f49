/*
 * Declares Retrofit endpoints for payment bank and amount lists, release notes, payment history
 * and data, live-stream provider lookups and OAuth 2.0 token requests. Each GET takes its address
 * through @Url, so the caller passes a URL for each call instead of using a fixed path. A relative
 * URL resolves against the base URL of the client that created the proxy, and an absolute one
 * replaces it. BankListServiceProvider builds this on the authenticated client, so every call gets
 * that client's headers, io scheduler and token-refresh authenticator. Each Single emits once per
 * subscription, and HTTP errors arrive as onError unless a Response wrapper is declared.
 */
package api;

import app.jalvedor.doubledouble.DoubleDoubleState;
import io.reactivex.Single;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaAmountList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankList;
import com.selvetia.totogaming.model.rest.data.response.JetAnindaBankTransferAmountList;
import com.selvetia.totogaming.model.rest.data.response.ReleaseNoteData;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.CoinPaymentResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet.GoPayProBankItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.interbet.InterKassaOutputPayways;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.AdditionalParameterItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.EnvoyPayBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.ExpressQrBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavaleBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.HavalePayAmountList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaAmountsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.PayGigaBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.portbet.RocketPayBankList;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.FluterwaveBankItem;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderUrlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderXmlResponse;

import java.util.LinkedHashMap;
import java.util.List;

import payment.PaymentData;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface BankListService {
    @GET
    Single<List<FluterwaveBankItem>> getFluterwaveBanks(
            @Url String url,
            @Query("siteId") int siteId,
            @Query("paymentSystem") int paymentSystem,
            @Query("userId") int userId,
            @Query("countryCode") String countryCode,
            @Query("cy") String country
    );

    /**
     * The result is decoded into a LinkedHashMap, so iterating it follows the order in which the
     * JSON object's entries were read, keyed by each entry's name.
     */
    @GET
    Single<LinkedHashMap<String, CoinPaymentResponse>> getCoinPaymentBanks(
            @Url String url
    );

    @GET
    Single<HavaleBankList> getHavaleBanks(
            @Url String url
    );

    @GET
    Single<JetAnindaAmountList> getJetAnindaAmounts(
            @Url String url
    );

    @GET
    Single<RocketPayBankList> getRocketPayBanks(
            @Url String url
    );

    @GET
    Single<GoPayProAmountList> getGoPayProAmounts(
            @Url String url
    );

    @GET
    Single<HavalePayAmountList> getHavaleAmounts(
            @Url String url
    );

    @GET
    Single<DoubleDoubleState> getBankList(
            @Url String url
    );

    @GET
    Single<List<ReleaseNoteData>> fetchReleaseNotes(
            @Url String url
    );

    @GET
    Single<PayGigaBankList> getPayGigaBanks(
            @Url String url
    );

    @GET
    Single<PayGigaAmountsResponse> getPayGigaAmounts(
            @Url String url
    );

    @GET
    Single<PaymentResponse> getPaymentHistory(
            @Url String url
    );

    @GET
    Single<List<AdditionalParameterItem>> getAdditionalParameters(
            @Url String url
    );

    @GET
    Single<ExpressQrBankList> getExpressQrBanks(
            @Url String url
    );

    @GET
    Single<EnvoyPayBankList> getEnvoyPayBanks(
            @Url String url
    );

    @GET
    Single<EnvoyPayAmountList> getEnvoyPayAmounts(
            @Url String url
    );

    @GET
    Single<PaymentData> getPaymentData(
            @Url String url
    );

    @GET
    Single<InterKassaOutputPayways> getInterKassaPayways(
            @Url String url
    );

    @GET
    Single<JetAnindaBankList> getJetAnindaBanks(
            @Url String url
    );

    @GET
    Single<List<GoPayProBankItem>> getGoPayProBanks(
            @Url String url
    );

    @GET
    Single<JetAnindaBankTransferAmountList> getBankTransferAmounts(
            @Url String url
    );

    @GET
    Single<LiveStreamProviderUrlResponse> getLiveStreamProviderUrl(
            @Url String url
    );

    /**
     * This differs from getLiveStreamProviderUrl only by XmlResponseMarker and its result type.
     * The authenticated client wraps both a Jackson and a SimpleXML converter in
     * AnnotationRoutingConverterFactory, and Retrofit hands that factory this method's
     * annotations.
     */
    @XmlResponseMarker
    @GET
    Single<LiveStreamProviderXmlResponse> getLiveStreamProviderXml(
            @Url String url
    );

    /**
     * The fields are sent as a form-urlencoded body, and client_id is written as its decimal text.
     * Wrapping the result in Response means a non-2xx reply is emitted as a value, not an error.
     * The caller must check isSuccessful() itself, and body() is null on failure.
     */
    @POST
    @FormUrlEncoded
    Single<Response<UserToken>> requestToken(
            @Url String url,
            @Field("grant_type") String grantType,
            @Field("client_id") int client_id,
            @Field("client_secret") String client_secret,
            @Field("scope") String scope
    );

    /**
     * This returns a plain Call instead of a Single, so it can be run blocking with execute() or
     * queued with enqueue(). One Call runs only once, so clone() is needed to send it again.
     */
    @POST
    @FormUrlEncoded
    Call<UserToken> refreshToken(
            @Url String url,
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken,
            @Field("client_id") int client_id,
            @Field("scope") String scope
    );
}
