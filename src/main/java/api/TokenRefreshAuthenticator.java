package api;

import com.selvetia.totogaming.application.authentication.TokenRemoteSource;
import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import core.StateHolder;

import rl.b0_2;
import rl.b_2;
import rl.d0_2;
import rl.f0_2;

public class TokenRefreshAuthenticator implements b_2 {
    TokenRemoteSource authenticationService = new TokenRemoteSource();

    @Override
    public b0_2 a(f0_2 route, d0_2 response) {
        // The refresh starts from the token in the shared holder; when no token is held, nothing
        // is refreshed and null is returned.
        UserToken userToken = StateHolder.getInstance().getUserTokenHolder().getValue();
        retrofit2.Response<UserToken> refreshTokenResponse;
        if (authenticationService != null && userToken != null) {
            refreshTokenResponse = ((retrofit2.Response) authenticationService.requestRefreshToken(userToken.getRefreshToken()).i().a());
            if (refreshTokenResponse != null) {
                UserToken newUserToken = refreshTokenResponse.body();
                // A body that has no token type is treated as a failed refresh.
                if (newUserToken != null && newUserToken.getTokenType() != null) {
                    // The new token is stored before the retry, so later requests built by
                    // authenticatedIntercept use it.
                    StateHolder.getInstance().getUserTokenHolder().setValue(newUserToken);
                    return response
                            .U()
                            .h()
                            .h("Authorization", String.format("%s %s", newUserToken.getTokenType(), newUserToken.getAccessToken()))
                            .b();
                }
            }
        }
        return null; //If null is returned, the request is not retried with a refreshed token
    }
}
