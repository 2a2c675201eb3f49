/*
 * Fetches deposit and withdrawal payment systems and deposit history, each as a single-emission
 * FinalResponse. On the service path, PaymentService responses are filtered for HTTP success and
 * their bodies unpacked, then each item is converted by a mapper. On the other path,
 * PaymentRequestService results are used, and for payment systems a second limits request is
 * zipped in to write min and max amounts onto the matching items. The helpers create their mapper
 * on each call, so the repository keeps no state beyond the injected service.
 */
package app.repository;

import app.velderio.CollectionUtils;

import com.selvetia.totogaming.model.rest.data.request.account.payment.GetDepositTransactionRequest;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentHistoryRequest;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.DepositTransaction;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentLimit;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.history.PaymentHistoryPartnerResponse;

import java.util.ArrayList;
import java.util.List;

import app.mapper.DepositItemMapper;
import app.mapper.DepositTransactionMapper;
import app.mapper.PartnerDepositTransactionMapper;
import app.mapper.WithdrawalItemMapper;

import payment.DepositTransactionInfo;
import payment.DepositTransactionsResponse;
import payment.PartnerDepositTransactionsResponse;
import payment.PaymentSystemGroup;
import payment.PaymentSystemInfo;
import payment.PaymentSystemsResponse;
import payment.PaymentTransactionInfo;

import api.PaymentRequestServiceProvider;

import query.DepositHistoryParams;

import io.reactivex.Single;

import retrofit2.Response;

import service.PaymentService;

public final class PaymentRepository extends BaseRepository {
    /**
     * The only state; used by every service-path method.
     */
    private final PaymentService service;

    public PaymentRepository(PaymentService service) {
        this.service = service;
    }

    /**
     * Flattens the payment systems of every group into one list, in group order, so two groups
     * holding 3 and 1 systems give 4 items. The starting capacity is only the group count, and the
     * list grows past it as needed.
     */
    private static List<DepositItem> mapDepositItems(List<PaymentSystemGroup> paymentSystemGroupList) {
        List<DepositItem> list = new ArrayList<>(paymentSystemGroupList.size());
        DepositItemMapper depositItemMapper = new DepositItemMapper();
        for (PaymentSystemGroup group : paymentSystemGroupList) {
            for (PaymentSystemInfo paymentSystemInfo : group.getPaymentSystems()) {
                list.add(depositItemMapper.toDepositItem(paymentSystemInfo));
            }
        }
        return list;
    }

    /**
     * Converts each transaction one to one, keeping order; an empty input gives an empty list.
     */
    private static List<DepositTransaction> mapPaymentMethods(List<DepositTransactionInfo> responseList) {
        List<DepositTransaction> transactionList = new ArrayList<>(responseList.size());
        DepositTransactionMapper depositTransactionMapper = new DepositTransactionMapper();
        for (DepositTransactionInfo response : responseList) {
            transactionList.add(depositTransactionMapper.toDepositTransaction(response));
        }
        return transactionList;
    }

    /**
     * Returns the body, or null when the response has none; extractList then turns that null into
     * an empty list.
     */
    private static DepositTransactionsResponse extractPayload(Response<DepositTransactionsResponse> res) {
        return res.body() != null ? res.body() : null;
    }

    /**
     * A null payload, or null or empty transactions, become a new empty list, so the mapping
     * step never sees null.
     */
    private static List<DepositTransactionInfo> extractList(DepositTransactionsResponse payload) {
        return payload != null && !CollectionUtils.isEmpty(payload.getTransactions()) ? payload.getTransactions() : new ArrayList<>();
    }

    /**
     * A missing body gives an empty list of groups.
     */
    private static List<PaymentSystemGroup> extractDeposits(Response<PaymentSystemsResponse> res) {
        return res.body() != null ? res.body().getGroups() : new ArrayList<>();
    }

    /**
     * Writes each limit's min and max deposit onto the item whose foundId equals the limit id,
     * changing the items inside deposits in place and returning that same object. Limits with no
     * matching item are ignored, and items with no limit keep their amounts. If the limits call
     * did not succeed, nothing changes. Every lookup is linear, so n limits over m items cost up
     * to n times m comparisons.
     */
    private ResponseData<List<DepositItem>> applyMaxAmounts(ResponseData<List<DepositItem>> deposits,
                                                            ResponseData<List<PaymentLimit>> limits) {
        if (limits.isSuccessPlatform()) {
            for (PaymentLimit limit : limits.getData()) {
                DepositItem deposit = findDeposit(limit.getId(), deposits.getData());
                if (deposit != null) {
                    deposit.setMaxAmount(limit.getMaxDeposit());
                    deposit.setMinAmount(limit.getMinDeposit());
                }
            }
        }
        return deposits;
    }

    /**
     * Returns the first item whose foundId equals id, or null so the caller skips that limit.
     */
    private DepositItem findDeposit(int id, List<DepositItem> items) {
        for (DepositItem item : items) {
            if (item.getFoundId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * A missing body gives an empty list of groups. This reads the same payment-systems response
     * that getDeposits uses.
     */
    private static List<PaymentSystemGroup> extractWithdrawals(Response<PaymentSystemsResponse> res) {
        return res.body() != null ? res.body().getGroups() : new ArrayList<>();
    }

    /**
     * Works like applyMaxAmounts but uses the withdrawal amounts. For example, a limit with id 5
     * and a withdrawal item with foundId 5 give that item the limit's min and max withdrawal, and
     * other items keep what they had.
     */
    private ResponseData<List<WithdrawalItem>> applyWithdrawalLimits(ResponseData<List<WithdrawalItem>> withdrawals,
                                                                     ResponseData<List<PaymentLimit>> limits) {
        if (limits.isSuccessPlatform()) {
            for (PaymentLimit limit : limits.getData()) {
                WithdrawalItem withdrawal = findWithdrawal(limit.getId(), withdrawals.getData());
                if (withdrawal != null) {
                    withdrawal.setMaxAmount(limit.getMaxWithdrawal());
                    withdrawal.setMinAmount(limit.getMinWithdrawal());
                }
            }
        }
        return withdrawals;
    }

    /**
     * Linear search that returns the first item with a matching foundId, or null.
     */
    private WithdrawalItem findWithdrawal(int id, List<WithdrawalItem> items) {
        for (WithdrawalItem item : items) {
            if (item.getFoundId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Flattens all groups into withdrawal items, one per payment system, in group order.
     */
    private static List<WithdrawalItem> mapWithdrawalItems(List<PaymentSystemGroup> paymentSystemGroupList) {
        List<WithdrawalItem> list = new ArrayList<>(paymentSystemGroupList.size());
        WithdrawalItemMapper withdrawalItemMapper = new WithdrawalItemMapper();
        for (PaymentSystemGroup group : paymentSystemGroupList) {
            for (PaymentSystemInfo paymentSystemInfo : group.getPaymentSystems()) {
                list.add(withdrawalItemMapper.toWithdrawalItem(paymentSystemInfo));
            }
        }
        return list;
    }

    private static PartnerDepositTransactionsResponse extractTransactions(Response<PartnerDepositTransactionsResponse> res) {
        return res.body() != null ? res.body() : null;
    }

    /**
     * Null or empty transactions become a new empty list, so mapTransactionItems always receives a
     * list; payload itself must be non-null.
     */
    private static List<PaymentTransactionInfo> extractTransactionList(PartnerDepositTransactionsResponse payload) {
        return !CollectionUtils.isEmpty(payload.getTransactions()) ? payload.getTransactions() : new ArrayList<>();
    }

    /**
     * Converts partner transaction entries one to one with PartnerDepositTransactionMapper,
     * keeping order.
     */
    private static List<DepositTransaction> mapTransactionItems(List<PaymentTransactionInfo> responseList) {
        List<DepositTransaction> transactionList = new ArrayList<>(responseList.size());
        PartnerDepositTransactionMapper depositTransactionMapper = new PartnerDepositTransactionMapper();
        for (PaymentTransactionInfo response : responseList) {
            transactionList.add(depositTransactionMapper.toDepositTransaction(response));
        }
        return transactionList;
    }

    /**
     * Builds the history query from the caller's dates and payment method, with the type fixed to
     * 2. getTransactions and getTransactionsPage both use it on their client-service path.
     */
    private PaymentHistoryRequest toHistoryRequest(GetDepositTransactionRequest request) {
        PaymentHistoryRequest historyRequest = new PaymentHistoryRequest();
        historyRequest.setStartDate(request.getStartDate());
        historyRequest.setEndDate(request.getEndDate());
        historyRequest.setPaymentSystemId(request.getPaymentMethod());
        historyRequest.setType(2);
        return historyRequest;
    }

    /**
     * The service path returns the items with no limits applied. An HTTP failure there leaves the
     * Maybe empty, and toSingle() then signals NoSuchElementException.
     */
    public Single<FinalResponse<List<DepositItem>>> getDeposits(Boolean isMobile) {
        if (isRemote()) {
            return service.getPaymentSystems(isMobile)
                    .filter(Response::isSuccessful)
                    .map(PaymentRepository::extractDeposits)
                    .map(PaymentRepository::mapDepositItems)
                    .map(this::wrap)
                    .toSingle();
        } else {
            // Built here, but only subscribed when the combined chain is subscribed. zipWith waits
            // for both requests and fails if either one fails.
            Single<ResponseData<List<PaymentLimit>>> limits = PaymentRequestServiceProvider.getPaymentRequestService()
                    .getPaymentLimits();
            return PaymentRequestServiceProvider.getPaymentRequestService().getDepositSystems()
                    .zipWith(limits, this::applyMaxAmounts)
                    .map(ResponseData::getData)
                    .map(this::wrap);
        }
    }

    /**
     * On the service path, the request's dates go into DepositHistoryParams with fixed 0 and 100
     * as its last two arguments and are sent as a query map. A missing body and an empty
     * transaction list both end as an empty list in the response. On the client-service path, the
     * payment requests in the history data are passed through as they are.
     */
    public Single<FinalResponse<List<DepositTransaction>>> getTransactions(GetDepositTransactionRequest getDepositTransactionRequest) {
        if (isRemote()) {
            DepositHistoryParams historyParams = new DepositHistoryParams(getDepositTransactionRequest.getStartDate(), getDepositTransactionRequest.getEndDate(),0, 100);
            return service.getDepositTransactions(historyParams.toQueryMap())
                    .filter(Response::isSuccessful)
                    .map(res -> extractList(extractPayload(res)))
                    .map(PaymentRepository::mapPaymentMethods)
                    .map(this::wrap)
                    .toSingle();
        } else {
            PaymentHistoryRequest historyRequest = toHistoryRequest(getDepositTransactionRequest);
            return PaymentRequestServiceProvider.getPaymentRequestService().getPaymentHistory(historyRequest)
                    .filter(ResponseData::isSuccessPlatform)
                    .map(ResponseData::getData)
                    .map(PaymentHistoryPartnerResponse::getPaymentRequests)
                    .map(this::wrap)
                    .toSingle();
        }
    }

    /**
     * Same two paths as getDeposits, but it produces WithdrawalItem objects and applies withdrawal
     * limits instead of deposit limits. The service path reads the same payment-systems call as
     * getDeposits.
     */
    public Single<FinalResponse<List<WithdrawalItem>>> getWithdrawals(Boolean isMobile) {
        if (isRemote()) {
            return service.getPaymentSystems((isMobile))
                    .filter(Response::isSuccessful)
                    .map(PaymentRepository::extractWithdrawals)
                    .map(PaymentRepository::mapWithdrawalItems)
                    .map(this::wrap)
                    .toSingle();
        } else {
            Single<ResponseData<List<PaymentLimit>>> limits = PaymentRequestServiceProvider.getPaymentRequestService()
                    .getPaymentLimits();
            return PaymentRequestServiceProvider.getPaymentRequestService().getWithdrawalSystems()
                    .zipWith(limits, this::applyWithdrawalLimits)
                    .map(ResponseData::getData)
                    .map(this::wrap);
        }
    }

    /**
     * Calls PaymentService.getTransactions with the request dates and the fixed values 0, 100 and
     * true, then converts the partner transaction entries. The client-service path is the same as
     * in getTransactions.
     */
    public Single<FinalResponse<List<DepositTransaction>>> getTransactionsPage(GetDepositTransactionRequest req) {
        if (isRemote()) {
            return service.getTransactions(req.getStartDate(), req.getEndDate(), 0, 100, true)
                    .filter(Response::isSuccessful)
                    .map(PaymentRepository::extractTransactions)
                    .map(PaymentRepository::extractTransactionList)
                    .map(PaymentRepository::mapTransactionItems)
                    .map(this::wrap)
                    .toSingle();

        } else {
            PaymentHistoryRequest historyRequest = toHistoryRequest(req);
            return PaymentRequestServiceProvider.getPaymentRequestService().getPaymentHistory(historyRequest)
                    .filter(ResponseData::isSuccessPlatform)
                    .map(ResponseData::getData)
                    .map(PaymentHistoryPartnerResponse::getPaymentRequests)
                    .map(this::wrap)
                    .toSingle();
        }
    }
}
