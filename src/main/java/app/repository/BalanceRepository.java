/*
 * Loads the client's balance as a FinalResponse. The source is chosen by isRemote() on each call:
 * either BalanceService, whose body is converted by AccountBalanceMapper, or the client service,
 * whose data is already a ClientBalance.
 */
package app.repository;

import wallet.BalanceResponse;

import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;

import app.mapper.AccountBalanceMapper;

import api.ClientServiceProvider;

import io.reactivex.Single;

import retrofit2.Response;

import service.BalanceService;

public final class BalanceRepository extends BaseRepository {
    private BalanceService service;

    BalanceRepository(BalanceService service) {
        this.service = service;
    }

    /**
     * Both paths drop an unsuccessful response with filter, so toSingle() then signals
     * NoSuchElementException. Callers therefore get an error on the Single, not a FinalResponse
     * that carries an error message.
     */
    public Single<FinalResponse<ClientBalance>> getBalance() {
        if (isRemote()) {
            return service.getBalance()
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(BalanceRepository::toClientBalance)
                    .map(this::wrap)
                    .toSingle();
        } else {
            return ClientServiceProvider.getClientService()
                    .getClientBalance()
                    .filter(ResponseData::isSuccessPlatform)
                    .map(ResponseData::getData)
                    .map(this::wrap)
                    .toSingle();
        }
    }

    private static ClientBalance toClientBalance(BalanceResponse res) {
        return new AccountBalanceMapper().toClientBalance(res);
    }
}
