/*
 * Both methods POST the same LaunchGamePayload to Product/LaunchGameReal and decode the same
 * response type, so only their names differ. GameLaunchServiceProvider creates it on the anonymous
 * client.
 */
package api;

import io.reactivex.Single;
import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GameLaunchService {

    @POST("Product/LaunchGameReal")
    Single<ResponseData<LaunchGame>> launchGameReal(@Body LaunchGamePayload payload);

    @POST("Product/LaunchGameReal")
    Single<ResponseData<LaunchGame>> launchGame(@Body LaunchGamePayload payload);
}
