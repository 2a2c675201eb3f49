package com.selvetia.totogaming.application.authentication;

import app.velderio.UrlProvider;

import api.BankListServiceProvider;

import com.selvetia.totogaming.model.rest.data.response.account.UserToken;

import rx.ApiCall;

import retrofit2.Response;

/**
 * Builds token requests against the web API URL. Both pass the same constant 3000066 and
 * offline_access.
 */
public class TokenRemoteSource {

    /**
     * Client-credentials grant carrying the game token.
     */
    public ApiCall<Response<UserToken>> requestClientToken(String token) {
        return BankListServiceProvider.getService().requestToken(
                UrlProvider.getWebApiUtUrl(),
                "client_credentials",
                3000066,
                token,
                "offline_access"
        );
    }

    /**
     * Refresh grant. Unlike requestClientToken, it returns retrofit2.b_2 rather than an ApiCall.
     */
    public retrofit2.b_2<Response<UserToken>> requestRefreshToken(String refreshToken) {
        return BankListServiceProvider.getService().refreshToken(
                UrlProvider.getWebApiUtUrl(),
                "refresh_token",
                refreshToken,
                3000066,
                "offline_access"
        );
    }
}
