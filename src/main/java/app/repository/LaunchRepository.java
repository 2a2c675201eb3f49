/*
 * Asks the server to launch a game for a client token and id, and returns a FinalResponse holding
 * a LaunchGame. isRemote() from BaseRepository picks the path: the remote AuthService returns a
 * GameLaunchInfo inside a Retrofit Response, which LaunchGameMapper converts; otherwise the
 * provider's service returns ResponseData, which is checked for platform success.
 */
package app.repository;

import casino.GameLaunchInfo;

import com.selvetia.totogaming.model.rest.data.request.account.LaunchGamePayload;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.LaunchGame;

import app.mapper.LaunchGameMapper;

import api.GameLaunchServiceProvider;

import io.reactivex.Single;

import retrofit2.Response;

import s4.AuthService;

/**
 * Launches the game product for a logged-in client; its product token then logs the client in.
 */
public final class LaunchRepository extends BaseRepository {
    private final AuthService service;

    LaunchRepository(AuthService service) {
        this.service = service;
    }

    /**
     * Remote responses are mapped through LaunchGameMapper; platform errors keep their entry key.
     */
    public Single<FinalResponse<LaunchGame>> launchGame(String token, int clientId) {
        LaunchGamePayload payload = new LaunchGamePayload(token, clientId);
        if (isRemote()) {
            // A response without a 2xx code is filtered out, so the Maybe completes empty, and
            // toSingle then fails the Single with NoSuchElementException instead of emitting a
            // wrapped error.
            return service.launchGame(payload)
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(LaunchRepository::toLaunchGame)
                    .map(this::wrap)
                    .toSingle();
        } else {
            // On this path a failure is not thrown; it comes back as an error FinalResponse.
            return GameLaunchServiceProvider.getService()
                    .launchGameReal(payload)
                    .map(this::toLaunchResponse);
        }
    }

    /**
     * The same call as launchGame.
     */
    public Single<FinalResponse<LaunchGame>> fetchLaunchGame(String token, int clientId) {
        return launchGame(token, clientId);
    }

    private FinalResponse<LaunchGame> toLaunchResponse(ResponseData<LaunchGame> responseData) {
        // Success wraps the LaunchGame inside the response; a failure keeps the message list and
        // the entry key.
        return responseData.isSuccessPlatform() ?
                wrap(responseData.getData()) :
                errorWithCode(responseData.getErrorMessageList(), responseData.getErrorEntryKey());
    }

    private static LaunchGame toLaunchGame(GameLaunchInfo info) {
        // A new mapper is made for every response.
        return new LaunchGameMapper().toLaunchGame(info);
    }
}
