/*
 * An OkHttp Authenticator that, on a 401 reply, swaps the stored refresh token for a new token
 * through a blocking call. It saves the new token in StateHolder and retries the failed request
 * with the new Authorization header. If no token is stored, or the refresh reply lacks a body or a
 * token type, it returns null and the 401 goes back to the caller.
 */
package api;

import com.selvetia.totogaming.application.authentication.TokenRemoteSource;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import core.StateHolder;

import okhttp3.Request;
import okhttp3.Authenticator;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;
public class TokenRefreshAuthenticator implements Authenticator {
    TokenRemoteSource authenticationService = new TokenRemoteSource();

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        UserToken userToken = StateHolder.getInstance().getUserTokenHolder().getValue();
        retrofit2.Response<UserToken> refreshTokenResponse;
        if (authenticationService != null && userToken != null) {
            refreshTokenResponse = authenticationService.requestRefreshToken(userToken.getRefreshToken()).execute();
            if (refreshTokenResponse != null) {
                UserToken newUserToken = refreshTokenResponse.body();
                if (newUserToken != null && newUserToken.getTokenType() != null) {
                    StateHolder.getInstance().getUserTokenHolder().setValue(newUserToken);
                    // header, unlike addHeader, replaces the Authorization value the interceptor
                    // set, so the retry carries only the new token.
                    return response
                            .request()
                            .newBuilder()
                            .header("Authorization", String.format("%s %s", newUserToken.getTokenType(), newUserToken.getAccessToken()))
                            .build();
                }
            }
        }
        return null; //If null is returned, the request is not retried with a refreshed token
    }
}
