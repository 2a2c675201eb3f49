/*
 * Declares the account-area HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation and turns each call into one request, with the path resolved against the base URL
 * of the Retrofit instance that built it. Every method returns an RxJava Single, which emits one
 * decoded reply or an error, and nothing is sent until the Single is subscribed. Arguments reach
 * the server in four ways: Body objects go through the request-body converter, Field values make
 * up a URL-encoded form, Query values are appended to the URL, and Url replaces the path entirely.
 * AccountServiceProvider supplies an instance.
 */
package api;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import com.selvetia.totogaming.model.rest.data.request.AcceptFriendTransaction;
import com.selvetia.totogaming.model.rest.data.request.AgreementPayload;
import com.selvetia.totogaming.model.rest.data.request.CancelFriendTransferRequest;
import com.selvetia.totogaming.model.rest.data.request.TournamentRebuyInfoPayload;
import com.selvetia.totogaming.model.rest.data.request.TournamentRebuyPayload;
import com.selvetia.totogaming.model.rest.data.request.account.FriendToFriendRequest;
import com.selvetia.totogaming.model.rest.data.request.account.GetUserOrderBetsRequest;
import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;
import com.selvetia.totogaming.model.rest.data.request.account.cashout.CashoutDetailsRequest;
import com.selvetia.totogaming.model.rest.data.request.account.cashout.CashoutRequest;
import com.selvetia.totogaming.model.rest.data.request.account.lottery.LotteryPopupSeen;
import com.selvetia.totogaming.model.rest.data.request.api.DeleteFundDetailRequest;
import com.selvetia.totogaming.model.rest.data.request.api.MakeDepositRequest;
import com.selvetia.totogaming.model.rest.data.response.BaseResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.FriendToFriendHistoryResponse;
import com.selvetia.totogaming.model.rest.data.response.account.Order;
import com.selvetia.totogaming.model.rest.data.response.account.UserSettings;
import com.selvetia.totogaming.model.rest.data.response.account.balance.UserBalanceDetails;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.Bonus;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusCancelPayload;
import com.selvetia.totogaming.model.rest.data.response.account.bonus.BonusPayload;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.Cashout;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.CashoutDetails;
import com.selvetia.totogaming.model.rest.data.response.account.cashout.OrderBetsWithCashoutHistory;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.condition.WorldCupConditionModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.group.WorldCupGroupModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.leaderboard.WorldCupLeaderBoardModel;
import com.selvetia.totogaming.model.rest.data.response.account.worldcup.standings.StandingsResponse;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;
import com.selvetia.totogaming.model.rest.data.response.bet.tax.BetTax;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderboardResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentDetailsResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentWinningResponse;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaTournamentsMainResponse;
import com.selvetia.totogaming.model.rest.data.response.home.Announce;
import com.selvetia.totogaming.model.rest.data.response.jackpot.JackpotResponse;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.ResponseBody;
/**
 * Key strings differ in casing between methods ("partnerId" and "partnerID", "langId" and
 * "LanguageId"). Each string is the key its method uses, so keep them exactly as written. Some
 * methods return ResponseData and others a bare model, Object or ResponseBody; callers receive whatever
 * type is declared here.
 */
public interface AccountService {

    /**
     * Takes no arguments, so Retrofit sends this POST with an empty body, and nothing in the call
     * selects whose settings come back.
     */
    @POST("AccountService/GetUserSettings")
    Single<ResponseData<UserSettings>> getUserSettings();

    /**
     * FormUrlEncoded appears on every method whose arguments use Field. Keep the two paired when adding
     * or removing such arguments.
     */
    @POST("AccountService/GetUserBalance")
    @FormUrlEncoded
    Single<ResponseData<UserBalanceDetails>> getUserBalance(@Field("userId") int userId);

    /**
     * Argument-free POST like getUserSettings; the list of transfers arrives wrapped in
     * ResponseData.
     */
    @POST("AccountService/GetUserTransfers")
    Single<ResponseData<List<FriendToFriendHistoryResponse>>> getUserTransfers();

    /**
     * Everything that narrows the order list travels in the serialized UserOrderPayload body;
     * nothing is added to the URL.
     */
    @POST("AccountService/GetUserOrders")
    Single<ResponseData<List<Order>>> getUserOrders(@Body UserOrderPayload payload);

    /**
     * Returns one OrderBetsWithCashoutHistory object, not a list, for the request posted in the
     * body.
     */
    @POST("AccountService/GetOrderBetsWithCashoutHistory")
    Single<ResponseData<OrderBetsWithCashoutHistory>> getOrderBetsWithCashoutHistory(@Body GetUserOrderBetsRequest payload);

    /**
     * Posts a BonusPayload and decodes a list of Bonus; the payload type is imported from the
     * response model package, as is BonusCancelPayload below.
     */
    @POST("AccountService/GetUserBonusesList")
    Single<ResponseData<List<Bonus>>> getBonuses(@Body BonusPayload payload);

    /**
     * ResponseData is used raw here, with no type argument, so the reply's data is untyped and
     * callers can rely only on what ResponseData itself declares.
     */
    @POST("AccountService/CancelUserBonus")
    Single<ResponseData> cancelBonus(@Body BonusCancelPayload payload);

    /**
     * The path string is sent exactly as written, so editing its spelling changes the URL
     * requested; success yields a list of Integer values inside ResponseData.
     */
    @POST("AccountService/Tranfer2Friend")
    Single<ResponseData<List<Integer>>> transferToFriend(@Body FriendToFriendRequest payload);

    /**
     * Declared as Single<Object>, so the converter decides the runtime shape of the reply and
     * callers have to inspect it themselves; no ResponseData wrapper is assumed.
     */
    @POST("AccountService/CancelFriendTransfer")
    Single<Object> cancelFriendTransfer(@Body CancelFriendTransferRequest payload);

    /**
     * Decodes into BaseResponse instead of ResponseData, so this call and cancelFriendTransfer
     * expose different reply shapes.
     */
    @POST("AccountService/AcceptFriendTransfer")
    Single<BaseResponse> acceptFriendTransfer(@Body AcceptFriendTransaction payload);

    /**
     * Combines a serialized body with one query parameter: lang is URL-encoded and appended as
     * l=..., and Retrofit drops the parameter when lang is null. The trailing slash stays in the
     * request path.
     */
    @POST("AccountService/GetAgreement/")
    Single<Object> getAgreement(@Body AgreementPayload payload, @Query("l") String lang);

    /**
     * Fetches details for the cashout described by the request; confirmCashout below posts a
     * separate CashoutRequest type.
     */
    @POST("AccountService/GetCashoutDetails")
    Single<ResponseData<CashoutDetails>> getCashoutDetails(@Body CashoutDetailsRequest request);

    /**
     * The V1 suffix is part of the route, so it must stay in the path string; the result decodes
     * to Cashout inside ResponseData.
     */
    @POST("AccountService/ConfirmCashoutV1")
    Single<ResponseData<Cashout>> confirmCashout(@Body CashoutRequest request);

    /**
     * Named makeDeposit but posts to the MakePayment path; the reply carries a single Integer in
     * ResponseData.
     */
    @POST("AccountService/MakePayment")
    Single<ResponseData<Integer>> makeDeposit(@Body MakeDepositRequest request);

    /**
     * Both values travel as form fields in the request body, not in the URL; Retrofit leaves a
     * null value out of the form.
     */
    @POST("AccountService/SyncSportCasinoLoginPassword")
    @FormUrlEncoded
    Single<ResponseData<Object>> changePassword(
            @Field("NewLogin") String newLogin,
            @Field("NewPassword") String newPassword
    );

    /**
     * The body identifies the detail to delete, and a Boolean inside ResponseData comes back.
     */
    @POST("AccountService/DeleteUserTransactionDetail")
    Single<ResponseData<Boolean>> deleteFundDetail(@Body DeleteFundDetailRequest request);

    /**
     * Unlike most calls here, the reply is decoded straight into SportTournamentRebuyInfo with no
     * ResponseData wrapper.
     */
    @POST("AccountService/GetRebuyInfo")
    Single<SportTournamentRebuyInfo> fetchRebuyInfo(@Body TournamentRebuyInfoPayload payload);

    /**
     * The reply is handed back as a raw, undecoded OkHttp ResponseBody; whoever consumes it has to
     * read or close it so the connection is released.
     */
    @POST("AccountService/TournamentRebuy")
    Single<ResponseBody> postRebuy(@Body TournamentRebuyPayload payload);

    /**
     * The path begins with api/ while the others start at AccountService/, so this request
     * resolves one segment deeper under the base URL. The timezone key is lower case and takes a
     * String, whereas getTourneerInfo sends an int under timeZone; the reply is a bare list.
     */
    @POST("api/AccountService/getUpComingTournamentInfo")
    Single<List<SportTournamentInfo>> getUpComingTournamentInfo(
            @Query("systemId") int systemId,
            @Query("timezone") String timeZone,
            @Query("userId") int userId
    );

    /**
     * Sends both langId and LanguageId, taken from two separate arguments. The int parameters are
     * always present in the URL; for example, timeZone 3 yields timeZone=3.
     */
    @GET("AccountService/TourneerInfo")
    Single<ResponseData<List<SportTournamentInfo>>> getTourneerInfo(
            @Query("timeZone") int timeZone,
            @Query("partnerId") int partnerId,
            @Query("userId") int userId,
            @Query("langId") String lngId,
            @Query("LanguageId") String languageId
    );

    /**
     * reqdate is passed through as text and URL-encoded by Retrofit, so its format is whatever the
     * caller builds.
     */
    @GET("AccountService/TourneerDetailDaily")
    Single<ResponseData<List<SportTournamentDetail>>> getTourneerDetailDaily(
            @Query("tournamentId") int tournamentId,
            @Query("partnerId") int partnerId,
            @Query("reqdate") String date,
            @Query("languageId") int languageId
    );

    /**
     * Takes the same arguments as getTourneerDetailDaily; only the path differs.
     */
    @GET("AccountService/TourneerDetailMonthly")
    Single<ResponseData<List<SportTournamentDetail>>> getTourneerDetailMonthly(
            @Query("tournamentId") int tournamentId,
            @Query("partnerId") int partnerId,
            @Query("reqdate") String date,
            @Query("languageId") int languageId
    );

    /**
     * The language here is a String under "lng"; getMivoLiaTournaments and getJackpotDetails take
     * it as an int.
     */
    @GET("AccountService/GetSportBanners")
    Single<ResponseData<List<Announce>>> getSportBanners(
            @Query("platformType") int platform,
            @Query("lng") String lng,
            @Query("sid") int sid,
            @Query("pid") int pid
    );

    /**
     * The three form fields keep the key casing shown, and isTerminal is sent as the text true or
     * false.
     */
    @POST("AccountService/GetWithdrawOfficesList")
    @FormUrlEncoded
    Single<ResponseData<List<BetShop>>> getWithdrawOfficesList(
            @Field("LanguageId") int languageId,
            @Field("partnerID") int partnerId,
            @Field("isTerminal") boolean isTerminal
    );

    /**
     * GET with no arguments; the reply is a ResponseData-wrapped list.
     */
    @GET("AccountService/LotteryUnseenPopups")
    Single<ResponseData<List<LotteryUnseenResponse>>> getLotteryUnseen();

    /**
     * The reply stays a raw ResponseBody, so the caller is responsible for closing it.
     */
    @POST("AccountService/SetLotteryPopupSeen")
    Single<ResponseBody> setLotteryPopupSeen(@Body LotteryPopupSeen request);

    /**
     * The GET annotation carries no path, so the whole address comes from umUrl at call time,
     * either absolute or relative to the base URL. The LinkedHashMap keeps its Integer keys in the
     * order they were inserted during decoding.
     */
    @GET
    Single<LinkedHashMap<Integer, String>> getSuperTotoWin(@Url String umUrl);

    /**
     * Argument-free POST that decodes BetTax inside ResponseData.
     */
    @POST("AccountService/GetTaxRules")
    Single<ResponseData<BetTax>> getTaxRules();

    /**
     * Language goes as an int under langId, while getTourneerInfo sends langId as a String; the
     * lower-case path is sent exactly as written.
     */
    @GET("AccountService/getJackpotDetails")
    Single<ResponseData<List<JackpotResponse>>> getJackpots(@Query("partnerId") int partnerId, @Query("langId") int langId, @Query("userId") int userId);

    /**
     * Language is an int under the key lang, the same key the other MivoLia calls below use.
     */
    @GET("AccountService/GetMivoLiaTournaments")
    Single<ResponseData<MivoLiaTournamentsMainResponse>> getMivoLiaTournaments(@Query("systemId") int systemId, @Query("lang") int languageId);

    /**
     * reqdate is free text, as in the Tourneer detail calls.
     */
    @GET("AccountService/GetMivoLiaTournamentLeaderboard")
    Single<ResponseData<MivoLiaLeaderboardResponse>> getMivoLiaTournamentLeaderboard(
            @Query("tournamentId") int tournamentId,
            @Query("lang") int lang,
            @Query("reqdate") String date
    );

    /**
     * Sends both userId and userSystemId; all four arguments are ints, so every key is always
     * present in the URL.
     */
    @GET("AccountService/GetMivoLiaTournamentDetails")
    Single<ResponseData<MivoLiaTournamentDetailsResponse>> getMivoLiaTournamentDetails(
            @Query("tournamentId") int tournamentId,
            @Query("userId") int userId,
            @Query("userSystemId") int userSystemId,
            @Query("lang") int lang
    );

    /**
     * Identifies the user by userSystemId alone, with the language as an int under lang.
     */
    @GET("AccountService/GetMivoLiaTourneerWinnings")
    Single<ResponseData<List<MivoLiaTournamentWinningResponse>>> getMivoLiaTourneerWinnings(@Query("userSystemId") int userSystemId, @Query("lang") int languageId);

    /**
     * userId is a boxed Integer, so passing null makes Retrofit omit it from the URL, while the
     * two int parameters are always sent.
     */
    @GET("AccountService/GetPredictionPromoConditions")
    Single<ResponseData<WorldCupConditionModel>> getPredictionPromoConditions(@Query("languageId") int languageId, @Query("userSystemId") int userSystemId, @Query("userId") Integer userId);

    /**
     * Like getSuperTotoWin, takes its full address from url, and Retrofit appends the queries in
     * argument order, e.g. languageId=1&userSystemId=2, adding userId only when it is not null.
     * The reply is a bare StandingsResponse.
     */
    @GET
    Single<StandingsResponse> getStandings(@Url String url, @Query("languageId") int languageId, @Query("userSystemId") int userSystemId, @Query("userId") Integer userId);

    /**
     * No userId is sent, so nothing in the query ties the groups to a user.
     */
    @GET("AccountService/GetPredictionPromoGroup")
    Single<ResponseData<List<WorldCupGroupModel>>> getPredictionPromoGroup(@Query("languageId") int languageId, @Query("userSystemId") int userSystemId);

    /**
     * Here userId is a primitive int and always sent, unlike in getPredictionPromoConditions; the
     * reply data is an untyped Object.
     */
    @GET("AccountService/GetPredictionPromoPredictions")
    Single<ResponseData<Object>> getPredictionPromoPredictions(@Query("userId") int userId, @Query("userSystemId") int userSystemId);

    /**
     * All three ids are primitive ints, so each is always sent.
     */
    @GET("AccountService/GetPredictionPromoLeaderboard")
    Single<ResponseData<WorldCupLeaderBoardModel>> getPredictionPromoLeaderboard( @Query("languageId") int languageId, @Query("userSystemId") int userSystemId, @Query("userId") int userId);

    /**
     * Named getAccount, but posts bindingId as a form field to RemoveCardBinding; the reply is a
     * raw ResponseData with no typed data.
     */
    @POST("AccountService/RemoveCardBinding")
    @FormUrlEncoded
    Single<ResponseData> getAccount(@Field("bindingId") int bindingId);

}
