/*
 * Declares the betting endpoints as a Retrofit interface. Each call returns a cold RxJava Single
 * covering bonus rules, bet placement, coupon lookup and editing, stake-conflict checks or bet
 * generation.
 */
package api;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import com.selvetia.totogaming.model.rest.data.request.ChequeRedactPayload;
import com.selvetia.totogaming.model.rest.data.request.MatchConflictRequest;
import com.selvetia.totogaming.model.rest.data.request.bet.BetRequest;
import com.selvetia.totogaming.model.rest.data.request.bet.GetUserCouponRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.StakeConflictResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.PlaceBetResponse;
import com.selvetia.totogaming.model.rest.data.response.bet.bonus.BonusRule;
import com.selvetia.totogaming.model.rest.data.response.bet.redact.ChequeRedactOrder;

import java.util.List;

import coupon.Coupon;
import jalvedor.JalveDorState;

public interface BettingService {

    @GET("BettingService/BonusRules")
    Single<ResponseData<List<BonusRule>>> getBonusRules();

    /**
     * The same JalveDorState type is also the body of getMaxBetAmount, so one bet state can be
     * sent to both calls.
     */
    @POST("BettingService/MakeBet")
    Single<ResponseData<PlaceBetResponse>> makeBet(@Body JalveDorState request);

    /**
     * Raw ResponseData, so the reply's data is untyped.
     */
    @POST("BettingService/PlaceBetPlus")
    Single<ResponseData> placeBetPlus(@Body BetRequest request);

    @POST("BettingService/GetCouponForUpdate")
    Single<ResponseData<ChequeRedactOrder>> getCouponForUpdate(@Body ChequeRedactPayload payload);

    /**
     * The body is a List, so it is serialized as an array of MatchConflictRequest entries, and the
     * reply is a list of conflicts.
     */
    @POST("BettingService/CheckRefrenceForMatchStakes")
    Single<ResponseData<List<StakeConflictResponse>>> checkMatchStakeConflicts(@Body List<MatchConflictRequest> payload);

    @POST("BettingService/GetMaxBetAmount")
    Single<ResponseData<Double>> getMaxBetAmount(@Body JalveDorState request);

    @GET("BettingService/CouldBetPlusOrder")
    Single<ResponseData<Boolean>> couldBetPlusOrder(@Query("orderNumber") String orderNumber);

    @POST("BettingService/GetCouponByBetNumber")
    Single<ResponseData<Coupon>> getCouponByBetNumber(@Body GetUserCouponRequest request);

    /**
     * All six values go in the query string, and the doubles are written as decimal text, e.g. 10
     * becomes betAmount=10.0. The key LanguageId is capitalized here.
     */
    @GET("BettingService/GenerateBet")
    Single<ResponseData<Coupon>> generateBet(@Query("betAmount") double matchStakeAmount, @Query("possibleWin") double possibleWinAmount, @Query("maxEventsCount") int maxEventsCount, @Query("eventType") String eventType, @Query("LanguageId") int languageId, @Query("partnerId") int partnerId);
}
