package g4;

import androidx.lifecycle.MutableLiveData;

import auth.AuthenticationState;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Keeps the new-platform token in step with the server: a 401 on a request that carried the
 * token drops the token and raises the session-expired flag, which MainActivity answers with its
 * session-expired dialog. The request is not retried.
 */
public final class TokenStore implements Authenticator {

    private final MutableLiveData<AuthenticationState> tokenLiveData;
    private final MutableLiveData<Boolean> sessionExpiredLiveData;

    public TokenStore(MutableLiveData<AuthenticationState> tokenLiveData,
                      MutableLiveData<Boolean> sessionExpiredLiveData) {
        this.tokenLiveData = tokenLiveData;
        this.sessionExpiredLiveData = sessionExpiredLiveData;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        if (response.request().header("Authorization") != null) {
            tokenLiveData.postValue(null);
            sessionExpiredLiveData.postValue(true);
        }
        return null;
    }
}
