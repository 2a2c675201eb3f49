/*
 * Builds two token requests sent to UrlProvider's web API URL through BankListServiceProvider. One
 * is a client_credentials grant carrying a game or product token, returned as a Single; the other
 * is a refresh_token grant. Both send the same fixed client number and the offline_access scope.
 */
package com.selvetia.totogaming.application.authentication;

import retrofit2.Call;
import app.velderio.UrlProvider;

import api.BankListServiceProvider;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import io.reactivex.Single;

import retrofit2.Response;

public class TokenRemoteSource {

    /**
     * Called from AuthenticationViewModel.loginWithToken with whichever token that flow reached.
     */
    public Single<Response<UserToken>> requestClientToken(String token) {
        return BankListServiceProvider.getInstance().requestToken(
                UrlProvider.getWebApiUtUrl(),
                "client_credentials",
                3000066,
                token,
                "offline_access"
        );
    }

    /**
     * Refresh grant. Unlike requestClientToken, it returns Call rather than a Single.
     */
    public Call<UserToken> requestRefreshToken(String refreshToken) {
        return BankListServiceProvider.getInstance().refreshToken(
                UrlProvider.getWebApiUtUrl(),
                "refresh_token",
                refreshToken,
                3000066,
                "offline_access"
        );
    }
}
