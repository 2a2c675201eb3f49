package service;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import wallet.BalanceResponse;

/**
 * Wallet endpoint of the new platform: the balances of the logged-in client.
 */
public interface BalanceService {

    @GET("account/balance")
    Single<Response<BalanceResponse>> getBalance();
}
