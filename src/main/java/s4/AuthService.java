package s4;

import casino.GameLaunchInfo;

import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import service.BalanceService;

/**
 * New-platform calls of a logged-in client: the game launch that yields the product token, and
 * (from BalanceService) the wallet balance. Built by AppModule on the new-platform Retrofit.
 */
public interface AuthService extends BalanceService {

    @POST("product/launch")
    Single<Response<GameLaunchInfo>> launchGame(@Body LaunchGamePayload payload);
}
