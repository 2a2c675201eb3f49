package api;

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

import rl.e0_2;

/**
 * Key strings differ in casing between methods ("partnerId" and "partnerID", "langId" and
 * "LanguageId"). Each string is the key its method uses, so keep them exactly as written. Some
 * methods return ResponseData and others a bare model, Object or e0_2; callers receive whatever
 * type is declared here.
 */
public interface AccountService {

    @ym.o_2("AccountService/GetUserSettings")
    jj.l_2<ResponseData<UserSettings>> getUserSettings();

    /**
     * ym.e_2 appears on every method whose arguments use ym.c_2. Keep the two paired when adding
     * or removing such arguments.
     */
    @ym.o_2("AccountService/GetUserBalance")
    @ym.e_2
    jj.l_2<ResponseData<UserBalanceDetails>> getUserBalance(@ym.c_2("userId") int userId);

    @ym.o_2("AccountService/GetUserTransfers")
    jj.l_2<ResponseData<List<FriendToFriendHistoryResponse>>> getUserTransfers();

    @ym.o_2("AccountService/GetUserOrders")
    jj.l_2<ResponseData<List<Order>>> getUserOrders(@ym.a_2 UserOrderPayload payload);

    @ym.o_2("AccountService/GetOrderBetsWithCashoutHistory")
    jj.l_2<ResponseData<OrderBetsWithCashoutHistory>> getOrderBetsWithCashoutHistory(@ym.a_2 GetUserOrderBetsRequest payload);

    @ym.o_2("AccountService/GetUserBonusesList")
    jj.l_2<ResponseData<List<Bonus>>> getUserBonusesList(@ym.a_2 BonusPayload payload);

    @ym.o_2("AccountService/CancelUserBonus")
    jj.l_2<ResponseData> cancelUserBonus(@ym.a_2 BonusCancelPayload payload);

    @ym.o_2("AccountService/Tranfer2Friend")
    jj.l_2<ResponseData<List<Integer>>> transferToFriend(@ym.a_2 FriendToFriendRequest payload);

    @ym.o_2("AccountService/CancelFriendTransfer")
    jj.l_2<Object> cancelFriendTransfer(@ym.a_2 CancelFriendTransferRequest payload);

    @ym.o_2("AccountService/AcceptFriendTransfer")
    jj.l_2<BaseResponse> acceptFriendTransfer(@ym.a_2 AcceptFriendTransaction payload);

    /**
     * The path ends in a slash, and lang goes under the one-letter key "l". The result is typed as
     * Object, so callers have to inspect it themselves.
     */
    @ym.o_2("AccountService/GetAgreement/")
    jj.l_2<Object> getAgreement(@ym.a_2 AgreementPayload payload, @ym.t_2("l") String lang);

    @ym.o_2("AccountService/GetCashoutDetails")
    jj.l_2<ResponseData<CashoutDetails>> getCashoutDetails(@ym.a_2 CashoutDetailsRequest request);

    @ym.o_2("AccountService/ConfirmCashoutV1")
    jj.l_2<ResponseData<Cashout>> confirmCashout(@ym.a_2 CashoutRequest request);

    @ym.o_2("AccountService/MakePayment")
    jj.l_2<ResponseData<Integer>> makePayment(@ym.a_2 MakeDepositRequest request);

    @ym.o_2("AccountService/SyncSportCasinoLoginPassword")
    @ym.e_2
    jj.l_2<ResponseData<Object>> syncSportCasinoLoginPassword(
            @ym.c_2("NewLogin") String newLogin,
            @ym.c_2("NewPassword") String newPassword
    );

    @ym.o_2("AccountService/DeleteUserTransactionDetail")
    jj.l_2<ResponseData<Boolean>> deleteUserTransactionDetail(@ym.a_2 DeleteFundDetailRequest request);

    /**
     * Unlike most methods here, the result is not wrapped in ResponseData.
     */
    @ym.o_2("AccountService/GetRebuyInfo")
    jj.l_2<SportTournamentRebuyInfo> getRebuyInfo(@ym.a_2 TournamentRebuyInfoPayload payload);

    @ym.o_2("AccountService/TournamentRebuy")
    jj.l_2<e0_2> tournamentRebuy(@ym.a_2 TournamentRebuyPayload payload);

    /**
     * This is the only path here that starts with "api/", and it returns a bare list. timeZone is
     * a String under "timezone", while getTourneerInfo takes an int under "timeZone".
     */
    @ym.o_2("api/AccountService/getUpComingTournamentInfo")
    jj.l_2<List<SportTournamentInfo>> getUpComingTournamentInfo(
            @ym.t_2("systemId") int systemId,
            @ym.t_2("timezone") String timeZone,
            @ym.t_2("userId") int userId
    );

    /**
     * lngId and languageId are both Strings, under "langId" and "LanguageId"; callers must fill
     * both.
     */
    @ym.f_2("AccountService/TourneerInfo")
    jj.l_2<ResponseData<List<SportTournamentInfo>>> getTourneerInfo(
            @ym.t_2("timeZone") int timeZone,
            @ym.t_2("partnerId") int partnerId,
            @ym.t_2("userId") int userId,
            @ym.t_2("langId") String lngId,
            @ym.t_2("LanguageId") String languageId
    );

    /**
     * date goes out as a String under "reqdate", so callers choose its format.
     * getTourneerDetailMonthly takes the same four arguments.
     */
    @ym.f_2("AccountService/TourneerDetailDaily")
    jj.l_2<ResponseData<List<SportTournamentDetail>>> getTourneerDetailDaily(
            @ym.t_2("tournamentId") int tournamentId,
            @ym.t_2("partnerId") int partnerId,
            @ym.t_2("reqdate") String date,
            @ym.t_2("languageId") int languageId
    );

    @ym.f_2("AccountService/TourneerDetailMonthly")
    jj.l_2<ResponseData<List<SportTournamentDetail>>> getTourneerDetailMonthly(
            @ym.t_2("tournamentId") int tournamentId,
            @ym.t_2("partnerId") int partnerId,
            @ym.t_2("reqdate") String date,
            @ym.t_2("languageId") int languageId
    );

    /**
     * The language here is a String under "lng"; getMivoLiaTournaments and getJackpotDetails take
     * it as an int.
     */
    @ym.f_2("AccountService/GetSportBanners")
    jj.l_2<ResponseData<List<Announce>>> getSportBanners(
            @ym.t_2("platformType") int platform,
            @ym.t_2("lng") String lng,
            @ym.t_2("sid") int sid,
            @ym.t_2("pid") int pid
    );

    /**
     * "partnerID" has a capital ID here, while other methods use "partnerId".
     */
    @ym.o_2("AccountService/GetWithdrawOfficesList")
    @ym.e_2
    jj.l_2<ResponseData<List<BetShop>>> getWithdrawOfficesList(
            @ym.c_2("LanguageId") int languageId,
            @ym.c_2("partnerID") int partnerId,
            @ym.c_2("isTerminal") boolean isTerminal
    );

    @ym.f_2("AccountService/LotteryUnseenPopups")
    jj.l_2<ResponseData<List<LotteryUnseenResponse>>> getLotteryUnseenPopups();

    @ym.o_2("AccountService/SetLotteryPopupSeen")
    jj.l_2<e0_2> setLotteryPopupSeen(@ym.a_2 LotteryPopupSeen request);

    /**
     * The annotation holds no path, and umUrl is the only argument. A LinkedHashMap iterates in
     * insertion order, so entries come back in the order they were added.
     */
    @ym.f_2
    jj.l_2<LinkedHashMap<Integer, String>> getValueMap(@ym.y_2 String umUrl);

    @ym.o_2("AccountService/GetTaxRules")
    jj.l_2<ResponseData<BetTax>> getTaxRules();

    @ym.f_2("AccountService/getJackpotDetails")
    jj.l_2<ResponseData<List<JackpotResponse>>> getJackpotDetails(@ym.t_2("partnerId") int partnerId, @ym.t_2("langId") int langId, @ym.t_2("userId") int userId);

    @ym.f_2("AccountService/GetMivoLiaTournaments")
    jj.l_2<ResponseData<MivoLiaTournamentsMainResponse>> getMivoLiaTournaments(@ym.t_2("systemId") int systemId, @ym.t_2("lang") int languageId);

    @ym.f_2("AccountService/GetMivoLiaTournamentLeaderboard")
    jj.l_2<ResponseData<MivoLiaLeaderboardResponse>> getMivoLiaTournamentLeaderboard(
            @ym.t_2("tournamentId") int tournamentId,
            @ym.t_2("lang") int lang,
            @ym.t_2("reqdate") String date
    );

    @ym.f_2("AccountService/GetMivoLiaTournamentDetails")
    jj.l_2<ResponseData<MivoLiaTournamentDetailsResponse>> getMivoLiaTournamentDetails(
            @ym.t_2("tournamentId") int tournamentId,
            @ym.t_2("userId") int userId,
            @ym.t_2("userSystemId") int userSystemId,
            @ym.t_2("lang") int lang
    );

    @ym.f_2("AccountService/GetMivoLiaTourneerWinnings")
    jj.l_2<ResponseData<List<MivoLiaTournamentWinningResponse>>> getMivoLiaTourneerWinnings(@ym.t_2("userSystemId") int userSystemId, @ym.t_2("lang") int languageId);

    /**
     * userId is a boxed Integer here and in getStandings, so null can be passed; the other methods
     * take an int.
     */
    @ym.f_2("AccountService/GetPredictionPromoConditions")
    jj.l_2<ResponseData<WorldCupConditionModel>> getPredictionPromoConditions(@ym.t_2("languageId") int languageId, @ym.t_2("userSystemId") int userSystemId, @ym.t_2("userId") Integer userId);

    /**
     * As with getValueMap, the annotation has no path; url comes first, ahead of the three query
     * values.
     */
    @ym.f_2
    jj.l_2<StandingsResponse> getStandings(@ym.y_2 String url, @ym.t_2("languageId") int languageId, @ym.t_2("userSystemId") int userSystemId, @ym.t_2("userId") Integer userId);

    @ym.f_2("AccountService/GetPredictionPromoGroup")
    jj.l_2<ResponseData<List<WorldCupGroupModel>>> getPredictionPromoGroup(@ym.t_2("languageId") int languageId, @ym.t_2("userSystemId") int userSystemId);

    @ym.f_2("AccountService/GetPredictionPromoPredictions")
    jj.l_2<ResponseData<Object>> getPredictionPromoPredictions(@ym.t_2("userId") int userId, @ym.t_2("userSystemId") int userSystemId);

    @ym.f_2("AccountService/GetPredictionPromoLeaderboard")
    jj.l_2<ResponseData<WorldCupLeaderBoardModel>> getPredictionPromoLeaderboard( @ym.t_2("languageId") int languageId, @ym.t_2("userSystemId") int userSystemId, @ym.t_2("userId") int userId);

    @ym.o_2("AccountService/RemoveCardBinding")
    @ym.e_2
    jj.l_2<ResponseData> removeCardBinding(@ym.c_2("bindingId") int bindingId);

}
