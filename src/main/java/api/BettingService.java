package api;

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

/**
 * Built through BettingServiceProvider with createAuthenticatedService.
 */
public interface BettingService {

    @ym.f_2("BettingService/BonusRules")
    jj.l_2<ResponseData<List<BonusRule>>> getBonusRules();

    /**
     * makeBet, placeBetPlus and getMaxBetAmount all take a BetRequest. Only makeBet's result is
     * typed; placeBetPlus returns raw ResponseData.
     */
    @ym.o_2("BettingService/MakeBet")
    jj.l_2<ResponseData<PlaceBetResponse>> makeBet(@ym.a_2 BetRequest request);

    @ym.o_2("BettingService/PlaceBetPlus")
    jj.l_2<ResponseData> placeBetPlus(@ym.a_2 BetRequest request);

    @ym.o_2("BettingService/GetCouponForUpdate")
    jj.l_2<ResponseData<ChequeRedactOrder>> getCouponForUpdate(@ym.a_2 ChequeRedactPayload payload);

    /**
     * The payload is a whole list, so several stakes are checked in one request.
     */
    @ym.o_2("BettingService/CheckRefrenceForMatchStakes")
    jj.l_2<ResponseData<List<StakeConflictResponse>>> checkMatchStakeConflicts(@ym.a_2 List<MatchConflictRequest> payload);

    @ym.o_2("BettingService/GetMaxBetAmount")
    jj.l_2<ResponseData<Double>> getMaxBetAmount(@ym.a_2 BetRequest request);

    @ym.f_2("BettingService/CouldBetPlusOrder")
    jj.l_2<ResponseData<Boolean>> couldBetPlusOrder(@ym.t_2("orderNumber") String orderNumber);

    @ym.o_2("BettingService/GetCouponByBetNumber")
    jj.l_2<ResponseData<Coupon>> getCouponByBetNumber(@ym.a_2 GetUserCouponRequest request);

    /**
     * Argument names differ from their keys: matchStakeAmount goes under "betAmount" and
     * possibleWinAmount under "possibleWin". Both amounts are doubles.
     */
    @ym.f_2("BettingService/GenerateBet")
    jj.l_2<ResponseData<Coupon>> generateBet(@ym.t_2("betAmount") double matchStakeAmount, @ym.t_2("possibleWin") double possibleWinAmount, @ym.t_2("maxEventsCount") int maxEventsCount, @ym.t_2("eventType") String eventType, @ym.t_2("LanguageId") int languageId, @ym.t_2("partnerId") int partnerId);
}
